/*
 * Base binding for a single comment item, exposing seven views and four bindable values: the
 * comment request, like and dislike listeners, and the item position. Setters are abstract and
 * left to concrete subclasses, while getters return the protected fields. Static inflate and bind
 * factories create instances for R.layout.dialog_comment_item, either inflating new views or
 * binding an existing view, using the default component unless one is passed.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.adapter.DisLikeListener;
import ir.soldetia.soldetiaBT.adapter.LikeListener;
import ir.soldetia.soldetiaBT.communication.services.models.DiagnosticCommentRequest;
import ir.soldetia.soldetiaBT.view.TextViewIranYekan;

public abstract class DialogCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewIranYekan commentItemDate;

  @NonNull
  public final Button commentItemDislike;

  @NonNull
  public final TextViewIranYekan commentItemDislikeCount;

  @NonNull
  public final Button commentItemLike;

  @NonNull
  public final TextViewIranYekan commentItemLikeCount;

  @NonNull
  public final TextViewIranYekan commentItemMessage;

  @NonNull
  public final TextViewIranYekan commentItemSender;

  /**
   * Written by the subclass setters; each getter returns its field directly, so it is null until
   * the matching setter runs.
   */
  @Bindable
  protected DiagnosticCommentRequest mComments;

  @Bindable
  protected LikeListener mLikeListener;

  @Bindable
  protected DisLikeListener mDislikeListener;

  /**
   * Boxed Integer, so a position can be absent (null), unlike a primitive int.
   */
  @Bindable
  protected Integer mItemPosition;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots; the views
   * arrive already resolved and are stored unchanged.
   */
  protected DialogCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewIranYekan commentItemDate, Button commentItemDislike,
      TextViewIranYekan commentItemDislikeCount, Button commentItemLike,
      TextViewIranYekan commentItemLikeCount, TextViewIranYekan commentItemMessage,
      TextViewIranYekan commentItemSender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentItemDate = commentItemDate;
    this.commentItemDislike = commentItemDislike;
    this.commentItemDislikeCount = commentItemDislikeCount;
    this.commentItemLike = commentItemLike;
    this.commentItemLikeCount = commentItemLikeCount;
    this.commentItemMessage = commentItemMessage;
    this.commentItemSender = commentItemSender;
  }

  public abstract void setComments(@Nullable DiagnosticCommentRequest comments);

  @Nullable
  public DiagnosticCommentRequest getComments() {
    return mComments;
  }

  public abstract void setLikeListener(@Nullable LikeListener likeListener);

  @Nullable
  public LikeListener getLikeListener() {
    return mLikeListener;
  }

  public abstract void setDislikeListener(@Nullable DisLikeListener dislikeListener);

  @Nullable
  public DisLikeListener getDislikeListener() {
    return mDislikeListener;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommentItemBinding>inflateInternal(inflater, R.layout.dialog_comment_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new view is not attached anywhere.
   */
  @NonNull
  public static DialogCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommentItemBinding>inflateInternal(inflater, R.layout.dialog_comment_item, null, false, component);
  }

  /**
   * Binds a view already inflated from dialog_comment_item instead of creating new views.
   */
  public static DialogCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type.
    return (DialogCommentItemBinding)bind(component, view, R.layout.dialog_comment_item);
  }
}
