/*
 * Gives typed access to the pager of the fragment_configuration_parent layout: a generated
 * subclass hands the pager to the protected constructor, and callers get an instance from the
 * static inflate or bind methods. Each non-deprecated overload only adds the default binding
 * component and forwards to its deprecated twin, which passes the layout id to the base class.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.R;

/**
 * Binding for layout fragment_configuration_parent, the page holder of the configuration wizard. It has no variables: the screen sets its views up itself.
 */
public abstract class FragmentConfigurationParentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 configurationPager;

  protected FragmentConfigurationParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 configurationPager) {
    // The local field count lets the base class size its table of observed fields, and a subclass
    // with nothing to observe passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.configurationPager = configurationPager;
  }

  @NonNull
  public static FragmentConfigurationParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfigurationParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigurationParentBinding>inflateInternal(inflater, R.layout.fragment_configuration_parent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigurationParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfigurationParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached from any view
    // group.
    return ViewDataBinding.<FragmentConfigurationParentBinding>inflateInternal(inflater, R.layout.fragment_configuration_parent, null, false, component);
  }

  public static FragmentConfigurationParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigurationParentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind creates the binding registered for this layout id.
    return (FragmentConfigurationParentBinding)bind(component, view, R.layout.fragment_configuration_parent);
  }
}
