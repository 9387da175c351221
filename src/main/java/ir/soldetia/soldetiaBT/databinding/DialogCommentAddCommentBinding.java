/*
 * Declares the abstract binding for the add-comment dialog layout. It holds seven view references
 * and two bindable variables, a Dialog and an AddDiagnosticCommentViewModel, whose setters a
 * concrete subclass supplies. The static inflate and bind methods create instances for
 * R.layout.dialog_comment_add_comment, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.view.ButtonYekan;
import ir.soldetia.soldetiaBT.view.EditTextEx;
import ir.soldetia.soldetiaBT.view.TextViewIranYekan;
import ir.soldetia.soldetiaBT.viewmodel.AddDiagnosticCommentViewModel;

public abstract class DialogCommentAddCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commentAddClose;

  @NonNull
  public final CardView commentAddIconCard;

  @NonNull
  public final ImageView commentAddIconImage;

  @NonNull
  public final EditTextEx commentAddMessage;

  @NonNull
  public final ButtonYekan commentAddSubmit;

  @NonNull
  public final TextViewIranYekan commentDialogCounter;

  @NonNull
  public final TextViewIranYekan commentDialogTitle;

  @Bindable
  protected Dialog mDialog;

  @Bindable
  protected AddDiagnosticCommentViewModel mAddCommentViewModel;

  /**
   * The views arrive already located and are stored once in final fields; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected DialogCommentAddCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commentAddClose, CardView commentAddIconCard, ImageView commentAddIconImage,
      EditTextEx commentAddMessage, ButtonYekan commentAddSubmit,
      TextViewIranYekan commentDialogCounter, TextViewIranYekan commentDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentAddClose = commentAddClose;
    this.commentAddIconCard = commentAddIconCard;
    this.commentAddIconImage = commentAddIconImage;
    this.commentAddMessage = commentAddMessage;
    this.commentAddSubmit = commentAddSubmit;
    this.commentDialogCounter = commentDialogCounter;
    this.commentDialogTitle = commentDialogTitle;
  }

  /**
   * Abstract so the subclass can store mDialog and schedule a rebind; getDialog only returns the
   * stored field.
   */
  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  public abstract void setAddCommentViewModel(
      @Nullable AddDiagnosticCommentViewModel addCommentViewModel);

  @Nullable
  public AddDiagnosticCommentViewModel getAddCommentViewModel() {
    return mAddCommentViewModel;
  }

  @NonNull
  public static DialogCommentAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommentAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCommentAddCommentBinding)ViewDataBinding.<DialogCommentAddCommentBinding>inflateInternal(inflater, R.layout.dialog_comment_add_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommentAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogCommentAddCommentBinding)ViewDataBinding.<DialogCommentAddCommentBinding>inflateInternal(inflater, R.layout.dialog_comment_add_comment, null, false, component);
  }

  public static DialogCommentAddCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentAddCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against the same layout id; the cast assumes that view came
    // from this layout.
    return (DialogCommentAddCommentBinding)bind(component, view, R.layout.dialog_comment_add_comment);
  }
}
