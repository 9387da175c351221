/*
 * Declares the nine views the message dialog binds and the view model slot that feeds them, plus
 * static inflate and bind entry points for dialog_soldetia. Subclasses locate the views and pass
 * them to the constructor, whose parameters run in alphabetical order of field name rather than
 * layout order; each ends up in a final public field. The view model changes only through the
 * abstract setter, which subclasses implement to store it and schedule a rebind, and the getter
 * returns whatever was last stored.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.view.ButtonEx;
import ir.soldetia.soldetiaBT.view.TextViewEx;
import ir.soldetia.soldetiaBT.viewmodel.SoldetiaDialogViewModel;

/**
 * Binding for layout dialog_soldetia, the app's message dialog. Everything it shows comes from
 * SoldetiaDialogViewModel: icon, title and text, one link and up to two positive buttons (the most
 * any caller sets), the negative and abort buttons; each tap goes to the view model's click
 * handler.
 */
public abstract class DialogSoldetiaBinding extends ViewDataBinding {
  @NonNull
  public final ButtonEx dialogSoldetiaAbort;

  @NonNull
  public final ImageView dialogSoldetiaClose;

  @NonNull
  public final TextViewEx dialogSoldetiaContent;

  @NonNull
  public final ImageView dialogSoldetiaIcon;

  @NonNull
  public final TextViewEx dialogSoldetiaLink;

  @NonNull
  public final ButtonEx dialogSoldetiaNegative;

  @NonNull
  public final ButtonEx dialogSoldetiaPositive;

  @NonNull
  public final ButtonEx dialogSoldetiaPositiveSecond;

  @NonNull
  public final TextViewEx dialogSoldetiaTitle;

  /**
   * Marked bindable so a change can be announced under BR.soldetiaDialogViewModel; the subclass
   * setter does that.
   */
  @Bindable
  protected SoldetiaDialogViewModel mSoldetiaDialogViewModel;

  /**
   * Several parameters share a type (four ButtonEx, three TextViewEx, two ImageView), so passing
   * two of them in swapped order still compiles and silently wires the wrong view.
   */
  protected DialogSoldetiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonEx dialogSoldetiaAbort, ImageView dialogSoldetiaClose, TextViewEx dialogSoldetiaContent,
      ImageView dialogSoldetiaIcon, TextViewEx dialogSoldetiaLink, ButtonEx dialogSoldetiaNegative,
      ButtonEx dialogSoldetiaPositive, ButtonEx dialogSoldetiaPositiveSecond,
      TextViewEx dialogSoldetiaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogSoldetiaAbort = dialogSoldetiaAbort;
    this.dialogSoldetiaClose = dialogSoldetiaClose;
    this.dialogSoldetiaContent = dialogSoldetiaContent;
    this.dialogSoldetiaIcon = dialogSoldetiaIcon;
    this.dialogSoldetiaLink = dialogSoldetiaLink;
    this.dialogSoldetiaNegative = dialogSoldetiaNegative;
    this.dialogSoldetiaPositive = dialogSoldetiaPositive;
    this.dialogSoldetiaPositiveSecond = dialogSoldetiaPositiveSecond;
    this.dialogSoldetiaTitle = dialogSoldetiaTitle;
  }

  /**
   * Passing null is allowed; the subclass then hides every view except the title, which stays
   * INVISIBLE.
   */
  public abstract void setSoldetiaDialogViewModel(@Nullable SoldetiaDialogViewModel soldetiaDialogViewModel);

  /**
   * Null until the setter has been called.
   */
  @Nullable
  public SoldetiaDialogViewModel getSoldetiaDialogViewModel() {
    return mSoldetiaDialogViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view; with true it is added to root at once.
   */
  @NonNull
  public static DialogSoldetiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSoldetiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSoldetiaBinding>inflateInternal(inflater, R.layout.dialog_soldetia, root, attachToRoot, component);
  }

  /**
   * No parent, so the root view has no container layout parameters until it is attached.
   */
  @NonNull
  public static DialogSoldetiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSoldetiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSoldetiaBinding>inflateInternal(inflater, R.layout.dialog_soldetia, null, false, component);
  }

  /**
   * The view must be the root of a dialog_soldetia tree; the result is cast to this type.
   */
  public static DialogSoldetiaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSoldetiaBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSoldetiaBinding)bind(component, view, R.layout.dialog_soldetia);
  }
}
