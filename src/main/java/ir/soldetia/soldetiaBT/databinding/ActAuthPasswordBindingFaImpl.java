/*
 * Concrete binding for act_auth_password that resolves its 17 views from the inflated hierarchy
 * and tracks whether a rebind is pending. The public constructor maps views by id into an array
 * using sViewsWithIds, then the private constructor casts each slot into the base-class fields,
 * tags the root and schedules a first rebind. mDirtyFlags is the shared pending-work state:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it, each while
 * holding the object lock.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.R;

public class ActAuthPasswordBindingFaImpl extends ActAuthPasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root ScrollView,
   * so the ids fill slots 1 to 16, for example btnEnter in slot 15.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.passwordRoot, 1);
    sViewsWithIds.put(R.id.btnBack, 2);
    sViewsWithIds.put(R.id.prgWait, 3);
    sViewsWithIds.put(R.id.img_logo, 4);
    sViewsWithIds.put(R.id.lyt_main, 5);
    sViewsWithIds.put(R.id.txtHelpRegister, 6);
    sViewsWithIds.put(R.id.lytMobileNumber, 7);
    sViewsWithIds.put(R.id.txtPhoneInfo, 8);
    sViewsWithIds.put(R.id.lyt_password, 9);
    sViewsWithIds.put(R.id.img_eye, 10);
    sViewsWithIds.put(R.id.edt_Password, 11);
    sViewsWithIds.put(R.id.img_lock, 12);
    sViewsWithIds.put(R.id.txt_password_length, 13);
    sViewsWithIds.put(R.id.lyt_Login, 14);
    sViewsWithIds.put(R.id.btnEnter, 15);
    sViewsWithIds.put(R.id.passPrg, 16);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public ActAuthPasswordBindingFaImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the array size, one root slot plus the 16 mapped ids; a null sIncludes means no
    // included layouts are resolved.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActAuthPasswordBindingFaImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed fields, which is why onFieldChange has nothing to react to; every slot
    // index below must match the sViewsWithIds table.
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
    // Clears the tag on the root ScrollView, then setRootTag links the root view back to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces the first pass: the field initializer has already set every flag bit, and this
    // narrows it to 0x2 and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With bit 0x2 set, hasPendingBindings reports true until executeBindings resets the flags
        // to zero.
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
    // 4 is the generated binding id of passwordViewModel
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
    // Stores the model without marking any flag dirty or requesting a rebind, so assigning it
    // leaves the views untouched.
    this.mPasswordViewModel = PasswordViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are read and zeroed under the lock, and the body then applies no view updates.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
