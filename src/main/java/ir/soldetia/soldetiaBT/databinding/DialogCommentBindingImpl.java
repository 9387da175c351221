/*
 * Binds a comment dialog layout to a DiagnosticCommentViewModel and an android.app.Dialog, keeping
 * a title, a comment counter and a message container's visibility in step with the view model.
 * Setters and LiveData notices mark bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits and recomputes only the outputs those bits reach. Two
 * OnClickListener objects, created with source ids 1 and 2, call _internalCallbackOnClick, which
 * invokes the view model's close or add-comment handler.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.soldetia.soldetiaBT.R;

/**
 * Acting as the callback Listener lets both button listeners call back into this object, which
 * tells them apart by source id.
 */
public class DialogCommentBindingImpl extends DialogCommentBinding implements ir.soldetia.soldetiaBT.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 6 to 10 of the bindings array to views found by id; executeBindings never
     * writes to them.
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
    private final android.view.View.OnClickListener mCallback62;
    /**
     * Listener for source id 1, the close button; mCallback62 holds source id 2 for the
     * add-comment button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * mapBindings fills an 11-slot array (indices 0 to 10) from the view tree under root, then the
     * private constructor casts each slot into its typed field.
     */
    public DialogCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means one observable slot, slot 0, which holds the view model's
        // LiveData.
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
        // The bound views have been found by mapBindings, so their tags are now reset to null.
        this.commentDialogAddComment.setTag(null);
        this.commentDialogClose.setTag(null);
        this.commentDialogCounter.setTag(null);
        this.commentDialogTitle.setTag(null);
        this.commentsMessageContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback62 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 2);
        mCallback61 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x8 set, so the first pass attaches listeners and fills in every bound
        // value.
        invalidateAll();
    }

    /**
     * 0x1 marks a LiveData value change, 0x2 a new view model, 0x4 a new dialog and 0x8 a full
     * invalidation. The -1 start value is overwritten with 0x8 by the constructor's invalidateAll.
     * Reads and writes hold the lock on this.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        // Overwriting with 0x8 suffices, because 0x8 is inside each mask executeBindings checks
        // (0xb, 0xa, 0x8) and so forces every output.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Even bit 0x4 alone, which updates no view, makes this return true until executeBindings
        // zeroes the flags.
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
        // 34 routes to the view model setter and 10 to the dialog setter. Other ids return false,
        // meaning this layout has no such variable, and a mismatched object type fails the cast
        // with ClassCastException.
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
        // Example: flags 0x2 give 0x2 & 0xb = 0x2 and 0x2 & 0xa = 0x2, so the title, counter and
        // visibility are redone and the LiveData re-registered. 0x2 & 0x8 = 0 leaves the listeners
        // alone.
        this.mDiagnosticCommentViewModel = DiagnosticCommentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable android.app.Dialog Dialog) {
        // 0x4 is outside 0xb, 0xa and 0x8, so this triggers no view update; the dialog matters
        // only when close is clicked.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the registered LiveData, is handled; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDiagnosticCommentViewModelViewData((androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.viewmodel.DiagnosticCommentViewModel.DiagnosticCommentViewData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiagnosticCommentViewModelViewData(androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.viewmodel.DiagnosticCommentViewModel.DiagnosticCommentViewData> DiagnosticCommentViewModelViewData, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true so the base class schedules a rebind; other
        // field ids are ignored.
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
        // Snapshotting and zeroing under the lock means bits set by a concurrent change belong to
        // the next pass rather than vanishing.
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

        // 0xb combines 0x1, 0x2 and 0x8; a pass caused only by setDialog (0x4) skips all of this.
        if ((dirtyFlags & 0xbL) != 0) {


            // 0xa combines 0x2 and 0x8, since the title needs only the view model: with flags 0x1,
            // 0x1 & 0xa = 0 and the title is skipped. A missing view model or null viewTitle
            // yields R.string.error_title.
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

                // If the view model is null, the LiveData reference stays null and all derived
                // values keep their defaults.
                if (diagnosticCommentViewModel != null) {
                    // read diagnosticCommentViewModel.getViewData()
                    diagnosticCommentViewModelViewData = diagnosticCommentViewModel.getViewData();
                }
                // Re-registering on each pass keeps the observer on whichever LiveData the current
                // view model returns; null clears the previous registration.
                updateLiveDataRegistration(0, diagnosticCommentViewModelViewData);


                if (diagnosticCommentViewModelViewData != null) {
                    // read diagnosticCommentViewModel.getViewData().getValue()
                    diagnosticCommentViewModelViewDataGetValue = diagnosticCommentViewModelViewData.getValue();
                }


                // An unset LiveData value leaves messageVisibility false and the count null, so
                // the container becomes GONE and the counter shows R.string.number_0.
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
        // Listeners are set only on full invalidation; they read the current view model and dialog
        // fields when clicked, so the setters need not rewire them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.commentDialogAddComment.setOnClickListener(mCallback62);
            this.commentDialogClose.setOnClickListener(mCallback61);
        }
        // The counter and visibility are written under the same 0xb mask that computed them.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentDialogCounter, androidxDatabindingViewDataBindingSafeUnboxDiagnosticCommentViewModelViewDataIsNullCommentCountIntMessageCount);
            this.commentsMessageContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDiagnosticCommentViewModelViewDataIsNullMessageCountViewTitle);
        }
        // When only 0x1 is set, the title local is still null but this write is skipped, leaving
        // the displayed title unchanged.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentDialogTitle, androidxDatabindingViewDataBindingSafeUnboxDiagnosticCommentViewModelViewDataIsNullCommentCountIntMessageCountViewTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id comes from the constructor: 2 is add-comment, 1 is close.
        switch(sourceId) {
            case 2: {
                // diagnosticCommentViewModel
                ir.soldetia.soldetiaBT.viewmodel.DiagnosticCommentViewModel diagnosticCommentViewModel = mDiagnosticCommentViewModel;
                // diagnosticCommentViewModel != null
                boolean diagnosticCommentViewModelJavaLangObjectNull = false;



                // Without a view model the click is ignored.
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



                // mDialog is forwarded as read at click time, null if setDialog was never called;
                // only the view model is null-checked.
                diagnosticCommentViewModelJavaLangObjectNull = (diagnosticCommentViewModel) != (null);
                if (diagnosticCommentViewModelJavaLangObjectNull) {




                    diagnosticCommentViewModel.onCloseDialogClicked(dialog);
                }
                break;
            }
        }
    }
}
