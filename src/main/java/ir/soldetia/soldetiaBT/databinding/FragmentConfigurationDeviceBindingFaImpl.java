/*
 * Keeps the device page's views and deviceConfigurationViewModel in step through a bit mask of
 * dirty flags. A new view model or a change in any of its four observed LiveData values sets a
 * bit. requestRebind then schedules executeBindings, which re-reads only the values whose bits are
 * set, re-registers their observers and pushes the results into the views. Text typed into the
 * three fields flows back into the same LiveData objects through the inverse listeners, and a
 * click on the save button is forwarded through _internalCallbackOnClick. Every method that
 * touches mDirtyFlags does so under the instance lock.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.soldetia.soldetiaBT.BR;

/**
 * Binds the device page of the configuration wizard: the name, serial and SIM number fields are
 * two-way bound to deviceConfigurationViewModel, the SIM section follows simCardVisibility and the
 * button calls onSaveClicked.
 */
public class FragmentConfigurationDeviceBindingFaImpl extends FragmentConfigurationDeviceBinding  implements ir.soldetia.soldetiaBT.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings is given no included layouts and no extra id-mapped views, and
     * the bindings array holds only the six bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * mboundView1, mboundView2 and mboundView4 are the name, serial and SIM number fields, each
     * written by setText and read back by its inverse listener; mboundView3 is the section whose
     * visibility follows simCardVisibility, and mboundView5 is the save button.
     */
    @NonNull
    private final ir.soldetia.soldetiaBT.view.EditTextEx mboundView1;
    @NonNull
    private final ir.soldetia.soldetiaBT.view.EditTextEx mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final ir.soldetia.soldetiaBT.view.EditTextEx mboundView4;
    @NonNull
    private final ir.soldetia.soldetiaBT.view.ButtonEx mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in mboundView1 once executeBindings has installed it with
        // setTextWatcher, and copies the current text into deviceName.
        @Override
        public void onChange() {
            // Inverse of deviceConfigurationViewModel.deviceName.getValue()
            //         is deviceConfigurationViewModel.deviceName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // The field is read once, so the null check and the getDeviceName call below both see
            // the same view model even if it is swapped in between.
            ir.soldetia.soldetiaBT.viewmodel.configuration.DeviceConfigurationViewModel deviceConfigurationViewModel = mDeviceConfigurationViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> deviceConfigurationViewModelDeviceName = null;

            // With no view model, or with a null deviceName LiveData, the typed text is dropped
            // and nothing else changes.
            if ((deviceConfigurationViewModel) != (null)) {
                deviceConfigurationViewModelDeviceName = deviceConfigurationViewModel.getDeviceName();
                if ((deviceConfigurationViewModelDeviceName) != (null)) {
                    // setValue must run on the main thread, which holds because text watchers fire
                    // there; it notifies the observer in slot 0, which sets flag 0x1 and schedules
                    // a rebind, and TextViewBindingAdapter.setText then finds the text unchanged
                    // and leaves the field and its cursor alone, so the round trip ends there.
                    deviceConfigurationViewModelDeviceName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the name listener, for mboundView2 and deviceSerial, observer slot 1 and
     * flag 0x2.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of deviceConfigurationViewModel.deviceSerial.getValue()
            //         is deviceConfigurationViewModel.deviceSerial.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            ir.soldetia.soldetiaBT.viewmodel.configuration.DeviceConfigurationViewModel deviceConfigurationViewModel = mDeviceConfigurationViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> deviceConfigurationViewModelDeviceSerial = null;

            if ((deviceConfigurationViewModel) != (null)) {
                deviceConfigurationViewModelDeviceSerial = deviceConfigurationViewModel.getDeviceSerial();
                if ((deviceConfigurationViewModelDeviceSerial) != (null)) {
                    deviceConfigurationViewModelDeviceSerial.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for the SIM number field mboundView4 and deviceSimCard, observer slot 2 and
     * flag 0x4.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of deviceConfigurationViewModel.deviceSimCard.getValue()
            //         is deviceConfigurationViewModel.deviceSimCard.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            ir.soldetia.soldetiaBT.viewmodel.configuration.DeviceConfigurationViewModel deviceConfigurationViewModel = mDeviceConfigurationViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> deviceConfigurationViewModelDeviceSimCard = null;

            if ((deviceConfigurationViewModel) != (null)) {
                deviceConfigurationViewModelDeviceSimCard = deviceConfigurationViewModel.getDeviceSimCard();
                if ((deviceConfigurationViewModelDeviceSimCard) != (null)) {
                    deviceConfigurationViewModelDeviceSimCard.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings collects the six bound views of root into an array indexed 0 to 5; the private
     * constructor casts each entry to a fixed view type, so the layout must hold exactly these
     * views at these positions or a cast fails.
     */
    public FragmentConfigurationDeviceBindingFaImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentConfigurationDeviceBindingFaImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many observer slots to keep, matching slots 0 to 3 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ir.soldetia.soldetiaBT.view.EditTextEx) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ir.soldetia.soldetiaBT.view.EditTextEx) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ir.soldetia.soldetiaBT.view.EditTextEx) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ir.soldetia.soldetiaBT.view.ButtonEx) bindings[5];
        this.mboundView5.setTag(null);
        // Attaches this binding to root so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback98 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x20 and requests a rebind, so
        // the first executeBindings installs the watchers and the click listener and, since 0x20
        // is in every read mask, also loads all four values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are overwritten, which loses nothing
                // because 0x20 is part of each read mask (0x31, 0x32, 0x34, 0x38) and so forces a
                // full re-read.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, whether from a LiveData change, a new view model or the setup
        // bit, until executeBindings clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.deviceConfigurationViewModel is accepted; any other id returns false without
        // touching state, telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (BR.deviceConfigurationViewModel == variableId) {
            // A value of any other type makes this cast throw ClassCastException.
            setDeviceConfigurationViewModel((ir.soldetia.soldetiaBT.viewmodel.configuration.DeviceConfigurationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceConfigurationViewModel(@Nullable ir.soldetia.soldetiaBT.viewmodel.configuration.DeviceConfigurationViewModel DeviceConfigurationViewModel) {
        // Bit 0x10 lies in all four read masks, so the next pass re-reads name, serial, SIM number
        // and visibility from the new model and moves each observer slot to its LiveData; passing
        // null empties the three fields and hides the SIM section.
        this.mDeviceConfigurationViewModel = DeviceConfigurationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs callbacks registered on this binding itself; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(BR.deviceConfigurationViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration, so 0 to 3 stand for deviceName, deviceSerial, deviceSimCard
        // and simCardVisibility; an unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceConfigurationViewModelDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDeviceConfigurationViewModelDeviceSerial((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDeviceConfigurationViewModelDeviceSimCard((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDeviceConfigurationViewModelSimCardVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceConfigurationViewModelDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> DeviceConfigurationViewModelDeviceName, int fieldId) {
        // A LiveData change arrives with BR._all, which marks the value dirty and returns true so
        // a rebind is requested; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceConfigurationViewModelDeviceSerial(androidx.lifecycle.MutableLiveData<java.lang.String> DeviceConfigurationViewModelDeviceSerial, int fieldId) {
        // Same rule with bit 0x2 for the serial.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceConfigurationViewModelDeviceSimCard(androidx.lifecycle.MutableLiveData<java.lang.String> DeviceConfigurationViewModelDeviceSimCard, int fieldId) {
        // Same rule with bit 0x4 for the SIM number.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceConfigurationViewModelSimCardVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceConfigurationViewModelSimCardVisibility, int fieldId) {
        // Same rule with bit 0x8 for the section's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that lands while the views
        // are being updated sets a fresh bit and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> deviceConfigurationViewModelDeviceName = null;
        java.lang.String deviceConfigurationViewModelDeviceNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> deviceConfigurationViewModelDeviceSerial = null;
        java.lang.String deviceConfigurationViewModelDeviceSerialGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> deviceConfigurationViewModelDeviceSimCard = null;
        java.lang.String deviceConfigurationViewModelDeviceSimCardGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> deviceConfigurationViewModelSimCardVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDeviceConfigurationViewModelSimCardVisibilityGetValue = false;
        int deviceConfigurationViewModelSimCardVisibilityViewVISIBLEViewGONE = 0;
        // Read once into a local so every branch below works from the same view model.
        ir.soldetia.soldetiaBT.viewmodel.configuration.DeviceConfigurationViewModel deviceConfigurationViewModel = mDeviceConfigurationViewModel;

        // 0x3f covers all six bits; each inner mask joins one value bit with 0x10 and 0x20, so a
        // new model or the setup bit re-reads everything while a LiveData change re-reads only its
        // own value. Example: a serial change sets 0x2; 0x2 & 0x32 is nonzero while 0x2 & 0x31,
        // 0x34 and 0x38 are zero, so only mboundView2 is updated.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (deviceConfigurationViewModel != null) {
                        // read deviceConfigurationViewModel.deviceName
                        deviceConfigurationViewModelDeviceName = deviceConfigurationViewModel.getDeviceName();
                    }
                    // Moves slot 0 to the current deviceName LiveData, dropping the observer on
                    // any previous one; with null the slot is simply left empty.
                    updateLiveDataRegistration(0, deviceConfigurationViewModelDeviceName);


                    // A null LiveData leaves the value null, which setText shows as an empty
                    // field.
                    if (deviceConfigurationViewModelDeviceName != null) {
                        // read deviceConfigurationViewModel.deviceName.getValue()
                        deviceConfigurationViewModelDeviceNameGetValue = deviceConfigurationViewModelDeviceName.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (deviceConfigurationViewModel != null) {
                        // read deviceConfigurationViewModel.deviceSerial
                        deviceConfigurationViewModelDeviceSerial = deviceConfigurationViewModel.getDeviceSerial();
                    }
                    // Slot 1 follows deviceSerial in the same way, so serial changes reach
                    // onFieldChange as case 1.
                    updateLiveDataRegistration(1, deviceConfigurationViewModelDeviceSerial);


                    if (deviceConfigurationViewModelDeviceSerial != null) {
                        // read deviceConfigurationViewModel.deviceSerial.getValue()
                        deviceConfigurationViewModelDeviceSerialGetValue = deviceConfigurationViewModelDeviceSerial.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (deviceConfigurationViewModel != null) {
                        // read deviceConfigurationViewModel.deviceSimCard
                        deviceConfigurationViewModelDeviceSimCard = deviceConfigurationViewModel.getDeviceSimCard();
                    }
                    // Slot 2 follows deviceSimCard, reported to onFieldChange as case 2.
                    updateLiveDataRegistration(2, deviceConfigurationViewModelDeviceSimCard);


                    if (deviceConfigurationViewModelDeviceSimCard != null) {
                        // read deviceConfigurationViewModel.deviceSimCard.getValue()
                        deviceConfigurationViewModelDeviceSimCardGetValue = deviceConfigurationViewModelDeviceSimCard.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (deviceConfigurationViewModel != null) {
                        // read deviceConfigurationViewModel.simCardVisibility
                        deviceConfigurationViewModelSimCardVisibility = deviceConfigurationViewModel.getSimCardVisibility();
                    }
                    updateLiveDataRegistration(3, deviceConfigurationViewModelSimCardVisibility);


                    // safeUnbox turns a null Boolean into false, and this branch is skipped when
                    // the LiveData is null, so a missing model, a missing LiveData or an unset
                    // value all end up as View.GONE.
                    if (deviceConfigurationViewModelSimCardVisibility != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(deviceConfigurationViewModel.simCardVisibility.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxDeviceConfigurationViewModelSimCardVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(deviceConfigurationViewModelSimCardVisibility.getValue());
                    }

                    // read safeUnbox(deviceConfigurationViewModel.simCardVisibility.getValue()) ? View.VISIBLE : View.GONE
                    deviceConfigurationViewModelSimCardVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDeviceConfigurationViewModelSimCardVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deviceConfigurationViewModelDeviceNameGetValue);
        }
        // Bit 0x20 is set only by invalidateAll, so the text watchers and the click listener are
        // installed on the first pass and after later invalidations, not on every value change;
        // they read mDeviceConfigurationViewModel when they fire, so they keep working after the
        // model is replaced.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            // mCallback98 routes the click back into _internalCallbackOnClick with source id 1.
            this.mboundView5.setOnClickListener(mCallback98);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deviceConfigurationViewModelDeviceSerialGetValue);
        }
        // GONE takes the section out of the layout instead of only hiding it.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(deviceConfigurationViewModelSimCardVisibilityViewVISIBLEViewGONE);
        }
        // The SIM number is written even while its section is GONE, so the value is already in
        // place when the section is shown.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, deviceConfigurationViewModelDeviceSimCardGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // deviceConfigurationViewModel
        ir.soldetia.soldetiaBT.viewmodel.configuration.DeviceConfigurationViewModel deviceConfigurationViewModel = mDeviceConfigurationViewModel;
        // deviceConfigurationViewModel != null
        boolean deviceConfigurationViewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback98 is the only click callback; with no view
        // model the click is ignored.
        deviceConfigurationViewModelJavaLangObjectNull = (deviceConfigurationViewModel) != (null);
        if (deviceConfigurationViewModelJavaLangObjectNull) {


            // The save work itself happens in the view model; this binding only forwards the
            // click.
            deviceConfigurationViewModel.onSaveClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceConfigurationViewModel.deviceName
        flag 1 (0x2L): deviceConfigurationViewModel.deviceSerial
        flag 2 (0x4L): deviceConfigurationViewModel.deviceSimCard
        flag 3 (0x8L): deviceConfigurationViewModel.simCardVisibility
        flag 4 (0x10L): deviceConfigurationViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
