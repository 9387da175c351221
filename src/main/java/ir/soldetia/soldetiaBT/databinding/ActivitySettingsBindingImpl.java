/*
 * Binds the settings screen's views to a SettingsViewModel. It copies the fields of the view
 * model's ViewData LiveData into three text views and four switches, and sends clicks on ten views
 * back to the view model. Three bits in mDirtyFlags drive rebinding: 0x1 when the observed
 * LiveData reports a change, 0x2 when setViewModel replaces the view model, and 0x4 from
 * invalidateAll. executeBindings consumes those bits, refreshing values for any of them and
 * attaching click listeners only on 0x4. Each listener carries a source id that
 * _internalCallbackOnClick maps to one view model handler.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.soldetia.soldetiaBT.R;

/**
 * Implements Listener so the OnClickListener objects built in the constructor can call back into
 * _internalCallbackOnClick with their source id.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding implements ir.soldetia.soldetiaBT.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot, 14 to 34, in the array that mapBindings fills; none of
        // these views has its tag cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settings_scroll_view, 14);
        sViewsWithIds.put(R.id.settings_item_container, 15);
        sViewsWithIds.put(R.id.settings_item_language_container, 16);
        sViewsWithIds.put(R.id.settings_item_language_title, 17);
        sViewsWithIds.put(R.id.settings_item_language_value, 18);
        sViewsWithIds.put(R.id.settings_item_acceleration_title, 19);
        sViewsWithIds.put(R.id.settings_item_city_title, 20);
        sViewsWithIds.put(R.id.settings_item_dongle_request_count_container, 21);
        sViewsWithIds.put(R.id.settings_item_dongle_request_count_title, 22);
        sViewsWithIds.put(R.id.settings_item_important_parameters_title, 23);
        sViewsWithIds.put(R.id.settings_item_device_information_title, 24);
        sViewsWithIds.put(R.id.settings_item_auto_trip_computer_container, 25);
        sViewsWithIds.put(R.id.settings_item_auto_trip_computer_title, 26);
        sViewsWithIds.put(R.id.settings_item_battery_optimization_container, 27);
        sViewsWithIds.put(R.id.settings_item_battery_optimization_title, 28);
        sViewsWithIds.put(R.id.settings_item_show_overly_title, 29);
        sViewsWithIds.put(R.id.settings_item_back_up_title, 30);
        sViewsWithIds.put(R.id.settings_item_trace_container, 31);
        sViewsWithIds.put(R.id.settings_item_trace_title, 32);
        sViewsWithIds.put(R.id.settings_item_orientation_container, 33);
        sViewsWithIds.put(R.id.settings_item_orientation_title, 34);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each listener field is final and is created once in the constructor with a fixed source id,
     * so later rebinds reattach the same objects.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings collects 35 views from root into an array, and the private constructor hands
     * that array's slots to the base class by position.
     */
    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only field 0, the ViewData LiveData, is
        // used (see onFieldChange). Each cast must match the slot its view was mapped to, for
        // example settingsParent at slot 0 and the scroll view at slot 14.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[19]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[28]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[20]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[22]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[17]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[34]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[32]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[14]
            );
        // Slots 0 to 13, which sViewsWithIds doesn't cover, get their tag reset to null here,
        // settingsParent among them; the root tag is then set on root.
        this.settingsItemAccelerationContainer.setTag(null);
        this.settingsItemAccelerationValue.setTag(null);
        this.settingsItemAutoTripComputerToggle.setTag(null);
        this.settingsItemBackUpContainer.setTag(null);
        this.settingsItemBatteryOptimizationToggle.setTag(null);
        this.settingsItemCityContainer.setTag(null);
        this.settingsItemCityValue.setTag(null);
        this.settingsItemDeviceInformationContainer.setTag(null);
        this.settingsItemDongleRequestCountValue.setTag(null);
        this.settingsItemImportantParametersContainer.setTag(null);
        this.settingsItemOrientationToggle.setTag(null);
        this.settingsItemShowOverlyContainer.setTag(null);
        this.settingsItemTraceToggle.setTag(null);
        this.settingsParent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 8);
        // Source ids 1 to 10 must match the cases in _internalCallbackOnClick: for example id 8
        // (mCallback11) reaches onBackUpCLicked and id 3 (mCallback6) reaches
        // onImportantParametersClicked.
        mCallback6 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 3);
        mCallback12 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 9);
        mCallback9 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 6);
        mCallback5 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 2);
        mCallback13 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 10);
        mCallback8 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 5);
        mCallback4 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 1);
        mCallback10 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 7);
        mCallback7 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 4);
        // invalidateAll overwrites the initial -1L with bit 0x4, so the first executeBindings both
        // fills in the values and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 4 alone passes both the & 7 and the & 4 checks in
                // executeBindings, so every value and every listener is rebound.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; executeBindings clears all
            // the bits at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the only variable id this binding accepts; any other id returns false, which tells
        // the caller the variable was not set here.
        if (32 == variableId) {
            setViewModel((ir.soldetia.soldetiaBT.viewmodel.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ir.soldetia.soldetiaBT.viewmodel.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read getViewData() and re-register its LiveData; it
            // leaves listeners alone because 2 & 4 is 0.
            mDirtyFlags |= 2L;
        }
        // Tells observers of this binding that variable 32 changed, then schedules a rebind so the
        // new view model's data is shown.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the LiveData registered by
        // updateLiveDataRegistration(0, …) in executeBindings; any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewData((androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.viewmodel.SettingsViewModel.ViewData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewData(androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.viewmodel.SettingsViewModel.ViewData> ViewModelViewData, int fieldId) {
        // Only fieldId 0 sets bit 0x1; returning true lets the base class schedule a rebind, while
        // false ignores the change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewDataAutoTripComputerStatus = null;
        java.lang.Boolean viewDataTracingStatus = null;
        java.lang.String viewDataAccelerationValue = null;
        java.lang.String viewDataCurrentCity = null;
        java.lang.Boolean viewDataLandOrientationStatus = null;
        java.lang.String viewDataDongleRequestCount = null;
        ir.soldetia.soldetiaBT.viewmodel.SettingsViewModel viewModel = mViewModel;
        boolean viewDataAutoTripComputerStatusBoolean = false;
        boolean viewDataBatteryOptimizerStatusBoolean = false;
        androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.viewmodel.SettingsViewModel.ViewData> viewModelViewData = null;
        java.lang.Boolean viewDataBatteryOptimizerStatus = null;
        boolean viewDataTracingStatusBoolean = false;
        boolean viewDataLandOrientationStatusBoolean = false;

        // Mask 7 covers all three bits, so a LiveData change, a new view model or invalidateAll
        // each cause the current ViewData to be read again.
        if ((dirtyFlags & 7) != 0) {
                // With a null view model, viewModelViewData stays null: the registration drops the
                // old LiveData, the texts are set to null and every switch is unchecked.
                if (viewModel != null) {
                    // read viewModel.viewData
                    viewModelViewData = viewModel.getViewData();
                }

                // Registering before reading getValue() keeps observation on whichever LiveData
                // the current view model returns, so the LiveData of a replaced view model no
                // longer sets bit 0x1.
                updateLiveDataRegistration(0, viewModelViewData);

                // read viewModel.viewData.getValue()
                ir.soldetia.soldetiaBT.viewmodel.SettingsViewModel.ViewData viewModelViewDataGetValue = null;
                if (viewModelViewData != null) {
                    viewModelViewDataGetValue = viewModelViewData.getValue();
                }

                // A LiveData with no value yet leaves every field null, which gives the same empty
                // screen as a null view model; safeUnbox below turns each null Boolean into false,
                // so a missing status shows as an unchecked switch.
                if (viewModelViewDataGetValue != null) {
                    // read viewModel.viewData.getValue().autoTripComputerStatus
                    viewDataAutoTripComputerStatus = viewModelViewDataGetValue.getAutoTripComputerStatus();
                    // read viewModel.viewData.getValue().dongleRequestCount
                    viewDataDongleRequestCount = viewModelViewDataGetValue.getDongleRequestCount();
                    // read viewModel.viewData.getValue().tracingStatus
                    viewDataTracingStatus = viewModelViewDataGetValue.getTracingStatus();
                    // read viewModel.viewData.getValue().accelerationValue
                    viewDataAccelerationValue = viewModelViewDataGetValue.getAccelerationValue();
                    // read viewModel.viewData.getValue().landOrientationStatus
                    viewDataLandOrientationStatus = viewModelViewDataGetValue.getLandOrientationStatus();
                    // read viewModel.viewData.getValue().currentCity
                    viewDataCurrentCity = viewModelViewDataGetValue.getCurrentCity();
                    // read viewModel.viewData.getValue().batteryOptimizerStatus
                    viewDataBatteryOptimizerStatus = viewModelViewDataGetValue.getBatteryOptimizerStatus();
                }

                // read ViewData.autoTripComputerStatus ? false
                viewDataAutoTripComputerStatusBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewDataAutoTripComputerStatus);
                // read ViewData.tracingStatus ? false
                viewDataTracingStatusBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewDataTracingStatus);
                // read ViewData.landOrientationStatus ? false
                viewDataLandOrientationStatusBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewDataLandOrientationStatus);
                // read ViewData.batteryOptimizerStatus ? false
                viewDataBatteryOptimizerStatusBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewDataBatteryOptimizerStatus);
        }
        // Same mask as above, so the texts and switch states are written on every pass that had
        // any dirty bit.
        if ((dirtyFlags & 7) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsItemAccelerationValue, viewDataAccelerationValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.settingsItemAutoTripComputerToggle, viewDataAutoTripComputerStatusBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.settingsItemBatteryOptimizationToggle, viewDataBatteryOptimizerStatusBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsItemCityValue, viewDataCurrentCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsItemDongleRequestCountValue, viewDataDongleRequestCount);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.settingsItemOrientationToggle, viewDataLandOrientationStatusBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.settingsItemTraceToggle, viewDataTracingStatusBoolean);
        }
        // Listeners depend only on bit 0x4, not on the view model, so they are attached on the
        // first pass and after invalidateAll, but not after setViewModel or data changes.
        if ((dirtyFlags & 4) != 0) {
            this.settingsItemAccelerationContainer.setOnClickListener(mCallback4);
            this.settingsItemAutoTripComputerToggle.setOnClickListener(mCallback8);
            this.settingsItemBackUpContainer.setOnClickListener(mCallback11);
            this.settingsItemBatteryOptimizationToggle.setOnClickListener(mCallback9);
            this.settingsItemCityContainer.setOnClickListener(mCallback5);
            this.settingsItemDeviceInformationContainer.setOnClickListener(mCallback7);
            this.settingsItemImportantParametersContainer.setOnClickListener(mCallback6);
            this.settingsItemOrientationToggle.setOnClickListener(mCallback13);
            this.settingsItemShowOverlyContainer.setOnClickListener(mCallback10);
            this.settingsItemTraceToggle.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ir.soldetia.soldetiaBT.viewmodel.SettingsViewModel viewModel = mViewModel;

        // mViewModel is read once into a local before the null check, so a concurrent
        // setViewModel(null) can't clear it between the check and the call; with a null view model
        // every click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The cases mirror the source ids given in the constructor; an id outside 1 to 10 matches
        // no case and nothing happens.
        switch(sourceId) {
            case 8: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackUpCLicked();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onImportantParametersClicked();
                }
                break;
            }
            case 9: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTracingChanged();
                }
                break;
            }
            case 6: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBatteryOptimizationClicked();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onChooseCityClicked();
                }
                break;
            }
            case 10: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOrientationChanged();
                }
                break;
            }
            case 5: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAutoTripComputerClicked();
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAccelerationClicked();
                }
                break;
            }
            case 7: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShowOverlyClicked();
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeviceInformationClicked();
                }
                break;
            }
        }
    }
}
