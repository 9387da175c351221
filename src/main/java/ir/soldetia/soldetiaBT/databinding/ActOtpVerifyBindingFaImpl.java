/*
 * Collects the seven views of the layout-fa variant of the OTP screen and tracks whether a rebind
 * is pending. Construction fills the slots, passes six of them to the parent, tags the root and
 * marks the binding dirty. The rebind that follows only clears the flags. setVariable accepts one
 * id and passes it to the view model setter.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.R;

/**
 * Binding for the layout-fa/ variant of act_otp_verify. Its one variable, otpVerifyViewModel, is stored but written to no view.
 */
public class ActOtpVerifyBindingFaImpl extends ActOtpVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the layout's view order: the sending-code text is 1 and the expiry timer is
        // 6. The root ScrollView keeps slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtSendingOTPCode, 1);
        sViewsWithIds.put(R.id.edt_input_otp, 2);
        sViewsWithIds.put(R.id.lyt_confirm_otp, 3);
        sViewsWithIds.put(R.id.prg_otp, 4);
        sViewsWithIds.put(R.id.lyt_resend_otp, 5);
        sViewsWithIds.put(R.id.txt_otp_expire_timer, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActOtpVerifyBindingFaImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActOtpVerifyBindingFaImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the parent in its parameter order. So bindings[2], the code input, comes
        // first, and bindings[1], the sending-code text, comes last.
        super(bindingComponent, root, 0
            , (ir.soldetia.soldetiaBT.view.EditTextEx) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[6]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the library can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags outright to one bit. hasPendingBindings stays true until
                // executeBindings runs.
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
        // Only id 13 is accepted. Other ids return false, so the caller can tell this variable is
        // not declared here.
        if (13 == variableId) {
            setOtpVerifyViewModel((ir.soldetia.soldetiaBT.viewmodel.core.authentication.OtpVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOtpVerifyViewModel(@Nullable ir.soldetia.soldetiaBT.viewmodel.core.authentication.OtpVerifyViewModel OtpVerifyViewModel) {
        // Only stores the reference: no view shows anything of it.
        this.mOtpVerifyViewModel = OtpVerifyViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields were registered, so nothing can arrive here and the result is false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the lock that invalidateAll uses. Nothing follows,
            // because no view is bound to data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
