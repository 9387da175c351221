/*
 * Binds the views of an anti-theft screen to an AntiTheftViewModel. Eight LiveData values from the
 * view model are observed under local ids 0 to 7, and a change sets that id's bit in the dirty
 * flags and requests a rebind. executeBindings then reads and clears the flags under a lock and
 * recomputes only the values whose masks match. It pushes text, drawables, visibility, rotation,
 * enabled state and alpha into the views, and the access-status data decides per command between
 * an enabled, opaque button and a disabled one at 0.2 alpha. The network-mode toggle writes back
 * through an inverse listener, and engine-button clicks reach onEngineSelected through the click
 * callback.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.communication.model.viewData.antiTheft.AntiTheftAccessViewData;
import ir.soldetia.soldetiaBT.generated.callback.OnClickListener;
import ir.soldetia.soldetiaBT.viewmodel.AntiTheftViewModel;

/**
 * Extends the layout's binding base class, which holds the view fields passed to its constructor.
 * Implements the callback Listener so that the shared OnClickListener can hand clicks back through
 * _internalCallbackOnClick.
 */
public class FragmentAntitheftBindingFaImpl extends FragmentAntitheftBinding implements ir.soldetia.soldetiaBT.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids of views that carry no binding expressions to their slots in the bindings
     * array; mapBindings looks up each id and stores the view at that index. Slots 25 to 103 come
     * from this table, and mapBindings locates the lower slots itself rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id anti_theft_message_container is stored at bindings[25], which
        // the constructor passes to the base class as a ConstraintLayout.
        sViewsWithIds.put(R.id.anti_theft_message_container, 25);
        sViewsWithIds.put(R.id.anti_theft_message, 26);
        sViewsWithIds.put(R.id.container_layout, 27);
        sViewsWithIds.put(R.id.car_container, 28);
        sViewsWithIds.put(R.id.constraintLayout10, 29);
        sViewsWithIds.put(R.id.imageView15, 30);
        sViewsWithIds.put(R.id.sprDevice, 31);
        sViewsWithIds.put(R.id.txt_vehicle_value, 32);
        sViewsWithIds.put(R.id.ic_car, 33);
        sViewsWithIds.put(R.id.linearLayout3, 34);
        sViewsWithIds.put(R.id.imageView13, 35);
        sViewsWithIds.put(R.id.imageView14, 36);
        sViewsWithIds.put(R.id.car_temperature, 37);
        sViewsWithIds.put(R.id.fragment_antitheft_head_light, 38);
        sViewsWithIds.put(R.id.antitheft_icon_head_light, 39);
        sViewsWithIds.put(R.id.textViewIranYekan6, 40);
        sViewsWithIds.put(R.id.fragment_antitheft_cooler, 41);
        sViewsWithIds.put(R.id.antitheft_icon_cooler, 42);
        sViewsWithIds.put(R.id.textViewIranYekan5, 43);
        sViewsWithIds.put(R.id.fragment_antitheft_heater, 44);
        sViewsWithIds.put(R.id.antitheft_icon_heater, 45);
        sViewsWithIds.put(R.id.textViewIranYekan4, 46);
        sViewsWithIds.put(R.id.fragment_antitheft_shock_sensor, 47);
        sViewsWithIds.put(R.id.antitheft_icon_shock_sensor, 48);
        sViewsWithIds.put(R.id.textViewIranYekan3, 49);
        sViewsWithIds.put(R.id.fragment_antitheft_ultrasonic, 50);
        sViewsWithIds.put(R.id.antitheft_icon_ultrasonic, 51);
        sViewsWithIds.put(R.id.textViewIranYekan2, 52);
        sViewsWithIds.put(R.id.fragment_antitheft_audio, 53);
        sViewsWithIds.put(R.id.antitheft_icon_audio, 54);
        sViewsWithIds.put(R.id.textViewIranYekan, 55);
        sViewsWithIds.put(R.id.controls_container, 56);
        sViewsWithIds.put(R.id.row1, 57);
        sViewsWithIds.put(R.id.row1_left, 58);
        sViewsWithIds.put(R.id.row1_left_buttons, 59);
        // Each command button's ProgressBar and ImageView get adjacent slots, e.g. prgStartAlarm
        // at 60 and imgStartAlarm at 61. The constructor casts each slot to a fixed widget type,
        // so a slot number and its cast must change together.
        sViewsWithIds.put(R.id.prgStartAlarm, 60);
        sViewsWithIds.put(R.id.imgStartAlarm, 61);
        sViewsWithIds.put(R.id.prgStopAlarm, 62);
        sViewsWithIds.put(R.id.imgStopAlarm, 63);
        sViewsWithIds.put(R.id.constraintLayout3, 64);
        sViewsWithIds.put(R.id.row1_right, 65);
        sViewsWithIds.put(R.id.row1_right_buttons, 66);
        sViewsWithIds.put(R.id.prgLockRelay, 67);
        sViewsWithIds.put(R.id.imgLockRelay, 68);
        sViewsWithIds.put(R.id.prgUnlockRelay, 69);
        sViewsWithIds.put(R.id.imgUnlockRelay, 70);
        sViewsWithIds.put(R.id.constraintLayout4, 71);
        sViewsWithIds.put(R.id.txt_unlock, 72);
        sViewsWithIds.put(R.id.txt_lock, 73);
        sViewsWithIds.put(R.id.row2, 74);
        sViewsWithIds.put(R.id.row2_left, 75);
        sViewsWithIds.put(R.id.row2_left_buttons, 76);
        sViewsWithIds.put(R.id.prgOpenTrunk, 77);
        sViewsWithIds.put(R.id.imgOpenTrunk, 78);
        sViewsWithIds.put(R.id.constraintLayout5, 79);
        sViewsWithIds.put(R.id.linearLayout13, 80);
        sViewsWithIds.put(R.id.linearLayout14, 81);
        sViewsWithIds.put(R.id.txt_cut_off, 82);
        sViewsWithIds.put(R.id.row2_right, 83);
        sViewsWithIds.put(R.id.row2_right_buttons, 84);
        sViewsWithIds.put(R.id.prgPictureOfCabin, 85);
        sViewsWithIds.put(R.id.imgPictureOfCabin, 86);
        sViewsWithIds.put(R.id.prgListenToCabin, 87);
        sViewsWithIds.put(R.id.imgListenToCabin, 88);
        sViewsWithIds.put(R.id.row3, 89);
        sViewsWithIds.put(R.id.row3_left, 90);
        sViewsWithIds.put(R.id.row3_left_buttons, 91);
        sViewsWithIds.put(R.id.prgSilentMode, 92);
        sViewsWithIds.put(R.id.imgSilentMode, 93);
        sViewsWithIds.put(R.id.constraintLayout6, 94);
        sViewsWithIds.put(R.id.txt_silent, 95);
        sViewsWithIds.put(R.id.row3_right, 96);
        sViewsWithIds.put(R.id.row3_right_buttons, 97);
        sViewsWithIds.put(R.id.prgTurnOffTrackerLED, 98);
        sViewsWithIds.put(R.id.imgTurnOffTrackerLED, 99);
        sViewsWithIds.put(R.id.prgWindowLifter, 100);
        sViewsWithIds.put(R.id.imgWindowLifter, 101);
        sViewsWithIds.put(R.id.constraintLayout7, 102);
        sViewsWithIds.put(R.id.txt_led, 103);
    }
    // Writes the toggle's checked state back into the view model
    private InverseBindingListener antiTheftToggleInternetMessageandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the state the user has just set. CompoundButtonBindingAdapter.setListeners
            // installs this listener during the first bind and calls it after each checked change.
            boolean checked = antiTheftToggleInternetMessage.isChecked();
            AntiTheftViewModel vm = mAntiTheftViewModel;
            // With no view model, or no LiveData from it, the new state is stored nowhere. The
            // toggle keeps that state until the network-mode step next runs and sets it again from
            // the view model.
            if (vm != null) {
                MutableLiveData<Boolean> networkModeOn = vm.isNetworkModeOn();
                if (networkModeOn != null) {
                    // LiveData.setValue must be called on the main thread. Storing the value fires
                    // the observer registered under local id 3, which marks bit 0x8 and rebinds
                    // the toggle. The adapter's setChecked only writes when the state differs, so
                    // this round trip does not loop.
                    networkModeOn.setValue(checked);
                }
            }
        }
    };
    /**
     * Click listener for btnTurnOffEngine. It is created once in the constructor, attached during
     * the first full bind and forwards each click to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Three 64-bit words of pending-change bits, read and cleared together under this object's
     * lock. Outside executeBindings, this class's methods only set bits in the low ten of
     * mDirtyFlags: 0x1 to 0x80 for the eight LiveData values, 0x100 for the view model variable
     * and 0x200 for a full rebind. The constructor's call to invalidateAll replaces the initial
     * -1.
     */
    private long mDirtyFlags = -1L;
    private long mDirtyFlags_1 = -1L;
    private long mDirtyFlags_2 = -1L;

    public FragmentAntitheftBindingFaImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Lets mapBindings walk the root view and fill an array of 104 slots, using sViewsWithIds
        // for the id-only views, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 104, sIncludes, sViewsWithIds));
    }
    private FragmentAntitheftBindingFaImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 tells the base class how many observer slots to keep, matching the local ids 0 to
        // 7 used with updateLiveDataRegistration and onFieldChange. The casts pick views out of
        // the slot array in the order in which the base class constructor declares its fields.
        super(bindingComponent, root, 8
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[1]
            , (android.widget.ToggleButton) bindings[8]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[28]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[94]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[102]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[101]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ProgressBar) bindings[87]
            , (android.widget.ProgressBar) bindings[67]
            , (android.widget.ProgressBar) bindings[77]
            , (android.widget.ProgressBar) bindings[85]
            , (android.widget.ProgressBar) bindings[92]
            , (android.widget.ProgressBar) bindings[60]
            , (android.widget.ProgressBar) bindings[62]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ProgressBar) bindings[98]
            , (android.widget.ProgressBar) bindings[69]
            , (android.widget.ProgressBar) bindings[100]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[89]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[90]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[96]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[97]
            , (android.widget.Spinner) bindings[31]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[55]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[52]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[49]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[46]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[43]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[40]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[9]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[82]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[103]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[73]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[95]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[72]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[32]
            );
        // Clears the tag of each bound view that does not get a fixed tag below.
        this.antiTheftRefreshData.setTag(null);
        this.antiTheftTextLastUpdate.setTag(null);
        this.antiTheftToggleInternetMessage.setTag(null);
        this.btnListenToCabin.setTag(null);
        // These buttons get fixed string tags instead of null. Nothing in this class reads the
        // tags back, so any lookup of these views by tag depends on the exact strings.
        this.btnLockRelay.setTag("701");
        this.btnMore.setTag("751");
        this.btnOpenTrunk.setTag("751");
        this.btnPictureOfCabin.setTag(null);
        this.btnSilentMode.setTag("761_762_0");
        this.btnStartAlarm.setTag("741_742_0");
        this.btnStopAlarm.setTag("700");
        this.btnTurnOffEngine.setTag(null);
        this.btnTurnOffTrackerLED.setTag("772_771_0");
        this.btnUnlockRelay.setTag("702");
        this.btnWindowLifter.setTag("731");
        this.constraintLayout17.setTag(null);
        this.constraintLayout8.setTag(null);
        this.constraintLayout9.setTag(null);
        this.imgFrontLeftDoor.setTag(null);
        this.imgFrontRightDoor.setTag(null);
        this.imgRearLeftDoor.setTag(null);
        this.imgRearRightDoor.setTag(null);
        this.imgTurnOffEngine.setTag(null);
        this.prgTurnOffEngine.setTag(null);
        this.textViewIranYekan8.setTag(null);
        // Associates the root view with this binding so the binding can be found again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x200 alone forces every step because each step's mask includes it, e.g. 0x301 =
            // 0x200 | 0x100 | 0x1. The listener and callback setup is gated by 0x200 alone, so it
            // runs only on such a full rebind. Assigning instead of OR-ing drops any other pending
            // bits, which the full pass covers anyway.
            mDirtyFlags = 0x200L;
            mDirtyFlags_1 = 0x0L;
            mDirtyFlags_2 = 0x0L;
        }
        // Only asks for a rebind; executeBindings does the work later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the three words still holds a bit, that is, between a change being
            // recorded and executeBindings clearing it.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
            if (mDirtyFlags_2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the view model variable, the same id the setter passes to
        // notifyPropertyChanged.
        if (8 == variableId) {
            setAntiTheftViewModel((ir.soldetia.soldetiaBT.viewmodel.AntiTheftViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout; returning false tells the caller that
            // nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAntiTheftViewModel(@Nullable ir.soldetia.soldetiaBT.viewmodel.AntiTheftViewModel AntiTheftViewModel) {
        // Stored before the flag is set, so the rebind requested below reads the new view model. A
        // null view model makes every step register null LiveData, which drops the previous
        // observers, and then bind default values.
        this.mAntiTheftViewModel = AntiTheftViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every step's mask, e.g. 0x304 for the last-update text, so a
            // new view model refreshes all eight values. It does not include 0x200, so listeners
            // are not attached again.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that variable 8 changed; the rebind request follows.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot under which executeBindings registered a LiveData, and each
        // slot has its own handler that sets one bit. Unknown slots return false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeAntiTheftViewModelEngineCommandButtonStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAntiTheftViewModelEngineCommandInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAntiTheftViewModelLastUpdateTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAntiTheftViewModelIsNetworkModeOn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAntiTheftViewModelIsVehicleDoorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeAntiTheftViewModelIsVehicleDoorGreen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeAntiTheftViewModelVehicleDoorsStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeAntiTheftViewModelUiAccessStatusLiveData((androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.antiTheft.AntiTheftAccessViewData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAntiTheftViewModelEngineCommandButtonStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AntiTheftViewModelEngineCommandButtonStatus, int fieldId) {
        // fieldId 0 is the whole-object change reported for a LiveData. Any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 feeds the engine button step (mask 0x301).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAntiTheftViewModelEngineCommandInProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AntiTheftViewModelEngineCommandInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 feeds the engine progress step (mask 0x302), which swaps the engine
                    // image for its progress bar.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAntiTheftViewModelLastUpdateTime(androidx.lifecycle.MutableLiveData<java.lang.String> AntiTheftViewModelLastUpdateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 feeds the last-update text step (mask 0x304).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAntiTheftViewModelIsNetworkModeOn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AntiTheftViewModelIsNetworkModeOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 feeds the network-mode step (mask 0x308), which sets the toggle and
                    // its label.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAntiTheftViewModelIsVehicleDoorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AntiTheftViewModelIsVehicleDoorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 feeds the door visibility step (mask 0x310).
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAntiTheftViewModelIsVehicleDoorGreen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AntiTheftViewModelIsVehicleDoorGreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 feeds the door drawable step (mask 0x320).
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAntiTheftViewModelVehicleDoorsStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AntiTheftViewModelVehicleDoorsStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 feeds the door rotation step (mask 0x340).
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAntiTheftViewModelUiAccessStatusLiveData(androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.antiTheft.AntiTheftAccessViewData> AntiTheftViewModelUiAccessStatusLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 feeds the access step (mask 0x380), which decides enabled state and
                    // alpha for the command buttons and containers.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // All three words are copied and zeroed inside one lock. A change that arrives while views
        // are being updated therefore sets fresh bits and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        long dirtyFlags_2 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
            dirtyFlags_2 = mDirtyFlags_2;
            mDirtyFlags_2 = 0;
        }
        // Read once, so every step in this pass uses the same view model even if the setter runs
        // meanwhile.
        AntiTheftViewModel viewModel = mAntiTheftViewModel;
        AntiTheftAccessViewData accessViewData = null;
        String networkModeText = null;
        String lastUpdateText = null;
        Drawable engineImageDrawable = null;
        Drawable engineBackgroundDrawable = null;
        Drawable frontLeftDoorDrawable = null;
        Drawable frontRightDoorDrawable = null;
        Drawable rearLeftDoorDrawable = null;
        Drawable rearRightDoorDrawable = null;
        // Defaults for steps that do not run or values that are missing. safeUnbox turns a null
        // Boolean into false, so a null LiveData value reads as off.
        boolean accessDataMissing = false;
        boolean networkModeOn = false;
        boolean hasLastUpdateTime = false;
        // 0 equals View.VISIBLE. Visibility and rotation values are only written to views when
        // their own step ran.
        int engineImageVisibility = 0;
        int progressVisibility = 0;
        int doorVisibility = 0;
        int frontLeftDoorRotation = 0;
        int frontRightDoorRotation = 0;
        int rearLeftDoorRotation = 0;
        int rearRightDoorRotation = 0;

        // 0x3ff covers the ten bits set from outside. If none is set, no LiveData is read and the
        // per-command steps below find no gating bits.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Runs on a change of the engine button value, a new view model or a full rebind (0x1
            // | 0x100 | 0x200).
            if ((dirtyFlags & 0x301L) != 0) {
                MutableLiveData<Boolean> engineCommandButtonStatus = null;
                if (viewModel != null) {
                    engineCommandButtonStatus = viewModel.getEngineCommandButtonStatus();
                }
                // Registers an observer for this LiveData under slot 0, replacing the one kept
                // from an earlier view model; passing null removes it. The step repeats this on
                // every run so that the binding follows the current LiveData instance.
                updateLiveDataRegistration(0, engineCommandButtonStatus);
                boolean engineButtonOn = ViewDataBinding.safeUnbox(engineCommandButtonStatus != null
                        ? engineCommandButtonStatus.getValue() : null);
                // These bits only record, in the local copies of the flag words, which branch was
                // taken.
                if (engineButtonOn) {
                    dirtyFlags |= 0x2000000000000L;
                    dirtyFlags_2 |= 0x2L;
                } else {
                    dirtyFlags |= 0x1000000000000L;
                    dirtyFlags_2 |= 0x1L;
                }
                // On gives the orange engine icon and the enabled background with border; off or
                // null gives the plain icon and the dark oval background.
                engineImageDrawable = getDrawableFromResource(imgTurnOffEngine,
                        engineButtonOn ? R.drawable.ic_engin_cut_orange : R.drawable.ic_engine_cut);
                engineBackgroundDrawable = getDrawableFromResource(btnTurnOffEngine,
                        engineButtonOn ? R.drawable.command_background_enabled_with_border : R.drawable.bg_oval_dark_with_border);
            }
            // Runs on a slot 1 change, a new view model or a full rebind.
            if ((dirtyFlags & 0x302L) != 0) {
                MutableLiveData<Boolean> engineCommandInProgress = null;
                if (viewModel != null) {
                    engineCommandInProgress = viewModel.getEngineCommandInProgress();
                }
                updateLiveDataRegistration(1, engineCommandInProgress);
                boolean inProgress = ViewDataBinding.safeUnbox(engineCommandInProgress != null
                        ? engineCommandInProgress.getValue() : null);
                if (inProgress) {
                    dirtyFlags_1 |= 0x800000L;
                    dirtyFlags_2 |= 0x200L;
                } else {
                    dirtyFlags_1 |= 0x400000L;
                    dirtyFlags_2 |= 0x100L;
                }
                // While a command is in progress, the engine image is hidden and the progress bar
                // is shown in its place. For example, true gives GONE and VISIBLE, and false or
                // null gives the reverse.
                engineImageVisibility = inProgress ? View.GONE : View.VISIBLE;
                progressVisibility = inProgress ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                MutableLiveData<String> lastUpdateTime = null;
                if (viewModel != null) {
                    lastUpdateTime = viewModel.getLastUpdateTime();
                }
                updateLiveDataRegistration(2, lastUpdateTime);
                // A null LiveData leaves lastUpdateText null.
                if (lastUpdateTime != null) {
                    lastUpdateText = lastUpdateTime.getValue();
                }
                // A null text is replaced by a string resource after the per-command steps; the
                // bit set next only records the branch.
                hasLastUpdateTime = lastUpdateText != null;
                dirtyFlags_1 |= hasLastUpdateTime ? 0x20000000000000L : 0x10000000000000L;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                MutableLiveData<Boolean> isNetworkModeOn = null;
                if (viewModel != null) {
                    isNetworkModeOn = viewModel.isNetworkModeOn();
                }
                updateLiveDataRegistration(3, isNetworkModeOn);
                // A null value reads as false, which selects the SMS label.
                networkModeOn = ViewDataBinding.safeUnbox(isNetworkModeOn != null ? isNetworkModeOn.getValue() : null);
                dirtyFlags_1 |= networkModeOn ? 0x8000L : 0x4000L;
                if (networkModeOn) {
                    // The label follows the same value as the toggle's checked state: true gives
                    // connection_by_internet and false gives connection_by_sms.
                    networkModeText = textViewIranYekan8.getResources().getString(R.string.connection_by_internet);
                } else {
                    networkModeText = textViewIranYekan8.getResources().getString(R.string.connection_by_sms);
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                MutableLiveData<Boolean> isVehicleDoorVisible = null;
                if (viewModel != null) {
                    isVehicleDoorVisible = viewModel.isVehicleDoorVisible();
                }
                updateLiveDataRegistration(4, isVehicleDoorVisible);
                boolean doorsVisible = ViewDataBinding.safeUnbox(isVehicleDoorVisible != null
                        ? isVehicleDoorVisible.getValue() : null);
                dirtyFlags |= doorsVisible ? 0x2000000000000000L : 0x1000000000000000L;
                // The four door images share one visibility: true shows them, and false or null
                // removes them from the layout with GONE.
                doorVisibility = doorsVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                MutableLiveData<Boolean> isVehicleDoorGreen = null;
                if (viewModel != null) {
                    isVehicleDoorGreen = viewModel.isVehicleDoorGreen();
                }
                updateLiveDataRegistration(5, isVehicleDoorGreen);
                boolean doorsGreen = ViewDataBinding.safeUnbox(isVehicleDoorGreen != null
                        ? isVehicleDoorGreen.getValue() : null);
                // One value colours all four doors at once: true picks the green drawables, and
                // false or null picks the red ones.
                if (doorsGreen) {
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags_1 = dirtyFlags_1 | 0x200000000000L | 0x80000000000000L;
                    dirtyFlags_2 |= 0x2000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags_1 = dirtyFlags_1 | 0x100000000000L | 0x40000000000000L;
                    dirtyFlags_2 |= 0x1000L;
                }
                rearRightDoorDrawable = getDrawableFromResource(imgRearRightDoor,
                        doorsGreen ? R.drawable.ic_right_back_door_green : R.drawable.ic_right_back_door_red);
                rearLeftDoorDrawable = getDrawableFromResource(imgRearLeftDoor,
                        doorsGreen ? R.drawable.ic_left_back_door_green : R.drawable.ic_left_back_door_red);
                frontRightDoorDrawable = getDrawableFromResource(imgFrontRightDoor,
                        doorsGreen ? R.drawable.ic_right_front_door_green : R.drawable.ic_right_front_door_red);
                frontLeftDoorDrawable = getDrawableFromResource(imgFrontLeftDoor,
                        doorsGreen ? R.drawable.ic_left_front_door_green : R.drawable.ic_left_front_door_red);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                MutableLiveData<Boolean> vehicleDoorsStatus = null;
                if (viewModel != null) {
                    vehicleDoorsStatus = viewModel.getVehicleDoorsStatus();
                }
                updateLiveDataRegistration(6, vehicleDoorsStatus);
                // True leaves every door at 0 degrees; false or null rotates them.
                boolean doorsClosed = ViewDataBinding.safeUnbox(vehicleDoorsStatus != null
                        ? vehicleDoorsStatus.getValue() : null);
                if (doorsClosed) {
                    dirtyFlags = dirtyFlags | 0x200000L | 0x2000000L | 0x20000000000L;
                    dirtyFlags_1 |= 0x8000000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100000L | 0x1000000L | 0x10000000000L;
                    dirtyFlags_1 |= 0x4000000000000000L;
                }
                // Open doors are drawn rotated outwards
                frontRightDoorRotation = doorsClosed ? 0 : 22;
                frontLeftDoorRotation = doorsClosed ? 0 : -22;
                // Example: doorsClosed false gives the front doors 22 and -22 degrees and the rear
                // doors 28 and -28, right side positive and left side negative.
                rearRightDoorRotation = doorsClosed ? 0 : 28;
                rearLeftDoorRotation = doorsClosed ? 0 : -28;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<AntiTheftAccessViewData> uiAccessStatusLiveData = null;
                if (viewModel != null) {
                    uiAccessStatusLiveData = viewModel.getUiAccessStatusLiveData();
                }
                updateLiveDataRegistration(7, uiAccessStatusLiveData);
                // The access data itself is a plain object; only the LiveData holding it is
                // observed.
                if (uiAccessStatusLiveData != null) {
                    accessViewData = uiAccessStatusLiveData.getValue();
                }
                accessDataMissing = accessViewData == null;
                // Null access data sets a group of bits that none of the per-command steps below
                // tests. Every one of those steps is therefore skipped, and the missing-data step
                // fills in the values.
                if (accessDataMissing) {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x20000L | 0x20000000L | 0x200000000L | 0x800000000L
                            | 0x2000000000L | 0x200000000000L | 0x800000000000L | 0x20000000000000L
                            | 0x800000000000000L;
                    dirtyFlags_1 = dirtyFlags_1 | 0x80L | 0x800L | 0x20000L | 0x80000L | 0x200000L | 0x2000000L
                            | 0x8000000L | 0x20000000L | 0x80000000L | 0x200000000L | 0x800000000L | 0x20000000000L
                            | 0x80000000000L | 0x800000000000L | 0x800000000000000L;
                    dirtyFlags_2 |= 0x800L;
                } else {
                    // Present data sets the bits that gate each per-command step below. For
                    // example, 0x100000000 and 0x10000000000000 in the first word enable the
                    // picture-of-cabin step.
                    dirtyFlags = dirtyFlags | 0x1000L | 0x10000L | 0x10000000L | 0x100000000L | 0x400000000L
                            | 0x1000000000L | 0x100000000000L | 0x400000000000L | 0x10000000000000L
                            | 0x400000000000000L;
                    dirtyFlags_1 = dirtyFlags_1 | 0x40L | 0x400L | 0x10000L | 0x40000L | 0x100000L | 0x1000000L
                            | 0x4000000L | 0x10000000L | 0x40000000L | 0x100000000L | 0x400000000L | 0x10000000000L
                            | 0x40000000000L | 0x400000000000L | 0x400000000000000L;
                    dirtyFlags_2 |= 0x400L;
                }
            }
        }

        boolean pictureOfCabinEnabled = false;
        float pictureOfCabinAlpha = 0.0F;
        // Runs only when the access data is present and changed. watchCabin decides both the
        // enabled state and the alpha of the picture-of-cabin button.
        if ((dirtyFlags & 0x10000100000000L) != 0) {
            boolean watchCabin = accessViewData != null && accessViewData.getWatchCabin();
            if ((dirtyFlags & 0x100000000L) != 0) {
                dirtyFlags |= watchCabin ? 0x8000000000000000L : 0x4000000000000000L;
            }
            if ((dirtyFlags & 0x10000000000000L) != 0) {
                dirtyFlags_1 |= watchCabin ? 0x2000000000000000L : 0x1000000000000000L;
            }
            pictureOfCabinEnabled = (dirtyFlags & 0x100000000L) != 0 && watchCabin;
            // Alpha is 1.0 when the command is allowed and 0.2 when it is not, so watchCabin false
            // gives a disabled button at 20% opacity. The 0.0 case is only a placeholder, which
            // the missing-data step overwrites.
            pictureOfCabinAlpha = (dirtyFlags & 0x10000000000000L) != 0 ? (watchCabin ? 1.0F : 0.2F) : 0.0F;
        }

        boolean openTrunkEnabled = false;
        float openTrunkAlpha = 0.0F;
        // Same pattern for opening the trunk, with its two gating bits split across the first and
        // second word.
        if ((dirtyFlags & 0x100000000000L) != 0 || (dirtyFlags_1 & 0x100000L) != 0) {
            boolean openTrunk = accessViewData != null && accessViewData.getOpenTrunk();
            if ((dirtyFlags & 0x100000000000L) != 0) {
                dirtyFlags |= openTrunk ? 0x80000000000L : 0x40000000000L;
            }
            if ((dirtyFlags_1 & 0x100000L) != 0) {
                dirtyFlags_2 |= openTrunk ? 0x8L : 0x4L;
            }
            openTrunkAlpha = (dirtyFlags & 0x100000000000L) != 0 ? (openTrunk ? 1.0F : 0.2F) : 0.0F;
            openTrunkEnabled = (dirtyFlags_1 & 0x100000L) != 0 && openTrunk;
        }

        boolean moreEnabled = false;
        float moreAlpha = 0.0F;
        // Same pattern for the more button.
        if ((dirtyFlags & 0x400000000001000L) != 0) {
            boolean more = accessViewData != null && accessViewData.getMore();
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= more ? 0x80000000000000L : 0x40000000000000L;
            }
            if ((dirtyFlags & 0x400000000000000L) != 0) {
                dirtyFlags_1 |= more ? 0x8000000000L : 0x4000000000L;
            }
            moreEnabled = (dirtyFlags & 0x1000L) != 0 && more;
            moreAlpha = (dirtyFlags & 0x400000000000000L) != 0 ? (more ? 1.0F : 0.2F) : 0.0F;
        }

        boolean windowLifterEnabled = false;
        float windowLifterAlpha = 0.0F;
        // Same pattern for the window lifter, gated only by bits of the second word.
        if ((dirtyFlags_1 & 0x40000400L) != 0) {
            boolean windowLifter = accessViewData != null && accessViewData.getWindowLifter();
            if ((dirtyFlags_1 & 0x400L) != 0) {
                dirtyFlags |= windowLifter ? 0x800L : 0x400L;
            }
            if ((dirtyFlags_1 & 0x40000000L) != 0) {
                dirtyFlags_1 |= windowLifter ? 0x200000000000000L : 0x100000000000000L;
            }
            windowLifterEnabled = (dirtyFlags_1 & 0x400L) != 0 && windowLifter;
            windowLifterAlpha = (dirtyFlags_1 & 0x40000000L) != 0 ? (windowLifter ? 1.0F : 0.2F) : 0.0F;
        }

        float alarmContainerAlpha = 0.0F;
        // The alarm container gets only an alpha and no enabled state; the value is applied to
        // constraintLayout9.
        if ((dirtyFlags_1 & 0x4000000L) != 0) {
            boolean alarmContainer = accessViewData != null && accessViewData.getAlarmContainer();
            dirtyFlags |= alarmContainer ? 0x80000L : 0x40000L;
            alarmContainerAlpha = alarmContainer ? 1.0F : 0.2F;
        }

        boolean armStateUnlockEnabled = false;
        float armStateUnlockAlpha = 0.0F;
        // armStateUnlock drives both btnStartAlarm and btnUnlockRelay further down, so those two
        // buttons share enabled state and alpha.
        if ((dirtyFlags & 0x10000000L) != 0 || (dirtyFlags_1 & 0x1000000L) != 0) {
            boolean armStateUnlock = accessViewData != null && accessViewData.getArmStateUnlock();
            if ((dirtyFlags & 0x10000000L) != 0) {
                dirtyFlags |= armStateUnlock ? 0x200000000000000L : 0x100000000000000L;
            }
            if ((dirtyFlags_1 & 0x1000000L) != 0) {
                dirtyFlags_1 |= armStateUnlock ? 0x8000000000000L : 0x4000000000000L;
            }
            armStateUnlockAlpha = (dirtyFlags & 0x10000000L) != 0 ? (armStateUnlock ? 1.0F : 0.2F) : 0.0F;
            armStateUnlockEnabled = (dirtyFlags_1 & 0x1000000L) != 0 && armStateUnlock;
        }

        boolean engineFuelCutEnabled = false;
        float engineFuelCutAlpha = 0.0F;
        // engineFuelCut drives the enabled state and alpha of btnTurnOffEngine; its background and
        // icon come from the engine button step instead.
        if ((dirtyFlags & 0x10000L) != 0 || (dirtyFlags_1 & 0x40L) != 0) {
            boolean engineFuelCut = accessViewData != null && accessViewData.getEngineFuelCut();
            if ((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags |= engineFuelCut ? 0x8000000000000L : 0x4000000000000L;
            }
            if ((dirtyFlags_1 & 0x40L) != 0) {
                dirtyFlags_1 |= engineFuelCut ? 0x2000L : 0x1000L;
            }
            engineFuelCutAlpha = (dirtyFlags & 0x10000L) != 0 ? (engineFuelCut ? 1.0F : 0.2F) : 0.0F;
            engineFuelCutEnabled = (dirtyFlags_1 & 0x40L) != 0 && engineFuelCut;
        }

        boolean silentModeEnabled = false;
        float silentModeAlpha = 0.0F;
        // Same pattern for silent mode.
        if ((dirtyFlags_1 & 0x10000040000L) != 0) {
            boolean silentMode = accessViewData != null && accessViewData.getSilentMode();
            if ((dirtyFlags_1 & 0x40000L) != 0) {
                dirtyFlags |= silentMode ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags_1 & 0x10000000000L) != 0) {
                dirtyFlags_1 |= silentMode ? 0x2000000000000L : 0x1000000000000L;
            }
            silentModeEnabled = (dirtyFlags_1 & 0x40000L) != 0 && silentMode;
            silentModeAlpha = (dirtyFlags_1 & 0x10000000000L) != 0 ? (silentMode ? 1.0F : 0.2F) : 0.0F;
        }

        boolean deviceLedEnabled = false;
        float deviceLedAlpha = 0.0F;
        // deviceLed drives btnTurnOffTrackerLED.
        if ((dirtyFlags & 0x400000000L) != 0 || (dirtyFlags_1 & 0x100000000L) != 0) {
            boolean deviceLed = accessViewData != null && accessViewData.getDeviceLed();
            if ((dirtyFlags_1 & 0x100000000L) != 0) {
                dirtyFlags |= deviceLed ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                dirtyFlags_2 |= deviceLed ? 0x80L : 0x40L;
            }
            deviceLedAlpha = (dirtyFlags_1 & 0x100000000L) != 0 ? (deviceLed ? 1.0F : 0.2F) : 0.0F;
            deviceLedEnabled = (dirtyFlags & 0x400000000L) != 0 && deviceLed;
        }

        // Runs whenever the last-update step ran. A null text falls back to the
        // last_server_update_time string, so this step never sets the label to null.
        if ((dirtyFlags & 0x304L) != 0) {
            if (!hasLastUpdateTime) {
                lastUpdateText = antiTheftTextLastUpdate.getResources().getString(R.string.last_server_update_time);
            }
        }

        float vehicleContainerAlpha = 0.0F;
        // Like the alarm container, the vehicle container gets only an alpha; the value is applied
        // to constraintLayout8.
        if ((dirtyFlags_1 & 0x10000000L) != 0) {
            boolean vehicleContainer = accessViewData != null && accessViewData.getVehicleContainer();
            dirtyFlags_1 |= vehicleContainer ? 0x200L : 0x100L;
            vehicleContainerAlpha = vehicleContainer ? 1.0F : 0.2F;
        }

        boolean armStateLockEnabled = false;
        float armStateLockAlpha = 0.0F;
        // armStateLock drives btnLockRelay.
        if ((dirtyFlags_1 & 0x400000400000000L) != 0) {
            boolean armStateLock = accessViewData != null && accessViewData.getArmStateLock();
            if ((dirtyFlags_1 & 0x400000000L) != 0) {
                dirtyFlags_1 |= armStateLock ? 0x8L : 0x4L;
            }
            if ((dirtyFlags_1 & 0x400000000000000L) != 0) {
                dirtyFlags_1 |= armStateLock ? 0x20L : 0x10L;
            }
            armStateLockEnabled = (dirtyFlags_1 & 0x400000000L) != 0 && armStateLock;
            armStateLockAlpha = (dirtyFlags_1 & 0x400000000000000L) != 0 ? (armStateLock ? 1.0F : 0.2F) : 0.0F;
        }

        boolean listenToCabinEnabled = false;
        float listenToCabinAlpha = 0.0F;
        // listenToCabin drives btnListenToCabin.
        if ((dirtyFlags_1 & 0x440000000000L) != 0) {
            boolean listenToCabin = accessViewData != null && accessViewData.getListenToCabin();
            if ((dirtyFlags_1 & 0x400000000000L) != 0) {
                dirtyFlags |= listenToCabin ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags_1 & 0x40000000000L) != 0) {
                dirtyFlags_2 |= listenToCabin ? 0x20L : 0x10L;
            }
            listenToCabinAlpha = (dirtyFlags_1 & 0x400000000000L) != 0 ? (listenToCabin ? 1.0F : 0.2F) : 0.0F;
            listenToCabinEnabled = (dirtyFlags_1 & 0x40000000000L) != 0 && listenToCabin;
        }

        boolean cutAlarmEnabled = false;
        float cutAlarmAlpha = 0.0F;
        // cutAlarm drives btnStopAlarm.
        if ((dirtyFlags_1 & 0x10000L) != 0 || (dirtyFlags_2 & 0x400L) != 0) {
            boolean cutAlarm = accessViewData != null && accessViewData.getCutAlarm();
            if ((dirtyFlags_2 & 0x400L) != 0) {
                dirtyFlags |= cutAlarm ? 0x8000000000L : 0x4000000000L;
            }
            if ((dirtyFlags_1 & 0x10000L) != 0) {
                dirtyFlags_2 |= cutAlarm ? 0x8000L : 0x4000L;
            }
            cutAlarmEnabled = (dirtyFlags_2 & 0x400L) != 0 && cutAlarm;
            cutAlarmAlpha = (dirtyFlags_1 & 0x10000L) != 0 ? (cutAlarm ? 1.0F : 0.2F) : 0.0F;
        }

        boolean networkModeEnabled = false;
        float networkModeAlpha = 0.0F;
        // networkMode decides whether the network-mode toggle can be used and sets the alpha of
        // constraintLayout17.
        if ((dirtyFlags & 0x401000000000L) != 0) {
            boolean networkMode = accessViewData != null && accessViewData.getNetworkMode();
            networkModeEnabled = (dirtyFlags & 0x400000000000L) != 0 && networkMode;
            networkModeAlpha = (dirtyFlags & 0x1000000000L) != 0 ? (networkMode ? 1.0F : 0.2F) : 0.0F;
        }

        // 0x380 is the access step's mask; views that depend on access data are written only when
        // that step ran.
        long accessDirty = dirtyFlags & 0x380L;
        if (accessDirty != 0) {
            // Without access data every control stays enabled and fully opaque
            if (accessDataMissing) {
                // Each value the per-command steps would compute is overwritten here, including
                // the three container alphas. A null LiveData or a null view model also counts as
                // missing data.
                moreEnabled = true;
                engineFuelCutAlpha = 1.0F;
                armStateUnlockAlpha = 1.0F;
                pictureOfCabinEnabled = true;
                deviceLedEnabled = true;
                networkModeAlpha = 1.0F;
                openTrunkAlpha = 1.0F;
                networkModeEnabled = true;
                pictureOfCabinAlpha = 1.0F;
                moreAlpha = 1.0F;
                engineFuelCutEnabled = true;
                windowLifterEnabled = true;
                silentModeEnabled = true;
                openTrunkEnabled = true;
                armStateUnlockEnabled = true;
                alarmContainerAlpha = 1.0F;
                windowLifterAlpha = 1.0F;
                cutAlarmEnabled = true;
                cutAlarmAlpha = 1.0F;
                vehicleContainerAlpha = 1.0F;
                armStateLockAlpha = 1.0F;
                listenToCabinEnabled = true;
                listenToCabinAlpha = 1.0F;
                armStateLockEnabled = true;
                deviceLedAlpha = 1.0F;
                silentModeAlpha = 1.0F;
            }
        }

        // Written after the fallback above, so the view shows either the LiveData text or the
        // resource string.
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(antiTheftTextLastUpdate, lastUpdateText);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The checked state and the label come from the same value in the same pass, so the
            // two cannot disagree after a bind.
            CompoundButtonBindingAdapter.setChecked(antiTheftToggleInternetMessage, networkModeOn);
            TextViewBindingAdapter.setText(textViewIranYekan8, networkModeText);
        }
        if (accessDirty != 0) {
            // Every button governed by access data gets its enabled state whenever the access step
            // ran, even if only one permission changed.
            antiTheftToggleInternetMessage.setEnabled(networkModeEnabled);
            btnListenToCabin.setEnabled(listenToCabinEnabled);
            btnLockRelay.setEnabled(armStateLockEnabled);
            btnMore.setEnabled(moreEnabled);
            btnOpenTrunk.setEnabled(openTrunkEnabled);
            btnPictureOfCabin.setEnabled(pictureOfCabinEnabled);
            btnSilentMode.setEnabled(silentModeEnabled);
            btnStartAlarm.setEnabled(armStateUnlockEnabled);
            btnStopAlarm.setEnabled(cutAlarmEnabled);
            btnTurnOffEngine.setEnabled(engineFuelCutEnabled);
            btnTurnOffTrackerLED.setEnabled(deviceLedEnabled);
            btnUnlockRelay.setEnabled(armStateUnlockEnabled);
            btnWindowLifter.setEnabled(windowLifterEnabled);
            // View.setAlpha exists from API 11, so older devices get only the enabled state.
            if (getBuildSdkInt() >= 11) {
                btnListenToCabin.setAlpha(listenToCabinAlpha);
                btnLockRelay.setAlpha(armStateLockAlpha);
                btnMore.setAlpha(moreAlpha);
                btnOpenTrunk.setAlpha(openTrunkAlpha);
                btnPictureOfCabin.setAlpha(pictureOfCabinAlpha);
                btnSilentMode.setAlpha(silentModeAlpha);
                btnStartAlarm.setAlpha(armStateUnlockAlpha);
                btnStopAlarm.setAlpha(cutAlarmAlpha);
                btnTurnOffEngine.setAlpha(engineFuelCutAlpha);
                btnTurnOffTrackerLED.setAlpha(deviceLedAlpha);
                btnUnlockRelay.setAlpha(armStateUnlockAlpha);
                btnWindowLifter.setAlpha(windowLifterAlpha);
                constraintLayout17.setAlpha(networkModeAlpha);
                constraintLayout8.setAlpha(vehicleContainerAlpha);
                constraintLayout9.setAlpha(alarmContainerAlpha);
            }
        }
        // Runs only on a full rebind. It attaches the inverse listener with no separate
        // checked-change listener, plus the engine click callback. Both read mAntiTheftViewModel
        // when they fire, so they follow a view model that is set later.
        if ((dirtyFlags & 0x200L) != 0) {
            CompoundButtonBindingAdapter.setListeners(antiTheftToggleInternetMessage,
                    (CompoundButton.OnCheckedChangeListener) null,
                    antiTheftToggleInternetMessageandroidCheckedAttrChanged);
            btnTurnOffEngine.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The engine button's background and icon come from engineButtonOn, independent of the
            // enabled state and alpha set above.
            ViewBindingAdapter.setBackground(btnTurnOffEngine, engineBackgroundDrawable);
            ImageViewBindingAdapter.setImageDrawable(imgTurnOffEngine, engineImageDrawable);
        }
        // View.setRotation also needs API 11; below it, the doors are not rotated.
        if ((dirtyFlags & 0x340L) != 0 && getBuildSdkInt() >= 11) {
            imgFrontLeftDoor.setRotation(frontLeftDoorRotation);
            imgFrontRightDoor.setRotation(frontRightDoorRotation);
            imgRearLeftDoor.setRotation(rearLeftDoorRotation);
            imgRearRightDoor.setRotation(rearRightDoorRotation);
        }
        // Drawables and visibility use separate masks, so a colour change does not touch
        // visibility and a visibility change does not touch colour.
        if ((dirtyFlags & 0x320L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(imgFrontLeftDoor, frontLeftDoorDrawable);
            ImageViewBindingAdapter.setImageDrawable(imgFrontRightDoor, frontRightDoorDrawable);
            ImageViewBindingAdapter.setImageDrawable(imgRearLeftDoor, rearLeftDoorDrawable);
            ImageViewBindingAdapter.setImageDrawable(imgRearRightDoor, rearRightDoorDrawable);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            imgFrontLeftDoor.setVisibility(doorVisibility);
            imgFrontRightDoor.setVisibility(doorVisibility);
            imgRearLeftDoor.setVisibility(doorVisibility);
            imgRearRightDoor.setVisibility(doorVisibility);
        }
        // The engine image and its progress bar always get opposite visibilities from the same
        // inProgress value.
        if ((dirtyFlags & 0x302L) != 0) {
            imgTurnOffEngine.setVisibility(engineImageVisibility);
            prgTurnOffEngine.setVisibility(progressVisibility);
        }
    }

    /**
     * Called through mCallback2 for clicks on btnTurnOffEngine, with sourceId 1. The id is not
     * checked because mCallback2 is the only callback this class creates. The view model is read
     * at click time.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        ir.soldetia.soldetiaBT.viewmodel.AntiTheftViewModel vm = mAntiTheftViewModel;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            // With no view model set, the click does nothing.
            vm.onEngineSelected();
        }
    }

}
