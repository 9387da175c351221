/*
 * Gives typed access to the views of the activity_settings layout and holds a SettingsViewModel
 * for that layout. The static inflate and bind factories build or adopt the view tree through
 * ViewDataBinding, and the constructor keeps each view in a public final field. The screen has a
 * ScrollView and two ConstraintLayouts, and each setting is a CardView with a TextViewEx title
 * plus, for some items, a TextViewEx value or a SwitchCompat toggle. The model is written by the
 * abstract setViewModel and read by getViewModel, and the factories without a component argument
 * add DataBindingUtil's default component before calling the deprecated overloads.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.view.TextViewEx;
import ir.soldetia.soldetiaBT.viewmodel.SettingsViewModel;

/**
 * The class is abstract, so inflate and bind return an instance of a concrete subclass, which
 * implements setViewModel.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final CardView settingsItemAccelerationContainer;

  /**
   * Four items pair the title with a TextViewEx value: acceleration, city, dongle request count
   * and language.
   */
  @NonNull
  public final TextViewEx settingsItemAccelerationTitle;

  @NonNull
  public final TextViewEx settingsItemAccelerationValue;

  @NonNull
  public final CardView settingsItemAutoTripComputerContainer;

  @NonNull
  public final TextViewEx settingsItemAutoTripComputerTitle;

  /**
   * Four items carry a SwitchCompat instead of a value: auto trip computer, battery optimization,
   * orientation and trace.
   */
  @NonNull
  public final SwitchCompat settingsItemAutoTripComputerToggle;

  /**
   * The back up, device information, important parameters and show overly items have only a
   * container and a title, with no value or toggle view.
   */
  @NonNull
  public final CardView settingsItemBackUpContainer;

  @NonNull
  public final TextViewEx settingsItemBackUpTitle;

  @NonNull
  public final CardView settingsItemBatteryOptimizationContainer;

  @NonNull
  public final TextViewEx settingsItemBatteryOptimizationTitle;

  @NonNull
  public final SwitchCompat settingsItemBatteryOptimizationToggle;

  @NonNull
  public final CardView settingsItemCityContainer;

  @NonNull
  public final TextViewEx settingsItemCityTitle;

  @NonNull
  public final TextViewEx settingsItemCityValue;

  @NonNull
  public final ConstraintLayout settingsItemContainer;

  @NonNull
  public final CardView settingsItemDeviceInformationContainer;

  @NonNull
  public final TextViewEx settingsItemDeviceInformationTitle;

  @NonNull
  public final CardView settingsItemDongleRequestCountContainer;

  @NonNull
  public final TextViewEx settingsItemDongleRequestCountTitle;

  @NonNull
  public final TextViewEx settingsItemDongleRequestCountValue;

  @NonNull
  public final CardView settingsItemImportantParametersContainer;

  @NonNull
  public final TextViewEx settingsItemImportantParametersTitle;

  @NonNull
  public final CardView settingsItemLanguageContainer;

  @NonNull
  public final TextViewEx settingsItemLanguageTitle;

  @NonNull
  public final TextViewEx settingsItemLanguageValue;

  @NonNull
  public final CardView settingsItemOrientationContainer;

  @NonNull
  public final TextViewEx settingsItemOrientationTitle;

  @NonNull
  public final SwitchCompat settingsItemOrientationToggle;

  @NonNull
  public final CardView settingsItemShowOverlyContainer;

  @NonNull
  public final TextViewEx settingsItemShowOverlyTitle;

  @NonNull
  public final CardView settingsItemTraceContainer;

  @NonNull
  public final TextViewEx settingsItemTraceTitle;

  @NonNull
  public final SwitchCompat settingsItemTraceToggle;

  /**
   * The two outer containers are settingsParent, a ConstraintLayout, and settingsScrollView, a
   * ScrollView.
   */
  @NonNull
  public final ConstraintLayout settingsParent;

  @NonNull
  public final ScrollView settingsScrollView;

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * The constructor receives each view already found in the inflated layout, in the same order as
   * the fields, and stores it unchanged. Many parameters are TextViewEx or CardView, so swapped
   * arguments would compile but bind the wrong views.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView settingsItemAccelerationContainer, TextViewEx settingsItemAccelerationTitle,
      TextViewEx settingsItemAccelerationValue, CardView settingsItemAutoTripComputerContainer,
      TextViewEx settingsItemAutoTripComputerTitle,
      SwitchCompat settingsItemAutoTripComputerToggle, CardView settingsItemBackUpContainer,
      TextViewEx settingsItemBackUpTitle, CardView settingsItemBatteryOptimizationContainer,
      TextViewEx settingsItemBatteryOptimizationTitle,
      SwitchCompat settingsItemBatteryOptimizationToggle, CardView settingsItemCityContainer,
      TextViewEx settingsItemCityTitle, TextViewEx settingsItemCityValue,
      ConstraintLayout settingsItemContainer, CardView settingsItemDeviceInformationContainer,
      TextViewEx settingsItemDeviceInformationTitle, CardView settingsItemDongleRequestCountContainer,
      TextViewEx settingsItemDongleRequestCountTitle, TextViewEx settingsItemDongleRequestCountValue,
      CardView settingsItemImportantParametersContainer,
      TextViewEx settingsItemImportantParametersTitle, CardView settingsItemLanguageContainer,
      TextViewEx settingsItemLanguageTitle, TextViewEx settingsItemLanguageValue,
      CardView settingsItemOrientationContainer, TextViewEx settingsItemOrientationTitle,
      SwitchCompat settingsItemOrientationToggle, CardView settingsItemShowOverlyContainer,
      TextViewEx settingsItemShowOverlyTitle, CardView settingsItemTraceContainer,
      TextViewEx settingsItemTraceTitle, SwitchCompat settingsItemTraceToggle,
      ConstraintLayout settingsParent, ScrollView settingsScrollView) {
    // The superclass keeps the binding component, the root view and the local field count, which
    // ViewDataBinding uses to track observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsItemAccelerationContainer = settingsItemAccelerationContainer;
    this.settingsItemAccelerationTitle = settingsItemAccelerationTitle;
    this.settingsItemAccelerationValue = settingsItemAccelerationValue;
    this.settingsItemAutoTripComputerContainer = settingsItemAutoTripComputerContainer;
    this.settingsItemAutoTripComputerTitle = settingsItemAutoTripComputerTitle;
    this.settingsItemAutoTripComputerToggle = settingsItemAutoTripComputerToggle;
    this.settingsItemBackUpContainer = settingsItemBackUpContainer;
    this.settingsItemBackUpTitle = settingsItemBackUpTitle;
    this.settingsItemBatteryOptimizationContainer = settingsItemBatteryOptimizationContainer;
    this.settingsItemBatteryOptimizationTitle = settingsItemBatteryOptimizationTitle;
    this.settingsItemBatteryOptimizationToggle = settingsItemBatteryOptimizationToggle;
    this.settingsItemCityContainer = settingsItemCityContainer;
    this.settingsItemCityTitle = settingsItemCityTitle;
    this.settingsItemCityValue = settingsItemCityValue;
    this.settingsItemContainer = settingsItemContainer;
    this.settingsItemDeviceInformationContainer = settingsItemDeviceInformationContainer;
    this.settingsItemDeviceInformationTitle = settingsItemDeviceInformationTitle;
    this.settingsItemDongleRequestCountContainer = settingsItemDongleRequestCountContainer;
    this.settingsItemDongleRequestCountTitle = settingsItemDongleRequestCountTitle;
    this.settingsItemDongleRequestCountValue = settingsItemDongleRequestCountValue;
    this.settingsItemImportantParametersContainer = settingsItemImportantParametersContainer;
    this.settingsItemImportantParametersTitle = settingsItemImportantParametersTitle;
    this.settingsItemLanguageContainer = settingsItemLanguageContainer;
    this.settingsItemLanguageTitle = settingsItemLanguageTitle;
    this.settingsItemLanguageValue = settingsItemLanguageValue;
    this.settingsItemOrientationContainer = settingsItemOrientationContainer;
    this.settingsItemOrientationTitle = settingsItemOrientationTitle;
    this.settingsItemOrientationToggle = settingsItemOrientationToggle;
    this.settingsItemShowOverlyContainer = settingsItemShowOverlyContainer;
    this.settingsItemShowOverlyTitle = settingsItemShowOverlyTitle;
    this.settingsItemTraceContainer = settingsItemTraceContainer;
    this.settingsItemTraceTitle = settingsItemTraceTitle;
    this.settingsItemTraceToggle = settingsItemTraceToggle;
    this.settingsParent = settingsParent;
    this.settingsScrollView = settingsScrollView;
  }

  /**
   * The concrete subclass implements this setter, and the value it stores in mViewModel is what
   * getViewModel returns. A null argument clears the model.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    // Returns null if no model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's current default component, which may be null, and passes everything
    // to the four-argument overload. When attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_settings and returns its binding, with the type
    // argument fixing the return type.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the views stay detached and get no layout params
    // from a parent.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one, using the default
   * component.
   */
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast. Because the layout id picks the
    // binding, the view should be the root of an activity_settings tree.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
