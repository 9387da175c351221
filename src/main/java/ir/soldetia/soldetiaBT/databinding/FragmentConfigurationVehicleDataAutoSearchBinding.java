/*
 * Declares the binding type for the fragment_configuration_vehicle_data_auto_search layout,
 * pairing eight view references with a bindable VehicleDataAutoSearchConfigurationViewModel slot.
 * Its static inflate overloads build the views and the binding from the layout resource, and bind
 * wraps an existing view tree inflated from that layout.
 * FragmentConfigurationVehicleDataAutoSearchBindingFaImpl is a concrete subclass: it finds the
 * views, passes them to the constructor here, and implements the setter by storing the model in
 * the protected field and scheduling a rebind.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.view.BluetoothConnectionView;
import ir.soldetia.soldetiaBT.view.ButtonEx;
import ir.soldetia.soldetiaBT.view.TextViewIranYekan;
import ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleDataAutoSearchConfigurationViewModel;

public abstract class FragmentConfigurationVehicleDataAutoSearchBinding extends ViewDataBinding {
  @NonNull
  public final ButtonEx btnOK;

  @NonNull
  public final TextViewIranYekan connectionHint;

  @NonNull
  public final CardView ecuAutoSearchEcuListSection;

  @NonNull
  public final ConstraintLayout fragmentVehicleDataAutoSearchBluetoothContainer;

  @NonNull
  public final BluetoothConnectionView imgBluetoothConnection;

  @NonNull
  public final ButtonEx imgSearchButton;

  @NonNull
  public final ListView listCarSystems;

  @NonNull
  public final ProgressBar progressSaveVehicleDataAutoSearchConfiguration;

  /**
   * Stored by the FaImpl subclass's setter before it requests a rebind; its executeBindings reads
   * this field to reach the isSaveInProgress LiveData.
   */
  @Bindable
  protected VehicleDataAutoSearchConfigurationViewModel mVehicleDataAutoSearchConfigurationViewModel;

  protected FragmentConfigurationVehicleDataAutoSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonEx btnOK, TextViewIranYekan connectionHint,
      CardView ecuAutoSearchEcuListSection,
      ConstraintLayout fragmentVehicleDataAutoSearchBluetoothContainer,
      BluetoothConnectionView imgBluetoothConnection, ButtonEx imgSearchButton,
      ListView listCarSystems, ProgressBar progressSaveVehicleDataAutoSearchConfiguration) {
    // The FaImpl subclass passes 1 as _localFieldCount, giving ViewDataBinding a single observer
    // slot for the isSaveInProgress LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
    this.connectionHint = connectionHint;
    this.ecuAutoSearchEcuListSection = ecuAutoSearchEcuListSection;
    this.fragmentVehicleDataAutoSearchBluetoothContainer = fragmentVehicleDataAutoSearchBluetoothContainer;
    this.imgBluetoothConnection = imgBluetoothConnection;
    this.imgSearchButton = imgSearchButton;
    this.listCarSystems = listCarSystems;
    this.progressSaveVehicleDataAutoSearchConfiguration = progressSaveVehicleDataAutoSearchConfiguration;
  }

  /**
   * The subclass stores the model, sets its dirty bit, notifies variable id 9 and requests a
   * rebind.
   */
  public abstract void setVehicleDataAutoSearchConfigurationViewModel(
      @Nullable VehicleDataAutoSearchConfigurationViewModel vehicleDataAutoSearchConfigurationViewModel);

  @Nullable
  public VehicleDataAutoSearchConfigurationViewModel getVehicleDataAutoSearchConfigurationViewModel() {
    return mVehicleDataAutoSearchConfigurationViewModel;
  }

  @NonNull
  public static FragmentConfigurationVehicleDataAutoSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so both
    // paths end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigurationVehicleDataAutoSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the auto-search layout under root, attaching only if attachToRoot
    // is true, and returns the binding created for it.
    return ViewDataBinding.<FragmentConfigurationVehicleDataAutoSearchBinding>inflateInternal(inflater, R.layout.fragment_configuration_vehicle_data_auto_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigurationVehicleDataAutoSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless path: the overload below inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigurationVehicleDataAutoSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigurationVehicleDataAutoSearchBinding>inflateInternal(inflater, R.layout.fragment_configuration_vehicle_data_auto_search, null, false, component);
  }

  public static FragmentConfigurationVehicleDataAutoSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigurationVehicleDataAutoSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base-typed result of ViewDataBinding.bind; the layout id tells the
    // library which binding class to construct.
    return (FragmentConfigurationVehicleDataAutoSearchBinding)bind(component, view, R.layout.fragment_configuration_vehicle_data_auto_search);
  }
}
