/*
 * Gives the ecu_auto_search_configuration_fragment layout its binding type and the static ways to
 * get one: inflate a new view tree, or bind an existing one. Each overload without a component
 * fills in DataBindingUtil.getDefaultComponent() and calls the overload that takes one. That
 * overload passes the fixed layout id to ViewDataBinding, which builds the concrete binding.
 * Callers reach the layout's content through getRoot().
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
 * Binding for layout ecu_auto_search_configuration_fragment, the ECU auto-search page of the
 * configuration wizard. No screen of the app inflates it yet, so it holds no views or variables
 * beyond its root.
 */
public abstract class EcuAutoSearchConfigurationFragmentBinding extends ViewDataBinding {
  /**
   * Passes the observed-field count through to ViewDataBinding. The concrete binding passes 0.
   */
  protected EcuAutoSearchConfigurationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the new view is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static EcuAutoSearchConfigurationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EcuAutoSearchConfigurationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id decides which XML is inflated, and the result comes back typed as this
    // binding.
    return ViewDataBinding.<EcuAutoSearchConfigurationFragmentBinding>inflateInternal(inflater, R.layout.ecu_auto_search_configuration_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EcuAutoSearchConfigurationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EcuAutoSearchConfigurationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is built detached, with no parent layout parameters.
    return ViewDataBinding.<EcuAutoSearchConfigurationFragmentBinding>inflateInternal(inflater, R.layout.ecu_auto_search_configuration_fragment, null, false, component);
  }

  /**
   * The view should be the root of an inflated ecu_auto_search_configuration_fragment layout.
   */
  public static EcuAutoSearchConfigurationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EcuAutoSearchConfigurationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build for the view, and the result is cast
    // to this type.
    return (EcuAutoSearchConfigurationFragmentBinding)bind(component, view, R.layout.ecu_auto_search_configuration_fragment);
  }
}
