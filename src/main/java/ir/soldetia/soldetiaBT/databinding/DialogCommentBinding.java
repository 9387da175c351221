/*
 * Holds the views of the comment list dialog layout and two bindable variables, a Dialog and a
 * DiagnosticCommentViewModel, and offers static factories that inflate or bind that layout. A
 * subclass supplies the two setters; this base stores the views it is given and returns the
 * variables through its getters.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.view.ButtonYekan;
import ir.soldetia.soldetiaBT.view.TextViewIranYekan;
import ir.soldetia.soldetiaBT.viewmodel.DiagnosticCommentViewModel;

public abstract class DialogCommentBinding extends ViewDataBinding {
  @NonNull
  public final ButtonYekan commentDialogAddComment;

  @NonNull
  public final CardView commentDialogCard;

  @NonNull
  public final ImageView commentDialogClose;

  @NonNull
  public final TextViewIranYekan commentDialogCounter;

  @NonNull
  public final TextViewIranYekan commentDialogCounterTitle;

  @NonNull
  public final CardView commentDialogIconCard;

  @NonNull
  public final ImageView commentDialogIconImage;

  @NonNull
  public final RecyclerView commentDialogRecyclerView;

  @NonNull
  public final TextViewIranYekan commentDialogTitle;

  @NonNull
  public final ConstraintLayout commentsMessageContainer;

  @Bindable
  protected Dialog mDialog;

  /**
   * The view model that the layout's expressions read, stored and returned the same way as the
   * dialog.
   */
  @Bindable
  protected DiagnosticCommentViewModel mDiagnosticCommentViewModel;

  /**
   * The views arrive already resolved from the layout, and _localFieldCount tells the base class
   * how many observed fields the subclass tracks.
   */
  protected DialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonYekan commentDialogAddComment, CardView commentDialogCard, ImageView commentDialogClose,
      TextViewIranYekan commentDialogCounter, TextViewIranYekan commentDialogCounterTitle,
      CardView commentDialogIconCard, ImageView commentDialogIconImage,
      RecyclerView commentDialogRecyclerView, TextViewIranYekan commentDialogTitle,
      ConstraintLayout commentsMessageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentDialogAddComment = commentDialogAddComment;
    this.commentDialogCard = commentDialogCard;
    this.commentDialogClose = commentDialogClose;
    this.commentDialogCounter = commentDialogCounter;
    this.commentDialogCounterTitle = commentDialogCounterTitle;
    this.commentDialogIconCard = commentDialogIconCard;
    this.commentDialogIconImage = commentDialogIconImage;
    this.commentDialogRecyclerView = commentDialogRecyclerView;
    this.commentDialogTitle = commentDialogTitle;
    this.commentsMessageContainer = commentsMessageContainer;
  }

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  /**
   * Abstract so the subclass can mark its own dirty bits and request a rebind after storing the
   * value.
   */
  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public DiagnosticCommentViewModel getDiagnosticCommentViewModel() {
    return mDiagnosticCommentViewModel;
  }

  /**
   * Abstract for the same reason as setDialog: storing the value must also schedule a rebind in
   * the subclass.
   */
  public abstract void setDiagnosticCommentViewModel(
      @Nullable DiagnosticCommentViewModel diagnosticCommentViewModel);

  /**
   * Delegates with the default binding component from DataBindingUtil.
   */
  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller adds the returned root view wherever it
    // needs it, such as a dialog's content.
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, null, false, component);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, root, attachToRoot, component);
  }

  public static DialogCommentBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for dialog_comment on the given view and casts it to this
    // type.
    return (DialogCommentBinding)bind(component, view, R.layout.dialog_comment);
  }
}
