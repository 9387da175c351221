/*
 * Creates and holds the data binding for the device configuration layout. Every inflate and bind
 * factory passes this layout's id to ViewDataBinding, using the default binding component unless a
 * caller supplies one. A concrete subclass implements the setter, which fills the bindable view
 * model field that the getter returns.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.viewmodel.configuration.DeviceConfigurationViewModel;

/**
 * Binding for layout fragment_configuration_device, the device page of the configuration wizard: its
 * views have no ids: the name, serial and SIM number fields are two-way bound to the view model and
 * the save button calls it.
 */
public abstract class FragmentConfigurationDeviceBinding extends ViewDataBinding {
  /**
   * The view model that the layout's expressions read and write. It stays null until the setter
   * runs, so the getter returns null before then.
   */
  @Bindable
  protected DeviceConfigurationViewModel mDeviceConfigurationViewModel;

  /**
   * The local field count tells the base class how many observable values this binding tracks for
   * change notifications.
   */
  protected FragmentConfigurationDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDeviceConfigurationViewModel(@Nullable DeviceConfigurationViewModel deviceConfigurationViewModel);

  @Nullable
  public DeviceConfigurationViewModel getDeviceConfigurationViewModel() {
    return mDeviceConfigurationViewModel;
  }

  @NonNull
  public static FragmentConfigurationDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfigurationDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigurationDeviceBinding>inflateInternal(inflater, R.layout.fragment_configuration_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigurationDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfigurationDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the XML root get no parent to size against.
    return ViewDataBinding.<FragmentConfigurationDeviceBinding>inflateInternal(inflater, R.layout.fragment_configuration_device, null, false, component);
  }

  public static FragmentConfigurationDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigurationDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_configuration_device layout.
    return (FragmentConfigurationDeviceBinding)bind(component, view, R.layout.fragment_configuration_device);
  }
}
