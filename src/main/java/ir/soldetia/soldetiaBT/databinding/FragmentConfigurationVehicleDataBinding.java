/*
 * Holds the ten views of the fragment_configuration_vehicle_data layout, which a generated
 * subclass passes in through the protected constructor after locating them. Callers create an
 * instance through the static inflate and bind overloads. The non-deprecated forms add the default
 * binding component and forward to the deprecated forms, which give the layout id to the base
 * class to inflate or look up the binding.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import ir.soldetia.soldetiaBT.view.ButtonEx;
import ir.soldetia.soldetiaBT.view.SpinnerTextView;
import ir.soldetia.soldetiaBT.view.TextViewIranYekan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.R;

/**
 * Binding for layout fragment_configuration_vehicle_data, the systems and ECUs page of the configuration wizard. It has no variables: the screen sets its views up itself.
 */
public abstract class FragmentConfigurationVehicleDataBinding extends ViewDataBinding {
  @NonNull
  public final ButtonEx btnAutoSearch;

  @NonNull
  public final ButtonEx btnOK;

  /**
   * Final and assigned once in the constructor, like every view field here, so each reference is
   * fixed for the life of the binding.
   */
  @NonNull
  public final ProgressBar progressSaveVehicleDataConfiguration;

  @NonNull
  public final TextViewIranYekan vehicleDataCollectorHint;

  @NonNull
  public final SpinnerTextView vehicleDataCollectorSpinner;

  @NonNull
  public final TextViewIranYekan vehicleDataCollectorTitle;

  @NonNull
  public final RecyclerView vehicleDataEcusList;

  @NonNull
  public final TextViewIranYekan vehicleDataEcusTitle;

  @NonNull
  public final RecyclerView vehicleDataSystemsList;

  @NonNull
  public final TextViewIranYekan vehicleDataSystemsTitle;

  /**
   * Arguments are matched by position, so the subclass must pass its views in this order. Swapping
   * two of the same type, such as the two RecyclerViews or the four TextViewIranYekan views, would
   * compile and bind the wrong view.
   */
  protected FragmentConfigurationVehicleDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonEx btnAutoSearch,
      ButtonEx btnOK,
      ProgressBar progressSaveVehicleDataConfiguration,
      TextViewIranYekan vehicleDataCollectorHint,
      SpinnerTextView vehicleDataCollectorSpinner,
      TextViewIranYekan vehicleDataCollectorTitle,
      RecyclerView vehicleDataEcusList,
      TextViewIranYekan vehicleDataEcusTitle,
      RecyclerView vehicleDataSystemsList,
      TextViewIranYekan vehicleDataSystemsTitle) {
    // The local field count sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAutoSearch = btnAutoSearch;
    this.btnOK = btnOK;
    this.progressSaveVehicleDataConfiguration = progressSaveVehicleDataConfiguration;
    this.vehicleDataCollectorHint = vehicleDataCollectorHint;
    this.vehicleDataCollectorSpinner = vehicleDataCollectorSpinner;
    this.vehicleDataCollectorTitle = vehicleDataCollectorTitle;
    this.vehicleDataEcusList = vehicleDataEcusList;
    this.vehicleDataEcusTitle = vehicleDataEcusTitle;
    this.vehicleDataSystemsList = vehicleDataSystemsList;
    this.vehicleDataSystemsTitle = vehicleDataSystemsTitle;
  }

  @NonNull
  public static FragmentConfigurationVehicleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component, which supplies the binding adapters used while
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfigurationVehicleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for it. With
    // attachToRoot true the layout is also added to root.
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
    // A null parent and attachToRoot false leave the returned root detached.
    return ViewDataBinding.<FragmentConfigurationVehicleDataBinding>inflateInternal(inflater, R.layout.fragment_configuration_vehicle_data, null, false, component);
  }

  public static FragmentConfigurationVehicleDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigurationVehicleDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind creating the binding registered for this layout id.
    return (FragmentConfigurationVehicleDataBinding)bind(component, view, R.layout.fragment_configuration_vehicle_data);
  }
}
