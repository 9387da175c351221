/*
 * Data binding for the password sign-in layout. Construction maps sixteen views by id into slots,
 * hands them to the parent binding, tags the root and marks the binding dirty, which schedules
 * executeBindings. That pass only takes and clears the flags, since this class writes to no view.
 * setVariable routes variable id 4 to setPasswordViewModel and rejects every other id.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.R;

/**
 * Binding for the layout/ variant of act_auth_password. Its one variable, passwordViewModel, is stored but
 * written to no view.
 */
public class ActAuthPasswordBindingImpl extends ActAuthPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root
        // ScrollView, so the ids take slots 1 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.password_root, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.prgWait, 3);
        sViewsWithIds.put(R.id.imgLogo, 4);
        sViewsWithIds.put(R.id.lyt_main, 5);
        sViewsWithIds.put(R.id.txtHelpRegister, 6);
        sViewsWithIds.put(R.id.lytMobileNumber, 7);
        sViewsWithIds.put(R.id.txt_phone_info, 8);
        sViewsWithIds.put(R.id.lyt_password, 9);
        sViewsWithIds.put(R.id.img_eye, 10);
        sViewsWithIds.put(R.id.edt_password, 11);
        sViewsWithIds.put(R.id.img_lock, 12);
        sViewsWithIds.put(R.id.txt_password_length, 13);
        sViewsWithIds.put(R.id.lytLogin, 14);
        sViewsWithIds.put(R.id.btnEnter, 15);
        sViewsWithIds.put(R.id.pass_prg, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActAuthPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root at slot 0 plus the sixteen mapped ids. mapBindings fills
        // the array before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActAuthPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the parent expects; for example, slot 11, put for
        // edt_password, becomes an EditTextEx. The 0 means no observable fields are registered,
        // which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[15]
            , (ir.soldetia.soldetiaBT.view.EditTextEx) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings is true from construction until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as executeBindings, so a flag set while a batch is being taken is
        // either taken with it or kept for the next batch.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 4 is accepted. For any other id nothing is stored and false is
        // returned.
        if (4 == variableId) {
            setPasswordViewModel((ir.soldetia.soldetiaBT.viewmodel.ActivityPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPasswordViewModel(@Nullable ir.soldetia.soldetiaBT.viewmodel.ActivityPasswordViewModel PasswordViewModel) {
        // Only stores the reference: no view shows anything of it.
        this.mPasswordViewModel = PasswordViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. The copy is not used further, since no
        // view depends on the variable.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
