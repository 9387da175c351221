/*
 * Abstract data-binding base for the sign-in choice layout. It exposes the three views the screen
 * code touches as public final fields and offers static inflate and bind entry points. Concrete
 * subclasses, one per layout variant, fill the fields through the protected constructor and supply
 * the binding logic.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.R;

/**
 * Binding for layout act_auth_select_login, where a known user picks a sign-in way: a one-time code
 * or the password.
 */
public abstract class ActAuthSelectLoginBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout lytEnterOtp;

  @NonNull
  public final RelativeLayout lytEnterPassword;

  @NonNull
  public final ProgressBar otpPrelogin;

  /**
   * Subclasses pass views already found by mapBindings. This parameter list fixes their order: OTP
   * layout, password layout, progress bar.
   */
  protected ActAuthSelectLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout lytEnterOtp, RelativeLayout lytEnterPassword, ProgressBar otpPrelogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytEnterOtp = lytEnterOtp;
    this.lytEnterPassword = lytEnterPassword;
    this.otpPrelogin = otpPrelogin;
  }

  @NonNull
  public static ActAuthSelectLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads add DataBindingUtil's default component and delegate to the
    // deprecated ones, which do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAuthSelectLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates act_auth_select_login and returns the binding for whichever variant
    // of that layout the resources resolve to.
    return ViewDataBinding.<ActAuthSelectLoginBinding>inflateInternal(inflater, R.layout.act_auth_select_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActAuthSelectLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAuthSelectLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, but with no parent, so the inflated view is not attached.
    return ViewDataBinding.<ActAuthSelectLoginBinding>inflateInternal(inflater, R.layout.act_auth_select_login, null, false, component);
  }

  public static ActAuthSelectLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAuthSelectLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an already inflated view of this layout.
    return (ActAuthSelectLoginBinding)bind(component, view, R.layout.act_auth_select_login);
  }
}
