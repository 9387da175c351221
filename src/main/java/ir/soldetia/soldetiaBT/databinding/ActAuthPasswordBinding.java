/*
 * Holds typed references to the views of the act_auth_password layout and the bound
 * ActivityPasswordViewModel, so screen code reaches widgets without lookups by id. Callers obtain
 * an instance through inflate, which builds the layout, or through bind, which wraps a view that
 * is already inflated; both paths delegate to ViewDataBinding with R.layout.act_auth_password.
 * Subclasses pass every view into the protected constructor and implement setPasswordViewModel,
 * while getPasswordViewModel reads back the stored field.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.view.EditTextEx;
import ir.soldetia.soldetiaBT.view.TextViewEx;
import ir.soldetia.soldetiaBT.viewmodel.ActivityPasswordViewModel;

public abstract class ActAuthPasswordBinding extends ViewDataBinding {
  /**
   * Each final view field is assigned once in the constructor and stays non-null for the life of
   * the binding.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextViewEx btnEnter;

  @NonNull
  public final EditTextEx edtPassword;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout lytLogin;

  @NonNull
  public final RelativeLayout lytMain;

  @NonNull
  public final RelativeLayout lytMobileNumber;

  @NonNull
  public final LinearLayout lytPassword;

  @NonNull
  public final ProgressBar passPrg;

  @NonNull
  public final RelativeLayout passwordRoot;

  @NonNull
  public final ProgressBar prgWait;

  @NonNull
  public final TextViewEx txtHelpRegister;

  @NonNull
  public final TextView txtPasswordLength;

  @NonNull
  public final TextViewEx txtPhoneInfo;

  /**
   * Read through getPasswordViewModel; the base class has no setter body, so only a subclass
   * implementation assigns it.
   */
  @Bindable
  protected ActivityPasswordViewModel mPasswordViewModel;

  /**
   * Takes each view already resolved by the subclass; _localFieldCount tells ViewDataBinding how
   * many observable fields the binding tracks.
   */
  protected ActAuthPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextViewEx btnEnter, EditTextEx edtPassword, ImageView imgEye,
      ImageView imgLock, ImageView imgLogo, RelativeLayout lytLogin, RelativeLayout lytMain,
      RelativeLayout lytMobileNumber, LinearLayout lytPassword, ProgressBar passPrg,
      RelativeLayout passwordRoot, ProgressBar prgWait, TextViewEx txtHelpRegister,
      TextView txtPasswordLength, TextViewEx txtPhoneInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnEnter = btnEnter;
    this.edtPassword = edtPassword;
    this.imgEye = imgEye;
    this.imgLock = imgLock;
    this.imgLogo = imgLogo;
    this.lytLogin = lytLogin;
    this.lytMain = lytMain;
    this.lytMobileNumber = lytMobileNumber;
    this.lytPassword = lytPassword;
    this.passPrg = passPrg;
    this.passwordRoot = passwordRoot;
    this.prgWait = prgWait;
    this.txtHelpRegister = txtHelpRegister;
    this.txtPasswordLength = txtPasswordLength;
    this.txtPhoneInfo = txtPhoneInfo;
  }

  /**
   * Left abstract, so each concrete binding decides how assigning the model is stored and whether
   * it triggers a rebind.
   */
  public abstract void setPasswordViewModel(@Nullable ActivityPasswordViewModel passwordViewModel);

  @Nullable
  public ActivityPasswordViewModel getPasswordViewModel() {
    return mPasswordViewModel;
  }

  @NonNull
  public static ActAuthPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil; when root is given but attachToRoot is
    // false, the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAuthPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAuthPasswordBinding>inflateInternal(inflater, R.layout.act_auth_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActAuthPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root view stays detached
    // until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAuthPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAuthPasswordBinding>inflateInternal(inflater, R.layout.act_auth_password, null, false, component);
  }

  public static ActAuthPasswordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from act_auth_password; the cast in the component overload
    // relies on the view coming from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAuthPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActAuthPasswordBinding)bind(component, view, R.layout.act_auth_password);
  }
}
