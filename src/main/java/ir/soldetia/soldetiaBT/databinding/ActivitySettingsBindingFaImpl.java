/*
 * Connects a settings screen layout to a SettingsViewModel. It finds the screen's views and wires
 * ten click callbacks, each forwarding to one view-model handler. It copies the fields of the view
 * model's LiveData ViewData into text views and switches. All shared state is the mDirtyFlags
 * bitmask, guarded by synchronized(this): invalidateAll, setViewModel and a LiveData emission each
 * set a bit and request a rebind. A later executeBindings takes and clears the mask and refreshes
 * only the parts its bits select; clicks return through _internalCallbackOnClick with a source id
 * that picks the handler.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so that each OnClickListener built with (this, id) reports its
 * clicks back to _internalCallbackOnClick with that id.
 */
public class ActivitySettingsBindingFaImpl extends ActivitySettingsBinding implements ir.soldetia.soldetiaBT.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts; it is handed to mapBindings as-is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the views that have a resource id but no bound expression, mapped to bindings-array
     * slots 14 to 34. Slots 0 to 13 are the tagged views that the constructor untags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.settings_scroll_view, 14);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.settings_item_container, 15);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.settings_item_language_container, 16);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.settings_item_language_title, 17);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.settings_item_language_value, 18);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.settings_item_acceleration_title, 19);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.settings_item_city_title, 20);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.settings_item_dongle_request_count_container, 21);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.settings_item_dongle_request_count_title, 22);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.settings_item_important_parameters_title, 23);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.settings_item_device_information_title, 24);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.settings_item_auto_trip_computer_container, 25);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.settings_item_auto_trip_computer_title, 26);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.settings_item_battery_optimization_container, 27);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.settings_item_battery_optimization_title, 28);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.settings_item_show_overly_title, 29);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.settings_item_back_up_title, 30);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.settings_item_trace_container, 31);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.settings_item_trace_title, 32);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.settings_item_orientation_container, 33);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.settings_item_orientation_title, 34);
    }
    // click callbacks, one per source id
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * The number in each callback name equals the source id given to its constructor; for example,
     * mCallback3 is built with id 3 and routes to onImportantParametersClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings walks the view tree under root and fills a 35-entry array, slots 0 to 34. It
     * finds slots 0 to 13 by binding tag and slots 14 to 34 through sViewsWithIds, so the size
     * must stay one more than the highest slot used.
     */
    public ActivitySettingsBindingFaImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes them in the exact order the superclass
     * constructor expects; swapping two entries would bind the wrong view to a field. The argument
     * 1 is the number of observed local fields: only the LiveData at local id 0.
     */
    private ActivitySettingsBindingFaImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Resets the tags that mapBindings used to locate these fourteen views, so no layout tag
        // is left on them once they are stored in fields.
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
        // Stores this binding on the root view so that it can later be looked up from the root.
        setRootTag(root);
        // listeners
        mCallback8 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 8);
        mCallback3 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 3);
        mCallback1 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 1);
        mCallback9 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 9);
        mCallback4 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 4);
        mCallback2 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 2);
        mCallback10 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 10);
        mCallback5 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 5);
        mCallback7 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 7);
        mCallback6 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 6);
        // Runs last, after every callback exists, so that the first executeBindings can attach all
        // ten listeners and fill in the values.
        invalidateAll();
    }

    /**
     * Assigns 0x4 (flag 2) rather than OR-ing it in. That one bit passes both the 0x4 test and the
     * 0x7 test in executeBindings, so a single pass rewires listeners and rereads every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true from any flag being set until executeBindings copies and clears the mask. The
     * read takes the same lock the writers hold.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 32, the viewModel variable, and returns false for any other id so the caller
     * knows it was not handled. A non-null value of another type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32: id of the viewModel variable
        if (32 == variableId) {
            setViewModel((ir.soldetia.soldetiaBT.viewmodel.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets flag 1 (0x2), then notifies observers of property 32 and
     * schedules a rebind. Because 0x2 lies inside 0x7, the next pass rereads viewData and
     * re-registers on the new LiveData. Listeners are not rewired, since 0x4 is not set, but each
     * click reads mViewModel afresh.
     */
    @Override
    public void setViewModel(@Nullable ir.soldetia.soldetiaBT.viewmodel.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Local field 0 is the slot that executeBindings registers the viewData LiveData under. Any
     * other id returns false, which means no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewData((androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.viewmodel.SettingsViewModel.ViewData>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the LiveData emitted a new value. Flag 0 (0x1) is set and true is
     * returned, so the base class schedules a rebind; other field ids are ignored.
     */
    private boolean onChangeViewModelViewData(androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.viewmodel.SettingsViewModel.ViewData> ViewModelViewData, int fieldId) {
        // 0: the whole object changed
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
        // The mask is copied and zeroed under the lock. A change that arrives while the views are
        // being updated then sets a fresh bit and triggers another pass instead of being wiped
        // out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelViewDataAutoTripComputerStatus = null;
        java.lang.Boolean viewModelViewDataTracingStatus = null;
        java.lang.Boolean viewModelViewDataBatteryOptimizerStatus = null;
        java.lang.String viewModelViewDataAccelerationValue = null;
        java.lang.String viewModelViewDataCurrentCity = null;
        java.lang.String viewModelViewDataDongleRequestCount = null;
        java.lang.Boolean viewModelViewDataLandOrientationStatus = null;
        // Reads mViewModel once into a local, so every read in this pass works on the same
        // instance even if setViewModel runs meanwhile.
        ir.soldetia.soldetiaBT.viewmodel.SettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.viewmodel.SettingsViewModel.ViewData> viewModelViewData = null;
        boolean viewModelViewDataAutoTripComputerStatusGetValueViewModelObservableField = false;
        boolean viewModelViewDataTracingStatusGetValueViewModelObservableField = false;
        ir.soldetia.soldetiaBT.viewmodel.SettingsViewModel.ViewData viewModelViewDataGetValue = null;
        boolean viewModelViewDataBatteryOptimizerStatusGetValueViewModelObservableField = false;
        boolean viewModelViewDataLandOrientationStatusGetValueViewModelObservableField = false;

        // 0x7 is true when any of flags 0, 1 or 2 is set, whether from a LiveData emission, a new
        // view model or invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewData
                    viewModelViewData = viewModel.getViewData();
                }
                // Runs even when viewModelViewData is null. Slot 0 then stops observing any
                // earlier LiveData; otherwise it observes the current one, so its later emissions
                // come back through onFieldChange with local id 0.
                updateLiveDataRegistration(0, viewModelViewData);

                // The reads form a null chain. If the view model, its LiveData or the LiveData's
                // current value is null, every field local stays null.
                if (viewModelViewData != null) {
                    // read viewModel.viewData.getValue()
                    viewModelViewDataGetValue = viewModelViewData.getValue();
                }

                // After this block, safeUnbox turns each null Boolean into false. With no value
                // posted yet, all four switches are unchecked and the three texts are set to null.
                // With tracingStatus true, only the trace toggle is checked.
                if (viewModelViewDataGetValue != null) {
                    // read viewModel.viewData.getValue().autoTripComputerStatus
                    viewModelViewDataAutoTripComputerStatus = viewModelViewDataGetValue.getAutoTripComputerStatus();
                    // read viewModel.viewData.getValue().dongleRequestCount
                    viewModelViewDataDongleRequestCount = viewModelViewDataGetValue.getDongleRequestCount();
                    // read viewModel.viewData.getValue().tracingStatus
                    viewModelViewDataTracingStatus = viewModelViewDataGetValue.getTracingStatus();
                    // read viewModel.viewData.getValue().accelerationValue
                    viewModelViewDataAccelerationValue = viewModelViewDataGetValue.getAccelerationValue();
                    // read viewModel.viewData.getValue().landOrientationStatus
                    viewModelViewDataLandOrientationStatus = viewModelViewDataGetValue.getLandOrientationStatus();
                    // read viewModel.viewData.getValue().currentCity
                    viewModelViewDataCurrentCity = viewModelViewDataGetValue.getCurrentCity();
                    // read viewModel.viewData.getValue().batteryOptimizerStatus
                    viewModelViewDataBatteryOptimizerStatus = viewModelViewDataGetValue.getBatteryOptimizerStatus();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewData.getValue().autoTripComputerStatus)
                viewModelViewDataAutoTripComputerStatusGetValueViewModelObservableField = androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewDataAutoTripComputerStatus);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewData.getValue().tracingStatus)
                viewModelViewDataTracingStatusGetValueViewModelObservableField = androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewDataTracingStatus);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewData.getValue().batteryOptimizerStatus)
                viewModelViewDataBatteryOptimizerStatusGetValueViewModelObservableField = androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewDataBatteryOptimizerStatus);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewData.getValue().landOrientationStatus)
                viewModelViewDataLandOrientationStatusGetValueViewModelObservableField = androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewDataLandOrientationStatus);
        }
        // Only flag 2, set by invalidateAll, enters here, so listeners are attached on the first
        // pass and on full invalidations. The callback objects are final and look up the view
        // model at click time, so they need no rewiring when it changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.settingsItemAccelerationContainer.setOnClickListener(mCallback1);
            this.settingsItemAutoTripComputerToggle.setOnClickListener(mCallback5);
            this.settingsItemBackUpContainer.setOnClickListener(mCallback8);
            this.settingsItemBatteryOptimizationToggle.setOnClickListener(mCallback6);
            this.settingsItemCityContainer.setOnClickListener(mCallback2);
            this.settingsItemDeviceInformationContainer.setOnClickListener(mCallback4);
            this.settingsItemImportantParametersContainer.setOnClickListener(mCallback3);
            this.settingsItemOrientationToggle.setOnClickListener(mCallback10);
            this.settingsItemShowOverlyContainer.setOnClickListener(mCallback7);
            this.settingsItemTraceToggle.setOnClickListener(mCallback9);
        }
        // Uses the same 0x7 test as the reads above, so values are written exactly when they were
        // read. For example, a mask of 0x1 from a LiveData emission skips the listener block but
        // refreshes all seven views.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsItemAccelerationValue, viewModelViewDataAccelerationValue);
            // The four switches also carry click listeners. Their checked state is rewritten from
            // the ViewData on each pass, so the value held by the view model decides what they
            // show after a rebind.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.settingsItemAutoTripComputerToggle, viewModelViewDataAutoTripComputerStatusGetValueViewModelObservableField);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.settingsItemBatteryOptimizationToggle, viewModelViewDataBatteryOptimizerStatusGetValueViewModelObservableField);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsItemCityValue, viewModelViewDataCurrentCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsItemDongleRequestCountValue, viewModelViewDataDongleRequestCount);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.settingsItemOrientationToggle, viewModelViewDataLandOrientationStatusGetValueViewModelObservableField);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.settingsItemTraceToggle, viewModelViewDataTracingStatusGetValueViewModelObservableField);
        }
    }

    /**
     * Receives every click from the ten callbacks. sourceId is the id each callback was built
     * with, and an id outside 1 to 10 matches no case and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ir.soldetia.soldetiaBT.viewmodel.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Source ids map to views as follows: 1 acceleration container, 2 city container, 3
        // important parameters container, 4 device information container, 5 auto trip computer
        // toggle, 6 battery optimization toggle, 7 show overly container, 8 back up container, 9
        // trace toggle, 10 orientation toggle.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The click is dropped while no view model is set. Checking the local copy means a
                // concurrent setViewModel(null) cannot clear it between the test and the call.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAccelerationClicked();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The city container forwards to onChooseCityClicked; the chosen city comes
                    // back later as currentCity in the ViewData.
                    viewModel.onChooseCityClicked();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onImportantParametersClicked();
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeviceInformationClicked();
                }
                break;
            }
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Only the handler is called here. The switch's shown state is set again from
                    // autoTripComputerStatus on the next rebind.
                    viewModel.onAutoTripComputerClicked();
                }
                break;
            }
            case 6: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBatteryOptimizationClicked();
                }
                break;
            }
            case 7: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShowOverlyClicked();
                }
                break;
            }
            case 8: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The handler name is used exactly as the view model declares it.
                    viewModel.onBackUpCLicked();
                }
                break;
            }
            case 9: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Both toggles in this group forward to change handlers rather than click
                    // handlers. Their checked states come from tracingStatus and
                    // landOrientationStatus on the next rebind.
                    viewModel.onTracingChanged();
                }
                break;
            }
            case 10: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Same null guard as every other case. The break keeps control from falling
                    // into the end of the switch.
                    viewModel.onOrientationChanged();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
