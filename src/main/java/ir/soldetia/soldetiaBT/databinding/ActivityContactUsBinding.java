/*
 * Declares the typed handle for the contact-us layout: one map view field plus static factories
 * that either inflate the layout or attach to a view already inflated from it. Every overload ends
 * in inflateInternal or bind with R.layout.activity_contact_us. The object returned is the
 * subclass for the layout variant that was actually inflated, while callers only see this abstract
 * type.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.gms.maps.MapView;

import ir.soldetia.soldetiaBT.R;

/**
 * Binding for layout activity_contact_us. Its rows carry the click event names that
 * ContactUsActivity.contactUsClickHandler reads from the view tag; the map shows the company
 * location.
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final MapView contactUsMapView;

  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView contactUsMapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUsMapView = contactUsMapView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component from DataBindingUtil, which stays null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout params on the layout's root element are not applied.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which subclass is created for the given view.
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
