/*
 * Binds the vehicle-data auto-search configuration layout to its view model and drives one
 * expression: the save progress bar is shown while the view model's isSaveInProgress LiveData
 * holds true and hidden otherwise. Setting the view model, or a change in that LiveData, raises a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits under
 * the lock, observes the LiveData that is current at that time, and applies VISIBLE or GONE. The
 * remaining views are looked up by id so the base class can expose them, but nothing here binds
 * them.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.BR;
import ir.soldetia.soldetiaBT.R;

/**
 * Concrete binding for the default variant. Its only expression sets the progress bar's visibility from
 * isSaveInProgress.
 */
public class FragmentConfigurationVehicleDataAutoSearchBindingImpl extends FragmentConfigurationVehicleDataAutoSearchBinding  {

    /**
     * The layout includes no other layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views that have ids but no expressions to their slots in the bindings array,
        // which are 2 to 8. Slot 0 is the root and slot 1 is the progress bar; both are found
        // through their binding tags, so neither needs an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ecu_auto_search_ecu_list_section, 2);
        sViewsWithIds.put(R.id.list_car_systems, 3);
        sViewsWithIds.put(R.id.connection_hint, 4);
        sViewsWithIds.put(R.id.fragment_vehicle_data_auto_search_bluetooth_container, 5);
        sViewsWithIds.put(R.id.imgBluetoothConnection, 6);
        sViewsWithIds.put(R.id.imgSearchButton, 7);
        sViewsWithIds.put(R.id.btnOK, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConfigurationVehicleDataAutoSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, slots 0 to 8, with the views found under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentConfigurationVehicleDataAutoSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches: one LiveData slot, number
        // 0, for isSaveInProgress.
        super(bindingComponent, root, 1
            , (ir.soldetia.soldetiaBT.view.ButtonEx) bindings[8]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (ir.soldetia.soldetiaBT.view.BluetoothConnectionView) bindings[6]
            , (ir.soldetia.soldetiaBT.view.ButtonEx) bindings[7]
            , (android.widget.ListView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the binding tags after lookup removes the markers mapBindings used to find
        // these views.
        this.mboundView0.setTag(null);
        this.progressSaveVehicleDataAutoSearchConfiguration.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings reads the view model, which is still
        // null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x7 mask tested in executeBindings, so it alone forces
                // the whole expression to be recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9, the view model, is accepted; any other id leaves state unchanged and
        // returns false so the caller can tell.
        if (9 == variableId) {
            setVehicleDataAutoSearchConfigurationViewModel((ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleDataAutoSearchConfigurationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVehicleDataAutoSearchConfigurationViewModel(@Nullable ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleDataAutoSearchConfigurationViewModel VehicleDataAutoSearchConfigurationViewModel) {
        this.mVehicleDataAutoSearchConfigurationViewModel = VehicleDataAutoSearchConfigurationViewModel;
        synchronized(this) {
            // Bit 0x2 means the view model reference changed, so the LiveData must be fetched from
            // it again.
            mDirtyFlags |= 0x2L;
        }
        // Tells any observers of this binding that variable 9 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the one registered for isSaveInProgress in executeBindings; changes in
            // other slots report false.
            case 0 :
                return onChangeVehicleDataAutoSearchConfigurationViewModelIsSaveInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVehicleDataAutoSearchConfigurationViewModelIsSaveInProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VehicleDataAutoSearchConfigurationViewModelIsSaveInProgress, int fieldId) {
        // Only a change reported under BR._all marks the value dirty; other field ids are ignored
        // and report false.
        if (fieldId == BR._all) {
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
            // Taking and clearing the flags under the lock means a change that arrives while
            // binding runs sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vehicleDataAutoSearchConfigurationViewModelIsSaveInProgress = null;
        boolean vehicleDataAutoSearchConfigurationViewModelIsSaveInProgressGetValue = false;
        int vehicleDataAutoSearchConfigurationViewModelIsSaveInProgressViewVISIBLEViewGONE = 0;
        ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleDataAutoSearchConfigurationViewModel vehicleDataAutoSearchConfigurationViewModel = mVehicleDataAutoSearchConfigurationViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vehicleDataAutoSearchConfigurationViewModel != null) {
                    // read vehicleDataAutoSearchConfigurationViewModel.isSaveInProgress
                    vehicleDataAutoSearchConfigurationViewModelIsSaveInProgress = vehicleDataAutoSearchConfigurationViewModel.isSaveInProgress();
                }
                // Re-registering on every pass moves the observer from an old view model's
                // LiveData to the current one; passing null when there is no view model drops the
                // observation.
                updateLiveDataRegistration(0, vehicleDataAutoSearchConfigurationViewModelIsSaveInProgress);


                if (vehicleDataAutoSearchConfigurationViewModelIsSaveInProgress != null) {
                    // read vehicleDataAutoSearchConfigurationViewModel.isSaveInProgress.getValue()
                    vehicleDataAutoSearchConfigurationViewModelIsSaveInProgressGetValue = ViewDataBinding.safeUnbox(vehicleDataAutoSearchConfigurationViewModelIsSaveInProgress.getValue());
                }
            // Bits 0x10 and 0x8 record in the local copy which branch of the ternary below was
            // taken.
            if((dirtyFlags & 0x7L) != 0) {
                if(vehicleDataAutoSearchConfigurationViewModelIsSaveInProgressGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vehicleDataAutoSearchConfigurationViewModel.isSaveInProgress.getValue() ? View.VISIBLE : View.GONE
                vehicleDataAutoSearchConfigurationViewModelIsSaveInProgressViewVISIBLEViewGONE = ((vehicleDataAutoSearchConfigurationViewModelIsSaveInProgressGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: isSaveInProgress holding true gives View.VISIBLE; holding false or null, or
            // a null view model, gives View.GONE.
            this.progressSaveVehicleDataAutoSearchConfiguration.setVisibility(vehicleDataAutoSearchConfigurationViewModelIsSaveInProgressViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehicleDataAutoSearchConfigurationViewModel.isSaveInProgress
        flag 1 (0x2L): vehicleDataAutoSearchConfigurationViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): vehicleDataAutoSearchConfigurationViewModel.isSaveInProgress.getValue() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): vehicleDataAutoSearchConfigurationViewModel.isSaveInProgress.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
