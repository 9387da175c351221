/*
 * Declares the two bindable inputs of a parameter row as protected fields that only subclass
 * setters write, with getters returning whatever was last set. Each concrete variant implements
 * the abstract setters by storing the value, marking it dirty and requesting a rebind. The static
 * inflate and bind helpers all target fragment_vehicle_data_parameter_recyclerview_item; those
 * without a component argument pass DataBindingUtil's default component.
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
import ir.soldetia.soldetiaBT.communication.model.ParameterInEcuResult;
import ir.soldetia.soldetiaBT.fragment.configuration.vehicleData.IParametersListDialog;
import ir.soldetia.soldetiaBT.view.TextViewIranYekan;

/**
 * Base binding for one parameter row of an ECU in the vehicle data configuration. The row shows
 * the parameter's translated name and a check while it is selected; a tap reports the parameter
 * id to the parameters list dialog.
 */
public abstract class FragmentVehicleDataParameterRecyclerviewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewIranYekan parameterTitle;

  @Bindable
  protected IParametersListDialog mParametersListDialog;

  /**
   * Null until setParameterData runs; the Fa variant reads isSelected, getParamTranslated and
   * getId from it.
   */
  @Bindable
  protected ParameterInEcuResult mParameterData;

  protected FragmentVehicleDataParameterRecyclerviewItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextViewIranYekan parameterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parameterTitle = parameterTitle;
  }

  /**
   * Implementations must store the value in mParametersListDialog, since the getter reads only
   * that field.
   */
  public abstract void setParametersListDialog(
      @Nullable IParametersListDialog parametersListDialog);

  @Nullable
  public IParametersListDialog getParametersListDialog() {
    return mParametersListDialog;
  }

  public abstract void setParameterData(@Nullable ParameterInEcuResult parameterData);

  @Nullable
  public ParameterInEcuResult getParameterData() {
    return mParameterData;
  }

  @NonNull
  public static FragmentVehicleDataParameterRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVehicleDataParameterRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot controls whether the inflated root is added to the parent; the parent may be
    // null.
    return ViewDataBinding.<FragmentVehicleDataParameterRecyclerviewItemBinding>inflateInternal(inflater, R.layout.fragment_vehicle_data_parameter_recyclerview_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVehicleDataParameterRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVehicleDataParameterRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentVehicleDataParameterRecyclerviewItemBinding>inflateInternal(inflater, R.layout.fragment_vehicle_data_parameter_recyclerview_item, null, false, component);
  }

  public static FragmentVehicleDataParameterRecyclerviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVehicleDataParameterRecyclerviewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that is the root of this layout.
    return (FragmentVehicleDataParameterRecyclerviewItemBinding)bind(component, view, R.layout.fragment_vehicle_data_parameter_recyclerview_item);
  }
}
