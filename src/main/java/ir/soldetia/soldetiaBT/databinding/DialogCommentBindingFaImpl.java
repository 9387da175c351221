/*
 * Binds a comment dialog layout to a DiagnosticCommentViewModel and an android.app.Dialog, pushing
 * a title, a comment-counter text and a message-container visibility into the views. Setters and
 * LiveData change notices only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits and recomputes just the outputs they affect. The add-comment and
 * close buttons are wired once to OnClickListener objects that route back into
 * _internalCallbackOnClick by source id, which forwards to the view model and passes the stored
 * dialog on close.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.soldetia.soldetiaBT.R;

/**
 * Implementing the callback Listener lets both button listeners call back into this object, told
 * apart only by the source id they were built with.
 */
public class DialogCommentBindingFaImpl extends DialogCommentBinding implements ir.soldetia.soldetiaBT.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings resolves no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 10 of the bindings array; these views are only exposed through
     * the base class and are never written during a binding pass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comment_dialog_card, 6);
        sViewsWithIds.put(R.id.comment_dialog_icon_card, 7);
        sViewsWithIds.put(R.id.comment_dialog_icon_image, 8);
        sViewsWithIds.put(R.id.comment_dialog_counter_title, 9);
        sViewsWithIds.put(R.id.comment_dialog_recycler_view, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Listener for source id 1, the close button; mCallback27 carries source id 2 for the
     * add-comment button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * mapBindings walks the root view and fills an array of 11 slots, indices 0 to 10, which the
     * private constructor casts into the typed view fields.
     */
    public DialogCommentBindingFaImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogCommentBindingFaImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves exactly one observed slot, slot 0, used for the view
        // model's LiveData in executeBindings and onFieldChange.
        super(bindingComponent, root, 1
            , (ir.soldetia.soldetiaBT.view.ButtonYekan) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[2]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // mapBindings has already located the bound views, so their tags are reset to null here.
        this.commentDialogAddComment.setTag(null);
        this.commentDialogClose.setTag(null);
        this.commentDialogCounter.setTag(null);
        this.commentDialogTitle.setTag(null);
        this.commentsMessageContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 2);
        mCallback26 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8 so the first pass attaches the click listeners and computes the title,
        // counter and visibility.
        invalidateAll();
    }

    /**
     * Bits: 0x1 means the LiveData value changed, 0x2 a new view model, 0x4 a new dialog, and 0x8
     * a full invalidation. The -1 start value is replaced by 0x8 when the constructor calls
     * invalidateAll. Every access is inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough, because 0x8 falls inside every mask that
        // executeBindings tests (0xb, 0xa and 0x8), so it alone recomputes every output.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit counts, including 0x4 from setDialog, so the binding reports pending work until
        // the next executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 34 selects the view model and id 10 the dialog. Any other id returns false so the
        // caller knows the variable does not belong to this layout. An object of the wrong type
        // throws ClassCastException at the cast.
        if (34 == variableId) {
            setDiagnosticCommentViewModel((ir.soldetia.soldetiaBT.viewmodel.DiagnosticCommentViewModel) variable);
        }
        else if (10 == variableId) {
            setDialog((android.app.Dialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiagnosticCommentViewModel(@Nullable ir.soldetia.soldetiaBT.viewmodel.DiagnosticCommentViewModel DiagnosticCommentViewModel) {
        // Example: flags 0x2 give 0x2 & 0xb and 0x2 & 0xa both nonzero, so the title, counter and
        // visibility are recomputed and the LiveData registration is renewed. 0x2 & 0x8 is 0, so
        // the listeners are not reattached.
        this.mDiagnosticCommentViewModel = DiagnosticCommentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable android.app.Dialog Dialog) {
        // Bit 0x4 lies in none of the masks tested in executeBindings, so a new dialog changes no
        // view; it is only read when the close button is clicked.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered in executeBindings; changes from any other slot return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeDiagnosticCommentViewModelViewData((androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.viewmodel.DiagnosticCommentViewModel.DiagnosticCommentViewData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiagnosticCommentViewModelViewData(androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.viewmodel.DiagnosticCommentViewModel.DiagnosticCommentViewData> DiagnosticCommentViewModelViewData, int fieldId) {
        // Only fieldId 0 marks bit 0x1; returning true lets the base class schedule a rebind, and
        // any other field id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDiagnosticCommentViewModelViewDataIsNullCommentCountIntMessageCountViewTitle = null;
        android.app.Dialog dialog = mDialog;
        ir.soldetia.soldetiaBT.viewmodel.DiagnosticCommentViewModel diagnosticCommentViewModel = mDiagnosticCommentViewModel;
        java.lang.String diagnosticCommentViewModeljavaLangStringViewTitle = null;
        boolean diagnosticCommentViewModelViewTitleIsNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDiagnosticCommentViewModelViewDataMessageVisibility = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDiagnosticCommentViewModelViewDataIsNullCommentCountIntMessageCount = null;
        java.lang.String diagnosticCommentViewModelViewDataCommentCount = null;
        androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.viewmodel.DiagnosticCommentViewModel.DiagnosticCommentViewData> diagnosticCommentViewModelViewData = null;
        ir.soldetia.soldetiaBT.viewmodel.DiagnosticCommentViewModel.DiagnosticCommentViewData diagnosticCommentViewModelViewDataGetValue = null;
        boolean diagnosticCommentViewModelViewDataMessageVisibility = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDiagnosticCommentViewModelViewDataIsNullCommentCountInt = false;
        int androidxDatabindingViewDataBindingSafeUnboxDiagnosticCommentViewModelViewDataIsNullMessageCountViewTitle = 0;

        // 0xb is 0x1, 0x2 and 0x8 together: a LiveData change, a new view model or a full
        // invalidation recomputes the values below, while 0x4 alone skips them.
        if ((dirtyFlags & 0xbL) != 0) {


            // 0xa is 0x2 and 0x8 without 0x1, because the title depends only on the view model. A
            // LiveData-only pass gives 0x1 & 0xa = 0 and skips the title. A null view model or a
            // null viewTitle makes the title R.string.error_title.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (diagnosticCommentViewModel != null) {
                        // read diagnosticCommentViewModel.viewTitle
                        diagnosticCommentViewModeljavaLangStringViewTitle = diagnosticCommentViewModel.getViewTitle();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(diagnosticCommentViewModelGetViewTitle == null)
                    diagnosticCommentViewModelViewTitleIsNull = androidx.databinding.ViewDataBinding.safeUnbox(diagnosticCommentViewModeljavaLangStringViewTitle == null);
                if((dirtyFlags & 0xaL) != 0) {
                    if(diagnosticCommentViewModelViewTitleIsNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(diagnosticCommentViewModelGetViewTitle == null) ? @string/error_title : diagnosticCommentViewModelGetViewTitle
                    androidxDatabindingViewDataBindingSafeUnboxDiagnosticCommentViewModelViewDataIsNullCommentCountIntMessageCountViewTitle = ((diagnosticCommentViewModelViewTitleIsNull) ? (commentDialogTitle.getResources().getString(R.string.error_title)) : (diagnosticCommentViewModeljavaLangStringViewTitle));
            }

                // With a null view model the LiveData stays null, and every value derived from it
                // keeps its default.
                if (diagnosticCommentViewModel != null) {
                    // read diagnosticCommentViewModel.getViewData()
                    diagnosticCommentViewModelViewData = diagnosticCommentViewModel.getViewData();
                }
                // Registration runs on every such pass with the current LiveData, so after a view
                // model swap the observer moves to the new LiveData; passing null drops the old
                // registration.
                updateLiveDataRegistration(0, diagnosticCommentViewModelViewData);


                if (diagnosticCommentViewModelViewData != null) {
                    // read diagnosticCommentViewModel.getViewData().getValue()
                    diagnosticCommentViewModelViewDataGetValue = diagnosticCommentViewModelViewData.getValue();
                }


                // Before the LiveData holds a value, messageVisibility stays false and the count
                // stays null. The container then becomes GONE and the counter shows
                // R.string.number_0.
                if (diagnosticCommentViewModelViewDataGetValue != null) {
                    // read diagnosticCommentViewModel.getViewData().getValue().getMessageVisibility()
                    diagnosticCommentViewModelViewDataMessageVisibility = diagnosticCommentViewModelViewDataGetValue.getMessageVisibility();
                    // read diagnosticCommentViewModel.getViewData().getValue().getCommentCount()
                    diagnosticCommentViewModelViewDataCommentCount = diagnosticCommentViewModelViewDataGetValue.getCommentCount();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(diagnosticCommentViewModelViewDataMessageVisibility)
                androidxDatabindingViewDataBindingSafeUnboxDiagnosticCommentViewModelViewDataMessageVisibility = androidx.databinding.ViewDataBinding.safeUnbox(diagnosticCommentViewModelViewDataMessageVisibility);
                if((dirtyFlags & 0xbL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDiagnosticCommentViewModelViewDataMessageVisibility) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(diagnosticCommentViewModelViewDataCommentCount == null)
                androidxDatabindingViewDataBindingSafeUnboxDiagnosticCommentViewModelViewDataIsNullCommentCountInt = androidx.databinding.ViewDataBinding.safeUnbox(diagnosticCommentViewModelViewDataCommentCount == null);
                if((dirtyFlags & 0xbL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDiagnosticCommentViewModelViewDataIsNullCommentCountInt) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(diagnosticCommentViewModelViewDataMessageVisibility) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxDiagnosticCommentViewModelViewDataIsNullMessageCountViewTitle = ((androidxDatabindingViewDataBindingSafeUnboxDiagnosticCommentViewModelViewDataMessageVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(diagnosticCommentViewModelViewDataCommentCount == null) ? @string/number_0 : diagnosticCommentViewModelViewDataCommentCount
                androidxDatabindingViewDataBindingSafeUnboxDiagnosticCommentViewModelViewDataIsNullCommentCountIntMessageCount = ((androidxDatabindingViewDataBindingSafeUnboxDiagnosticCommentViewModelViewDataIsNullCommentCountInt) ? (commentDialogCounter.getResources().getString(R.string.number_0)) : (diagnosticCommentViewModelViewDataCommentCount));
        }
        // Listeners are attached only on a full invalidation. The setters need not reattach them,
        // because the callbacks read mDiagnosticCommentViewModel and mDialog at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.commentDialogAddComment.setOnClickListener(mCallback27);
            this.commentDialogClose.setOnClickListener(mCallback26);
        }
        // The counter text and container visibility are applied under the same 0xb mask that
        // computed them.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentDialogCounter, androidxDatabindingViewDataBindingSafeUnboxDiagnosticCommentViewModelViewDataIsNullCommentCountIntMessageCount);
            this.commentsMessageContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDiagnosticCommentViewModelViewDataIsNullMessageCountViewTitle);
        }
        // On a LiveData-only pass the title local stays null but is not applied here, so the title
        // already shown is kept.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentDialogTitle, androidxDatabindingViewDataBindingSafeUnboxDiagnosticCommentViewModelViewDataIsNullCommentCountIntMessageCountViewTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the listener was built in the constructor: 2 for
        // add-comment, 1 for close.
        switch(sourceId) {
            case 2: {
                // diagnosticCommentViewModel
                ir.soldetia.soldetiaBT.viewmodel.DiagnosticCommentViewModel diagnosticCommentViewModel = mDiagnosticCommentViewModel;
                // diagnosticCommentViewModel != null
                boolean diagnosticCommentViewModelJavaLangObjectNull = false;



                // A click that arrives while no view model is set does nothing.
                diagnosticCommentViewModelJavaLangObjectNull = (diagnosticCommentViewModel) != (null);
                if (diagnosticCommentViewModelJavaLangObjectNull) {




                    diagnosticCommentViewModel.onAddCommentClicked();
                }
                break;
            }
            case 1: {
                // diagnosticCommentViewModel
                ir.soldetia.soldetiaBT.viewmodel.DiagnosticCommentViewModel diagnosticCommentViewModel = mDiagnosticCommentViewModel;
                // dialog
                android.app.Dialog dialog = mDialog;
                // diagnosticCommentViewModel != null
                boolean diagnosticCommentViewModelJavaLangObjectNull = false;



                // The dialog read from mDialog is passed as is, which is null if setDialog was
                // never called; only the view model is checked.
                diagnosticCommentViewModelJavaLangObjectNull = (diagnosticCommentViewModel) != (null);
                if (diagnosticCommentViewModelJavaLangObjectNull) {




                    diagnosticCommentViewModel.onCloseDialogClicked(dialog);
                }
                break;
            }
        }
    }
}
