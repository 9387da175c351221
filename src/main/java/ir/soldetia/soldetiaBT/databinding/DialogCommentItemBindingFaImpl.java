/*
 * Fills one comment card from a DiagnosticCommentRequest and forwards its two button clicks. Each
 * of the four setters stores its value, raises its dirty bit, notifies property observers and
 * schedules a rebind. executeBindings then copies the comment's fields into five text views, and
 * attaches the two click callbacks only on a full invalidate. The callbacks capture nothing: a
 * click reads the current listener, comment and position fields, so a new listener or position
 * takes effect without rebinding.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.soldetia.soldetiaBT.BR;
import ir.soldetia.soldetiaBT.adapter.DisLikeListener;
import ir.soldetia.soldetiaBT.adapter.LikeListener;
import ir.soldetia.soldetiaBT.communication.services.models.DiagnosticCommentRequest;

/**
 * Binds one comment row: sender, text, date and the like and dislike counts. The two buttons hand
 * the row's comment and position to likeListener and dislikeListener. Dirty bits: 0x1 comments,
 * 0x2 likeListener, 0x4 dislikeListener, 0x8 itemPosition, 0x10 full invalidate.
 */
public class DialogCommentItemBindingFaImpl extends DialogCommentItemBinding implements ir.soldetia.soldetiaBT.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because no view is looked up by id. mapBindings finds each bound
        // view by its layout tag, and the root plus seven children give the size 8 used below.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 leads to case 1 (like) and mCallback2 to case 2 (dislike) in
     * _internalCallbackOnClick. Both are built once in the constructor and never replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogCommentItemBindingFaImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogCommentItemBindingFaImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[3]
            , (android.widget.Button) bindings[6]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[7]
            , (android.widget.Button) bindings[4]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[5]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[2]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each view, so no stale markers remain on
        // them.
        this.commentItemDate.setTag(null);
        this.commentItemDislike.setTag(null);
        this.commentItemDislikeCount.setTag(null);
        this.commentItemLike.setTag(null);
        this.commentItemLikeCount.setTag(null);
        this.commentItemMessage.setTag(null);
        this.commentItemSender.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The numbers 1 and 2 are the sourceId values the switch in _internalCallbackOnClick
        // tests.
        mCallback1 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 1);
        mCallback2 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x10 set, so the first pass fills the texts and attaches both click
        // listeners.
        invalidateAll();
    }

    /**
     * One bit is enough for a full redo because both branches of executeBindings test 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes each BR id to its setter and returns false for any other id, so a caller can tell the
     * variable is not in this layout. A value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.comments == variableId) {
            setComments((ir.soldetia.soldetiaBT.communication.services.models.DiagnosticCommentRequest) variable);
        }
        else if (BR.likeListener == variableId) {
            setLikeListener((ir.soldetia.soldetiaBT.adapter.LikeListener) variable);
        }
        else if (BR.dislikeListener == variableId) {
            setDislikeListener((ir.soldetia.soldetiaBT.adapter.DisLikeListener) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The comment is stored before bit 0x1 is raised under the lock. A pass that sees the bit
     * therefore also sees the new value. notifyPropertyChanged informs callbacks added through
     * addOnPropertyChangedCallback.
     */
    @Override
    public void setComments(@Nullable ir.soldetia.soldetiaBT.communication.services.models.DiagnosticCommentRequest Comments) {
        this.mComments = Comments;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comments);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is not tested in executeBindings, so the new listener is reached through mCallback1
     * at the next click rather than by a rebind.
     */
    @Override
    public void setLikeListener(@Nullable ir.soldetia.soldetiaBT.adapter.LikeListener LikeListener) {
        this.mLikeListener = LikeListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.likeListener);
        super.requestRebind();
    }
    @Override
    public void setDislikeListener(@Nullable ir.soldetia.soldetiaBT.adapter.DisLikeListener DislikeListener) {
        this.mDislikeListener = DislikeListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dislikeListener);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is never tested in executeBindings; the position is only read when a button is
     * clicked.
     */
    @Override
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step. A setter that runs during the pass then
        // sets bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiagnosticCommentRequest comments = mComments;
        java.lang.String commentsName = null;
        java.lang.String commentsComment = null;
        java.lang.String commentsDate = null;
        java.lang.Integer commentsLikeCount = null;
        java.lang.Integer commentsDislikeCount = null;
        java.lang.String stringValueOfCommentsLikeCount = null;
        java.lang.String stringValueOfCommentsDislikeCount = null;

        // Mask 0x11 means the comment changed (0x1) or everything was invalidated (0x10). For
        // example, after setComments alone the flags are 0x1: the texts refresh, but the 0x10
        // branch is skipped and the listeners stay attached.
        if ((dirtyFlags & 0x11L) != 0) {

                // With a null comment all reads are skipped. Sender, message and date get null,
                // and safeUnbox turns both missing counts into 0, shown as "0".
                if (comments != null) {
                    // read comments.name
                    commentsName = comments.getName();
                    // read comments.comment
                    commentsComment = comments.getComment();
                    // read comments.date
                    commentsDate = comments.getDate();
                    // read comments.likeCount
                    commentsLikeCount = comments.getLikeCount();
                    // read comments.dislikeCount
                    commentsDislikeCount = comments.getDislikeCount();
                }
                // read String.valueOf(safeUnbox(comments.likeCount))
                stringValueOfCommentsLikeCount = java.lang.String.valueOf(ViewDataBinding.safeUnbox(commentsLikeCount));
                // read String.valueOf(safeUnbox(comments.dislikeCount))
                stringValueOfCommentsDislikeCount = java.lang.String.valueOf(ViewDataBinding.safeUnbox(commentsDislikeCount));
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.commentItemDate, commentsDate);
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so an
            // unchanged comment does not reset these views.
            TextViewBindingAdapter.setText(this.commentItemDislikeCount, stringValueOfCommentsDislikeCount);
            TextViewBindingAdapter.setText(this.commentItemLikeCount, stringValueOfCommentsLikeCount);
            TextViewBindingAdapter.setText(this.commentItemMessage, commentsComment);
            TextViewBindingAdapter.setText(this.commentItemSender, commentsName);
        }
        // The callback objects never change, so they are attached only on a full invalidate.
        // Without this branch, a fresh card's buttons would do nothing.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.commentItemDislike.setOnClickListener(mCallback2);
            this.commentItemLike.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was built with: 1 for like and 2 for dislike. Any other
        // id falls through with no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                LikeListener likeListener = mLikeListener;
                // Copying the fields keeps the check and the call on the same listener even if a
                // setter on another thread replaces it in between.
                DiagnosticCommentRequest comments = mComments;
                java.lang.Integer itemPosition = mItemPosition;
                // likeListener != null
                boolean likeListenerJavaLangObjectNull = (likeListener) != (null);
                // With no listener set, the click is dropped without any error.
                if (likeListenerJavaLangObjectNull) {

                    // A null position reaches the listener as 0 through safeUnbox, and the comment
                    // is passed even when null.
                    likeListener.onClick(comments, ViewDataBinding.safeUnbox(itemPosition));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                DisLikeListener dislikeListener = mDislikeListener;
                DiagnosticCommentRequest comments = mComments;
                java.lang.Integer itemPosition = mItemPosition;
                // dislikeListener != null
                boolean dislikeListenerJavaLangObjectNull = (dislikeListener) != (null);
                if (dislikeListenerJavaLangObjectNull) {

                    // Mirrors the like case: a missing dislike listener ignores the click, and a
                    // null position becomes 0.
                    dislikeListener.onClick(comments, ViewDataBinding.safeUnbox(itemPosition));
                }
                break;
            }
        }
    }
}
