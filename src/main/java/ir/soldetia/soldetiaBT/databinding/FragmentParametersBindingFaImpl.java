/*
 * Concrete binding for the fragment_parameters layout: it finds the twelve views that have ids,
 * plus the root, and passes them up, but binds no expressions to them. sViewsWithIds maps each
 * view id to a slot of a 13-entry array filled by mapBindings, with the root in slot 0. The
 * constructor casts each slot to its field type. One dirty-flag word is set by invalidateAll,
 * reported by hasPendingBindings and cleared by executeBindings, which updates no view.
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

public class FragmentParametersBindingFaImpl extends FragmentParametersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 are read back by the constructor under the same numbers, for example slot
        // 8 becomes chart1, so any change on one side must be mirrored on the other.
        sViewsWithIds = new SparseIntArray();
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

    public FragmentParametersBindingFaImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root in slot 0 plus the twelve slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentParametersBindingFaImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the root's tag, then setRootTag ties the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already run here, so mDirtyFlags goes from all ones to 0x2 and
        // the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets, and executeBindings is what clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings next runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the only variable id this layout accepts; any other id returns false, so the
        // caller can tell the variable was not set.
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
        // Only stores the model: no dirty bit is set and no rebind is requested, because
        // executeBindings reads nothing from it.
        this.mParameterViewModel = ParameterViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock makes hasPendingBindings report false once this
            // pass has taken the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change is reported as unhandled.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
