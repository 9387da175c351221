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
 * Binding for layout act_mycar_profile, the car profile screen. No screen of the app inflates it
 * yet, so it holds no views or variables beyond its root.
 */
public abstract class ActMycarProfileBinding extends ViewDataBinding {
  protected ActMycarProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActMycarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMycarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMycarProfileBinding>inflateInternal(inflater, R.layout.act_mycar_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActMycarProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMycarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActMycarProfileBinding>inflateInternal(inflater, R.layout.act_mycar_profile, null, false, component);
  }

  public static ActMycarProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMycarProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActMycarProfileBinding)bind(component, view, R.layout.act_mycar_profile);
  }
}
