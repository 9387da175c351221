/*
 * Binds a vehicle configuration screen's views to a VehicleConfigurationViewModel in both
 * directions. Values reach the views through executeBindings, which reads three LiveData sources:
 * the save-in-progress flag, the car profile photo bytes and the VehicleConfigurationViewData
 * object. These fill the texts, the visibilities and the photo, and each step runs only when its
 * bits in mDirtyFlags are set. Edits flow back through six InverseBindingListener fields that copy
 * a field's text into the current VehicleConfigurationViewData value, and the OK button's click
 * reaches the view model's onSaveClicked. mDirtyFlags is the shared state and is guarded by
 * synchronized(this): setters and change callbacks OR bits into it and request a rebind, and
 * executeBindings takes and clears it before reading.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.BR;
import ir.soldetia.soldetiaBT.R;

/**
 * Implements the OnClickListener.Listener callback so that the one listener object built in the
 * constructor with id 1 routes btnOK clicks into _internalCallbackOnClick. View fields such as
 * btnOK and firstPlateNumbers come from the FragmentConfigurationVehicleBinding superclass, while
 * this class keeps the root view, the click callback and the dirty bits.
 */
public class FragmentConfigurationVehicleBindingFaImpl extends FragmentConfigurationVehicleBinding implements ir.soldetia.soldetiaBT.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included from elsewhere, so mapBindings gets null here and fills only this
     * layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids with no binding expression to fixed slots 19 through 33 of the bindings array,
     * so the constructor can pick them out by index; slots 0 to 18 are filled by mapBindings
     * without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads and shared by every instance, because the id-to-slot
        // layout never changes between instances.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vehicle_scroll_view, 19);
        sViewsWithIds.put(R.id.vehicle_configuration_car_name_title, 20);
        sViewsWithIds.put(R.id.constraintLayout5, 21);
        sViewsWithIds.put(R.id.imageView17, 22);
        sViewsWithIds.put(R.id.constraintLayout11, 23);
        sViewsWithIds.put(R.id.textViewIranYekan1, 24);
        // The spinners are reachable only through these slots. For example,
        // vehicle_spinner_manufacturer lands in slot 25, which the private constructor casts to
        // SpinnerTextView, and vehicle_spinner_engine_volume lands in slot 33.
        sViewsWithIds.put(R.id.vehicle_spinner_manufacturer, 25);
        sViewsWithIds.put(R.id.textViewIranYekan2, 26);
        sViewsWithIds.put(R.id.vehicle_spinner_car, 27);
        sViewsWithIds.put(R.id.textViewIranYekan3, 28);
        sViewsWithIds.put(R.id.textViewIranYekan4, 29);
        sViewsWithIds.put(R.id.textViewIranYekan5, 30);
        sViewsWithIds.put(R.id.vehicle_spinner_car_color, 31);
        sViewsWithIds.put(R.id.textViewIranYekan6, 32);
        sViewsWithIds.put(R.id.vehicle_spinner_engine_volume, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The single click listener for btnOK, built in the constructor with id 1. It is attached in
     * executeBindings only when the whole-binding bit 0x10 is set, and its clicks end in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener firstPlateNumbersandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires from the text watcher that executeBindings attaches to firstPlateNumbers, after
        // that field's text changes; the text is read before anything else so the value stored is
        // exactly what the field shows.
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicleConfigurationViewData.firstPlateNumber
            //         is viewModel.vehicleConfigurationViewData.setFirstPlateNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstPlateNumbers);
            // localize variables for thread safety
            // viewModel
            ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleConfigurationViewModel viewModel = mVehicleConfigurationViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.vehicleConfigurationViewData
            androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.configuration.VehicleConfigurationViewData> viewModelVehicleConfigurationViewData = null;
            // viewModel.vehicleConfigurationViewData != null
            boolean viewModelVehicleConfigurationViewDataJavaLangObjectNull = false;
            // viewModel.vehicleConfigurationViewData.getValue()
            ir.soldetia.soldetiaBT.communication.model.viewData.configuration.VehicleConfigurationViewData viewModelVehicleConfigurationViewDataGetValue = null;



            // Each link of the chain is tested for null: the view model, then its LiveData, then
            // the LiveData's current value. If any link is missing, the typed text is dropped
            // without error and stays only in the EditTextEx.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The LiveData is fetched fresh on each edit, so the text goes to whatever object
                // the view model exposes at that moment, not to one captured when the listener was
                // wired.
                viewModelVehicleConfigurationViewData = viewModel.getVehicleConfigurationViewData();

                viewModelVehicleConfigurationViewDataJavaLangObjectNull = (viewModelVehicleConfigurationViewData) != (null);
                if (viewModelVehicleConfigurationViewDataJavaLangObjectNull) {


                    // getValue returns the object currently held. Until the view model supplies
                    // one, it is null and the edit is skipped.
                    viewModelVehicleConfigurationViewDataGetValue = viewModelVehicleConfigurationViewData.getValue();
                    if (viewModelVehicleConfigurationViewDataGetValue != null) {

                        // Writes into the object the LiveData already holds instead of handing it
                        // a new value. This listener calls no setValue and sets no bit in
                        // mDirtyFlags, so the field and the stored text already agree. For
                        // example, typing 12 leaves firstPlateNumber as "12" on that held object.
                        viewModelVehicleConfigurationViewDataGetValue.setFirstPlateNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener plateLetterandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same three-step null walk as the first-plate listener, fed by the plateLetter field and
        // ending in setPlateLetter; a missing view model, LiveData or value drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicleConfigurationViewData.plateLetter
            //         is viewModel.vehicleConfigurationViewData.setPlateLetter((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(plateLetter);
            // localize variables for thread safety
            // viewModel.vehicleConfigurationViewData
            androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.configuration.VehicleConfigurationViewData> viewModelVehicleConfigurationViewData = null;
            // viewModel
            ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleConfigurationViewModel viewModel = mVehicleConfigurationViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.vehicleConfigurationViewData != null
            boolean viewModelVehicleConfigurationViewDataJavaLangObjectNull = false;
            // viewModel.vehicleConfigurationViewData.getValue()
            ir.soldetia.soldetiaBT.communication.model.viewData.configuration.VehicleConfigurationViewData viewModelVehicleConfigurationViewDataGetValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVehicleConfigurationViewData = viewModel.getVehicleConfigurationViewData();

                viewModelVehicleConfigurationViewDataJavaLangObjectNull = (viewModelVehicleConfigurationViewData) != (null);
                if (viewModelVehicleConfigurationViewDataJavaLangObjectNull) {


                    viewModelVehicleConfigurationViewDataGetValue = viewModelVehicleConfigurationViewData.getValue();
                    if (viewModelVehicleConfigurationViewDataGetValue != null) {

                        // Stores the raw text without trimming or checking length, so whatever the
                        // field holds, including an empty string, becomes the plate letter.
                        viewModelVehicleConfigurationViewDataGetValue.setPlateLetter(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener regionPalteNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fed by the regionPalteNumber field; its text reaches setRegionPlateNumber under the same
        // three null checks.
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicleConfigurationViewData.regionPlateNumber
            //         is viewModel.vehicleConfigurationViewData.setRegionPlateNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regionPalteNumber);
            // localize variables for thread safety
            // viewModel.vehicleConfigurationViewData
            androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.configuration.VehicleConfigurationViewData> viewModelVehicleConfigurationViewData = null;
            // viewModel
            ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleConfigurationViewModel viewModel = mVehicleConfigurationViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.vehicleConfigurationViewData != null
            boolean viewModelVehicleConfigurationViewDataJavaLangObjectNull = false;
            // viewModel.vehicleConfigurationViewData.getValue()
            ir.soldetia.soldetiaBT.communication.model.viewData.configuration.VehicleConfigurationViewData viewModelVehicleConfigurationViewDataGetValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVehicleConfigurationViewData = viewModel.getVehicleConfigurationViewData();

                viewModelVehicleConfigurationViewDataJavaLangObjectNull = (viewModelVehicleConfigurationViewData) != (null);
                if (viewModelVehicleConfigurationViewDataJavaLangObjectNull) {


                    viewModelVehicleConfigurationViewDataGetValue = viewModelVehicleConfigurationViewData.getValue();
                    if (viewModelVehicleConfigurationViewDataGetValue != null) {

                        viewModelVehicleConfigurationViewDataGetValue.setRegionPlateNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener secondPalteNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fed by the secondPalteNumber field; its text reaches setSecondPlateNumber under the same
        // three null checks as the other plate listeners.
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicleConfigurationViewData.secondPlateNumber
            //         is viewModel.vehicleConfigurationViewData.setSecondPlateNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondPalteNumber);
            // localize variables for thread safety
            // viewModel.vehicleConfigurationViewData
            androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.configuration.VehicleConfigurationViewData> viewModelVehicleConfigurationViewData = null;
            // viewModel
            ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleConfigurationViewModel viewModel = mVehicleConfigurationViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.vehicleConfigurationViewData != null
            boolean viewModelVehicleConfigurationViewDataJavaLangObjectNull = false;
            // viewModel.vehicleConfigurationViewData.getValue()
            ir.soldetia.soldetiaBT.communication.model.viewData.configuration.VehicleConfigurationViewData viewModelVehicleConfigurationViewDataGetValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVehicleConfigurationViewData = viewModel.getVehicleConfigurationViewData();

                viewModelVehicleConfigurationViewDataJavaLangObjectNull = (viewModelVehicleConfigurationViewData) != (null);
                if (viewModelVehicleConfigurationViewDataJavaLangObjectNull) {


                    viewModelVehicleConfigurationViewDataGetValue = viewModelVehicleConfigurationViewData.getValue();
                    if (viewModelVehicleConfigurationViewDataGetValue != null) {

                        viewModelVehicleConfigurationViewDataGetValue.setSecondPlateNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener vehicleBuiltYearandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fed by the vehicleBuiltYear field. The year is kept as a String and nothing here parses
        // or range-checks it, so text such as "abcd" is stored as typed.
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicleConfigurationViewData.builtYear
            //         is viewModel.vehicleConfigurationViewData.setBuiltYear((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(vehicleBuiltYear);
            // localize variables for thread safety
            // viewModel.vehicleConfigurationViewData
            androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.configuration.VehicleConfigurationViewData> viewModelVehicleConfigurationViewData = null;
            // viewModel
            ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleConfigurationViewModel viewModel = mVehicleConfigurationViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.vehicleConfigurationViewData != null
            boolean viewModelVehicleConfigurationViewDataJavaLangObjectNull = false;
            // viewModel.vehicleConfigurationViewData.getValue()
            ir.soldetia.soldetiaBT.communication.model.viewData.configuration.VehicleConfigurationViewData viewModelVehicleConfigurationViewDataGetValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVehicleConfigurationViewData = viewModel.getVehicleConfigurationViewData();

                viewModelVehicleConfigurationViewDataJavaLangObjectNull = (viewModelVehicleConfigurationViewData) != (null);
                if (viewModelVehicleConfigurationViewDataJavaLangObjectNull) {


                    viewModelVehicleConfigurationViewDataGetValue = viewModelVehicleConfigurationViewData.getValue();
                    if (viewModelVehicleConfigurationViewDataGetValue != null) {

                        viewModelVehicleConfigurationViewDataGetValue.setBuiltYear(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener vehicleVinNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fed by the vehicleVinNumber field and ending in setVinNumber. Like the others, it reads
        // mVehicleConfigurationViewModel at fire time, so a view model swapped in later receives
        // edits without rewiring.
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicleConfigurationViewData.vinNumber
            //         is viewModel.vehicleConfigurationViewData.setVinNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(vehicleVinNumber);
            // localize variables for thread safety
            // viewModel
            ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleConfigurationViewModel viewModel = mVehicleConfigurationViewModel;
            // viewModel.vehicleConfigurationViewData
            androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.configuration.VehicleConfigurationViewData> viewModelVehicleConfigurationViewData = null;
            // viewModel.vehicleConfigurationViewData != null
            boolean viewModelVehicleConfigurationViewDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.vehicleConfigurationViewData.getValue()
            ir.soldetia.soldetiaBT.communication.model.viewData.configuration.VehicleConfigurationViewData viewModelVehicleConfigurationViewDataGetValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVehicleConfigurationViewData = viewModel.getVehicleConfigurationViewData();

                viewModelVehicleConfigurationViewDataJavaLangObjectNull = (viewModelVehicleConfigurationViewData) != (null);
                if (viewModelVehicleConfigurationViewDataJavaLangObjectNull) {


                    viewModelVehicleConfigurationViewDataGetValue = viewModelVehicleConfigurationViewData.getValue();
                    if (viewModelVehicleConfigurationViewDataGetValue != null) {

                        viewModelVehicleConfigurationViewDataGetValue.setVinNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Collects 34 view slots from root. mapBindings walks the view tree and places each view at
     * its index, using sViewsWithIds for slots 19 to 33, and the private constructor then casts
     * them by position.
     */
    public FragmentConfigurationVehicleBindingFaImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentConfigurationVehicleBindingFaImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observed LiveData slots, which matches localFieldId 0
        // to 2 in onFieldChange. Every index below must agree with the layout: for example, slot 4
        // is cast to EditTextEx and slot 19, the scroll view from sViewsWithIds, to ScrollView. A
        // mismatch fails with ClassCastException here.
        super(bindingComponent, root, 3
            , (ir.soldetia.soldetiaBT.view.ButtonEx) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (ir.soldetia.soldetiaBT.view.EditTextEx) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (ir.soldetia.soldetiaBT.view.EditTextEx) bindings[5]
            , (android.widget.ProgressBar) bindings[18]
            , (ir.soldetia.soldetiaBT.view.EditTextEx) bindings[7]
            , (ir.soldetia.soldetiaBT.view.EditTextEx) bindings[6]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[24]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[26]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[28]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[29]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[30]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[32]
            , (ir.soldetia.soldetiaBT.view.EditTextEx) bindings[12]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[13]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[11]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[3]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[10]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[8]
            , (android.widget.ScrollView) bindings[19]
            , (ir.soldetia.soldetiaBT.view.SpinnerTextView) bindings[27]
            , (ir.soldetia.soldetiaBT.view.SpinnerTextView) bindings[31]
            , (ir.soldetia.soldetiaBT.view.SpinnerTextView) bindings[33]
            , (ir.soldetia.soldetiaBT.view.SpinnerTextView) bindings[25]
            , (ir.soldetia.soldetiaBT.view.EditTextEx) bindings[14]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[15]
            );
        // Clears the marker tags that mapBindings used to find slots 0 to 18. All 19 such views,
        // the root included, are cleared before setRootTag records this binding on the root.
        this.btnOK.setTag(null);
        this.firstPlateNumbers.setTag(null);
        // The root ConstraintLayout, slot 0, is held in this class rather than passed up, since
        // only this class touches it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plateLetter.setTag(null);
        this.progressSaveVehicleConfiguration.setTag(null);
        this.regionPalteNumber.setTag(null);
        this.secondPalteNumber.setTag(null);
        this.vehicleBuiltYear.setTag(null);
        this.vehicleBuiltYearHint.setTag(null);
        this.vehicleCarHint.setTag(null);
        this.vehicleConfigurationCarName.setTag(null);
        this.vehicleConfigurationCarProfilePhoto.setTag(null);
        this.vehicleConfigurationCarProfileSection.setTag(null);
        this.vehicleEngineVolumeHint.setTag(null);
        this.vehicleManufacturerContainer.setTag(null);
        this.vehicleManufacturerHint.setTag(null);
        this.vehiclePlateHint.setTag(null);
        this.vehicleVinNumber.setTag(null);
        this.vehicleVinNumberHint.setTag(null);
        setRootTag(root);
        // listeners
        mCallback103 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 1);
        // Runs last so that every view field and both kinds of listener exist before the first
        // pass. It replaces the all-ones start value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone is enough: every mask tested in
                // executeBindings (0x19, 0x1a, 0x1c and 0x1f) contains it. The next pass therefore
                // reloads all three LiveData sources, rewires the click and text listeners, and
                // refreshes every bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due. There are no included child bindings to ask, so the
            // flags alone decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one this layout accepts, and setVehicleConfigurationViewModel
        // announces the same id through notifyPropertyChanged. Any other id returns false and the
        // object is ignored; a wrong type under id 3 throws ClassCastException from the cast.
        if (3 == variableId) {
            setVehicleConfigurationViewModel((ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleConfigurationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVehicleConfigurationViewModel(@Nullable ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleConfigurationViewModel VehicleConfigurationViewModel) {
        // Stores the view model before raising bit 0x8, so a pass that sees the bit also sees the
        // new object. Null is allowed: the next pass reads no LiveData and registers null in all
        // three slots, which stops observing the previous view model's sources.
        this.mVehicleConfigurationViewModel = VehicleConfigurationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        // Schedules the pass that reads the new view model's three LiveData sources under the
        // masks that include 0x8.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings:
        // 0 for the save flag, 1 for the photo and 2 for the view data. Returning true tells the
        // base class a rebind is needed; an unknown slot returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVehicleConfigurationViewModelIsSaveInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVehicleConfigurationViewModelCarProfilePhoto((androidx.lifecycle.LiveData<byte[]>) object, fieldId);
            case 2 :
                return onChangeVehicleConfigurationViewModelVehicleConfigurationViewData((androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.configuration.VehicleConfigurationViewData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVehicleConfigurationViewModelIsSaveInProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VehicleConfigurationViewModelIsSaveInProgress, int fieldId) {
        // Only the whole-object id BR._all counts, and a LiveData observer reports its changes
        // under that id. Each new save-flag value therefore sets bit 0x1, which the 0x19 and 0x1f
        // masks pick up.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVehicleConfigurationViewModelCarProfilePhoto(androidx.lifecycle.LiveData<byte[]> VehicleConfigurationViewModelCarProfilePhoto, int fieldId) {
        // Bit 0x2 marks a new photo value. Only the 0x1a branch and the setStreamData step depend
        // on it, so a new photo touches no text or visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVehicleConfigurationViewModelVehicleConfigurationViewData(androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.configuration.VehicleConfigurationViewData> VehicleConfigurationViewModelVehicleConfigurationViewData, int fieldId) {
        // Bit 0x4 marks a new VehicleConfigurationViewData value. It drives every text and hint
        // visibility through the 0x1c mask, but neither the progress bar nor the photo.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the bits and clears them inside the lock, so a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all three branches below work on the same view model even if
        // a setter runs during the pass.
        ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleConfigurationViewModel viewModel = mVehicleConfigurationViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vehicleConfigurationViewModelIsSaveInProgress = null;
        java.lang.Boolean vehicleConfigurationViewModelIsSaveInProgressGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveInProgress = false;
        int viewModelSaveInProgressViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<byte[]> vehicleConfigurationViewModelCarProfilePhoto = null;
        byte[] vehicleConfigurationViewModelCarProfilePhotoGetValue = null;
        androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.configuration.VehicleConfigurationViewData> vehicleConfigurationViewModelVehicleConfigurationViewData = null;
        ir.soldetia.soldetiaBT.communication.model.viewData.configuration.VehicleConfigurationViewData vehicleConfigurationViewModelVehicleConfigurationViewDataGetValue = null;
        java.lang.String vehicleConfigurationViewModelVehicleConfigurationViewDataFirstPlateNumber = null;
        java.lang.String vehicleConfigurationViewModelVehicleConfigurationViewDataSecondPlateNumber = null;
        java.lang.String vehicleConfigurationViewModelVehicleConfigurationViewDataRegionPlateNumber = null;
        java.lang.String vehicleConfigurationViewModelVehicleConfigurationViewDataPlateLetter = null;
        java.lang.String vehicleConfigurationViewModelVehicleConfigurationViewDataVinNumber = null;
        java.lang.String vehicleConfigurationViewModelVehicleConfigurationViewDataBuiltYear = null;
        java.lang.String vehicleConfigurationViewModelVehicleConfigurationViewDataCarName = null;
        java.lang.Boolean vehicleConfigurationViewModelVehicleConfigurationViewDataBuiltYearHintVisibility = null;
        java.lang.Boolean vehicleConfigurationViewModelVehicleConfigurationViewDataFactoryFieldsVisibility = null;
        java.lang.Boolean vehicleConfigurationViewModelVehicleConfigurationViewDataVinNumberHintVisibility = null;
        java.lang.Boolean vehicleConfigurationViewModelVehicleConfigurationViewDataManufacturerHintVisibility = null;
        java.lang.Boolean vehicleConfigurationViewModelVehicleConfigurationViewDataEngineVolumeHintVisibility = null;
        java.lang.Boolean vehicleConfigurationViewModelVehicleConfigurationViewDataPlateNumberHintVisibility = null;
        java.lang.Boolean vehicleConfigurationViewModelVehicleConfigurationViewDataCarHintVisibility = null;
        boolean safeUnboxBuiltYearHintVisibility = false;
        boolean safeUnboxFactoryFieldsVisibility = false;
        boolean safeUnboxVinNumberHintVisibility = false;
        boolean safeUnboxManufacturerHintVisibility = false;
        boolean safeUnboxEngineVolumeHintVisibility = false;
        boolean safeUnboxPlateNumberHintVisibility = false;
        boolean safeUnboxCarHintVisibility = false;
        int builtYearHintVisibilityViewVISIBLEViewGONE = 0;
        int factoryFieldsVisibilityViewVISIBLEViewGONE = 0;
        int factoryFieldsVisibilityViewGONEViewVISIBLE = 0;
        int vinNumberHintVisibilityViewVISIBLEViewGONE = 0;
        int manufacturerHintVisibilityViewVISIBLEViewGONE = 0;
        int engineVolumeHintVisibilityViewVISIBLEViewGONE = 0;
        int plateNumberHintVisibilityViewVISIBLEViewGONE = 0;
        int carHintVisibilityViewVISIBLEViewGONE = 0;

        // 0x1f covers the five low bits: the three LiveData sources, the view model and a full
        // invalidation. The higher bits are set only by this method's own branches further down,
        // so they cannot start these reads.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, so the save flag is re-read on a full invalidation, on a
            // new view model or on a new save-flag value.
            if ((dirtyFlags & 0x19L) != 0) {

                    // With no view model this LiveData stays null, and the registration that
                    // follows then clears slot 0.
                    if (viewModel != null) {
                        // read viewModel.isSaveInProgress
                        vehicleConfigurationViewModelIsSaveInProgress = viewModel.isSaveInProgress();
                    }
                    // Registers slot 0 even when the LiveData is null, so replacing or clearing
                    // the view model moves the observation, and later values reach onFieldChange
                    // through case 0.
                    updateLiveDataRegistration(0, vehicleConfigurationViewModelIsSaveInProgress);


                    if (vehicleConfigurationViewModelIsSaveInProgress != null) {
                        // read viewModel.isSaveInProgress.getValue()
                        vehicleConfigurationViewModelIsSaveInProgressGetValue = vehicleConfigurationViewModelIsSaveInProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSaveInProgress.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveInProgress = androidx.databinding.ViewDataBinding.safeUnbox(vehicleConfigurationViewModelIsSaveInProgressGetValue);
                // safeUnbox turns a null Boolean into false, so with no view model or no value yet
                // the progress bar ends up GONE. The branch taken is recorded in the local copy as
                // 0x400000 for true or 0x200000 for false.
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveInProgress) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSaveInProgress.getValue()) ? View.VISIBLE : View.GONE
                    viewModelSaveInProgressViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveInProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is 0x10 | 0x8 | 0x2. The photo bytes are fetched as they are, and a null
            // LiveData or a null value leaves the array null for setStreamData.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carProfilePhoto
                        vehicleConfigurationViewModelCarProfilePhoto = viewModel.getCarProfilePhoto();
                    }
                    // Slot 1 observes the photo LiveData, so each new byte array sets bit 0x2
                    // through onFieldChange case 1.
                    updateLiveDataRegistration(1, vehicleConfigurationViewModelCarProfilePhoto);


                    if (vehicleConfigurationViewModelCarProfilePhoto != null) {
                        // read viewModel.carProfilePhoto.getValue()
                        vehicleConfigurationViewModelCarProfilePhotoGetValue = vehicleConfigurationViewModelCarProfilePhoto.getValue();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4. This branch reads every text and flag of the view data in
            // one pass, so any new value reloads all fourteen fields together.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicleConfigurationViewData
                        vehicleConfigurationViewModelVehicleConfigurationViewData = viewModel.getVehicleConfigurationViewData();
                    }
                    // Slot 2 observes the view-data LiveData, and its changes come back through
                    // onFieldChange case 2 as bit 0x4.
                    updateLiveDataRegistration(2, vehicleConfigurationViewModelVehicleConfigurationViewData);


                    if (vehicleConfigurationViewModelVehicleConfigurationViewData != null) {
                        // read viewModel.vehicleConfigurationViewData.getValue()
                        vehicleConfigurationViewModelVehicleConfigurationViewDataGetValue = vehicleConfigurationViewModelVehicleConfigurationViewData.getValue();
                    }

                // With a null value, every string stays null and every flag stays null, and the
                // unboxing that follows makes all seven flags false, hiding every hint.
                if (vehicleConfigurationViewModelVehicleConfigurationViewDataGetValue != null) {
                    // read viewModel.vehicleConfigurationViewData.getValue().builtYearHintVisibility
                    vehicleConfigurationViewModelVehicleConfigurationViewDataBuiltYearHintVisibility = vehicleConfigurationViewModelVehicleConfigurationViewDataGetValue.getBuiltYearHintVisibility();
                    // read viewModel.vehicleConfigurationViewData.getValue().factoryFieldsVisibility
                    vehicleConfigurationViewModelVehicleConfigurationViewDataFactoryFieldsVisibility = vehicleConfigurationViewModelVehicleConfigurationViewDataGetValue.getFactoryFieldsVisibility();
                    // read viewModel.vehicleConfigurationViewData.getValue().vinNumberHintVisibility
                    vehicleConfigurationViewModelVehicleConfigurationViewDataVinNumberHintVisibility = vehicleConfigurationViewModelVehicleConfigurationViewDataGetValue.getVinNumberHintVisibility();
                    // read viewModel.vehicleConfigurationViewData.getValue().secondPlateNumber
                    vehicleConfigurationViewModelVehicleConfigurationViewDataSecondPlateNumber = vehicleConfigurationViewModelVehicleConfigurationViewDataGetValue.getSecondPlateNumber();
                    // read viewModel.vehicleConfigurationViewData.getValue().vinNumber
                    vehicleConfigurationViewModelVehicleConfigurationViewDataVinNumber = vehicleConfigurationViewModelVehicleConfigurationViewDataGetValue.getVinNumber();
                    // read viewModel.vehicleConfigurationViewData.getValue().firstPlateNumber
                    vehicleConfigurationViewModelVehicleConfigurationViewDataFirstPlateNumber = vehicleConfigurationViewModelVehicleConfigurationViewDataGetValue.getFirstPlateNumber();
                    // read viewModel.vehicleConfigurationViewData.getValue().manufacturerHintVisibility
                    vehicleConfigurationViewModelVehicleConfigurationViewDataManufacturerHintVisibility = vehicleConfigurationViewModelVehicleConfigurationViewDataGetValue.getManufacturerHintVisibility();
                    // read viewModel.vehicleConfigurationViewData.getValue().engineVolumeHintVisibility
                    vehicleConfigurationViewModelVehicleConfigurationViewDataEngineVolumeHintVisibility = vehicleConfigurationViewModelVehicleConfigurationViewDataGetValue.getEngineVolumeHintVisibility();
                    // read viewModel.vehicleConfigurationViewData.getValue().builtYear
                    vehicleConfigurationViewModelVehicleConfigurationViewDataBuiltYear = vehicleConfigurationViewModelVehicleConfigurationViewDataGetValue.getBuiltYear();
                    // read viewModel.vehicleConfigurationViewData.getValue().regionPlateNumber
                    vehicleConfigurationViewModelVehicleConfigurationViewDataRegionPlateNumber = vehicleConfigurationViewModelVehicleConfigurationViewDataGetValue.getRegionPlateNumber();
                    // read viewModel.vehicleConfigurationViewData.getValue().plateNumberHintVisibility
                    vehicleConfigurationViewModelVehicleConfigurationViewDataPlateNumberHintVisibility = vehicleConfigurationViewModelVehicleConfigurationViewDataGetValue.getPlateNumberHintVisibility();
                    // read viewModel.vehicleConfigurationViewData.getValue().carHintVisibility
                    vehicleConfigurationViewModelVehicleConfigurationViewDataCarHintVisibility = vehicleConfigurationViewModelVehicleConfigurationViewDataGetValue.getCarHintVisibility();
                    // read viewModel.vehicleConfigurationViewData.getValue().plateLetter
                    vehicleConfigurationViewModelVehicleConfigurationViewDataPlateLetter = vehicleConfigurationViewModelVehicleConfigurationViewDataGetValue.getPlateLetter();
                    // read viewModel.vehicleConfigurationViewData.getValue().carName
                    vehicleConfigurationViewModelVehicleConfigurationViewDataCarName = vehicleConfigurationViewModelVehicleConfigurationViewDataGetValue.getCarName();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vehicleConfigurationViewData.getValue().builtYearHintVisibility)
                    safeUnboxBuiltYearHintVisibility = androidx.databinding.ViewDataBinding.safeUnbox(vehicleConfigurationViewModelVehicleConfigurationViewDataBuiltYearHintVisibility);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vehicleConfigurationViewData.getValue().factoryFieldsVisibility)
                    safeUnboxFactoryFieldsVisibility = androidx.databinding.ViewDataBinding.safeUnbox(vehicleConfigurationViewModelVehicleConfigurationViewDataFactoryFieldsVisibility);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vehicleConfigurationViewData.getValue().vinNumberHintVisibility)
                    safeUnboxVinNumberHintVisibility = androidx.databinding.ViewDataBinding.safeUnbox(vehicleConfigurationViewModelVehicleConfigurationViewDataVinNumberHintVisibility);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vehicleConfigurationViewData.getValue().manufacturerHintVisibility)
                    safeUnboxManufacturerHintVisibility = androidx.databinding.ViewDataBinding.safeUnbox(vehicleConfigurationViewModelVehicleConfigurationViewDataManufacturerHintVisibility);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vehicleConfigurationViewData.getValue().engineVolumeHintVisibility)
                    safeUnboxEngineVolumeHintVisibility = androidx.databinding.ViewDataBinding.safeUnbox(vehicleConfigurationViewModelVehicleConfigurationViewDataEngineVolumeHintVisibility);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vehicleConfigurationViewData.getValue().plateNumberHintVisibility)
                    safeUnboxPlateNumberHintVisibility = androidx.databinding.ViewDataBinding.safeUnbox(vehicleConfigurationViewModelVehicleConfigurationViewDataPlateNumberHintVisibility);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vehicleConfigurationViewData.getValue().carHintVisibility)
                    safeUnboxCarHintVisibility = androidx.databinding.ViewDataBinding.safeUnbox(vehicleConfigurationViewModelVehicleConfigurationViewDataCarHintVisibility);
                // Each visibility flag records its branch in a pair of high bits, a true bit and a
                // false bit. For example, 0x40000 and 0x20000 belong to the built-year hint. These
                // bits exist only in the local copy, never in mDirtyFlags.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(safeUnboxBuiltYearHintVisibility) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // factoryFieldsVisibility feeds two opposite results, so it sets two bits per
                // branch: 0x40 and 0x400 when true, 0x20 and 0x200 when false.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(safeUnboxFactoryFieldsVisibility) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // The remaining hint flags follow the same pattern with their own bit pairs:
                // vinNumber uses 0x100/0x80, manufacturer 0x100000/0x80000, engineVolume
                // 0x4000/0x2000, plateNumber 0x1000/0x800 and car 0x10000/0x8000.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(safeUnboxVinNumberHintVisibility) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(safeUnboxManufacturerHintVisibility) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(safeUnboxEngineVolumeHintVisibility) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(safeUnboxPlateNumberHintVisibility) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(safeUnboxCarHintVisibility) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vehicleConfigurationViewData.getValue().builtYearHintVisibility) ? View.VISIBLE : View.GONE
                    builtYearHintVisibilityViewVISIBLEViewGONE = ((safeUnboxBuiltYearHintVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vehicleConfigurationViewData.getValue().engineVolumeHintVisibility) ? View.VISIBLE : View.GONE
                    engineVolumeHintVisibilityViewVISIBLEViewGONE = ((safeUnboxEngineVolumeHintVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vehicleConfigurationViewData.getValue().plateNumberHintVisibility) ? View.VISIBLE : View.GONE
                    plateNumberHintVisibilityViewVISIBLEViewGONE = ((safeUnboxPlateNumberHintVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vehicleConfigurationViewData.getValue().factoryFieldsVisibility) ? View.VISIBLE : View.GONE
                    factoryFieldsVisibilityViewVISIBLEViewGONE = ((safeUnboxFactoryFieldsVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vehicleConfigurationViewData.getValue().factoryFieldsVisibility) ? View.GONE : View.VISIBLE
                    factoryFieldsVisibilityViewGONEViewVISIBLE = ((safeUnboxFactoryFieldsVisibility) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vehicleConfigurationViewData.getValue().carHintVisibility) ? View.VISIBLE : View.GONE
                    carHintVisibilityViewVISIBLEViewGONE = ((safeUnboxCarHintVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vehicleConfigurationViewData.getValue().vinNumberHintVisibility) ? View.VISIBLE : View.GONE
                    vinNumberHintVisibilityViewVISIBLEViewGONE = ((safeUnboxVinNumberHintVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vehicleConfigurationViewData.getValue().manufacturerHintVisibility) ? View.VISIBLE : View.GONE
                    manufacturerHintVisibilityViewVISIBLEViewGONE = ((safeUnboxManufacturerHintVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Listeners are wired only on a full invalidation because they do not depend on the view
        // model. The inverse listeners and the click callback read mVehicleConfigurationViewModel
        // each time they fire, so a new view model needs no rewiring.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnOK.setOnClickListener(mCallback103);
            // Passes null for the three plain text callbacks and supplies only the inverse
            // listener. Any text change in the field, whether typed or made by the setText calls
            // below, then runs that listener's onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstPlateNumbers, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstPlateNumbersandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.plateLetter, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, plateLetterandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regionPalteNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, regionPalteNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondPalteNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondPalteNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vehicleBuiltYear, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vehicleBuiltYearandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vehicleVinNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vehicleVinNumberandroidTextAttrChanged);
        }
        // Pushes the view data's texts and visibilities. TextViewBindingAdapter.setText leaves a
        // field alone when its content already matches, so the write-back from an inverse listener
        // does not loop back into the field.
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null string, as when no view data value exists, is handed to setText as null
            // rather than replaced with a default.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstPlateNumbers, vehicleConfigurationViewModelVehicleConfigurationViewDataFirstPlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateLetter, vehicleConfigurationViewModelVehicleConfigurationViewDataPlateLetter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regionPalteNumber, vehicleConfigurationViewModelVehicleConfigurationViewDataRegionPlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondPalteNumber, vehicleConfigurationViewModelVehicleConfigurationViewDataSecondPlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleBuiltYear, vehicleConfigurationViewModelVehicleConfigurationViewDataBuiltYear);
            // For example, builtYearHintVisibility Boolean.TRUE gives VISIBLE, while FALSE or null
            // gives GONE.
            this.vehicleBuiltYearHint.setVisibility(builtYearHintVisibilityViewVISIBLEViewGONE);
            this.vehicleCarHint.setVisibility(carHintVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleConfigurationCarName, vehicleConfigurationViewModelVehicleConfigurationViewDataCarName);
            // The car profile section takes the inverted result: factoryFieldsVisibility true
            // hides it and shows vehicleManufacturerContainer, and false does the reverse, so
            // exactly one of the two is visible after each pass.
            this.vehicleConfigurationCarProfileSection.setVisibility(factoryFieldsVisibilityViewGONEViewVISIBLE);
            this.vehicleEngineVolumeHint.setVisibility(engineVolumeHintVisibilityViewVISIBLEViewGONE);
            this.vehicleManufacturerContainer.setVisibility(factoryFieldsVisibilityViewVISIBLEViewGONE);
            this.vehicleManufacturerHint.setVisibility(manufacturerHintVisibilityViewVISIBLEViewGONE);
            this.vehiclePlateHint.setVisibility(plateNumberHintVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleVinNumber, vehicleConfigurationViewModelVehicleConfigurationViewDataVinNumber);
            this.vehicleVinNumberHint.setVisibility(vinNumberHintVisibilityViewVISIBLEViewGONE);
        }
        // The progress bar follows isSaveInProgress: true shows it, and false or null hides it.
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressSaveVehicleConfiguration.setVisibility(viewModelSaveInProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Hands the raw byte array to the app's SoldeTiaBindingAdapter.setStreamData. The
            // array may be null when the view model, its photo LiveData or its value is missing.
            ir.soldetia.soldetiaBT.view.bindingAdapter.SoldeTiaBindingAdapter.setStreamData(this.vehicleConfigurationCarProfilePhoto, vehicleConfigurationViewModelCarProfilePhotoGetValue);
        }
    }
    // Listener Stub Implementations
        @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleConfigurationViewModel viewModel = mVehicleConfigurationViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because btnOK's callback, id 1, is the only one built. With no
        // view model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSaveClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSaveInProgress
        flag 1 (0x2L): viewModel.carProfilePhoto
        flag 2 (0x4L): viewModel.vehicleConfigurationViewData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): whole binding invalidated
        higher flags: branch results of the visibility conditions
    flag mapping end*/
}
