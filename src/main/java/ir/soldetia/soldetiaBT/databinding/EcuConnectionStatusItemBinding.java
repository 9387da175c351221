/*
 * Gives the ecu_connection_status_item layout its binding type, with static methods to inflate a
 * new view tree or bind an existing one. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and calls the overload that takes one. That overload
 * passes the fixed layout id to ViewDataBinding, which builds the concrete binding. Callers reach
 * the row's views through getRoot().
 */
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
 * Binding for layout ecu_connection_status_item, a row of the ECU auto-search list. No screen of
 * the app inflates it yet, so it holds no views or variables beyond its root.
 */
public abstract class EcuConnectionStatusItemBinding extends ViewDataBinding {
  /**
   * Passes the observed-field count through to ViewDataBinding. The concrete binding passes 0.
   */
  protected EcuConnectionStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the row is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static EcuConnectionStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EcuConnectionStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id decides which XML is inflated.
    return ViewDataBinding.<EcuConnectionStatusItemBinding>inflateInternal(inflater, R.layout.ecu_connection_status_item, root, attachToRoot, component);
  }

  @NonNull
  public static EcuConnectionStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EcuConnectionStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the row is built detached, with no parent layout parameters.
    return ViewDataBinding.<EcuConnectionStatusItemBinding>inflateInternal(inflater, R.layout.ecu_connection_status_item, null, false, component);
  }

  /**
   * The view should be the root of an inflated ecu_connection_status_item layout.
   */
  public static EcuConnectionStatusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EcuConnectionStatusItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build for the view, and the result is cast
    // to this type.
    return (EcuConnectionStatusItemBinding)bind(component, view, R.layout.ecu_connection_status_item);
  }
}
