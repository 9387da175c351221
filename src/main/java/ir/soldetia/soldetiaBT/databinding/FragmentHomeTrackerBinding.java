/*
 * Holds typed references to the views of the fragment_home_tracker layout and the
 * HomeTrackerViewModel bound to it, so fragment code can reach the map, line chart, vehicle
 * spinner, status texts and shimmer placeholders without looking them up by id. The static inflate
 * and bind methods pass the layout resource id to the ViewDataBinding helpers, which either build
 * the view tree or reuse an existing one and return an instance of a concrete subclass. The
 * protected constructor then stores each view in a final field. The view model reaches the layout
 * only through the abstract setViewModel.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.maps.MapView;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.view.TextViewEx;
import ir.soldetia.soldetiaBT.view.customView.SoldeTiaSpinner;
import ir.soldetia.soldetiaBT.viewmodel.HomeTrackerViewModel;

/**
 * Abstract: setViewModel and the work of pushing view model data into views are left to a
 * subclass. Every view field is final and set once in the constructor, so the references never
 * change for the life of the binding.
 */
public abstract class FragmentHomeTrackerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView11;

  @Nullable
  public final ConstraintLayout constraintLayout24;

  @NonNull
  public final ConstraintLayout homeTrackerBatteryContainer;

  @NonNull
  public final ImageView homeTrackerBatteryImage;

  @NonNull
  public final TextViewEx homeTrackerBatteryVoltage;

  @NonNull
  public final ImageView homeTrackerCheckEngine;

  @NonNull
  public final TextViewEx homeTrackerCheckEngineCounter;

  @NonNull
  public final TextViewEx homeTrackerCheckEngineDanger;

  @NonNull
  public final ConstraintLayout homeTrackerContainer;

  @NonNull
  public final ConstraintLayout homeTrackerCounterContainer;

  @NonNull
  public final ImageView homeTrackerDrivingSpeedLine;

  @NonNull
  public final ConstraintLayout homeTrackerDrivingSpeedTab;

  @NonNull
  public final TextViewEx homeTrackerDrivingSpeedTabText;

  @NonNull
  public final ConstraintLayout homeTrackerEngineCheckContainer;

  @NonNull
  public final ImageView homeTrackerFuelConsumptionLine;

  @NonNull
  public final ConstraintLayout homeTrackerFuelConsumptionTab;

  @NonNull
  public final TextViewEx homeTrackerFuelConsumptionTabText;

  @NonNull
  public final LineChart homeTrackerGraph;

  @NonNull
  public final ConstraintLayout homeTrackerGraphContainer;

  @NonNull
  public final ConstraintLayout homeTrackerGraphDetailsContainer;

  @NonNull
  public final TextViewEx homeTrackerGraphGreyLineHint;

  @NonNull
  public final ImageView homeTrackerGraphGreyLineImage;

  @NonNull
  public final ConstraintLayout homeTrackerGraphHeaderContainer;

  @NonNull
  public final CardView homeTrackerGraphMoreDetails;

  @NonNull
  public final ImageView homeTrackerGraphMoreImage;

  @NonNull
  public final TextViewEx homeTrackerGraphOrangeLineHint;

  @NonNull
  public final ImageView homeTrackerGraphOrangeLineImage;

  @NonNull
  public final ConstraintLayout homeTrackerGraphSection;

  @NonNull
  public final ConstraintLayout homeTrackerHeaderContainer;

  @NonNull
  public final TextViewEx homeTrackerHill;

  @NonNull
  public final ConstraintLayout homeTrackerHillContainer;

  @NonNull
  public final ImageView homeTrackerHillImage;

  @NonNull
  public final TextViewEx homeTrackerLastUpdateCounter;

  @NonNull
  public final TextViewEx homeTrackerLastUpdateHint;

  @NonNull
  public final TextViewEx homeTrackerLastUpdateSecondHint;

  @NonNull
  public final ImageView homeTrackerLocation;

  /**
   * As a Google Maps MapView it only draws once the host forwards its lifecycle calls (onCreate,
   * onResume and so on) to it; keeping the reference here does not do that.
   */
  @NonNull
  public final MapView homeTrackerMap;

  @NonNull
  public final ConstraintLayout homeTrackerMapContainer;

  @NonNull
  public final ImageView homeTrackerRefresh;

  @NonNull
  public final CardView homeTrackerRefreshContainer;

  @NonNull
  public final ImageView homeTrackerSim;

  @NonNull
  public final TextViewEx homeTrackerSpeed;

  @NonNull
  public final ConstraintLayout homeTrackerSpeedContainer;

  @NonNull
  public final ImageView homeTrackerSpeedImage;

  @NonNull
  public final ImageView homeTrackerTotalDistanceLine;

  @NonNull
  public final ConstraintLayout homeTrackerTotalDistanceTab;

  @NonNull
  public final TextViewEx homeTrackerTotalDistanceTabText;

  @NonNull
  public final ConstraintLayout homeTrackerVehicleContainer;

  @NonNull
  public final ConstraintLayout homeTrackerVehicleDataContainer;

  @NonNull
  public final ImageView homeTrackerVehicleImage;

  @NonNull
  public final SoldeTiaSpinner homeTrackerVehicleSpinner;

  @NonNull
  public final TextViewEx homeTrackerWaterTemperature;

  @NonNull
  public final ConstraintLayout homeTrackerWaterTemperatureContainer;

  @NonNull
  public final ImageView homeTrackerWaterTemperatureImage;

  @NonNull
  public final TextViewEx homeTrackerWeather;

  @NonNull
  public final ConstraintLayout homeTrackerWeatherContainer;

  @NonNull
  public final ImageView homeTrackerWeatherImage;

  /**
   * shimmerCarProfile and the six ShimmerFrameLayout fields after it are loading placeholders, one
   * per screen section. Showing, hiding or starting their animation is up to the code that uses
   * this binding.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerCarProfile;

  @NonNull
  public final ShimmerFrameLayout shimmerDeviceList;

  @NonNull
  public final ShimmerFrameLayout shimmerEngineStatus;

  @NonNull
  public final ShimmerFrameLayout shimmerGraph;

  @NonNull
  public final ShimmerFrameLayout shimmerLastTimeUpdate;

  @NonNull
  public final ShimmerFrameLayout shimmerMap;

  @NonNull
  public final ShimmerFrameLayout shimmerParameters;

  @Bindable
  protected HomeTrackerViewModel mViewModel;

  /**
   * Views arrive in the same order as the field declarations and are assigned one to one. Many
   * arguments share a type (ConstraintLayout, ImageView, TextViewEx), so swapping two of them
   * still compiles but binds the wrong views. _bindingComponent, _root and _localFieldCount go
   * straight to ViewDataBinding, where the count is the number of observable fields the binding
   * tracks.
   */
  protected FragmentHomeTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView11, ConstraintLayout constraintLayout24,
      ConstraintLayout homeTrackerBatteryContainer, ImageView homeTrackerBatteryImage,
      TextViewEx homeTrackerBatteryVoltage, ImageView homeTrackerCheckEngine,
      TextViewEx homeTrackerCheckEngineCounter, TextViewEx homeTrackerCheckEngineDanger,
      ConstraintLayout homeTrackerContainer, ConstraintLayout homeTrackerCounterContainer,
      ImageView homeTrackerDrivingSpeedLine, ConstraintLayout homeTrackerDrivingSpeedTab,
      TextViewEx homeTrackerDrivingSpeedTabText, ConstraintLayout homeTrackerEngineCheckContainer,
      ImageView homeTrackerFuelConsumptionLine, ConstraintLayout homeTrackerFuelConsumptionTab,
      TextViewEx homeTrackerFuelConsumptionTabText, LineChart homeTrackerGraph,
      ConstraintLayout homeTrackerGraphContainer, ConstraintLayout homeTrackerGraphDetailsContainer,
      TextViewEx homeTrackerGraphGreyLineHint, ImageView homeTrackerGraphGreyLineImage,
      ConstraintLayout homeTrackerGraphHeaderContainer, CardView homeTrackerGraphMoreDetails,
      ImageView homeTrackerGraphMoreImage, TextViewEx homeTrackerGraphOrangeLineHint,
      ImageView homeTrackerGraphOrangeLineImage, ConstraintLayout homeTrackerGraphSection,
      ConstraintLayout homeTrackerHeaderContainer, TextViewEx homeTrackerHill,
      ConstraintLayout homeTrackerHillContainer, ImageView homeTrackerHillImage,
      TextViewEx homeTrackerLastUpdateCounter, TextViewEx homeTrackerLastUpdateHint,
      TextViewEx homeTrackerLastUpdateSecondHint, ImageView homeTrackerLocation,
      MapView homeTrackerMap, ConstraintLayout homeTrackerMapContainer, ImageView homeTrackerRefresh,
      CardView homeTrackerRefreshContainer, ImageView homeTrackerSim, TextViewEx homeTrackerSpeed,
      ConstraintLayout homeTrackerSpeedContainer, ImageView homeTrackerSpeedImage,
      ImageView homeTrackerTotalDistanceLine, ConstraintLayout homeTrackerTotalDistanceTab,
      TextViewEx homeTrackerTotalDistanceTabText, ConstraintLayout homeTrackerVehicleContainer,
      ConstraintLayout homeTrackerVehicleDataContainer, ImageView homeTrackerVehicleImage,
      SoldeTiaSpinner homeTrackerVehicleSpinner,
      TextViewEx homeTrackerWaterTemperature,
      ConstraintLayout homeTrackerWaterTemperatureContainer, ImageView homeTrackerWaterTemperatureImage,
      TextViewEx homeTrackerWeather, ConstraintLayout homeTrackerWeatherContainer,
      ImageView homeTrackerWeatherImage, ShimmerFrameLayout shimmerCarProfile,
      ShimmerFrameLayout shimmerDeviceList, ShimmerFrameLayout shimmerEngineStatus,
      ShimmerFrameLayout shimmerGraph, ShimmerFrameLayout shimmerLastTimeUpdate,
      ShimmerFrameLayout shimmerMap, ShimmerFrameLayout shimmerParameters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView11 = cardView11;
    this.constraintLayout24 = constraintLayout24;
    this.homeTrackerBatteryContainer = homeTrackerBatteryContainer;
    this.homeTrackerBatteryImage = homeTrackerBatteryImage;
    this.homeTrackerBatteryVoltage = homeTrackerBatteryVoltage;
    this.homeTrackerCheckEngine = homeTrackerCheckEngine;
    this.homeTrackerCheckEngineCounter = homeTrackerCheckEngineCounter;
    this.homeTrackerCheckEngineDanger = homeTrackerCheckEngineDanger;
    this.homeTrackerContainer = homeTrackerContainer;
    this.homeTrackerCounterContainer = homeTrackerCounterContainer;
    this.homeTrackerDrivingSpeedLine = homeTrackerDrivingSpeedLine;
    this.homeTrackerDrivingSpeedTab = homeTrackerDrivingSpeedTab;
    this.homeTrackerDrivingSpeedTabText = homeTrackerDrivingSpeedTabText;
    this.homeTrackerEngineCheckContainer = homeTrackerEngineCheckContainer;
    this.homeTrackerFuelConsumptionLine = homeTrackerFuelConsumptionLine;
    this.homeTrackerFuelConsumptionTab = homeTrackerFuelConsumptionTab;
    this.homeTrackerFuelConsumptionTabText = homeTrackerFuelConsumptionTabText;
    this.homeTrackerGraph = homeTrackerGraph;
    this.homeTrackerGraphContainer = homeTrackerGraphContainer;
    this.homeTrackerGraphDetailsContainer = homeTrackerGraphDetailsContainer;
    this.homeTrackerGraphGreyLineHint = homeTrackerGraphGreyLineHint;
    this.homeTrackerGraphGreyLineImage = homeTrackerGraphGreyLineImage;
    this.homeTrackerGraphHeaderContainer = homeTrackerGraphHeaderContainer;
    this.homeTrackerGraphMoreDetails = homeTrackerGraphMoreDetails;
    this.homeTrackerGraphMoreImage = homeTrackerGraphMoreImage;
    this.homeTrackerGraphOrangeLineHint = homeTrackerGraphOrangeLineHint;
    this.homeTrackerGraphOrangeLineImage = homeTrackerGraphOrangeLineImage;
    this.homeTrackerGraphSection = homeTrackerGraphSection;
    this.homeTrackerHeaderContainer = homeTrackerHeaderContainer;
    this.homeTrackerHill = homeTrackerHill;
    this.homeTrackerHillContainer = homeTrackerHillContainer;
    this.homeTrackerHillImage = homeTrackerHillImage;
    this.homeTrackerLastUpdateCounter = homeTrackerLastUpdateCounter;
    this.homeTrackerLastUpdateHint = homeTrackerLastUpdateHint;
    this.homeTrackerLastUpdateSecondHint = homeTrackerLastUpdateSecondHint;
    this.homeTrackerLocation = homeTrackerLocation;
    this.homeTrackerMap = homeTrackerMap;
    this.homeTrackerMapContainer = homeTrackerMapContainer;
    this.homeTrackerRefresh = homeTrackerRefresh;
    this.homeTrackerRefreshContainer = homeTrackerRefreshContainer;
    this.homeTrackerSim = homeTrackerSim;
    this.homeTrackerSpeed = homeTrackerSpeed;
    this.homeTrackerSpeedContainer = homeTrackerSpeedContainer;
    this.homeTrackerSpeedImage = homeTrackerSpeedImage;
    this.homeTrackerTotalDistanceLine = homeTrackerTotalDistanceLine;
    this.homeTrackerTotalDistanceTab = homeTrackerTotalDistanceTab;
    this.homeTrackerTotalDistanceTabText = homeTrackerTotalDistanceTabText;
    this.homeTrackerVehicleContainer = homeTrackerVehicleContainer;
    this.homeTrackerVehicleDataContainer = homeTrackerVehicleDataContainer;
    this.homeTrackerVehicleImage = homeTrackerVehicleImage;
    this.homeTrackerVehicleSpinner = homeTrackerVehicleSpinner;
    this.homeTrackerWaterTemperature = homeTrackerWaterTemperature;
    this.homeTrackerWaterTemperatureContainer = homeTrackerWaterTemperatureContainer;
    this.homeTrackerWaterTemperatureImage = homeTrackerWaterTemperatureImage;
    this.homeTrackerWeather = homeTrackerWeather;
    this.homeTrackerWeatherContainer = homeTrackerWeatherContainer;
    this.homeTrackerWeatherImage = homeTrackerWeatherImage;
    this.shimmerCarProfile = shimmerCarProfile;
    this.shimmerDeviceList = shimmerDeviceList;
    this.shimmerEngineStatus = shimmerEngineStatus;
    this.shimmerGraph = shimmerGraph;
    this.shimmerLastTimeUpdate = shimmerLastTimeUpdate;
    this.shimmerMap = shimmerMap;
    this.shimmerParameters = shimmerParameters;
  }

  public abstract void setViewModel(@Nullable HomeTrackerViewModel viewModel);

  /**
   * Returns the field directly, so the result is null until a view model has been assigned.
   */
  @Nullable
  public HomeTrackerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil. With attachToRoot true, the
   * inflated layout is added to root. With false, root only supplies layout params.
   */
  @NonNull
  public static FragmentHomeTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument variant below. inflateInternal
   * inflates R.layout.fragment_home_tracker and returns the binding that data binding maps to that
   * layout, typed by the generic argument.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTrackerBinding>inflateInternal(inflater, R.layout.fragment_home_tracker, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must add it to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentHomeTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives the detached result described above.
    return ViewDataBinding.<FragmentHomeTrackerBinding>inflateInternal(inflater, R.layout.fragment_home_tracker, null, false, component);
  }

  /**
   * Takes a view already inflated from fragment_home_tracker and binds to it instead of inflating
   * a new tree.
   */
  public static FragmentHomeTrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTrackerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a base-type binding for the given layout id, hence the cast.
    return (FragmentHomeTrackerBinding)bind(component, view, R.layout.fragment_home_tracker);
  }
}
