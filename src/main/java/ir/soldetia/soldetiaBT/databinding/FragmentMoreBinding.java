/*
 * Exposes the list view of fragment_more as a public final field, set once in the constructor, and
 * routes every static inflate and bind helper into ViewDataBinding with the fragment_more layout
 * id. The overloads without a component argument pass DataBindingUtil's default component.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.R;

/**
 * Binding for layout fragment_more. MoreFragment inflates it without binding and fills
 * listMoreItems with the menu rows.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final ListView listMoreItems;

  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listMoreItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listMoreItems = listMoreItems;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout params, and the inflated view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and the caller must add it to a
    // view hierarchy.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_more layout for this cast to hold.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
