/*
 * Declares the binding type for fragment_home_tracker_shimmer_parameters and its static factories.
 * The overloads without a component argument fetch DataBindingUtil's default component and forward
 * to the deprecated overloads. Those overloads pass this layout's id to ViewDataBinding's
 * inflateInternal or bind and return the result as this type.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.R;

/**
 * Placeholder that the tracker home screen shimmers while a section loads. Nothing reads its views
 * and it declares no variables, so inflate or bind is all a caller needs.
 */
public abstract class FragmentHomeTrackerShimmerParametersBinding extends ViewDataBinding {
  /**
   * Subclasses supply their observable-field count; a layout with nothing to observe passes 0.
   */
  protected FragmentHomeTrackerShimmerParametersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHomeTrackerShimmerParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot chooses between adding the tree under root and only using
    // root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTrackerShimmerParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTrackerShimmerParametersBinding>inflateInternal(inflater, R.layout.fragment_home_tracker_shimmer_parameters, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeTrackerShimmerParametersBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the overload with a null parent, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTrackerShimmerParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must place the returned view in a hierarchy.
    return ViewDataBinding.<FragmentHomeTrackerShimmerParametersBinding>inflateInternal(inflater, R.layout.fragment_home_tracker_shimmer_parameters, null, false, component);
  }

  public static FragmentHomeTrackerShimmerParametersBinding bind(@NonNull View view) {
    // view should be this layout's root, because the bound result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTrackerShimmerParametersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeTrackerShimmerParametersBinding)bind(component, view, R.layout.fragment_home_tracker_shimmer_parameters);
  }
}
