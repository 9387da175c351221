/*
 * Holds the two views screens reach directly, the OK ButtonEx and the RecyclerView of parameters,
 * alongside the static inflate and bind entry points for dialog_parameters. Subclasses look both
 * views up and pass them to the constructor, which stores them in final fields, so they are fixed
 * for the life of a binding. The short overloads fill in DataBindingUtil's default component and
 * forward to the deprecated overloads that take it explicitly.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import ir.soldetia.soldetiaBT.view.ButtonEx;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.R;

/**
 * Binding for layout dialog_parameters, the list of an ECU's parameters to choose from. It has no variables: the screen sets its views up itself.
 */
public abstract class DialogParametersBinding extends ViewDataBinding {
  @NonNull
  public final ButtonEx btnOK;

  @NonNull
  public final RecyclerView parametersList;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the two views are
   * already cast to their types by the caller.
   */
  protected DialogParametersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonEx btnOK,
      RecyclerView parametersList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
    this.parametersList = parametersList;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the returned
   * root view; with true it is added to root immediately.
   */
  @NonNull
  public static DialogParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogParametersBinding>inflateInternal(inflater, R.layout.dialog_parameters, root, attachToRoot, component);
  }

  /**
   * Without a parent the root view gets no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static DialogParametersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogParametersBinding>inflateInternal(inflater, R.layout.dialog_parameters, null, false, component);
  }

  /**
   * The view must be the root of a dialog_parameters tree, or the cast of the result fails.
   */
  public static DialogParametersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogParametersBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogParametersBinding)bind(component, view, R.layout.dialog_parameters);
  }
}
