/*
 * Concrete binding for the fragment_parameters layout: it casts the root and twelve id-mapped
 * views into the fields of FragmentParametersBinding and attaches no expressions to them.
 * mapBindings fills a 13-slot array using sViewsWithIds, and the constructor reads each slot back
 * by number. invalidateAll, hasPendingBindings and executeBindings share one synchronized
 * dirty-flag word. The only flag is 0x2, which is set on invalidation and cleared when bindings
 * execute, with no view changed.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.R;

public class FragmentParametersBindingImpl extends FragmentParametersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 1 to 12; the constructor depends on these numbers, for
        // example slot 1 becomes refresh and slot 12 becomes listParameters.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.constraintLayout2, 3);
        sViewsWithIds.put(R.id.lytNoParam, 4);
        sViewsWithIds.put(R.id.parameters_message_title, 5);
        sViewsWithIds.put(R.id.parameters_message_content, 6);
        sViewsWithIds.put(R.id.lytChart, 7);
        sViewsWithIds.put(R.id.chart1, 8);
        sViewsWithIds.put(R.id.lyt, 9);
        sViewsWithIds.put(R.id.txtParamValue, 10);
        sViewsWithIds.put(R.id.txtParamName, 11);
        sViewsWithIds.put(R.id.listParameters, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentParametersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: slot 0 for the root plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentParametersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ListView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[6]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[5]
            , (ir.soldetia.soldetiaBT.view.ParametersRecyclerview) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[11]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set all ones; invalidateAll replaces that with
        // 0x2 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any earlier bits are dropped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 26 maps to a variable here; for any other id the method returns false and leaves
        // state unchanged.
        if (26 == variableId) {
            setParameterViewModel((ir.soldetia.soldetiaBT.viewmodel.ParameterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParameterViewModel(@Nullable ir.soldetia.soldetiaBT.viewmodel.ParameterViewModel ParameterViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind; no binding in
        // executeBindings depends on it.
        this.mParameterViewModel = ParameterViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock keeps a concurrent
            // invalidateAll from being lost between the read and the reset.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing to observe, so it returns false.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
