/*
 * Binding chosen for the default layout variant, built the same way as the layout-fa one: the root
 * and ten id-bearing views are collected into an 11-slot array, slots 1 to 10 are passed to the
 * base constructor, and slot 0 stays as the root. Rebinding only records and clears a pending
 * flag, because there is nothing to compute or apply.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.R;

/**
 * Binding for the layout/ variant of fragment_configuration_vehicle_data. The layout has no variables, so binding only
 * collects its views.
 */
public class FragmentConfigurationVehicleDataBindingImpl extends FragmentConfigurationVehicleDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number equals the position of the matching parameter in the base constructor,
        // counting from 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnAutoSearch, 1);
        sViewsWithIds.put(R.id.btnOK, 2);
        sViewsWithIds.put(R.id.progressSaveVehicleDataConfiguration, 3);
        sViewsWithIds.put(R.id.vehicleDataCollectorHint, 4);
        sViewsWithIds.put(R.id.vehicleDataCollectorSpinner, 5);
        sViewsWithIds.put(R.id.vehicleDataCollectorTitle, 6);
        sViewsWithIds.put(R.id.vehicleDataEcusList, 7);
        sViewsWithIds.put(R.id.vehicleDataEcusTitle, 8);
        sViewsWithIds.put(R.id.vehicleDataSystemsList, 9);
        sViewsWithIds.put(R.id.vehicleDataSystemsTitle, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentConfigurationVehicleDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 entries: slot 0 for the root and one per mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentConfigurationVehicleDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so the local field count is 0. The casts assume the layout declares
        // each id with the type shown.
        super(bindingComponent, root, 0
            , (ir.soldetia.soldetiaBT.view.ButtonEx) bindings[1],
            (ir.soldetia.soldetiaBT.view.ButtonEx) bindings[2],
            (android.widget.ProgressBar) bindings[3],
            (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[4],
            (ir.soldetia.soldetiaBT.view.SpinnerTextView) bindings[5],
            (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[6],
            (androidx.recyclerview.widget.RecyclerView) bindings[7],
            (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[8],
            (androidx.recyclerview.widget.RecyclerView) bindings[9],
            (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's lookup tag once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending flag and requests a pass, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so nothing ever triggers a rebind through here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock lets another thread's invalidateAll set the flag again for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
