/*
 * Holds the five child views of the view_list_element layout as public final fields: two
 * ImageViews, two TextViewEx views and a divider. It also offers static factories that inflate or
 * bind that layout. The overloads without a component argument fetch the default component from
 * DataBindingUtil and delegate to the deprecated forms, which pass it to ViewDataBinding.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.view.TextViewEx;

public abstract class ViewListElementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEnterList;

  @NonNull
  public final ImageView imgIconList;

  @NonNull
  public final TextViewEx paramName;

  @NonNull
  public final TextViewEx paramValue;

  @NonNull
  public final View verticalDivider;

  /**
   * A subclass passes in views already located in the layout, and the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected ViewListElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEnterList, ImageView imgIconList, TextViewEx paramName, TextViewEx paramValue,
      View verticalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEnterList = imgEnterList;
    this.imgIconList = imgIconList;
    this.paramName = paramName;
    this.paramValue = paramValue;
    this.verticalDivider = verticalDivider;
  }

  @NonNull
  public static ViewListElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewListElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_list_element with root as the parent, attaching the
    // view only when attachToRoot is true, and returns the binding cast to this type.
    return ViewDataBinding.<ViewListElementBinding>inflateInternal(inflater, R.layout.view_list_element, root, attachToRoot, component);
  }

  @NonNull
  public static ViewListElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewListElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is created without a parent and the caller must
    // add it to a view tree.
    return ViewDataBinding.<ViewListElementBinding>inflateInternal(inflater, R.layout.view_list_element, null, false, component);
  }

  public static ViewListElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewListElementBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for an already inflated view of this layout, and
    // the result is cast to this type.
    return (ViewListElementBinding)bind(component, view, R.layout.view_list_element);
  }
}
