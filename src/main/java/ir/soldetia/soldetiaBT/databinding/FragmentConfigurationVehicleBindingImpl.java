/*
 * Binds the vehicle configuration screen to a VehicleConfigurationViewModel in both directions.
 * Three LiveData sources on the view model are observed in slots 0 to 2: the save-in-progress
 * flag, the car profile photo bytes and the vehicle view data. A change in any of them, or a newly
 * set view model, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and refreshes only the views that depend on them: the progress
 * bar, the photo, or the plate, year, VIN and name texts together with their hint and section
 * visibilities. In the other direction, text watchers copy edits in six fields back into the
 * current view data object, and the OK button calls onSaveClicked on the view model.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.communication.model.viewData.configuration.VehicleConfigurationViewData;
import ir.soldetia.soldetiaBT.generated.callback.OnClickListener;
import ir.soldetia.soldetiaBT.view.bindingAdapter.SoldeTiaBindingAdapter;
import ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleConfigurationViewModel;

/**
 * Implements the click callback interface so the OK button's listener object can route taps back
 * into _internalCallbackOnClick on this binding.
 */
public class FragmentConfigurationVehicleBindingImpl extends FragmentConfigurationVehicleBinding implements OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps the ids of views that are referenced but not bound to fixed slots 19 to 33 of the
        // 34-entry bindings array. Slots 0 to 18 hold the root and the bound views, which
        // mapBindings finds by their binding tags instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vehicle_scroll_view, 19);
        sViewsWithIds.put(R.id.vehicle_configuration_car_name_title, 20);
        sViewsWithIds.put(R.id.constraintLayout5, 21);
        sViewsWithIds.put(R.id.imageView17, 22);
        sViewsWithIds.put(R.id.constraintLayout11, 23);
        sViewsWithIds.put(R.id.textViewIranYekan1, 24);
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

    /**
     * Bit set of pending work, guarded by synchronizing on this. The bits are 0x1 save flag
     * changed, 0x2 photo changed, 0x4 view data changed, 0x8 view model replaced and 0x10 full
     * invalidation, which also attaches listeners. The field starts at -1, but invalidateAll in
     * the constructor overwrites it with 0x10 before any bind runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root layout taken from slot 0 of the bindings array; it has no binding expressions of its
     * own.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Click listener for the OK button; it is built once in the constructor and attached during
     * the first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentConfigurationVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one past the highest slot, 33, so every mapped view gets an entry in the array
        // handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private FragmentConfigurationVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the count of observable slots, matching local field ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange. The views follow in the order the
        // superclass expects; slot 0 is kept here as mboundView0.
        super(bindingComponent, root, 3, (ir.soldetia.soldetiaBT.view.ButtonEx) bindings[17], (androidx.constraintlayout.widget.ConstraintLayout) bindings[23], (androidx.constraintlayout.widget.ConstraintLayout) bindings[21], (ir.soldetia.soldetiaBT.view.EditTextEx) bindings[4], (android.widget.ImageView) bindings[22], (ir.soldetia.soldetiaBT.view.EditTextEx) bindings[5], (android.widget.ProgressBar) bindings[18], (ir.soldetia.soldetiaBT.view.EditTextEx) bindings[7], (ir.soldetia.soldetiaBT.view.EditTextEx) bindings[6], (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[24], (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[26], (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[28], (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[29], (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[30], (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[32], (ir.soldetia.soldetiaBT.view.EditTextEx) bindings[12], (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[13], (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[11], (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[3], (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[20], (android.widget.ImageView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[16], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[10], (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[8], (android.widget.ScrollView) bindings[19], (ir.soldetia.soldetiaBT.view.SpinnerTextView) bindings[27], (ir.soldetia.soldetiaBT.view.SpinnerTextView) bindings[31], (ir.soldetia.soldetiaBT.view.SpinnerTextView) bindings[33], (ir.soldetia.soldetiaBT.view.SpinnerTextView) bindings[25], (ir.soldetia.soldetiaBT.view.EditTextEx) bindings[14], (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[15]);
        // Clears the binding tags that mapBindings used to locate each bound view; setRootTag then
        // marks the root as belonging to this binding.
        this.btnOK.setTag(null);
        this.firstPlateNumbers.setTag(null);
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
        mCallback3 = new OnClickListener(this, 1);
        // Instance field initializers, including the six text watchers declared at the end of the
        // class, have already run at this point, so the first bind can attach them. invalidateAll
        // sets only bit 0x10 and schedules that first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, so any other pending bit is dropped. This is harmless
            // because 0x10 alone satisfies every mask tested in executeBindings (0x1f, 0x19, 0x1a,
            // 0x1c) and so rebuilds every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the initial -1 seen before the
            // constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the view model, is accepted; any other id returns false and changes
        // nothing, which tells the caller the variable does not belong to this layout. A value of
        // another type throws ClassCastException at the cast.
        if (3 == variableId) {
            setVehicleConfigurationViewModel((VehicleConfigurationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehicleConfigurationViewModel(@Nullable VehicleConfigurationViewModel VehicleConfigurationViewModel) {
        this.mVehicleConfigurationViewModel = VehicleConfigurationViewModel;

        synchronized(this) {
            // Bit 0x8 alone matches masks 0x19, 0x1a and 0x1c, so the next bind re-reads and
            // re-registers all three LiveData sources from the new view model. It does not match
            // 0x10, so the listeners stay in place; they look up the view model at event time
            // anyway.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding for property id 3, then schedules the bind instead of
        // running it now.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the save flag, 1 for
        // the photo and 2 for the view data. Unknown slots report no change.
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
        // For LiveData the field id is 0, meaning the whole value changed. Returning true makes
        // the base class schedule a rebind; returning false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVehicleConfigurationViewModelCarProfilePhoto(androidx.lifecycle.LiveData<byte[]> VehicleConfigurationViewModelCarProfilePhoto, int fieldId) {
        // Same rule for the photo slot; bit 0x2 selects only the image for redrawing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVehicleConfigurationViewModelVehicleConfigurationViewData(androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.configuration.VehicleConfigurationViewData> VehicleConfigurationViewModelVehicleConfigurationViewData, int fieldId) {
        // Same rule for the view data slot. Bit 0x4 refreshes every text and visibility read from
        // the view data object, but not the progress bar or the photo.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a change that arrives during the
            // bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are applied only under the same mask that computes the real values, so a
        // skipped block never writes a default over a live view.
        int progressSaveVehicleConfigurationVisibility = 0;
        byte[] carProfilePhotoValue = null;
        java.lang.String viewDataFirstPlateNumber = null;
        java.lang.String viewDataPlateLetter = null;
        java.lang.String viewDataRegionPlateNumber = null;
        java.lang.String viewDataSecondPlateNumber = null;
        java.lang.String viewDataBuiltYear = null;
        java.lang.String viewDataVinNumber = null;
        java.lang.String viewDataCarName = null;
        int vehicleBuiltYearHintVisibility = 0;
        int vehicleCarHintVisibility = 0;
        int vehicleConfigurationCarProfileSectionVisibility = 0;
        int vehicleEngineVolumeHintVisibility = 0;
        int vehicleManufacturerContainerVisibility = 0;
        int vehicleManufacturerHintVisibility = 0;
        int vehiclePlateHintVisibility = 0;
        int vehicleVinNumberHintVisibility = 0;
        // Read once into a local, so the whole pass uses a single view model even if another one
        // is set meanwhile.
        VehicleConfigurationViewModel viewmodel = mVehicleConfigurationViewModel;

        // For example, if only the save flag changed, dirtyFlags is 0x1. Then 0x1 & 0x19 is
        // nonzero, so the progress bar is recomputed, while 0x1 & 0x1a and 0x1 & 0x1c are zero.
        // The photo and view data are neither re-read nor re-applied, and without 0x10 the
        // listeners are not re-attached.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                    MutableLiveData<Boolean> isSaveInProgress = null;
                    if (viewmodel != null) {
                        // read VehicleConfigurationViewModel.isSaveInProgress
                        isSaveInProgress = viewmodel.isSaveInProgress();
                    }
                    // Registering in slot 0 replaces whatever LiveData was observed there before;
                    // passing null when there is no view model stops observing the old source.
                    // Updates arrive only once a lifecycle owner has been set on the binding.
                    updateLiveDataRegistration(0, isSaveInProgress);

                    // read VehicleConfigurationViewModel.isSaveInProgress.getValue()
                    boolean isSaveInProgressValue = ViewDataBinding.safeUnbox(isSaveInProgress != null ? isSaveInProgress.getValue() : null);

                    // Records in the local copy of the flags which value the save flag took, one
                    // bit for true and one for false.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(isSaveInProgressValue) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }

                        // safeUnbox above turns a missing LiveData or a null value into false, so
                        // the bar is GONE unless saving is exactly true.
                        progressSaveVehicleConfigurationVisibility = ((isSaveInProgressValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    LiveData<byte[]> carProfilePhoto = null;
                    if (viewmodel != null) {
                        // read VehicleConfigurationViewModel.carProfilePhoto
                        carProfilePhoto = viewmodel.getCarProfilePhoto();
                    }
                    // Slot 1. A null view model or null LiveData leaves carProfilePhotoValue null,
                    // and that null is still handed to the image adapter further down.
                    updateLiveDataRegistration(1, carProfilePhoto);

                    if (carProfilePhoto != null) {
                        // read VehicleConfigurationViewModel.carProfilePhoto.getValue()
                        carProfilePhotoValue = carProfilePhoto.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    LiveData<VehicleConfigurationViewData> vehicleConfigurationViewDataLiveData = null;
                    VehicleConfigurationViewData vehicleConfigurationViewData = null;
                    Boolean viewDataBuiltYearHintVisibility = null;
                    Boolean viewDataFactoryFieldsVisibility = null;
                    Boolean viewDataVinNumberHintVisibility = null;
                    Boolean viewDataManufacturerHintVisibility = null;
                    Boolean viewDataEngineVolumeHintVisibility = null;
                    Boolean viewDataPlateNumberHintVisibility = null;
                    Boolean viewDataCarHintVisibility = null;

                    if (viewmodel != null) {
                        // read VehicleConfigurationViewModel.vehicleConfigurationViewData
                        vehicleConfigurationViewDataLiveData = viewmodel.getVehicleConfigurationViewData();
                    }
                    // Slot 2, re-registered whenever the view model or the view data changes, or
                    // on full invalidation.
                    updateLiveDataRegistration(2, vehicleConfigurationViewDataLiveData);

                    if (vehicleConfigurationViewDataLiveData != null) {
                        // read VehicleConfigurationViewModel.vehicleConfigurationViewData.getValue()
                        vehicleConfigurationViewData = vehicleConfigurationViewDataLiveData.getValue();
                    }

                    // With no view data value, every string and every visibility Boolean stays
                    // null. These later become empty texts and false flags.
                    if (vehicleConfigurationViewData != null) {
                        viewDataBuiltYearHintVisibility = vehicleConfigurationViewData.getBuiltYearHintVisibility();
                        viewDataFactoryFieldsVisibility = vehicleConfigurationViewData.getFactoryFieldsVisibility();
                        viewDataVinNumberHintVisibility = vehicleConfigurationViewData.getVinNumberHintVisibility();
                        viewDataSecondPlateNumber = vehicleConfigurationViewData.getSecondPlateNumber();
                        viewDataVinNumber = vehicleConfigurationViewData.getVinNumber();
                        viewDataFirstPlateNumber = vehicleConfigurationViewData.getFirstPlateNumber();
                        viewDataManufacturerHintVisibility = vehicleConfigurationViewData.getManufacturerHintVisibility();
                        viewDataEngineVolumeHintVisibility = vehicleConfigurationViewData.getEngineVolumeHintVisibility();
                        viewDataBuiltYear = vehicleConfigurationViewData.getBuiltYear();
                        viewDataRegionPlateNumber = vehicleConfigurationViewData.getRegionPlateNumber();
                        viewDataPlateNumberHintVisibility = vehicleConfigurationViewData.getPlateNumberHintVisibility();
                        viewDataCarHintVisibility = vehicleConfigurationViewData.getCarHintVisibility();
                        viewDataPlateLetter = vehicleConfigurationViewData.getPlateLetter();
                        viewDataCarName = vehicleConfigurationViewData.getCarName();
                    }

                    // A null Boolean unboxes to false. For example, view data without a VIN hint
                    // flag hides the VIN hint with GONE rather than showing it.
                    boolean builtYearHintVisible = ViewDataBinding.safeUnbox(viewDataBuiltYearHintVisibility);
                    boolean factoryFieldsVisible = ViewDataBinding.safeUnbox(viewDataFactoryFieldsVisibility);
                    boolean vinNumberHintVisible = ViewDataBinding.safeUnbox(viewDataVinNumberHintVisibility);
                    boolean manufacturerHintVisible = ViewDataBinding.safeUnbox(viewDataManufacturerHintVisibility);
                    boolean engineVolumeHintVisible = ViewDataBinding.safeUnbox(viewDataEngineVolumeHintVisibility);
                    boolean plateNumberHintVisible = ViewDataBinding.safeUnbox(viewDataPlateNumberHintVisibility);
                    boolean carHintVisible = ViewDataBinding.safeUnbox(viewDataCarHintVisibility);

                    // Each block below records in the local flags which way one Boolean went,
                    // using a pair of bits per Boolean and two pairs for the factory flag. The
                    // enclosing mask already guarantees that each test passes.
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(builtYearHintVisible) {
                            dirtyFlags |= 0x40000L;
                        }
                        else {
                            dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(factoryFieldsVisible) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(vinNumberHintVisible) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(manufacturerHintVisible) {
                            dirtyFlags |= 0x100000L;
                        }
                        else {
                            dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(engineVolumeHintVisible) {
                            dirtyFlags |= 0x4000L;
                        }
                        else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(plateNumberHintVisible) {
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(carHintVisible) {
                            dirtyFlags |= 0x10000L;
                        }
                        else {
                            dirtyFlags |= 0x8000L;
                        }
                    }

                        // Hidden hints use GONE, so they take no space in the layout.
                        vehicleBuiltYearHintVisibility = ((builtYearHintVisible) ? (View.VISIBLE) : (View.GONE));
                        vehicleEngineVolumeHintVisibility = ((engineVolumeHintVisible) ? (View.VISIBLE) : (View.GONE));
                        vehiclePlateHintVisibility = ((plateNumberHintVisible) ? (View.VISIBLE) : (View.GONE));
                        // factory fields show the manufacturer selection and hide the profile section
                        vehicleManufacturerContainerVisibility = ((factoryFieldsVisible) ? (View.VISIBLE) : (View.GONE));
                        // For any value of the flag, including the false produced by a null,
                        // exactly one of the manufacturer container and the profile section is
                        // visible.
                        vehicleConfigurationCarProfileSectionVisibility = ((factoryFieldsVisible) ? (View.GONE) : (View.VISIBLE));
                        vehicleCarHintVisibility = ((carHintVisible) ? (View.VISIBLE) : (View.GONE));
                        vehicleVinNumberHintVisibility = ((vinNumberHintVisible) ? (View.VISIBLE) : (View.GONE));
                        vehicleManufacturerHintVisibility = ((manufacturerHintVisible) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Only invalidateAll sets 0x10, so the click listener and watchers are attached on the
        // first bind and again only after a full invalidation. A view model swap with 0x8 alone
        // does not need them, because they read mVehicleConfigurationViewModel when they fire.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnOK.setOnClickListener(mCallback3);
            // Only the after-change callback is supplied. The adapter replaces any watcher it
            // previously added to the same view, so repeated invalidation does not stack watchers.
            TextViewBindingAdapter.setTextWatcher(this.firstPlateNumbers, null, null, null, firstPlateNumbersandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.plateLetter, null, null, null, plateLetterandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.regionPalteNumber, null, null, null, regionPalteNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.secondPalteNumber, null, null, null, secondPalteNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.vehicleBuiltYear, null, null, null, vehicleBuiltYearandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.vehicleVinNumber, null, null, null, vehicleVinNumberandroidTextAttrChanged);
        }
        // The adapter's setText skips a view whose text already matches the value, so rebinding
        // after an edit leaves the cursor where the user put it.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.firstPlateNumbers, viewDataFirstPlateNumber);
            TextViewBindingAdapter.setText(this.plateLetter, viewDataPlateLetter);
            TextViewBindingAdapter.setText(this.regionPalteNumber, viewDataRegionPlateNumber);
            TextViewBindingAdapter.setText(this.secondPalteNumber, viewDataSecondPlateNumber);
            TextViewBindingAdapter.setText(this.vehicleBuiltYear, viewDataBuiltYear);
            this.vehicleBuiltYearHint.setVisibility(vehicleBuiltYearHintVisibility);
            this.vehicleCarHint.setVisibility(vehicleCarHintVisibility);
            TextViewBindingAdapter.setText(this.vehicleConfigurationCarName, viewDataCarName);
            this.vehicleConfigurationCarProfileSection.setVisibility(vehicleConfigurationCarProfileSectionVisibility);
            this.vehicleEngineVolumeHint.setVisibility(vehicleEngineVolumeHintVisibility);
            this.vehicleManufacturerContainer.setVisibility(vehicleManufacturerContainerVisibility);
            this.vehicleManufacturerHint.setVisibility(vehicleManufacturerHintVisibility);
            this.vehiclePlateHint.setVisibility(vehiclePlateHintVisibility);
            TextViewBindingAdapter.setText(this.vehicleVinNumber, viewDataVinNumber);
            this.vehicleVinNumberHint.setVisibility(vehicleVinNumberHintVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Applied under the same 0x19 mask that computed the value, so it never writes the
            // default 0 over a live state.
            this.progressSaveVehicleConfiguration.setVisibility(progressSaveVehicleConfigurationVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Pushes the photo bytes, possibly null, to the project's image binding adapter
            // whenever the photo, the view model or the whole binding is invalidated.
            SoldeTiaBindingAdapter.setStreamData(this.vehicleConfigurationCarProfilePhoto, carProfilePhotoValue);
        }
    }

    /**
     * sourceId is not checked because the OK button is the only click source wired here. If no
     * view model is set, the tap is simply dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        VehicleConfigurationViewModel viewModel = mVehicleConfigurationViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSaveClicked();
        }
    }
    /**
     * Runs after each text change in firstPlateNumbers and writes the text into the current view
     * data object in place. The view model, its LiveData and the value must all be non-null, or
     * the edit is dropped. It never calls setValue on the LiveData itself.
     */
    private InverseBindingListener firstPlateNumbersandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of VehicleConfigurationViewModel.vehicleConfigurationViewData.firstPlateNumber
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstPlateNumbers);
            // localize variables for thread safety
            VehicleConfigurationViewModel viewModel = mVehicleConfigurationViewModel;
            if (viewModel != null) {
                LiveData<VehicleConfigurationViewData> viewModelVehicleConfigurationViewData = viewModel.getVehicleConfigurationViewData();
                if (viewModelVehicleConfigurationViewData != null) {
                    VehicleConfigurationViewData viewData = viewModelVehicleConfigurationViewData.getValue();
                    // With no loaded view data the typed text stays only in the EditText.
                    if (viewData != null) {
                        viewData.setFirstPlateNumber(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same pattern for the plate letter field, stored through setPlateLetter.
     */
    private InverseBindingListener plateLetterandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of VehicleConfigurationViewModel.vehicleConfigurationViewData.plateLetter
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(plateLetter);
            // localize variables for thread safety
            VehicleConfigurationViewModel viewModel = mVehicleConfigurationViewModel;
            if (viewModel != null) {
                LiveData<VehicleConfigurationViewData> viewModelVehicleConfigurationViewData = viewModel.getVehicleConfigurationViewData();
                if (viewModelVehicleConfigurationViewData != null) {
                    VehicleConfigurationViewData viewData = viewModelVehicleConfigurationViewData.getValue();
                    if (viewData != null) {
                        viewData.setPlateLetter(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same pattern for regionPalteNumber, stored through setRegionPlateNumber.
     */
    private InverseBindingListener regionPalteNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of VehicleConfigurationViewModel.vehicleConfigurationViewData.regionPlateNumber
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(regionPalteNumber);
            // localize variables for thread safety
            VehicleConfigurationViewModel viewModel = mVehicleConfigurationViewModel;
            if (viewModel != null) {
                LiveData<VehicleConfigurationViewData> viewModelVehicleConfigurationViewData = viewModel.getVehicleConfigurationViewData();
                if (viewModelVehicleConfigurationViewData != null) {
                    VehicleConfigurationViewData viewData = viewModelVehicleConfigurationViewData.getValue();
                    if (viewData != null) {
                        viewData.setRegionPlateNumber(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same pattern for secondPalteNumber, stored through setSecondPlateNumber.
     */
    private InverseBindingListener secondPalteNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of VehicleConfigurationViewModel.vehicleConfigurationViewData.secondPlateNumber
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(secondPalteNumber);
            // localize variables for thread safety
            VehicleConfigurationViewModel viewModel = mVehicleConfigurationViewModel;
            if (viewModel != null) {
                LiveData<VehicleConfigurationViewData> viewModelVehicleConfigurationViewData = viewModel.getVehicleConfigurationViewData();
                if (viewModelVehicleConfigurationViewData != null) {
                    VehicleConfigurationViewData viewData = viewModelVehicleConfigurationViewData.getValue();
                    if (viewData != null) {
                        viewData.setSecondPlateNumber(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same pattern for the built year field; the text is stored as typed, as a String, with no
     * number parsing here.
     */
    private InverseBindingListener vehicleBuiltYearandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of VehicleConfigurationViewModel.vehicleConfigurationViewData.builtYear
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(vehicleBuiltYear);
            // localize variables for thread safety
            VehicleConfigurationViewModel viewModel = mVehicleConfigurationViewModel;
            if (viewModel != null) {
                LiveData<VehicleConfigurationViewData> viewModelVehicleConfigurationViewData = viewModel.getVehicleConfigurationViewData();
                if (viewModelVehicleConfigurationViewData != null) {
                    VehicleConfigurationViewData viewData = viewModelVehicleConfigurationViewData.getValue();
                    if (viewData != null) {
                        viewData.setBuiltYear(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same pattern for the VIN field, stored through setVinNumber.
     */
    private InverseBindingListener vehicleVinNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of VehicleConfigurationViewModel.vehicleConfigurationViewData.vinNumber
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(vehicleVinNumber);
            // localize variables for thread safety
            VehicleConfigurationViewModel viewModel = mVehicleConfigurationViewModel;
            if (viewModel != null) {
                LiveData<VehicleConfigurationViewData> viewModelVehicleConfigurationViewData = viewModel.getVehicleConfigurationViewData();
                if (viewModelVehicleConfigurationViewData != null) {
                    VehicleConfigurationViewData viewData = viewModelVehicleConfigurationViewData.getValue();
                    if (viewData != null) {
                        viewData.setVinNumber(callbackArg_0);
                    }
                }
            }
        }
    };

}
