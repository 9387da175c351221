/*
 * Binds the list-element layout: the five child views with ids are mapped into a bindings array
 * and handed to the base class along with the root LinearLayout. The layout has no variables or
 * observed fields, so binding only sets and clears a dirty flag.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.R;

public class ViewListElementBindingImpl extends ViewListElementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each value is the view's slot in the bindings array that mapBindings fills; the
        // constructor casts by the same slots, so the two must agree (imgEnterList at 5 is the
        // first view argument).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgIconList, 1);
        sViewsWithIds.put(R.id.verticalDivider, 2);
        sViewsWithIds.put(R.id.paramName, 3);
        sViewsWithIds.put(R.id.paramValue, 4);
        sViewsWithIds.put(R.id.imgEnterList, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ViewListElementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is the root at slot 0 plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewListElementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[3]
                , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[4]
                , (android.view.View) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 leaves hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means an invalidateAll from another thread stays
            // pending rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
