/*
 * Binds a screen's views to an AntiTheftViewModel, where eight LiveData values drive the buttons'
 * enabled state and alpha, the door images, the last-update text, the connection toggle and the
 * engine button. A LiveData change comes in through onFieldChange, which sets one dirty bit for
 * that LiveData's slot and asks for a rebind. executeBindings then takes a snapshot of the bits,
 * re-reads only the LiveData that changed and writes the matching views. Two user inputs flow back
 * the other way: the connection toggle writes its checked state into isNetworkModeOn, and the
 * engine button calls onEngineSelected. Setting a view model or calling invalidateAll marks
 * everything dirty, so the next pass re-reads every value.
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
import ir.soldetia.soldetiaBT.viewmodel.AntiTheftViewModel;

/**
 * Implements the callback Listener interface so the engine button's click object, built with this
 * instance, can hand its clicks to _internalCallbackOnClick. Every view write happens in
 * executeBindings, and every write to the dirty fields happens under this instance's lock.
 */
public class FragmentAntitheftBindingLandImpl extends FragmentAntitheftBinding implements ir.soldetia.soldetiaBT.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 25 to 103 of the 104-entry bindings array. These are views that have
     * an id but no binding expression. Slots 0 to 24 are not listed here, and they include the
     * views whose layout tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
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
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener antiTheftToggleInternetMessageandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the toggle's checked attribute changes. It is registered through setListeners
        // only in a pass where bit 0x200 is dirty. It reads mAntiTheftViewModel at call time, so
        // it follows whichever view model is set at that moment.
        @Override
        public void onChange() {
            // Writes the toggle's checked state back to viewModel.isNetworkModeOn
            boolean callbackArg_0 = antiTheftToggleInternetMessage.isChecked();
            // viewModel.isNetworkModeOn
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNetworkModeOn = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ir.soldetia.soldetiaBT.viewmodel.AntiTheftViewModel viewModel = mAntiTheftViewModel;

            // With no view model, or with a null isNetworkModeOn LiveData, the change is dropped,
            // and the toggle keeps the state the user gave it until the next rebind of slot 3.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsNetworkModeOn = viewModel.isNetworkModeOn();

                boolean viewModelIsNetworkModeOnJavaLangObjectNull = false;

                viewModelIsNetworkModeOnJavaLangObjectNull = (viewModelIsNetworkModeOn) != (null);
                if (viewModelIsNetworkModeOnJavaLangObjectNull) {
                    // setValue notifies this binding's slot 3 observer, which sets dirty bit 0x8,
                    // so the next pass re-syncs the toggle and the connection caption from the
                    // stored value. LiveData.setValue must run on the main thread, which a
                    // checked-change callback does.
                    viewModelIsNetworkModeOn.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Two more dirty words sit beside mDirtyFlags. invalidateAll sets both to zero and
     * executeBindings zeroes them again, so after construction only mDirtyFlags carries pending
     * bits, and executeBindings uses its local copies of these words as scratch space.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;
    private long mDirtyFlags_2 = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills a 104-slot array from the layout tags and
     * sViewsWithIds. The private constructor then casts those slots to the typed view fields.
     */
    public FragmentAntitheftBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 104, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array. Each cast must match the view type at that slot, or a
     * ClassCastException is thrown while the binding is being built.
     */
    private FragmentAntitheftBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here is the number of observable slots. It matches slots 0 to 7 used by
        // updateLiveDataRegistration and onFieldChange.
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
        // Views that have binding expressions get their layout tags cleared, which leaves their
        // tag free once mapping is done.
        this.antiTheftRefreshData.setTag(null);
        this.antiTheftTextLastUpdate.setTag(null);
        this.antiTheftToggleInternetMessage.setTag(null);
        this.btnListenToCabin.setTag(null);
        // Several command buttons get fixed string tags instead of null. This class never reads
        // these tags back.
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
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 1);
        // Ends with invalidateAll, which leaves bit 0x200 pending. The first executeBindings
        // therefore reads every LiveData and attaches the toggle and engine-button listeners.
        invalidateAll();
    }

    /**
     * Marks the whole binding for a fresh pass and schedules it through requestRebind, which runs
     * executeBindings later rather than at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x200 instead of OR-ing it in. Bit 0x200 lies inside every section
                // mask (0x3ff and each 0x3xx mask), so no pending work is lost by dropping the
                // other bits: one pass refreshes every binding and re-registers every observer.
                mDirtyFlags = 0x200L;
                mDirtyFlags_1 = 0x0L;
                mDirtyFlags_2 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty word is nonzero. That covers the time from construction to the
     * first executeBindings, and again after each change notification or view-model swap.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Accepts only variable id 8, the view model. Any other id leaves state untouched and returns
     * false, so the caller can tell the value was not taken. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setAntiTheftViewModel((ir.soldetia.soldetiaBT.viewmodel.AntiTheftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model before taking the lock. executeBindings reads mAntiTheftViewModel once
     * per pass, so a swap made during a pass takes effect in the next one.
     */
    @Override
    public void setAntiTheftViewModel(@Nullable ir.soldetia.soldetiaBT.viewmodel.AntiTheftViewModel AntiTheftViewModel) {
        this.mAntiTheftViewModel = AntiTheftViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every section mask, so every LiveData is fetched from the new
            // model and its observer slot is re-pointed. A null model sends each section to its
            // fallback, such as false, GONE or a placeholder string.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Dispatches a LiveData change by the slot it was registered under. Slot n sets bit 1 shifted
     * left by n in mDirtyFlags, so slot 0 gives 0x1 and slot 7 gives 0x80. Returning true makes
     * the base class request a rebind. A slot outside 0 to 7 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Handles slot 0. Every handler below has the same shape and sets only its own bit, so the
     * next pass limits its work to the sections keyed on that bit.
     */
    private boolean onChangeAntiTheftViewModelEngineCommandButtonStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AntiTheftViewModelEngineCommandButtonStatus, int fieldId) {
        // A LiveData change arrives with field id 0. Any other id is ignored and returns false, so
        // no dirty bit is set and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAntiTheftViewModelEngineCommandInProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AntiTheftViewModelEngineCommandInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAntiTheftViewModelLastUpdateTime(androidx.lifecycle.MutableLiveData<java.lang.String> AntiTheftViewModelLastUpdateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAntiTheftViewModelIsNetworkModeOn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AntiTheftViewModelIsNetworkModeOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAntiTheftViewModelIsVehicleDoorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AntiTheftViewModelIsVehicleDoorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAntiTheftViewModelIsVehicleDoorGreen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AntiTheftViewModelIsVehicleDoorGreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAntiTheftViewModelVehicleDoorsStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AntiTheftViewModelVehicleDoorsStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80. That bit alone drives the whole access-state stage: the enabled flag and
     * alpha of every command button, the toggle, and three container layouts.
     */
    private boolean onChangeAntiTheftViewModelUiAccessStatusLiveData(androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.antiTheft.AntiTheftAccessViewData> AntiTheftViewModelUiAccessStatusLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two stages. It first reads each dirty LiveData into locals,
     * setting extra bits in the local dirty words to mark which derived values need work. It then
     * writes only the view properties whose masks are set. Each section mask joins its slot bit
     * with 0x100 and 0x200. For example, a change on slot 2 alone (0x4) matches 0x304, so only the
     * last-update text is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        long dirtyFlags_2 = 0;
        // Copying and zeroing under the lock means a change that lands mid-pass sets fresh bits
        // and schedules another pass, instead of being wiped when this pass ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
            dirtyFlags_2 = mDirtyFlags_2;
            mDirtyFlags_2 = 0;
        }
        // Read once, so every section in this pass sees the same model even if
        // setAntiTheftViewModel runs meanwhile.
        AntiTheftViewModel antiTheftViewModel = mAntiTheftViewModel;
        AntiTheftAccessViewData accessState = null;
        boolean accessStateJavaLangNull = false;
        Drawable imgTurnOffEngineDrawable = null;
        Drawable btnTurnOffEngineBackground = null;
        int imgTurnOffEngineVisibility = 0;
        int prgTurnOffEngineVisibility = 0;
        java.lang.String lastUpdateText = null;
        boolean lastUpdateTextNotNull = false;
        boolean androidSafeUnboxViewModelIsNetworkModeOn = false;
        java.lang.String connectionText = null;
        int vehicleDoorVisibility = 0;
        Drawable imgFrontLeftDoorDrawable = null;
        Drawable imgFrontRightDoorDrawable = null;
        Drawable imgRearLeftDoorDrawable = null;
        Drawable imgRearRightDoorDrawable = null;
        int frontLeftDoorRotation = 0;
        int frontRightDoorRotation = 0;
        int rearLeftDoorRotation = 0;
        int rearRightDoorRotation = 0;

        // 0x3ff covers bits 0x1 through 0x200. When none of them is set, no LiveData is read and
        // no derived section runs, because every later bit these sections test is set only inside
        // this block.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Slot 0 decides the engine button's look: which icon it shows and which background it
            // draws.
            if ((dirtyFlags & 0x301L) != 0) {
                MutableLiveData<Boolean> engineCommandButtonStatus = null;
                if (antiTheftViewModel != null) {
                    // read viewModel.engineCommandButtonStatus
                    engineCommandButtonStatus = antiTheftViewModel.getEngineCommandButtonStatus();
                }
                // Re-points observer slot 0 at the LiveData just read. After a model swap the new
                // LiveData is observed and the old one is not, and a null LiveData leaves the slot
                // with nothing to observe.
                updateLiveDataRegistration(0, engineCommandButtonStatus);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.engineCommandButtonStatus.getValue())
                boolean androidSafeUnboxEngineCommandButtonStatusGetValue = ViewDataBinding.safeUnbox(engineCommandButtonStatus != null ? engineCommandButtonStatus.getValue() : null);
                if(androidSafeUnboxEngineCommandButtonStatusGetValue) {
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags_2 |= 0x2L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags_2 |= 0x1L;
                }

                // safeUnbox turns a missing LiveData or a null value into false. With no data the
                // button therefore shows ic_engine_cut on bg_oval_dark_with_border, while true
                // selects the orange icon on the enabled background.
                imgTurnOffEngineDrawable = ((androidSafeUnboxEngineCommandButtonStatusGetValue) ? (getDrawableFromResource(imgTurnOffEngine, R.drawable.ic_engin_cut_orange)) : (getDrawableFromResource(imgTurnOffEngine, R.drawable.ic_engine_cut)));
                btnTurnOffEngineBackground = ((androidSafeUnboxEngineCommandButtonStatusGetValue) ? (getDrawableFromResource(btnTurnOffEngine, R.drawable.command_background_enabled_with_border)) : (getDrawableFromResource(btnTurnOffEngine, R.drawable.bg_oval_dark_with_border)));
            }
            // Slot 1 swaps the engine icon for its progress bar. True gives the icon GONE and the
            // progress bar VISIBLE, false or null gives the reverse, so exactly one of the two is
            // shown.
            if ((dirtyFlags & 0x302L) != 0) {
                MutableLiveData<Boolean> engineCommandInProgress = null;
                if (antiTheftViewModel != null) {
                    // read viewModel.engineCommandInProgress
                    engineCommandInProgress = antiTheftViewModel.getEngineCommandInProgress();
                }
                updateLiveDataRegistration(1, engineCommandInProgress);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.engineCommandInProgress.getValue())
                boolean androidSafeUnboxViewModelEngineCommandInProgress = ViewDataBinding.safeUnbox(engineCommandInProgress != null ? engineCommandInProgress.getValue() : null);
                if(androidSafeUnboxViewModelEngineCommandInProgress) {
                        dirtyFlags_1 |= 0x800000L;
                        dirtyFlags_2 |= 0x200L;
                }
                else {
                        dirtyFlags_1 |= 0x400000L;
                        dirtyFlags_2 |= 0x100L;
                }

                // read ... ? View.GONE : View.VISIBLE
                imgTurnOffEngineVisibility = ((androidSafeUnboxViewModelEngineCommandInProgress) ? (View.GONE) : (View.VISIBLE));
                // read ... ? View.VISIBLE : View.GONE
                prgTurnOffEngineVisibility = ((androidSafeUnboxViewModelEngineCommandInProgress) ? (View.VISIBLE) : (View.GONE));
            }
            // Slot 2 reads the raw string here. A null result is replaced by a placeholder further
            // down, once the access-derived values are done.
            if ((dirtyFlags & 0x304L) != 0) {
                MutableLiveData<String> lastUpdateTime = null;
                if (antiTheftViewModel != null) {
                    // read viewModel.lastUpdateTime
                    lastUpdateTime = antiTheftViewModel.getLastUpdateTime();
                }
                updateLiveDataRegistration(2, lastUpdateTime);

                // A missing LiveData leaves lastUpdateText null, which then takes the same
                // placeholder path as a null value.
                if (lastUpdateTime != null) {
                    // read viewModel.lastUpdateTime.getValue()
                    lastUpdateText = lastUpdateTime.getValue();
                }

                // read viewModel.lastUpdateTime.getValue() != null
                lastUpdateTextNotNull = (lastUpdateText) != (null);
                if(lastUpdateTextNotNull) {
                        dirtyFlags_1 |= 0x20000000000000L;
                }
                else {
                        dirtyFlags_1 |= 0x10000000000000L;
                }
            }
            // Slot 3 feeds both the toggle's checked state and the caption in textViewIranYekan8.
            // Null counts as off, which gives the connection_by_sms string and an unchecked
            // toggle.
            if ((dirtyFlags & 0x308L) != 0) {
                MutableLiveData<Boolean> viewModelIsNetworkModeOn = null;
                if (antiTheftViewModel != null) {
                    // read viewModel.isNetworkModeOn
                    viewModelIsNetworkModeOn = antiTheftViewModel.isNetworkModeOn();
                }
                updateLiveDataRegistration(3, viewModelIsNetworkModeOn);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNetworkModeOn.getValue())
                androidSafeUnboxViewModelIsNetworkModeOn = ViewDataBinding.safeUnbox(viewModelIsNetworkModeOn != null ? viewModelIsNetworkModeOn.getValue() : null);
                if(androidSafeUnboxViewModelIsNetworkModeOn) {
                        dirtyFlags_1 |= 0x8000L;
                }
                else {
                        dirtyFlags_1 |= 0x4000L;
                }

                // read ... ? @string/connection_by_internet : @string/connection_by_sms
                connectionText = ((androidSafeUnboxViewModelIsNetworkModeOn) ? (textViewIranYekan8.getResources().getString(R.string.connection_by_internet)) : (textViewIranYekan8.getResources().getString(R.string.connection_by_sms)));
            }
            // Slot 4 shows or hides all four door images together. Null or false gives GONE.
            if ((dirtyFlags & 0x310L) != 0) {
                MutableLiveData<Boolean> viewModelIsVehicleDoorVisible = null;
                if (antiTheftViewModel != null) {
                    // read viewModel.isVehicleDoorVisible
                    viewModelIsVehicleDoorVisible = antiTheftViewModel.isVehicleDoorVisible();
                }
                updateLiveDataRegistration(4, viewModelIsVehicleDoorVisible);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVehicleDoorVisible.getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsVehicleDoorVisible = ViewDataBinding.safeUnbox(viewModelIsVehicleDoorVisible != null ? viewModelIsVehicleDoorVisible.getValue() : null);
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsVehicleDoorVisible) {
                        dirtyFlags |= 0x2000000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000000L;
                }

                // read ... ? View.VISIBLE : View.GONE
                vehicleDoorVisibility = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsVehicleDoorVisible) ? (View.VISIBLE) : (View.GONE));
            }
            // Slot 5 picks green or red art for all four doors at once. A null value counts as
            // false and gives the red set.
            if ((dirtyFlags & 0x320L) != 0) {
                MutableLiveData<Boolean> viewModelIsVehicleDoorGreen = null;
                if (antiTheftViewModel != null) {
                    // read viewModel.isVehicleDoorGreen
                    viewModelIsVehicleDoorGreen = antiTheftViewModel.isVehicleDoorGreen();
                }
                updateLiveDataRegistration(5, viewModelIsVehicleDoorGreen);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVehicleDoorGreen.getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsVehicleDoorGreen = ViewDataBinding.safeUnbox(viewModelIsVehicleDoorGreen != null ? viewModelIsVehicleDoorGreen.getValue() : null);
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsVehicleDoorGreen) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags_1 |= 0x200000000000L;
                        dirtyFlags_1 |= 0x80000000000000L;
                        dirtyFlags_2 |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags_1 |= 0x100000000000L;
                        dirtyFlags_1 |= 0x40000000000000L;
                        dirtyFlags_2 |= 0x1000L;
                }

                imgRearRightDoorDrawable = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsVehicleDoorGreen) ? (getDrawableFromResource(imgRearRightDoor, R.drawable.ic_right_back_door_green)) : (getDrawableFromResource(imgRearRightDoor, R.drawable.ic_right_back_door_red)));
                imgRearLeftDoorDrawable = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsVehicleDoorGreen) ? (getDrawableFromResource(imgRearLeftDoor, R.drawable.ic_left_back_door_green)) : (getDrawableFromResource(imgRearLeftDoor, R.drawable.ic_left_back_door_red)));
                imgFrontRightDoorDrawable = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsVehicleDoorGreen) ? (getDrawableFromResource(imgFrontRightDoor, R.drawable.ic_right_front_door_green)) : (getDrawableFromResource(imgFrontRightDoor, R.drawable.ic_right_front_door_red)));
                imgFrontLeftDoorDrawable = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsVehicleDoorGreen) ? (getDrawableFromResource(imgFrontLeftDoor, R.drawable.ic_left_front_door_green)) : (getDrawableFromResource(imgFrontLeftDoor, R.drawable.ic_left_front_door_red)));
            }
            // Slot 6 sets only rotation, while colour comes from slot 5 and visibility from slot
            // 4. The three door LiveData can therefore change independently of one another.
            if ((dirtyFlags & 0x340L) != 0) {
                MutableLiveData<Boolean> vehicleDoorsStatus = null;
                if (antiTheftViewModel != null) {
                    // read viewModel.vehicleDoorsStatus
                    vehicleDoorsStatus = antiTheftViewModel.getVehicleDoorsStatus();
                }
                updateLiveDataRegistration(6, vehicleDoorsStatus);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vehicleDoorsStatus.getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVehicleDoorsStatus = ViewDataBinding.safeUnbox(vehicleDoorsStatus != null ? vehicleDoorsStatus.getValue() : null);
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelVehicleDoorsStatus) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags_1 |= 0x8000000000000000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags_1 |= 0x4000000000000000L;
                }

                // Doors are drawn rotated open unless the status reports them closed
                frontRightDoorRotation = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVehicleDoorsStatus) ? (0) : (22));
                // Left doors turn by negative angles and right doors by positive ones. A false or
                // null status gives -22 and 22 degrees at the front and -28 and 28 degrees at the
                // rear, and a true status gives 0 for all four.
                frontLeftDoorRotation = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVehicleDoorsStatus) ? (0) : (-22));
                rearRightDoorRotation = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVehicleDoorsStatus) ? (0) : (28));
                rearLeftDoorRotation = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVehicleDoorsStatus) ? (0) : (-28));
            }
            // Slot 7 yields accessState. Whether that value is null decides which of the
            // per-command sections below run.
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<AntiTheftAccessViewData> uiAccessStatusLiveData = null;
                if (antiTheftViewModel != null) {
                    // read viewModel.uiAccessStatusLiveData
                    uiAccessStatusLiveData = antiTheftViewModel.getUiAccessStatusLiveData();
                }
                updateLiveDataRegistration(7, uiAccessStatusLiveData);

                if (uiAccessStatusLiveData != null) {
                    // read viewModel.uiAccessStatusLiveData.getValue()
                    accessState = uiAccessStatusLiveData.getValue();
                }

                // read (viewModel.uiAccessStatusLiveData.getValue()) == (null)
                accessStateJavaLangNull = (accessState) == (null);
                // None of the bits set in this branch is tested by any per-command section below,
                // so those sections are all skipped. The defaults applied at the 0x380 check then
                // supply every value.
                if(accessStateJavaLangNull) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags |= 0x800000000000L;
                        dirtyFlags |= 0x20000000000000L;
                        dirtyFlags |= 0x800000000000000L;
                        dirtyFlags_1 |= 0x80L;
                        dirtyFlags_1 |= 0x800L;
                        dirtyFlags_1 |= 0x20000L;
                        dirtyFlags_1 |= 0x80000L;
                        dirtyFlags_1 |= 0x200000L;
                        dirtyFlags_1 |= 0x2000000L;
                        dirtyFlags_1 |= 0x8000000L;
                        dirtyFlags_1 |= 0x20000000L;
                        dirtyFlags_1 |= 0x80000000L;
                        dirtyFlags_1 |= 0x200000000L;
                        dirtyFlags_1 |= 0x800000000L;
                        dirtyFlags_1 |= 0x20000000000L;
                        dirtyFlags_1 |= 0x80000000000L;
                        dirtyFlags_1 |= 0x800000000000L;
                        dirtyFlags_1 |= 0x800000000000000L;
                        dirtyFlags_2 |= 0x800L;
                }
                else {
                        // For each command this branch sets the two bits its section later tests,
                        // one guarding the enabled flag and one guarding the alpha. alarmContainer
                        // and vehicleContainer get a single bit each, since they derive only an
                        // alpha.
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags |= 0x400000000000L;
                        dirtyFlags |= 0x10000000000000L;
                        dirtyFlags |= 0x400000000000000L;
                        dirtyFlags_1 |= 0x40L;
                        dirtyFlags_1 |= 0x400L;
                        dirtyFlags_1 |= 0x10000L;
                        dirtyFlags_1 |= 0x40000L;
                        dirtyFlags_1 |= 0x100000L;
                        dirtyFlags_1 |= 0x1000000L;
                        dirtyFlags_1 |= 0x4000000L;
                        dirtyFlags_1 |= 0x10000000L;
                        dirtyFlags_1 |= 0x40000000L;
                        dirtyFlags_1 |= 0x100000000L;
                        dirtyFlags_1 |= 0x400000000L;
                        dirtyFlags_1 |= 0x10000000000L;
                        dirtyFlags_1 |= 0x40000000000L;
                        dirtyFlags_1 |= 0x400000000000L;
                        dirtyFlags_1 |= 0x400000000000000L;
                        dirtyFlags_2 |= 0x400L;
                }
            }
        }

        // Per-command enabled state and alpha (1.0f when allowed, 0.2f when not)
        boolean watchCabinEnabled = false;
        float watchCabinAlpha = 0.0f;
        // Each section of this form reads one getter from accessState and turns it into an enabled
        // flag and an alpha: true gives enabled at 1.0f, and false gives disabled at 0.2f. For
        // example, getWatchCabin returning false leaves btnPictureOfCabin disabled and drawn at
        // 0.2 alpha.
        if ((dirtyFlags & 0x10000100000000L) != 0) {
            // read accessState.getWatchCabin()
            boolean accessStateGetWatchCabin = accessState != null ? accessState.getWatchCabin() : false;
            if((dirtyFlags & 0x100000000L) != 0) {
                dirtyFlags |= accessStateGetWatchCabin ? 0x8000000000000000L : 0x4000000000000000L;
            }
            if((dirtyFlags & 0x10000000000000L) != 0) {
                dirtyFlags_1 |= accessStateGetWatchCabin ? 0x2000000000000000L : 0x1000000000000000L;
            }
            // Both bit tests hold whenever the section runs, because the non-null branch sets the
            // pair together. The result therefore depends only on the getter, and the null guard
            // on accessState is never the deciding case here.
            watchCabinEnabled = (dirtyFlags & 0x100000000L) != 0 && accessStateGetWatchCabin;
            watchCabinAlpha = (dirtyFlags & 0x10000000000000L) != 0 ? ((accessStateGetWatchCabin) ? (1.0f) : (0.2f)) : 0.0f;
        }
        boolean openTrunkEnabled = false;
        float openTrunkAlpha = 0.0f;
        // Feeds btnOpenTrunk. This section is entered through either of its two bits, one in each
        // dirty word, and the two are set together.
        if ((dirtyFlags & 0x100000000000L) != 0 || (dirtyFlags_1 & 0x100000L) != 0) {
            // read accessState.getOpenTrunk()
            boolean accessStateGetOpenTrunk = accessState != null ? accessState.getOpenTrunk() : false;
            if((dirtyFlags & 0x100000000000L) != 0) {
                dirtyFlags |= accessStateGetOpenTrunk ? 0x80000000000L : 0x40000000000L;
            }
            if((dirtyFlags_1 & 0x100000L) != 0) {
                dirtyFlags_2 |= accessStateGetOpenTrunk ? 0x8L : 0x4L;
            }
            openTrunkAlpha = (dirtyFlags & 0x100000000000L) != 0 ? ((accessStateGetOpenTrunk) ? (1.0f) : (0.2f)) : 0.0f;
            openTrunkEnabled = (dirtyFlags_1 & 0x100000L) != 0 && accessStateGetOpenTrunk;
        }
        boolean moreEnabled = false;
        float moreAlpha = 0.0f;
        // Feeds btnMore's enabled flag and alpha.
        if ((dirtyFlags & 0x400000000001000L) != 0) {
            // read accessState.getMore()
            boolean accessStateGetMore = accessState != null ? accessState.getMore() : false;
            if((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= accessStateGetMore ? 0x80000000000000L : 0x40000000000000L;
            }
            if((dirtyFlags & 0x400000000000000L) != 0) {
                dirtyFlags_1 |= accessStateGetMore ? 0x8000000000L : 0x4000000000L;
            }
            moreEnabled = (dirtyFlags & 0x1000L) != 0 && accessStateGetMore;
            moreAlpha = (dirtyFlags & 0x400000000000000L) != 0 ? ((accessStateGetMore) ? (1.0f) : (0.2f)) : 0.0f;
        }
        boolean windowLifterEnabled = false;
        float windowLifterAlpha = 0.0f;
        // Feeds btnWindowLifter. Both of its guarding bits live in the second dirty word.
        if ((dirtyFlags_1 & 0x40000400L) != 0) {
            // read accessState.getWindowLifter()
            boolean accessStateGetWindowLifter = accessState != null ? accessState.getWindowLifter() : false;
            if((dirtyFlags_1 & 0x400L) != 0) {
                dirtyFlags |= accessStateGetWindowLifter ? 0x800L : 0x400L;
            }
            if((dirtyFlags_1 & 0x40000000L) != 0) {
                dirtyFlags_1 |= accessStateGetWindowLifter ? 0x200000000000000L : 0x100000000000000L;
            }
            windowLifterEnabled = (dirtyFlags_1 & 0x400L) != 0 && accessStateGetWindowLifter;
            windowLifterAlpha = (dirtyFlags_1 & 0x40000000L) != 0 ? ((accessStateGetWindowLifter) ? (1.0f) : (0.2f)) : 0.0f;
        }
        float alarmContainerAlpha = 0.0f;
        // Derives only an alpha, with no enabled flag. A false getAlarmContainer dims
        // constraintLayout9 to 0.2.
        if ((dirtyFlags_1 & 0x4000000L) != 0) {
            // read accessState.getAlarmContainer()
            boolean accessStateGetAlarmContainer = accessState != null ? accessState.getAlarmContainer() : false;
            dirtyFlags |= accessStateGetAlarmContainer ? 0x80000L : 0x40000L;
            alarmContainerAlpha = ((accessStateGetAlarmContainer) ? (1.0f) : (0.2f));
        }
        boolean armStateUnlockEnabled = false;
        float armStateUnlockAlpha = 0.0f;
        // One getter drives two buttons: btnStartAlarm and btnUnlockRelay both take this enabled
        // flag and this alpha.
        if ((dirtyFlags & 0x10000000L) != 0 || (dirtyFlags_1 & 0x1000000L) != 0) {
            // read accessState.getArmStateUnlock()
            boolean accessStateGetArmStateUnlock = accessState != null ? accessState.getArmStateUnlock() : false;
            if((dirtyFlags & 0x10000000L) != 0) {
                dirtyFlags |= accessStateGetArmStateUnlock ? 0x200000000000000L : 0x100000000000000L;
            }
            if((dirtyFlags_1 & 0x1000000L) != 0) {
                dirtyFlags_1 |= accessStateGetArmStateUnlock ? 0x8000000000000L : 0x4000000000000L;
            }
            armStateUnlockAlpha = (dirtyFlags & 0x10000000L) != 0 ? ((accessStateGetArmStateUnlock) ? (1.0f) : (0.2f)) : 0.0f;
            armStateUnlockEnabled = (dirtyFlags_1 & 0x1000000L) != 0 && accessStateGetArmStateUnlock;
        }
        boolean engineFuelCutEnabled = false;
        float engineFuelCutAlpha = 0.0f;
        // Feeds btnTurnOffEngine's enabled flag and alpha. This is separate from slot 0, which
        // sets the same button's background and icon.
        if ((dirtyFlags & 0x10000L) != 0 || (dirtyFlags_1 & 0x40L) != 0) {
            // read accessState.getEngineFuelCut()
            boolean accessStateGetEngineFuelCut = accessState != null ? accessState.getEngineFuelCut() : false;
            if((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags |= accessStateGetEngineFuelCut ? 0x8000000000000L : 0x4000000000000L;
            }
            if((dirtyFlags_1 & 0x40L) != 0) {
                dirtyFlags_1 |= accessStateGetEngineFuelCut ? 0x2000L : 0x1000L;
            }
            engineFuelCutAlpha = (dirtyFlags & 0x10000L) != 0 ? ((accessStateGetEngineFuelCut) ? (1.0f) : (0.2f)) : 0.0f;
            engineFuelCutEnabled = (dirtyFlags_1 & 0x40L) != 0 && accessStateGetEngineFuelCut;
        }
        boolean silentModeEnabled = false;
        float silentModeAlpha = 0.0f;
        // Feeds btnSilentMode's enabled flag and alpha.
        if ((dirtyFlags_1 & 0x10000040000L) != 0) {
            // read accessState.getSilentMode()
            boolean accessStateGetSilentMode = accessState != null ? accessState.getSilentMode() : false;
            if((dirtyFlags_1 & 0x40000L) != 0) {
                dirtyFlags |= accessStateGetSilentMode ? 0x800000L : 0x400000L;
            }
            if((dirtyFlags_1 & 0x10000000000L) != 0) {
                dirtyFlags_1 |= accessStateGetSilentMode ? 0x2000000000000L : 0x1000000000000L;
            }
            silentModeEnabled = (dirtyFlags_1 & 0x40000L) != 0 && accessStateGetSilentMode;
            silentModeAlpha = (dirtyFlags_1 & 0x10000000000L) != 0 ? ((accessStateGetSilentMode) ? (1.0f) : (0.2f)) : 0.0f;
        }
        boolean deviceLedEnabled = false;
        float deviceLedAlpha = 0.0f;
        // Feeds btnTurnOffTrackerLED's enabled flag and alpha.
        if ((dirtyFlags & 0x400000000L) != 0 || (dirtyFlags_1 & 0x100000000L) != 0) {
            // read accessState.getDeviceLed()
            boolean accessStateGetDeviceLed = accessState != null ? accessState.getDeviceLed() : false;
            if((dirtyFlags_1 & 0x100000000L) != 0) {
                dirtyFlags |= accessStateGetDeviceLed ? 0x80000000L : 0x40000000L;
            }
            if((dirtyFlags & 0x400000000L) != 0) {
                dirtyFlags_2 |= accessStateGetDeviceLed ? 0x80L : 0x40L;
            }
            deviceLedAlpha = (dirtyFlags_1 & 0x100000000L) != 0 ? ((accessStateGetDeviceLed) ? (1.0f) : (0.2f)) : 0.0f;
            deviceLedEnabled = (dirtyFlags & 0x400000000L) != 0 && accessStateGetDeviceLed;
        }
        // Depends only on slot 2, even though it sits after the access sections. When the value is
        // null it substitutes last_server_update_time from the text view's resources.
        if ((dirtyFlags & 0x304L) != 0) {
            if (!lastUpdateTextNotNull) {
                // No update time yet: show the placeholder text
                lastUpdateText = antiTheftTextLastUpdate.getResources().getString(R.string.last_server_update_time);
            }
        } else {
            // Clears the text when slot 2 is not dirty. The setText below uses the same mask, so
            // this null never reaches the view.
            lastUpdateText = null;
        }
        float vehicleContainerAlpha = 0.0f;
        // Derives only an alpha, used for constraintLayout8.
        if ((dirtyFlags_1 & 0x10000000L) != 0) {
            // read accessState.getVehicleContainer()
            boolean accessStateGetVehicleContainer = accessState != null ? accessState.getVehicleContainer() : false;
            dirtyFlags_1 |= accessStateGetVehicleContainer ? 0x200L : 0x100L;
            vehicleContainerAlpha = ((accessStateGetVehicleContainer) ? (1.0f) : (0.2f));
        }
        boolean armStateLockEnabled = false;
        float armStateLockAlpha = 0.0f;
        // Feeds btnLockRelay alone. Unlocking and starting the alarm come from getArmStateUnlock
        // instead.
        if ((dirtyFlags_1 & 0x400000400000000L) != 0) {
            // read accessState.getArmStateLock()
            boolean accessStateGetArmStateLock = accessState != null ? accessState.getArmStateLock() : false;
            if((dirtyFlags_1 & 0x400000000L) != 0) {
                dirtyFlags_1 |= accessStateGetArmStateLock ? 0x8L : 0x4L;
            }
            if((dirtyFlags_1 & 0x400000000000000L) != 0) {
                dirtyFlags_1 |= accessStateGetArmStateLock ? 0x20L : 0x10L;
            }
            armStateLockEnabled = (dirtyFlags_1 & 0x400000000L) != 0 && accessStateGetArmStateLock;
            armStateLockAlpha = (dirtyFlags_1 & 0x400000000000000L) != 0 ? ((accessStateGetArmStateLock) ? (1.0f) : (0.2f)) : 0.0f;
        }
        boolean listenToCabinEnabled = false;
        float listenToCabinAlpha = 0.0f;
        // Feeds btnListenToCabin's enabled flag and alpha.
        if ((dirtyFlags_1 & 0x440000000000L) != 0) {
            // read accessState.getListenToCabin()
            boolean accessStateGetListenToCabin = accessState != null ? accessState.getListenToCabin() : false;
            if((dirtyFlags_1 & 0x400000000000L) != 0) {
                dirtyFlags |= accessStateGetListenToCabin ? 0x8000L : 0x4000L;
            }
            if((dirtyFlags_1 & 0x40000000000L) != 0) {
                dirtyFlags_2 |= accessStateGetListenToCabin ? 0x20L : 0x10L;
            }
            listenToCabinAlpha = (dirtyFlags_1 & 0x400000000000L) != 0 ? ((accessStateGetListenToCabin) ? (1.0f) : (0.2f)) : 0.0f;
            listenToCabinEnabled = (dirtyFlags_1 & 0x40000000000L) != 0 && accessStateGetListenToCabin;
        }
        boolean cutAlarmEnabled = false;
        float cutAlarmAlpha = 0.0f;
        // Feeds btnStopAlarm. One of its guarding bits sits in the third dirty word.
        if ((dirtyFlags_1 & 0x10000L) != 0 || (dirtyFlags_2 & 0x400L) != 0) {
            // read accessState.getCutAlarm()
            boolean accessStateGetCutAlarm = accessState != null ? accessState.getCutAlarm() : false;
            if((dirtyFlags_2 & 0x400L) != 0) {
                dirtyFlags |= accessStateGetCutAlarm ? 0x8000000000L : 0x4000000000L;
            }
            if((dirtyFlags_1 & 0x10000L) != 0) {
                dirtyFlags_2 |= accessStateGetCutAlarm ? 0x8000L : 0x4000L;
            }
            cutAlarmEnabled = (dirtyFlags_2 & 0x400L) != 0 && accessStateGetCutAlarm;
            cutAlarmAlpha = (dirtyFlags_1 & 0x10000L) != 0 ? ((accessStateGetCutAlarm) ? (1.0f) : (0.2f)) : 0.0f;
        }
        boolean networkModeEnabled = false;
        float networkModeAlpha = 0.0f;
        // Feeds both the toggle's enabled state and constraintLayout17's alpha. A false
        // getNetworkMode dims that layout to 0.2 and disables the toggle, while slot 3 still shows
        // the current mode.
        if ((dirtyFlags & 0x401000000000L) != 0) {
            // read accessState.getNetworkMode()
            boolean accessStateGetNetworkMode = accessState != null ? accessState.getNetworkMode() : false;
            networkModeEnabled = (dirtyFlags & 0x400000000000L) != 0 && accessStateGetNetworkMode;
            networkModeAlpha = (dirtyFlags & 0x1000000000L) != 0 ? ((accessStateGetNetworkMode) ? (1.0f) : (0.2f)) : 0.0f;
        }
        // These defaults apply only in a pass where slot 7, the view model or a full invalidation
        // is dirty. In any other pass the access-derived views stay as they are, because the write
        // block below uses the same 0x380 mask.
        if ((dirtyFlags & 0x380L) != 0) {
            if (accessStateJavaLangNull) {
                // Without access data every command stays enabled
                moreEnabled = true;
                engineFuelCutAlpha = 1.0f;
                armStateUnlockAlpha = 1.0f;
                watchCabinEnabled = true;
                deviceLedEnabled = true;
                networkModeAlpha = 1.0f;
                openTrunkAlpha = 1.0f;
                networkModeEnabled = true;
                watchCabinAlpha = 1.0f;
                moreAlpha = 1.0f;
                engineFuelCutEnabled = true;
                windowLifterEnabled = true;
                silentModeEnabled = true;
                openTrunkEnabled = true;
                armStateUnlockEnabled = true;
                alarmContainerAlpha = 1.0f;
                windowLifterAlpha = 1.0f;
                cutAlarmEnabled = true;
                cutAlarmAlpha = 1.0f;
                vehicleContainerAlpha = 1.0f;
                armStateLockAlpha = 1.0f;
                listenToCabinEnabled = true;
                listenToCabinAlpha = 1.0f;
                armStateLockEnabled = true;
                deviceLedAlpha = 1.0f;
                silentModeAlpha = 1.0f;
            }
        }

        // Writes either the stored update time or the placeholder chosen above.
        if ((dirtyFlags & 0x304L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.antiTheftTextLastUpdate, lastUpdateText);
        }
        // The checked state and the caption both come from slot 3, so they always change together.
        if ((dirtyFlags & 0x308L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.antiTheftToggleInternetMessage, androidSafeUnboxViewModelIsNetworkModeOn);
            TextViewBindingAdapter.setText(this.textViewIranYekan8, connectionText);
        }
        // Enabled states are set at every API level, while alpha waits for the API check below.
        // When accessState is null, every button here ends up enabled at full alpha.
        if ((dirtyFlags & 0x380L) != 0) {
            // api target 1

            this.antiTheftToggleInternetMessage.setEnabled(networkModeEnabled);
            this.btnListenToCabin.setEnabled(listenToCabinEnabled);
            this.btnLockRelay.setEnabled(armStateLockEnabled);
            this.btnMore.setEnabled(moreEnabled);
            this.btnOpenTrunk.setEnabled(openTrunkEnabled);
            this.btnPictureOfCabin.setEnabled(watchCabinEnabled);
            this.btnSilentMode.setEnabled(silentModeEnabled);
            this.btnStartAlarm.setEnabled(armStateUnlockEnabled);
            this.btnStopAlarm.setEnabled(cutAlarmEnabled);
            this.btnTurnOffEngine.setEnabled(engineFuelCutEnabled);
            this.btnTurnOffTrackerLED.setEnabled(deviceLedEnabled);
            this.btnUnlockRelay.setEnabled(armStateUnlockEnabled);
            this.btnWindowLifter.setEnabled(windowLifterEnabled);
            // View.setAlpha needs API 11. Below that level only the enabled state changes.
            if (getBuildSdkInt() >= 11) {

                this.btnListenToCabin.setAlpha(listenToCabinAlpha);
                this.btnLockRelay.setAlpha(armStateLockAlpha);
                this.btnMore.setAlpha(moreAlpha);
                this.btnOpenTrunk.setAlpha(openTrunkAlpha);
                this.btnPictureOfCabin.setAlpha(watchCabinAlpha);
                this.btnSilentMode.setAlpha(silentModeAlpha);
                this.btnStartAlarm.setAlpha(armStateUnlockAlpha);
                this.btnStopAlarm.setAlpha(cutAlarmAlpha);
                this.btnTurnOffEngine.setAlpha(engineFuelCutAlpha);
                this.btnTurnOffTrackerLED.setAlpha(deviceLedAlpha);
                this.btnUnlockRelay.setAlpha(armStateUnlockAlpha);
                this.btnWindowLifter.setAlpha(windowLifterAlpha);
                // The three container layouts get only an alpha, taken from getNetworkMode,
                // getVehicleContainer and getAlarmContainer.
                this.constraintLayout17.setAlpha(networkModeAlpha);
                this.constraintLayout8.setAlpha(vehicleContainerAlpha);
                this.constraintLayout9.setAlpha(alarmContainerAlpha);
            }
        }
        // Listeners are attached only on a full invalidation, not on a view-model swap. Both of
        // them read mAntiTheftViewModel when they fire, so they keep working with a new model.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setListeners(this.antiTheftToggleInternetMessage, (CompoundButton.OnCheckedChangeListener)null, antiTheftToggleInternetMessageandroidCheckedAttrChanged);
            // Reuses the single mCallback1 built in the constructor.
            this.btnTurnOffEngine.setOnClickListener(mCallback1);
        }
        // The background and icon both come from slot 0, so they are always written in the same
        // pass.
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.btnTurnOffEngine, btnTurnOffEngineBackground);
            ImageViewBindingAdapter.setImageDrawable(this.imgTurnOffEngine, imgTurnOffEngineDrawable);
        }
        // setRotation also needs API 11. Below that level the doors keep the rotation they had
        // before.
        if ((dirtyFlags & 0x340L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {

                this.imgFrontLeftDoor.setRotation(frontLeftDoorRotation);
                this.imgFrontRightDoor.setRotation(frontRightDoorRotation);
                this.imgRearLeftDoor.setRotation(rearLeftDoorRotation);
                this.imgRearRightDoor.setRotation(rearRightDoorRotation);
            }
        }
        // Door art follows slot 5 on its own: a change in visibility or rotation does not reload
        // these drawables.
        if ((dirtyFlags & 0x320L) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.imgFrontLeftDoor, imgFrontLeftDoorDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.imgFrontRightDoor, imgFrontRightDoorDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.imgRearLeftDoor, imgRearLeftDoorDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.imgRearRightDoor, imgRearRightDoorDrawable);
        }
        // All four doors share one visibility value.
        if ((dirtyFlags & 0x310L) != 0) {
            // api target 1

            this.imgFrontLeftDoor.setVisibility(vehicleDoorVisibility);
            this.imgFrontRightDoor.setVisibility(vehicleDoorVisibility);
            this.imgRearLeftDoor.setVisibility(vehicleDoorVisibility);
            this.imgRearRightDoor.setVisibility(vehicleDoorVisibility);
        }
        // The icon and the progress bar are written together, so exactly one of them is visible
        // after each pass on slot 1.
        if ((dirtyFlags & 0x302L) != 0) {
            // api target 1

            this.imgTurnOffEngine.setVisibility(imgTurnOffEngineVisibility);
            this.prgTurnOffEngine.setVisibility(prgTurnOffEngineVisibility);
        }
    }

    /**
     * Handles clicks from the engine button's callback object. sourceId is not checked, and the
     * only callback built here uses id 1. A click while no view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ir.soldetia.soldetiaBT.viewmodel.AntiTheftViewModel viewModel = mAntiTheftViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Calls onEngineSelected on the view model current at click time, which may differ
            // from the one used in the last binding pass.
            viewModel.onEngineSelected();
        }
    }
}
