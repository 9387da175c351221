/*
 * Base type of the OTP screen's binding. It holds the code input, the confirm and resend layouts,
 * the progress bar, the expiry timer text and the sending-code text, plus the view model reference
 * that subclasses set. The six views come in through the constructor and stay fixed as final
 * fields. The inflate overloads inflate act_otp_verify, and bind wraps a view already inflated
 * from that layout. Each overload without a component forwards with the default component.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.view.EditTextEx;
import ir.soldetia.soldetiaBT.view.TextViewEx;
import ir.soldetia.soldetiaBT.viewmodel.core.authentication.OtpVerifyViewModel;

/**
 * Binding for layout act_otp_verify, where the one-time code sent to the phone is typed or filled in
 * from its SMS, and sent again once the timer has run out.
 */
public abstract class ActOtpVerifyBinding extends ViewDataBinding {
  @NonNull
  public final EditTextEx edtInputOtp;

  @NonNull
  public final RelativeLayout lytConfirmOtp;

  @NonNull
  public final LinearLayout lytResendOtp;

  @NonNull
  public final ProgressBar prgOtp;

  @NonNull
  public final TextViewEx txtOtpExpireTimer;

  @NonNull
  public final TextViewEx txtSendingOTPCode;

  /**
   * Set by the subclass setter and read back by getOtpVerifyViewModel. It stays null until a
   * setter runs.
   */
  @Bindable
  protected OtpVerifyViewModel mOtpVerifyViewModel;

  /**
   * The views arrive in field-name order, so a subclass must map its slot indexes into this order.
   */
  protected ActOtpVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextEx edtInputOtp, RelativeLayout lytConfirmOtp, LinearLayout lytResendOtp, ProgressBar prgOtp, TextViewEx txtOtpExpireTimer, TextViewEx txtSendingOTPCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtInputOtp = edtInputOtp;
    this.lytConfirmOtp = lytConfirmOtp;
    this.lytResendOtp = lytResendOtp;
    this.prgOtp = prgOtp;
    this.txtOtpExpireTimer = txtOtpExpireTimer;
    this.txtSendingOTPCode = txtSendingOTPCode;
  }

  /**
   * Each subclass decides whether setting the model also schedules a rebind.
   */
  public abstract void setOtpVerifyViewModel(@Nullable OtpVerifyViewModel otpVerifyViewModel);

  @Nullable
  public OtpVerifyViewModel getOtpVerifyViewModel() {
    return mOtpVerifyViewModel;
  }

  @NonNull
  public static ActOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only gives layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ActOtpVerifyBinding>inflateInternal(inflater, R.layout.act_otp_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns a detached root.
    return ViewDataBinding.<ActOtpVerifyBinding>inflateInternal(inflater, R.layout.act_otp_verify, null, false, component);
  }

  public static ActOtpVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOtpVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from act_otp_verify.
    return (ActOtpVerifyBinding)bind(component, view, R.layout.act_otp_verify);
  }
}
