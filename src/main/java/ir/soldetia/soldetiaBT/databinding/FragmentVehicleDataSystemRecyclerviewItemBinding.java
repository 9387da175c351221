/*
 * Declares the binding for the fragment_vehicle_data_system_recyclerview_item layout. It holds the
 * item's image view and two bindable variables: a view model and one CarSystemResult row. It also
 * offers static factories that inflate the layout or attach to a view that already exists.
 * Concrete subclasses implement the setters and push values into the views; the getters here
 * return whatever the last setter stored.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.communication.model.CarSystemResult;
import ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleDataConfigurationViewModel;

public abstract class FragmentVehicleDataSystemRecyclerviewItemBinding extends ViewDataBinding {
  /**
   * Passed in by the subclass constructor after view lookup; the subclasses shown set its
   * visibility from the row's selection state.
   */
  @NonNull
  public final ImageView imageView18;

  @Bindable
  protected VehicleDataConfigurationViewModel mVehicleDataViewModel;

  @Bindable
  protected CarSystemResult mSystemData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; both subclasses shown
   * pass 0.
   */
  protected FragmentVehicleDataSystemRecyclerviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView18 = imageView18;
  }

  /**
   * Abstract: the subclass stores the value in mVehicleDataViewModel, which is what
   * getVehicleDataViewModel returns, and schedules a rebind.
   */
  public abstract void setVehicleDataViewModel(@Nullable VehicleDataConfigurationViewModel vehicleDataViewModel);

  @Nullable
  public VehicleDataConfigurationViewModel getVehicleDataViewModel() {
    return mVehicleDataViewModel;
  }

  public abstract void setSystemData(@Nullable CarSystemResult systemData);

  @Nullable
  public CarSystemResult getSystemData() {
    return mSystemData;
  }

  @NonNull
  public static FragmentVehicleDataSystemRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleDataSystemRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Delegates to the data binding library, which picks the concrete subclass registered for this
    // layout resource.
    return ViewDataBinding.<FragmentVehicleDataSystemRecyclerviewItemBinding>inflateInternal(inflater, R.layout.fragment_vehicle_data_system_recyclerview_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVehicleDataSystemRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleDataSystemRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentVehicleDataSystemRecyclerviewItemBinding>inflateInternal(inflater, R.layout.fragment_vehicle_data_system_recyclerview_item, null, false, component);
  }

  public static FragmentVehicleDataSystemRecyclerviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVehicleDataSystemRecyclerviewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view was not inflated from this layout.
    return (FragmentVehicleDataSystemRecyclerviewItemBinding)bind(component, view, R.layout.fragment_vehicle_data_system_recyclerview_item);
  }
}
