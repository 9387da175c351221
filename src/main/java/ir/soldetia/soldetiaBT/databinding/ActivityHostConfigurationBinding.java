/*
 * Declares the typed handle for the configuration host layout: a single FrameLayout field and
 * static factories that inflate the layout or bind to a view already built from it. Each overload
 * routes to inflateInternal or bind with R.layout.activity_host_configuration. The concrete
 * subclass returned depends on the layout variant that was inflated, while callers work only with
 * this abstract type.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.R;

/**
 * Binding for layout activity_host_configuration: ConfigurationActivity puts the configuration
 * wizard into hostFragment.
 */
public abstract class ActivityHostConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout hostFragment;

  protected ActivityHostConfigurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout hostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hostFragment = hostFragment;
  }

  @NonNull
  public static ActivityHostConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHostConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityHostConfigurationBinding>inflateInternal(inflater, R.layout.activity_host_configuration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHostConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHostConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root element's layout params are ignored and the caller must attach the
    // view.
    return ViewDataBinding.<ActivityHostConfigurationBinding>inflateInternal(inflater, R.layout.activity_host_configuration, null, false, component);
  }

  public static ActivityHostConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHostConfigurationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding subclass is built for the view.
    return (ActivityHostConfigurationBinding)bind(component, view, R.layout.activity_host_configuration);
  }
}
