/*
 * Static entry points for the loading row: the inflate overloads build a new view tree from
 * dialog_comment_item_loading, and the bind overloads wrap a tree that already exists. Each short
 * overload supplies DataBindingUtil's default component and forwards to a deprecated overload that
 * takes the component explicitly. Subclasses only pass the component, root and field count up to
 * ViewDataBinding.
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
 * Binding for layout dialog_comment_item_loading, the row a comment list shows while more comments
 * load. It holds no views or variables beyond its root.
 */
public abstract class DialogCommentItemLoadingBinding extends ViewDataBinding {
  protected DialogCommentItemLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself; with true it is added to root at once.
   */
  @NonNull
  public static DialogCommentItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommentItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommentItemLoadingBinding>inflateInternal(inflater, R.layout.dialog_comment_item_loading, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view takes no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static DialogCommentItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommentItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommentItemLoadingBinding>inflateInternal(inflater, R.layout.dialog_comment_item_loading, null, false, component);
  }

  /**
   * The view must be the root of a dialog_comment_item_loading tree; the result is cast to this
   * type.
   */
  public static DialogCommentItemLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentItemLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommentItemLoadingBinding)bind(component, view, R.layout.dialog_comment_item_loading);
  }
}
