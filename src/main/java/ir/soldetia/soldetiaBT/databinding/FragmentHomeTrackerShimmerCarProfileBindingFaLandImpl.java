/*
 * Binds a view tree of nine slots: the root at slot 0 and eight ConstraintLayouts found by the ids
 * in sViewsWithIds. The constructor maps the tree once and hands the eight containers, in a fixed
 * positional order, to the FragmentHomeTrackerShimmerCarProfileBinding base. It then tags the root
 * with this binding and marks the binding dirty. No variable or observed field exists, so a rebind
 * clears the dirty flag and changes no view.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.soldetia.soldetiaBT.R;

/**
 * The landscape configuration of the shimmer car profile layout, which also holds the header
 * placeholders (constraintLayout24 and homeTrackerHeaderContainer). It has no variables or
 * expressions, so binding only collects views.
 */
public class FragmentHomeTrackerShimmerCarProfileBindingFaLandImpl extends FragmentHomeTrackerShimmerCarProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot index in the array mapBindings returns; slot 0 is the root, so
        // these run 1 to 8, which is why the constructor asks for 9 slots.
        sViewsWithIds.put(R.id.home_tracker_header_container, 1);
        sViewsWithIds.put(R.id.constraintLayout24, 2);
        sViewsWithIds.put(R.id.constraintLayout25, 3);
        sViewsWithIds.put(R.id.constraintLayout26, 4);
        sViewsWithIds.put(R.id.home_tracker_vehicle_data_container, 5);
        sViewsWithIds.put(R.id.home_tracker_vehicle_container, 6);
        sViewsWithIds.put(R.id.home_tracker_counter_container, 7);
        sViewsWithIds.put(R.id.home_tracker_graph_section, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits set means dirty before the constructor runs invalidateAll, which narrows the flags
     * to 0x1, the only bit used here.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeTrackerShimmerCarProfileBindingFaLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTrackerShimmerCarProfileBindingFaLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes views by position, so the order 2,3,4,7,8,1,6,5 must stay in step with
        // sViewsWithIds; every slot is a ConstraintLayout, so a swapped index would still cast
        // fine and silently give a field the wrong container.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the views are stored, so the requested rebind sees a fully built
        // binding.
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
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, so callers treat any variable as
        // accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the same lock as invalidateAll, so a dirty mark set
            // during a bind is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
