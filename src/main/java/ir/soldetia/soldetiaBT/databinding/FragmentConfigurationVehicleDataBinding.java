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
 * Binding for layout fragment_configuration_vehicle_data, the systems and ECUs page of the
 * configuration wizard. No screen of the app inflates it yet, so it holds no views or variables
 * beyond its root.
 */
public abstract class FragmentConfigurationVehicleDataBinding extends ViewDataBinding {
  protected FragmentConfigurationVehicleDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentConfigurationVehicleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfigurationVehicleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigurationVehicleDataBinding>inflateInternal(inflater, R.layout.fragment_configuration_vehicle_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigurationVehicleDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfigurationVehicleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigurationVehicleDataBinding>inflateInternal(inflater, R.layout.fragment_configuration_vehicle_data, null, false, component);
  }

  public static FragmentConfigurationVehicleDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigurationVehicleDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConfigurationVehicleDataBinding)bind(component, view, R.layout.fragment_configuration_vehicle_data);
  }
}
