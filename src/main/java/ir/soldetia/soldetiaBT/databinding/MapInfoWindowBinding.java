/*
 * Holds direct references to the containers and text views of the map_info_window layout and one
 * bindable InfoWindowData. It also provides factories that inflate that layout or bind to a view
 * already inflated from it. The constructor only stores the views it receives. How the data
 * reaches those views is left to the concrete subclass that implements setInfoWindowData.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.communication.dto.InfoWindowData;
import ir.soldetia.soldetiaBT.view.TextViewIranYekan;

public abstract class MapInfoWindowBinding extends ViewDataBinding {
  /**
   * Views with ids in the layout are exposed as public final fields, so callers reach them without
   * a findViewById lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout19;

  @NonNull
  public final ConstraintLayout constraintLayout20;

  @NonNull
  public final ConstraintLayout constraintLayout21;

  @NonNull
  public final ConstraintLayout constraintLayout22;

  @NonNull
  public final ConstraintLayout constraintLayout23;

  @NonNull
  public final ConstraintLayout trackerInfoDialogContainer;

  /**
   * Text view fields are named in pairs of a value view and a Label view, such as
   * tvMapDeviceSerial with tvMapDeviceSerialLabel; tvMapInfoTitle has no Label partner.
   */
  @NonNull
  public final TextViewIranYekan tvMapDeviceName;

  @NonNull
  public final TextViewIranYekan tvMapDeviceNameLabel;

  @NonNull
  public final TextViewIranYekan tvMapDeviceSerial;

  @NonNull
  public final TextViewIranYekan tvMapDeviceSerialLabel;

  @NonNull
  public final TextViewIranYekan tvMapEventDate;

  @NonNull
  public final TextViewIranYekan tvMapEventDateLabel;

  @NonNull
  public final TextViewIranYekan tvMapInfoTitle;

  @NonNull
  public final TextViewIranYekan tvMapVehiclePlateLabel;

  @NonNull
  public final TextViewIranYekan tvMapVehiclePlateNumber;

  @NonNull
  public final TextViewIranYekan tvMapVehicleSpeed;

  @NonNull
  public final TextViewIranYekan tvMapVehicleSpeedLabel;

  /**
   * Written only by the subclass's setInfoWindowData; getInfoWindowData returns whatever was
   * stored last, including null.
   */
  @Bindable
  protected InfoWindowData mInfoWindowData;

  /**
   * Takes seventeen view arguments: six ConstraintLayouts and eleven text views. Many share a
   * type, so a swapped argument in a subclass call would still compile but would store the wrong
   * view in a field.
   */
  protected MapInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout19, ConstraintLayout constraintLayout20,
      ConstraintLayout constraintLayout21, ConstraintLayout constraintLayout22,
      ConstraintLayout constraintLayout23, ConstraintLayout trackerInfoDialogContainer,
      TextViewIranYekan tvMapDeviceName, TextViewIranYekan tvMapDeviceNameLabel,
      TextViewIranYekan tvMapDeviceSerial, TextViewIranYekan tvMapDeviceSerialLabel,
      TextViewIranYekan tvMapEventDate, TextViewIranYekan tvMapEventDateLabel,
      TextViewIranYekan tvMapInfoTitle, TextViewIranYekan tvMapVehiclePlateLabel,
      TextViewIranYekan tvMapVehiclePlateNumber, TextViewIranYekan tvMapVehicleSpeed,
      TextViewIranYekan tvMapVehicleSpeedLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout19 = constraintLayout19;
    this.constraintLayout20 = constraintLayout20;
    this.constraintLayout21 = constraintLayout21;
    this.constraintLayout22 = constraintLayout22;
    this.constraintLayout23 = constraintLayout23;
    this.trackerInfoDialogContainer = trackerInfoDialogContainer;
    this.tvMapDeviceName = tvMapDeviceName;
    this.tvMapDeviceNameLabel = tvMapDeviceNameLabel;
    this.tvMapDeviceSerial = tvMapDeviceSerial;
    this.tvMapDeviceSerialLabel = tvMapDeviceSerialLabel;
    this.tvMapEventDate = tvMapEventDate;
    this.tvMapEventDateLabel = tvMapEventDateLabel;
    this.tvMapInfoTitle = tvMapInfoTitle;
    this.tvMapVehiclePlateLabel = tvMapVehiclePlateLabel;
    this.tvMapVehiclePlateNumber = tvMapVehiclePlateNumber;
    this.tvMapVehicleSpeed = tvMapVehicleSpeed;
    this.tvMapVehicleSpeedLabel = tvMapVehicleSpeedLabel;
  }

  /**
   * Abstract: the subclass decides how the value is stored and shown; mInfoWindowData is what the
   * getter reads back.
   */
  public abstract void setInfoWindowData(@Nullable InfoWindowData infoWindowData);

  @Nullable
  public InfoWindowData getInfoWindowData() {
    return mInfoWindowData;
  }

  @NonNull
  public static MapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params and the inflated view is
    // returned unattached.
    return ViewDataBinding.<MapInfoWindowBinding>inflateInternal(inflater, R.layout.map_info_window, root, attachToRoot, component);
  }

  @NonNull
  public static MapInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and has no layout params from a container.
    return ViewDataBinding.<MapInfoWindowBinding>inflateInternal(inflater, R.layout.map_info_window, null, false, component);
  }

  public static MapInfoWindowBinding bind(@NonNull View view) {
    // Uses the default component, like the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapInfoWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from map_info_window.
    return (MapInfoWindowBinding)bind(component, view, R.layout.map_info_window);
  }
}
