/*
 * Declares the view fields and bindable variables for an ECU list row, plus the static factories
 * that inflate or bind the layout fragment_vehicle_data_ecu_reyclerview_item. Subclasses supply
 * the setters that store the variables and schedule a rebind; the getters here only return the
 * stored fields. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * for that one layout. They use DataBindingUtil's default component unless a component is passed
 * in.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.communication.model.EcuResult;
import ir.soldetia.soldetiaBT.view.TextViewIranYekan;
import ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleDataConfigurationViewModel;

public abstract class FragmentVehicleDataEcuReyclerviewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageButton;
  @NonNull
  public final ImageView imageView19;
  @NonNull
  public final TextViewIranYekan vehicleDataDetailEcuTitle;
  @NonNull
  public final ImageView vehicleDataDetailLoadItems;
  /**
   * Set through setVehicleDataViewModel and null until then, so readers must allow for null; the
   * same holds for mEcuData.
   */
  @Bindable
  protected VehicleDataConfigurationViewModel mVehicleDataViewModel;

  @Bindable
  protected EcuResult mEcuData;

  /**
   * The four views arrive already found by the subclass; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected FragmentVehicleDataEcuReyclerviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton imageButton, ImageView imageView19,
      TextViewIranYekan vehicleDataDetailEcuTitle, ImageView vehicleDataDetailLoadItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton = imageButton;
    this.imageView19 = imageView19;
    this.vehicleDataDetailEcuTitle = vehicleDataDetailEcuTitle;
    this.vehicleDataDetailLoadItems = vehicleDataDetailLoadItems;
  }

  public abstract void setVehicleDataViewModel(
      @Nullable VehicleDataConfigurationViewModel vehicleDataViewModel);

  @Nullable
  public VehicleDataConfigurationViewModel getVehicleDataViewModel() {
    return mVehicleDataViewModel;
  }

  public abstract void setEcuData(@Nullable EcuResult ecuData);

  @Nullable
  public EcuResult getEcuData() {
    return mEcuData;
  }

  @NonNull
  public static FragmentVehicleDataEcuReyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVehicleDataEcuReyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVehicleDataEcuReyclerviewItemBinding>inflateInternal(inflater, R.layout.fragment_vehicle_data_ecu_reyclerview_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVehicleDataEcuReyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVehicleDataEcuReyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentVehicleDataEcuReyclerviewItemBinding>inflateInternal(inflater, R.layout.fragment_vehicle_data_ecu_reyclerview_item, null, false, component);
  }

  public static FragmentVehicleDataEcuReyclerviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVehicleDataEcuReyclerviewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout, rather than inflating a new one.
    return (FragmentVehicleDataEcuReyclerviewItemBinding)bind(component, view, R.layout.fragment_vehicle_data_ecu_reyclerview_item);
  }
}
