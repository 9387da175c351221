/*
 * Base type of the registration screen's binding. It holds seven views: four text inputs, the
 * lytRegister layout with its progress bar, and a text for the phone information. It declares no
 * variable, so it has no setter or getter. The inflate overloads inflate act_register, and bind
 * wraps a view already inflated from that layout. Each overload without a component forwards to a
 * deprecated one with the default component.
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
import ir.soldetia.soldetiaBT.view.EditTextEx;
import ir.soldetia.soldetiaBT.view.TextViewEx;

/**
 * Binding for layout act_register, the new user's name, optional password and referral code.
 */
public abstract class ActRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditTextEx edtLastName;

  @NonNull
  public final EditTextEx edtName;

  @NonNull
  public final EditTextEx edtPassword;

  @NonNull
  public final EditTextEx edtReferralCode;

  @NonNull
  public final RelativeLayout lytRegister;

  @NonNull
  public final ProgressBar prgRegister;

  @NonNull
  public final TextViewEx txtPhoneInfo;

  /**
   * The views arrive in field-name order and are stored as final fields, so they cannot be swapped
   * after construction.
   */
  protected ActRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextEx edtLastName, EditTextEx edtName, EditTextEx edtPassword, EditTextEx edtReferralCode, RelativeLayout lytRegister, ProgressBar prgRegister, TextViewEx txtPhoneInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtLastName = edtLastName;
    this.edtName = edtName;
    this.edtPassword = edtPassword;
    this.edtReferralCode = edtReferralCode;
    this.lytRegister = lytRegister;
    this.prgRegister = prgRegister;
    this.txtPhoneInfo = txtPhoneInfo;
  }

  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<ActRegisterBinding>inflateInternal(inflater, R.layout.act_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach gives a detached root with no parent layout parameters.
    return ViewDataBinding.<ActRegisterBinding>inflateInternal(inflater, R.layout.act_register, null, false, component);
  }

  public static ActRegisterBinding bind(@NonNull View view) {
    // Uses the default component, so the view must already come from act_register.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from act_register.
    return (ActRegisterBinding)bind(component, view, R.layout.act_register);
  }
}
