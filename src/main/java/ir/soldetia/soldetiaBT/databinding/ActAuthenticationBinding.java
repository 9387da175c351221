/*
 * Abstract data-binding base for the phone-number sign-in layout. It exposes nine views as public
 * final fields and holds an AuthenticationViewModel that subclasses set and this class reads back.
 * Static inflate and bind methods create or look up the binding for act_authentication, returning
 * the subclass for the layout variant in use. Subclasses pass views to the protected constructor
 * in its fixed parameter order.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.view.EditTextEx;
import ir.soldetia.soldetiaBT.viewmodel.account.AuthenticationViewModel;

/**
 * Binding for layout act_authentication, the sign-in screen: country code and mobile number, and
 * the enter button.
 */
public abstract class ActAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout authenticationRootView;

  @NonNull
  public final EditTextEx edtCountryCode;

  @NonNull
  public final EditTextEx edtMobileNumber;

  @NonNull
  public final ImageView imgCountryFlag;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout lytEnter;

  @NonNull
  public final RelativeLayout lytMain;

  @NonNull
  public final ProgressBar prgLogin;

  @NonNull
  public final ProgressBar prgWait;

  @Bindable
  protected AuthenticationViewModel mAuthenticationViewModel;

  /**
   * The order of these parameters is the order subclasses must follow when passing their mapped
   * views, from the root layout through the two progress bars.
   */
  protected ActAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout authenticationRootView,
      EditTextEx edtCountryCode,
      EditTextEx edtMobileNumber,
      ImageView imgCountryFlag,
      ImageView imgLogo,
      RelativeLayout lytEnter,
      RelativeLayout lytMain,
      ProgressBar prgLogin,
      ProgressBar prgWait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authenticationRootView = authenticationRootView;
    this.edtCountryCode = edtCountryCode;
    this.edtMobileNumber = edtMobileNumber;
    this.imgCountryFlag = imgCountryFlag;
    this.imgLogo = imgLogo;
    this.lytEnter = lytEnter;
    this.lytMain = lytMain;
    this.prgLogin = prgLogin;
    this.prgWait = prgWait;
  }

  /**
   * Abstract so each layout variant decides what setting the view model does; the layout-fa
   * implementation only stores it.
   */
  public abstract void setAuthenticationViewModel(@Nullable AuthenticationViewModel authenticationViewModel);

  @Nullable
  public AuthenticationViewModel getAuthenticationViewModel() {
    return mAuthenticationViewModel;
  }

  @NonNull
  public static ActAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the deprecated overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates act_authentication under the given parent and returns the binding
    // for the variant the resources resolve to.
    return ViewDataBinding.<ActAuthenticationBinding>inflateInternal(inflater, R.layout.act_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ActAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached.
    return ViewDataBinding.<ActAuthenticationBinding>inflateInternal(inflater, R.layout.act_authentication, null, false, component);
  }

  public static ActAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an existing view of this layout.
    return (ActAuthenticationBinding)bind(component, view, R.layout.act_authentication);
  }
}
