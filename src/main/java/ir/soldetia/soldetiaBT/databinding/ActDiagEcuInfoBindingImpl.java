/*
 * Keeps the ECU title TextView in step with the view model's ecuFullName LiveData. Three things
 * each raise their own dirty bit and ask for a rebind: setting the view model, a change in the
 * LiveData, and invalidateAll. executeBindings then re-reads the current view model, moves the
 * LiveData observer onto its ecuFullName and writes the value into the title. The setter, the
 * change callback and the rebind share the dirty bits and touch them only under the binding's own
 * lock.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.soldetia.soldetiaBT.BR;
import ir.soldetia.soldetiaBT.R;

/**
 * Concrete binding for act_diag_ecu_info: the title text follows ecuInfoViewModel.ecuFullName.
 */
public class ActDiagEcuInfoBindingImpl extends ActDiagEcuInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list has an id. The title TextView still takes slot 1 without one, and the root
        // LinearLayout takes slot 0, which makes three slots in all.
        sViewsWithIds.put(R.id.listEcuInfo, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActDiagEcuInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActDiagEcuInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0, which is the ecuFullName LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ListView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the third bit. The 0x7 mask in executeBindings still catches it, so a
                // full invalidation rewrites the title.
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
        if (BR.ecuInfoViewModel == variableId) {
            setEcuInfoViewModel((ir.soldetia.soldetiaBT.viewmodel.EcuInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEcuInfoViewModel(@Nullable ir.soldetia.soldetiaBT.viewmodel.EcuInfoViewModel EcuInfoViewModel) {
        // The field is written before the flag so that the requested rebind reads the new view
        // model. notifyPropertyChanged then tells this binding's own listeners that the variable
        // changed.
        this.mEcuInfoViewModel = EcuInfoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ecuInfoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other slot id falls through to
                // false.
                return onChangeEcuInfoViewModelEcuFullName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEcuInfoViewModelEcuFullName(androidx.lifecycle.LiveData<java.lang.String> EcuInfoViewModelEcuFullName, int fieldId) {
        // A LiveData change arrives with the field id BR._all. That sets the first bit and returns
        // true, so the base class schedules a rebind. Any other id is ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> ecuInfoViewModelEcuFullName = null;
        java.lang.String ecuInfoViewModelEcuFullNameGetValue = null;
        ir.soldetia.soldetiaBT.viewmodel.EcuInfoViewModel ecuInfoViewModel = mEcuInfoViewModel;

        // Example: after setEcuInfoViewModel the flags are 0x2, and 0x2 & 0x7 is 2, so the name is
        // read again. After a name change the flags are 0x1 and the same path runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (ecuInfoViewModel != null) {
                    // read ecuInfoViewModel.ecuFullName
                    ecuInfoViewModelEcuFullName = ecuInfoViewModel.getEcuFullName();
                }
                // Runs even when the view model is null. Registering null for slot 0 drops the
                // observer on the previous LiveData, so an old view model can no longer mark this
                // binding dirty.
                updateLiveDataRegistration(0, ecuInfoViewModelEcuFullName);


                // A null view model or a null LiveData leaves the value null, and the title is
                // then set to null.
                if (ecuInfoViewModelEcuFullName != null) {
                    // read ecuInfoViewModel.ecuFullName.getValue()
                    ecuInfoViewModelEcuFullNameGetValue = ecuInfoViewModelEcuFullName.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ecuInfoViewModelEcuFullNameGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ecuInfoViewModel.ecuFullName
        flag 1 (0x2L): ecuInfoViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
