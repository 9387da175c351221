/*
 * Holds the views of the authentication layout and tracks whether a rebind is pending, but writes
 * nothing into them. Construction finds the nine id-tagged views under the root, hands them to the
 * parent class, tags the root with this binding and marks the binding dirty. The rebind that
 * follows only clears the dirty flags. setVariable sends a single variable id to the view model
 * setter, which keeps the reference in a field.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.R;

/**
 * Binding for the layout/ variant of act_authentication. Its one variable, authenticationViewModel, is stored but
 * written to no view.
 */
public class ActAuthenticationBindingImpl extends ActAuthenticationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings builds. Slot 0 is kept for the
     * root ScrollView, so the ids fill slots 1 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.authentication_root_view, 1);
        sViewsWithIds.put(R.id.imgLogo, 2);
        sViewsWithIds.put(R.id.prgWait, 3);
        sViewsWithIds.put(R.id.lytMain, 4);
        sViewsWithIds.put(R.id.imgCountryFlag, 5);
        sViewsWithIds.put(R.id.edtCountryCode, 6);
        sViewsWithIds.put(R.id.edtMobileNumber, 7);
        sViewsWithIds.put(R.id.lytEnter, 8);
        sViewsWithIds.put(R.id.prgLogin, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 is the root at slot 0 plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. The views go in the parent constructor's
        // parameter order, not in slot order, so bindings[1] comes first and bindings[3] comes
        // last.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (ir.soldetia.soldetiaBT.view.EditTextEx) bindings[6]
            , (ir.soldetia.soldetiaBT.view.EditTextEx) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so the data binding library can return it for the
        // root view later.
        setRootTag(root);
        // Runs last, after every view field is set, so the first rebind it schedules sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with one bit instead of OR-ing it in. hasPendingBindings then
                // reports true until executeBindings clears it.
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
        // Only id 15 is accepted. Any other id returns false, so the caller can tell that this
        // binding has no such variable.
        if (15 == variableId) {
            setAuthenticationViewModel((ir.soldetia.soldetiaBT.viewmodel.account.AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAuthenticationViewModel(@Nullable ir.soldetia.soldetiaBT.viewmodel.account.AuthenticationViewModel AuthenticationViewModel) {
        // Only stores the reference: no view shows anything of it.
        this.mAuthenticationViewModel = AuthenticationViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Has no cases because the constructor registered no observed fields, so no field change
        // can mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock that invalidateAll uses, so a flag raised
        // meanwhile is either seen here or kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
