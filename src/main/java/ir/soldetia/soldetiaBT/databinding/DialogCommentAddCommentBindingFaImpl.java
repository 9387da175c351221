/*
 * Binds the add-comment dialog's views to an AddDiagnosticCommentViewModel and a Dialog. Setters
 * and the LiveData callback OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes a snapshot of those bits, clears them and updates only the views whose masks match. The
 * message field is two-way: its text watcher writes each edit back into the view model's comment
 * LiveData, whose change sets bit 0x1 again. Clicks on the close and submit views arrive in
 * _internalCallbackOnClick, which reads the current view model and dialog at click time.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.soldetia.soldetiaBT.R;

public class DialogCommentAddCommentBindingFaImpl extends DialogCommentAddCommentBinding  implements ir.soldetia.soldetiaBT.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 7 of the bindings array are found by view id, while slots 0 to 4 come from
        // the layout's binding tags; that is why the constructor clears tags only on the tagged
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comment_add_icon_card, 5);
        sViewsWithIds.put(R.id.comment_add_icon_image, 6);
        sViewsWithIds.put(R.id.comment_dialog_title, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    /**
     * Both click listeners are built once in the constructor and reused on every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and returns an 8-slot array, one slot per tagged or
     * id-mapped view, which the private constructor unpacks by index.
     */
    public DialogCommentAddCommentBindingFaImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogCommentAddCommentBindingFaImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields this binding tracks; the comment LiveData uses
        // local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (ir.soldetia.soldetiaBT.view.EditTextEx) bindings[3]
            , (ir.soldetia.soldetiaBT.view.ButtonYekan) bindings[4]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[1]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[7]
            );
        // The binding tags were only needed by mapBindings, so they are cleared once the views are
        // captured.
        this.commentAddClose.setTag(null);
        this.commentAddMessage.setTag(null);
        this.commentAddSubmit.setTag(null);
        this.commentDialogCounter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root view so a later binding lookup on that view
        // finds it.
        setRootTag(root);
        // listeners
        mCallback70 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 1);
        // Source id 2 selects the submit branch of _internalCallbackOnClick, and id 1 selects the
        // close branch.
        mCallback71 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 2);
        // This runs last, so the first pass finds the listeners and views already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones starting value with
                // 0x8, which both masks 0xb and 0xa contain, so every section of executeBindings
                // runs again.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left; the read takes the same lock
            // the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The method dispatches by variable id: 20 sets the view model and 10 sets the dialog, while
     * any other id is ignored and reported with false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20: addCommentViewModel, 10: dialog
        if (20 == variableId) {
            setAddCommentViewModel((ir.soldetia.soldetiaBT.viewmodel.AddDiagnosticCommentViewModel) variable);
        }
        else if (10 == variableId) {
            setDialog((android.app.Dialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddCommentViewModel(@Nullable ir.soldetia.soldetiaBT.viewmodel.AddDiagnosticCommentViewModel AddCommentViewModel) {
        this.mAddCommentViewModel = AddCommentViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both 0xb and 0xa, so a new view model refreshes the message text and
            // the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setDialog(@Nullable android.app.Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings, so setting the dialog updates no
            // view; the dialog is read only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the comment LiveData, is observed; every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAddCommentViewModelComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddCommentViewModelComment(androidx.lifecycle.MutableLiveData<java.lang.String> AddCommentViewModelComment, int fieldId) {
        switch (fieldId) {
            // 0: whole object changed
            case 0: {
                synchronized(this) {
                    // Bit 0x1 marks only the message text as stale, because 0x1 & 0xa is 0 and the
                    // title is left alone.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.soldetia.soldetiaBT.viewmodel.AddDiagnosticCommentViewModel addCommentViewModel = mAddCommentViewModel;
        java.lang.String addCommentViewModelCommentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> addCommentViewModelComment = null;
        android.app.Dialog dialog = mDialog;
        boolean addCommentViewModelTitleViewNull = false;
        java.lang.String addCommentViewModelTitleViewNullCommentDialogCounterAndroidStringErrorTitleCommentDialogCounterGetResourcesGetStringRCommentDialogCounterAndroidStringErrorTitle = null;
        java.lang.String addCommentViewModelTitleView = null;

        // This block runs on 0x1, 0x2 or 0x8. For example, a comment change alone gives 0x1 & 0xb
        // = 0x1, so the comment is read but the title block below is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (addCommentViewModel != null) {
                    // read addCommentViewModel.comment
                    addCommentViewModelComment = addCommentViewModel.getComment();
                }
                // Registering under id 0 keeps a single observer on the current comment LiveData;
                // passing null when there is no view model drops the earlier registration.
                updateLiveDataRegistration(0, addCommentViewModelComment);


                if (addCommentViewModelComment != null) {
                    // read addCommentViewModel.comment.getValue()
                    addCommentViewModelCommentGetValue = addCommentViewModelComment.getValue();
                }
            // The title depends only on the view model, so it is recomputed on 0x2 or 0x8 but not
            // on a comment change.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (addCommentViewModel != null) {
                        // read addCommentViewModel.titleView
                        addCommentViewModelTitleView = addCommentViewModel.getTitleView();
                    }


                    // read addCommentViewModel.titleView == null
                    addCommentViewModelTitleViewNull = (addCommentViewModelTitleView) == (null);
                if((dirtyFlags & 0xaL) != 0) {
                    if(addCommentViewModelTitleViewNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read addCommentViewModel.titleView == null ? @string/error_title : addCommentViewModel.titleView
                    addCommentViewModelTitleViewNullCommentDialogCounterAndroidStringErrorTitleCommentDialogCounterGetResourcesGetStringRCommentDialogCounterAndroidStringErrorTitle = ((addCommentViewModelTitleViewNull) ? (commentDialogCounter.getResources().getString(R.string.error_title)) : (addCommentViewModelTitleView));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners and the text watcher are installed only on a full rebind (0x8), and later
            // passes leave them in place.
            this.commentAddClose.setOnClickListener(mCallback70);
            // The last argument is the inverse listener below, so each text change in the field is
            // copied into the comment LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentAddMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentAddMessageandroidTextAttrChanged);
            this.commentAddSubmit.setOnClickListener(mCallback71);
        }
        // When the value came from the user's own edit, the adapter finds the text unchanged and
        // leaves the field alone, which ends the edit, write, rebind cycle.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentAddMessage, addCommentViewModelCommentGetValue);
        }
        // The title shows the error_title string resource when the view model's title is null, and
        // the title itself otherwise.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentDialogCounter, addCommentViewModelTitleViewNullCommentDialogCounterAndroidStringErrorTitleCommentDialogCounterGetResourcesGetStringRCommentDialogCounterAndroidStringErrorTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time, so the click uses whatever view model and dialog
        // were set most recently.
        ir.soldetia.soldetiaBT.viewmodel.AddDiagnosticCommentViewModel addCommentViewModel = mAddCommentViewModel;
        android.app.Dialog dialog = mDialog;
        // addCommentViewModel != null
        boolean addCommentViewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // addCommentViewModel != null
                addCommentViewModelJavaLangObjectNull = (addCommentViewModel) != (null);
                if (addCommentViewModelJavaLangObjectNull) {




                    // A null view model makes the click do nothing; the dialog is passed as it is,
                    // even if it is null.
                    addCommentViewModel.onCloseClicked(dialog);
                }
                break;
            }
            case 2: {
                // addCommentViewModel != null
                addCommentViewModelJavaLangObjectNull = (addCommentViewModel) != (null);
                if (addCommentViewModelJavaLangObjectNull) {



                    // Submit passes no arguments, because the field text has already reached the
                    // comment LiveData through the inverse listener.
                    addCommentViewModel.onSendCommentClicked();
                }
                break;
            }
        }
    }

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener commentAddMessageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each text change in the message field and copies the field's current text into
        // the comment LiveData.
        @Override
        public void onChange() {
            // Inverse of addCommentViewModel.comment.getValue()
            //         is addCommentViewModel.comment.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentAddMessage);
            ir.soldetia.soldetiaBT.viewmodel.AddDiagnosticCommentViewModel addCommentViewModel = mAddCommentViewModel;
            // addCommentViewModel != null
            boolean addCommentViewModelJavaLangObjectNull = false;
            // addCommentViewModel.comment
            androidx.lifecycle.MutableLiveData<java.lang.String> addCommentViewModelComment = null;
            // addCommentViewModel.comment != null
            boolean addCommentViewModelCommentJavaLangObjectNull = false;



            // addCommentViewModel != null
            addCommentViewModelJavaLangObjectNull = (addCommentViewModel) != (null);
            // If either the view model or its comment LiveData is null, the edit is not stored
            // anywhere.
            if (addCommentViewModelJavaLangObjectNull) {




                // addCommentViewModel.comment
                addCommentViewModelComment = addCommentViewModel.getComment();
                // addCommentViewModel.comment != null
                addCommentViewModelCommentJavaLangObjectNull = (addCommentViewModelComment) != (null);
                if (addCommentViewModelCommentJavaLangObjectNull) {




                    // setValue notifies the observer registered in executeBindings, which sets 0x1
                    // and schedules a pass that writes the same text back to the field.
                    addCommentViewModelComment.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
