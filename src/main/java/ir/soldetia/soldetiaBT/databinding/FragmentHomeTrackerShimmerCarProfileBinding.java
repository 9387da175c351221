/*
 * Gives typed references to the container views of the fragment_home_tracker_shimmer_car_profile
 * layout, a layout with no bound variable: unlike the tracker binding, it has no view model field
 * and no setter. The static inflate and bind methods pass that layout id to the ViewDataBinding
 * helpers and return the subclass the data binding mapper supplies for it. The constructor keeps
 * the resulting views in final fields.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.R;

public abstract class FragmentHomeTrackerShimmerCarProfileBinding extends ViewDataBinding {
  @Nullable
  public final ConstraintLayout constraintLayout24;

  @Nullable
  public final ConstraintLayout constraintLayout25;

  @NonNull
  public final ConstraintLayout constraintLayout26;

  @NonNull
  public final ConstraintLayout homeTrackerCounterContainer;

  @NonNull
  public final ConstraintLayout homeTrackerGraphSection;

  @Nullable
  public final ConstraintLayout homeTrackerHeaderContainer;

  @NonNull
  public final ConstraintLayout homeTrackerVehicleContainer;

  @NonNull
  public final ConstraintLayout homeTrackerVehicleDataContainer;

  /**
   * Arguments follow field order, and every view argument is a ConstraintLayout, so position alone
   * decides which view lands in which field.
   */
  protected FragmentHomeTrackerShimmerCarProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout24,
      ConstraintLayout constraintLayout25, ConstraintLayout constraintLayout26,
      ConstraintLayout homeTrackerCounterContainer, ConstraintLayout homeTrackerGraphSection,
      ConstraintLayout homeTrackerHeaderContainer, ConstraintLayout homeTrackerVehicleContainer,
      ConstraintLayout homeTrackerVehicleDataContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout24 = constraintLayout24;
    this.constraintLayout25 = constraintLayout25;
    this.constraintLayout26 = constraintLayout26;
    this.homeTrackerCounterContainer = homeTrackerCounterContainer;
    this.homeTrackerGraphSection = homeTrackerGraphSection;
    this.homeTrackerHeaderContainer = homeTrackerHeaderContainer;
    this.homeTrackerVehicleContainer = homeTrackerVehicleContainer;
    this.homeTrackerVehicleDataContainer = homeTrackerVehicleDataContainer;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot decides whether root becomes the parent of
   * the inflated layout or only supplies its layout params.
   */
  @NonNull
  public static FragmentHomeTrackerShimmerCarProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTrackerShimmerCarProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path reaches inflateInternal with
    // R.layout.fragment_home_tracker_shimmer_car_profile.
    return ViewDataBinding.<FragmentHomeTrackerShimmerCarProfileBinding>inflateInternal(inflater, R.layout.fragment_home_tracker_shimmer_car_profile, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentHomeTrackerShimmerCarProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTrackerShimmerCarProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTrackerShimmerCarProfileBinding>inflateInternal(inflater, R.layout.fragment_home_tracker_shimmer_car_profile, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentHomeTrackerShimmerCarProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTrackerShimmerCarProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, hence the cast.
    return (FragmentHomeTrackerShimmerCarProfileBinding)bind(component, view, R.layout.fragment_home_tracker_shimmer_car_profile);
  }
}
