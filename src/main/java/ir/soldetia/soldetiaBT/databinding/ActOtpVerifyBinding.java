package ir.soldetia.soldetiaBT.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.R;

/**
 * Binding for layout act_otp_verify, the one-time code screen. No screen of the app inflates it
 * yet, so it holds no views or variables beyond its root.
 */
public abstract class ActOtpVerifyBinding extends ViewDataBinding {
  protected ActOtpVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
    return ViewDataBinding.<ActOtpVerifyBinding>inflateInternal(inflater, R.layout.act_otp_verify, null, false, component);
  }

  public static ActOtpVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOtpVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActOtpVerifyBinding)bind(component, view, R.layout.act_otp_verify);
  }
}
