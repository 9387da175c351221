/*
 * Declares the binding type for the fragment_configuration_vehicle layout. It holds one final
 * reference per view of that layout and a bindable VehicleConfigurationViewModel slot, and offers
 * static factories that produce an instance. The inflate overloads turn the layout resource into
 * views plus a binding. bind attaches a binding to a view tree already inflated from the same
 * layout. The constructor only receives views that a concrete subclass has already found, and it
 * hands the root and the observer count to ViewDataBinding; the model is written through the
 * abstract setter and read through the plain getter.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.view.ButtonEx;
import ir.soldetia.soldetiaBT.view.EditTextEx;
import ir.soldetia.soldetiaBT.view.SpinnerTextView;
import ir.soldetia.soldetiaBT.view.TextViewEx;
import ir.soldetia.soldetiaBT.view.TextViewIranYekan;
import ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleConfigurationViewModel;

public abstract class FragmentConfigurationVehicleBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and, being final, stays tied to the view
   * tree this binding was built over; callers use these fields instead of looking views up by id.
   */
  @NonNull
  public final ButtonEx btnOK;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final EditTextEx firstPlateNumbers;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final EditTextEx plateLetter;

  @NonNull
  public final ProgressBar progressSaveVehicleConfiguration;

  @NonNull
  public final EditTextEx regionPalteNumber;

  @NonNull
  public final EditTextEx secondPalteNumber;

  @NonNull
  public final TextViewIranYekan textViewIranYekan1;

  @NonNull
  public final TextViewIranYekan textViewIranYekan2;

  @NonNull
  public final TextViewIranYekan textViewIranYekan3;

  @NonNull
  public final TextViewIranYekan textViewIranYekan4;

  @NonNull
  public final TextViewIranYekan textViewIranYekan5;

  @NonNull
  public final TextViewIranYekan textViewIranYekan6;

  @NonNull
  public final EditTextEx vehicleBuiltYear;

  @NonNull
  public final TextViewIranYekan vehicleBuiltYearHint;

  @NonNull
  public final TextViewIranYekan vehicleCarHint;

  @NonNull
  public final TextViewEx vehicleConfigurationCarName;

  @NonNull
  public final TextViewIranYekan vehicleConfigurationCarNameTitle;

  @NonNull
  public final ImageView vehicleConfigurationCarProfilePhoto;

  @NonNull
  public final ConstraintLayout vehicleConfigurationCarProfileSection;

  @NonNull
  public final TextViewIranYekan vehicleEngineVolumeHint;

  @NonNull
  public final ConstraintLayout vehicleManufacturerContainer;

  @NonNull
  public final TextViewIranYekan vehicleManufacturerHint;

  @NonNull
  public final TextViewIranYekan vehiclePlateHint;

  @NonNull
  public final ScrollView vehicleScrollView;

  @NonNull
  public final SpinnerTextView vehicleSpinnerCar;

  @NonNull
  public final SpinnerTextView vehicleSpinnerCarColor;

  @NonNull
  public final SpinnerTextView vehicleSpinnerEngineVolume;

  @NonNull
  public final SpinnerTextView vehicleSpinnerManufacturer;

  @NonNull
  public final EditTextEx vehicleVinNumber;

  @NonNull
  public final TextViewIranYekan vehicleVinNumberHint;

  /**
   * Protected so the implementing subclass's setter can store the model; the getter below returns
   * whatever was stored, which is null before any set or after setting null.
   */
  @Bindable
  protected VehicleConfigurationViewModel mVehicleConfigurationViewModel;

  protected FragmentConfigurationVehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonEx btnOK, ConstraintLayout constraintLayout11,
      ConstraintLayout constraintLayout5, EditTextEx firstPlateNumbers, ImageView imageView17,
      EditTextEx plateLetter, ProgressBar progressSaveVehicleConfiguration,
      EditTextEx regionPalteNumber, EditTextEx secondPalteNumber,
      TextViewIranYekan textViewIranYekan1, TextViewIranYekan textViewIranYekan2,
      TextViewIranYekan textViewIranYekan3, TextViewIranYekan textViewIranYekan4,
      TextViewIranYekan textViewIranYekan5, TextViewIranYekan textViewIranYekan6,
      EditTextEx vehicleBuiltYear, TextViewIranYekan vehicleBuiltYearHint,
      TextViewIranYekan vehicleCarHint, TextViewEx vehicleConfigurationCarName,
      TextViewIranYekan vehicleConfigurationCarNameTitle,
      ImageView vehicleConfigurationCarProfilePhoto,
      ConstraintLayout vehicleConfigurationCarProfileSection,
      TextViewIranYekan vehicleEngineVolumeHint, ConstraintLayout vehicleManufacturerContainer,
      TextViewIranYekan vehicleManufacturerHint, TextViewIranYekan vehiclePlateHint,
      ScrollView vehicleScrollView, SpinnerTextView vehicleSpinnerCar,
      SpinnerTextView vehicleSpinnerCarColor, SpinnerTextView vehicleSpinnerEngineVolume,
      SpinnerTextView vehicleSpinnerManufacturer, EditTextEx vehicleVinNumber,
      TextViewIranYekan vehicleVinNumberHint) {
    // ViewDataBinding takes the root view and _localFieldCount, the number of observable fields
    // the binding can track; the view arguments arrive already found and cast by the subclass, in
    // the order declared above.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout5 = constraintLayout5;
    this.firstPlateNumbers = firstPlateNumbers;
    this.imageView17 = imageView17;
    this.plateLetter = plateLetter;
    this.progressSaveVehicleConfiguration = progressSaveVehicleConfiguration;
    this.regionPalteNumber = regionPalteNumber;
    this.secondPalteNumber = secondPalteNumber;
    this.textViewIranYekan1 = textViewIranYekan1;
    this.textViewIranYekan2 = textViewIranYekan2;
    this.textViewIranYekan3 = textViewIranYekan3;
    this.textViewIranYekan4 = textViewIranYekan4;
    this.textViewIranYekan5 = textViewIranYekan5;
    this.textViewIranYekan6 = textViewIranYekan6;
    this.vehicleBuiltYear = vehicleBuiltYear;
    this.vehicleBuiltYearHint = vehicleBuiltYearHint;
    this.vehicleCarHint = vehicleCarHint;
    this.vehicleConfigurationCarName = vehicleConfigurationCarName;
    this.vehicleConfigurationCarNameTitle = vehicleConfigurationCarNameTitle;
    this.vehicleConfigurationCarProfilePhoto = vehicleConfigurationCarProfilePhoto;
    this.vehicleConfigurationCarProfileSection = vehicleConfigurationCarProfileSection;
    this.vehicleEngineVolumeHint = vehicleEngineVolumeHint;
    this.vehicleManufacturerContainer = vehicleManufacturerContainer;
    this.vehicleManufacturerHint = vehicleManufacturerHint;
    this.vehiclePlateHint = vehiclePlateHint;
    this.vehicleScrollView = vehicleScrollView;
    this.vehicleSpinnerCar = vehicleSpinnerCar;
    this.vehicleSpinnerCarColor = vehicleSpinnerCarColor;
    this.vehicleSpinnerEngineVolume = vehicleSpinnerEngineVolume;
    this.vehicleSpinnerManufacturer = vehicleSpinnerManufacturer;
    this.vehicleVinNumber = vehicleVinNumber;
    this.vehicleVinNumberHint = vehicleVinNumberHint;
  }

  /**
   * Abstract, so the concrete layout binding decides how storing the model refreshes the views;
   * the annotation allows null to be passed.
   */
  public abstract void setVehicleConfigurationViewModel(@Nullable VehicleConfigurationViewModel vehicleConfigurationViewModel);

  @Nullable
  public VehicleConfigurationViewModel getVehicleConfigurationViewModel() {
    return mVehicleConfigurationViewModel;
  }

  @NonNull
  public static FragmentConfigurationVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need no component of their own;
    // with attachToRoot false, root is still used for the layout parameters of the inflated top
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigurationVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_configuration_vehicle and returns the binding
    // object the library creates for that layout, typed to this class.
    return ViewDataBinding.<FragmentConfigurationVehicleBinding>inflateInternal(inflater, R.layout.fragment_configuration_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigurationVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view gets no layout parameters from a container and the
    // caller must add the root to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigurationVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, the same parentless inflation as the overload above, but with an
    // explicit component.
    return ViewDataBinding.<FragmentConfigurationVehicleBinding>inflateInternal(inflater, R.layout.fragment_configuration_vehicle, null, false, component);
  }

  public static FragmentConfigurationVehicleBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from fragment_configuration_vehicle, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigurationVehicleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast is needed; the view must come from
    // this layout for the library to produce an instance of this class.
    return (FragmentConfigurationVehicleBinding)bind(component, view, R.layout.fragment_configuration_vehicle);
  }
}
