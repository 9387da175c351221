/*
 * Keeps the message dialog's views in step with one SoldetiaDialogViewModel and sends clicks on
 * six of its views back to that model. Setting the model or invalidating sets dirty bits and asks
 * for a rebind. executeBindings then takes and clears those bits under the lock, reads each model
 * property once, works out texts and visibilities, and writes them to the views. Click listeners
 * are attached only on a full invalidate. Each click reaches _internalCallbackOnClick with the id
 * its listener was built with, and is dropped while no model is set.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.BR;
import ir.soldetia.soldetiaBT.R;

/**
 * Binds the message dialog to a SoldetiaDialogViewModel. Views whose value the view model leaves
 * unset (resource 0, no text, no list entry) are hidden. Dirty bits: 0x1 view model replaced,
 * 0x2 full invalidate.
 */
public class DialogSoldetiaBindingImpl extends DialogSoldetiaBinding implements ir.soldetia.soldetiaBT.generated.callback.OnClickListener.Listener {

    /**
     * Null: the layout includes no other binding layouts, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: no view is collected by id alone, so every entry in the bindings array comes from a
     * bound view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the 10 bound views of the inflated layout into an array and hands it to the private
     * constructor.
     */
    public DialogSoldetiaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super is the count of observed fields, which is why onFieldChange never has
     * work to do.
     */
    private DialogSoldetiaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.soldetia.soldetiaBT.view.ButtonEx) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[5]
            , (ir.soldetia.soldetiaBT.view.ButtonEx) bindings[8]
            , (ir.soldetia.soldetiaBT.view.ButtonEx) bindings[6]
            , (ir.soldetia.soldetiaBT.view.ButtonEx) bindings[7]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[2]
            );
        // The tags are cleared after mapBindings has used them to find each view, so the views
        // carry no binding marker afterwards.
        this.dialogSoldetiaAbort.setTag(null);
        this.dialogSoldetiaClose.setTag(null);
        this.dialogSoldetiaContent.setTag(null);
        this.dialogSoldetiaIcon.setTag(null);
        this.dialogSoldetiaLink.setTag(null);
        this.dialogSoldetiaNegative.setTag(null);
        this.dialogSoldetiaPositive.setTag(null);
        this.dialogSoldetiaPositiveSecond.setTag(null);
        this.dialogSoldetiaTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root with this binding so a later lookup on the same view finds it again.
        setRootTag(root);
        // Each listener carries a fixed id from 1 to 6 back to _internalCallbackOnClick.
        // executeBindings attaches each id to one view, and the switch there turns it into one
        // model call.
        mCallback1 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 1);
        mCallback2 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 2);
        mCallback3 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 3);
        mCallback4 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 4);
        mCallback5 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 5);
        mCallback6 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 6);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first pass,
        // which also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because the
        // 0x3 mask in executeBindings lets 0x2 alone refresh every view.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings copies and clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than soldetiaDialogViewModel, which tells the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.soldetiaDialogViewModel == variableId) {
            setSoldetiaDialogViewModel((ir.soldetia.soldetiaBT.viewmodel.SoldetiaDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSoldetiaDialogViewModel(@Nullable ir.soldetia.soldetiaBT.viewmodel.SoldetiaDialogViewModel SoldetiaDialogViewModel) {
        // The field is written outside the lock. executeBindings and the click handler each copy
        // it into a local once, so one pass works with a single model.
        this.mSoldetiaDialogViewModel = SoldetiaDialogViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2, so a model set right after invalidateAll still gets its
            // listeners attached in the same pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about the new model before the view refresh is
        // scheduled.
        notifyPropertyChanged(BR.soldetiaDialogViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of the layout is observed, so no change notice can mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a model swapped by another thread mid-pass cannot mix values from two
        // models.
        ir.soldetia.soldetiaBT.viewmodel.SoldetiaDialogViewModel soldetiaDialogViewModel = mSoldetiaDialogViewModel;
        // These defaults stand when the model is null. Every text is null and every resource is 0,
        // so every view ends up GONE except the title, which ends up INVISIBLE.
        int soldetiaDialogViewModelIcon = 0;
        java.lang.String soldetiaDialogViewModelTitleText = null;
        int soldetiaDialogViewModelTitle = 0;
        java.lang.String soldetiaDialogViewModelContentText = null;
        int soldetiaDialogViewModelContentResource = 0;
        java.util.List<ir.soldetia.soldetiaBT.fragment.dialog.message.SoldeTiaDialogBuilder.DialogClickableData> soldetiaDialogViewModelLinkList = null;
        java.util.List<ir.soldetia.soldetiaBT.fragment.dialog.message.SoldeTiaDialogBuilder.DialogClickableData> soldetiaDialogViewModelPositiveButtonList = null;
        int soldetiaDialogViewModelNegativeButtonResource = 0;
        int soldetiaDialogViewModelAbortButtonResource = 0;
        int soldetiaDialogViewModelLinkListGet0Resource = 0;
        int soldetiaDialogViewModelPositiveButtonListGet0Resource = 0;
        int soldetiaDialogViewModelPositiveButtonListGet1Resource = 0;
        java.lang.String titleText = null;
        java.lang.String contentText = null;
        java.lang.String linkText = null;
        java.lang.String positiveText = null;
        java.lang.String positiveSecondText = null;
        java.lang.String negativeText = null;
        java.lang.String abortText = null;
        int iconVisibility = android.view.View.GONE;
        // INVISIBLE rather than GONE keeps the title's space in the layout even when it has no
        // text.
        int titleVisibility = android.view.View.INVISIBLE;
        int contentVisibility = android.view.View.GONE;
        int linkVisibility = android.view.View.GONE;
        int positiveVisibility = android.view.View.GONE;
        int positiveSecondVisibility = android.view.View.GONE;
        int negativeVisibility = android.view.View.GONE;
        int abortVisibility = android.view.View.GONE;

        // Either bit leads here: 0x1 after a new model, 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model these reads are skipped and every value keeps its default.
                if (soldetiaDialogViewModel != null) {
                    // read soldetiaDialogViewModel.icon
                    soldetiaDialogViewModelIcon = soldetiaDialogViewModel.getIcon();
                    // read soldetiaDialogViewModel.titleText
                    soldetiaDialogViewModelTitleText = soldetiaDialogViewModel.getTitleText();
                    // read soldetiaDialogViewModel.title
                    soldetiaDialogViewModelTitle = soldetiaDialogViewModel.getTitle();
                    // read soldetiaDialogViewModel.contentText
                    soldetiaDialogViewModelContentText = soldetiaDialogViewModel.getContentText();
                    // read soldetiaDialogViewModel.contentResource
                    soldetiaDialogViewModelContentResource = soldetiaDialogViewModel.getContentResource();
                    // read soldetiaDialogViewModel.linkList
                    soldetiaDialogViewModelLinkList = soldetiaDialogViewModel.getLinkList();
                    // read soldetiaDialogViewModel.positiveButtonList
                    soldetiaDialogViewModelPositiveButtonList = soldetiaDialogViewModel.getPositiveButtonList();
                    // read soldetiaDialogViewModel.negativeButtonResource
                    soldetiaDialogViewModelNegativeButtonResource = soldetiaDialogViewModel.getNegativeButtonResource();
                    // read soldetiaDialogViewModel.abortButtonResource
                    soldetiaDialogViewModelAbortButtonResource = soldetiaDialogViewModel.getAbortButtonResource();
                }
                // Only the first link is shown. Later entries of the list are never read.
                if (soldetiaDialogViewModelLinkList != null && soldetiaDialogViewModelLinkList.size() > 0) {
                    // read soldetiaDialogViewModel.linkList.get(0).resource
                    soldetiaDialogViewModelLinkListGet0Resource = soldetiaDialogViewModelLinkList.get(0).getResource();
                    linkVisibility = android.view.View.VISIBLE;
                }
                // A positive list of size 1 shows only the first button. Size 2 or more shows both
                // buttons; for example, size 3 reads indexes 0 and 1 and ignores index 2.
                if (soldetiaDialogViewModelPositiveButtonList != null && soldetiaDialogViewModelPositiveButtonList.size() > 0) {
                    // read soldetiaDialogViewModel.positiveButtonList.get(0).resource
                    soldetiaDialogViewModelPositiveButtonListGet0Resource = soldetiaDialogViewModelPositiveButtonList.get(0).getResource();
                    positiveVisibility = android.view.View.VISIBLE;
                }
                if (soldetiaDialogViewModelPositiveButtonList != null && soldetiaDialogViewModelPositiveButtonList.size() > 1) {
                    // read soldetiaDialogViewModel.positiveButtonList.get(1).resource
                    soldetiaDialogViewModelPositiveButtonListGet1Resource = soldetiaDialogViewModelPositiveButtonList.get(1).getResource();
                    positiveSecondVisibility = android.view.View.VISIBLE;
                }
                // A non-null text wins over its resource. With the text null and the resource 0,
                // the result stays null, and the checks below then hide the view.
                titleText = ((soldetiaDialogViewModelTitleText) != (null)) ? (soldetiaDialogViewModelTitleText) : (getString(dialogSoldetiaTitle, soldetiaDialogViewModelTitle));
                contentText = ((soldetiaDialogViewModelContentText) != (null)) ? (soldetiaDialogViewModelContentText) : (getString(dialogSoldetiaContent, soldetiaDialogViewModelContentResource));
                // An absent list entry leaves the resource at 0 and the text null, matching the
                // GONE set above.
                linkText = getString(dialogSoldetiaLink, soldetiaDialogViewModelLinkListGet0Resource);
                positiveText = getString(dialogSoldetiaPositive, soldetiaDialogViewModelPositiveButtonListGet0Resource);
                positiveSecondText = getString(dialogSoldetiaPositiveSecond, soldetiaDialogViewModelPositiveButtonListGet1Resource);
                negativeText = getString(dialogSoldetiaNegative, soldetiaDialogViewModelNegativeButtonResource);
                abortText = getString(dialogSoldetiaAbort, soldetiaDialogViewModelAbortButtonResource);
                // Icon, negative and abort follow the raw resource value, while title and content
                // follow the resolved text. So a content given only as text still shows.
                iconVisibility = ((soldetiaDialogViewModelIcon) != (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                contentVisibility = ((contentText) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                titleVisibility = ((titleText) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                negativeVisibility = ((soldetiaDialogViewModelNegativeButtonResource) != (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                abortVisibility = ((soldetiaDialogViewModelAbortButtonResource) != (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.dialogSoldetiaAbort.setVisibility(abortVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogSoldetiaAbort, abortText);
            this.dialogSoldetiaContent.setVisibility(contentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogSoldetiaContent, contentText);
            this.dialogSoldetiaIcon.setImageResource(soldetiaDialogViewModelIcon);
            this.dialogSoldetiaIcon.setVisibility(iconVisibility);
            this.dialogSoldetiaLink.setVisibility(linkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogSoldetiaLink, linkText);
            this.dialogSoldetiaNegative.setVisibility(negativeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogSoldetiaNegative, negativeText);
            this.dialogSoldetiaPositive.setVisibility(positiveVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogSoldetiaPositive, positiveText);
            this.dialogSoldetiaPositiveSecond.setVisibility(positiveSecondVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogSoldetiaPositiveSecond, positiveSecondText);
            this.dialogSoldetiaTitle.setVisibility(titleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogSoldetiaTitle, titleText);
        }
        // Only bit 0x2 attaches the listeners, so a new model does not re-attach them. The
        // callbacks read whichever model is current at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.dialogSoldetiaAbort.setOnClickListener(mCallback6);
            this.dialogSoldetiaClose.setOnClickListener(mCallback1);
            this.dialogSoldetiaLink.setOnClickListener(mCallback2);
            this.dialogSoldetiaNegative.setOnClickListener(mCallback5);
            this.dialogSoldetiaPositive.setOnClickListener(mCallback3);
            this.dialogSoldetiaPositiveSecond.setOnClickListener(mCallback4);
        }
    }

    /**
     * The text of a string resource, or null for resource 0 (not set).
     */
    private static java.lang.String getString(android.view.View view, int resource) {
        // Resource 0 returns null without touching Resources. Any other value must be a valid
        // string id, or Resources.getString throws.
        return ((resource) != (0)) ? (view.getResources().getString(resource)) : (null);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // soldetiaDialogViewModel
        ir.soldetia.soldetiaBT.viewmodel.SoldetiaDialogViewModel soldetiaDialogViewModel = mSoldetiaDialogViewModel;
        // soldetiaDialogViewModel != null
        boolean soldetiaDialogViewModelJavaLangObjectNull = (soldetiaDialogViewModel) != (null);
        // A click that arrives before any model is set, or after it is set to null, does nothing.
        if (!soldetiaDialogViewModelJavaLangObjectNull) {
            return;
        }
        // Only ids 1 to 6 are ever built, and there is no default branch, so any other id is
        // ignored.
        switch(sourceId) {
            case 1: {
                soldetiaDialogViewModel.closeOnClick();
                break;
            }
            case 2: {
                // Index 0 is the only link the view shows.
                soldetiaDialogViewModel.linkOnClick(0);
                break;
            }
            case 3: {
                // Index 0 is the list entry whose text executeBindings put on the first positive
                // button.
                soldetiaDialogViewModel.positiveButtonOnClick(0);
                break;
            }
            case 4: {
                // Index 1 is the list entry shown on the second positive button, which is visible
                // only when the list has at least two entries.
                soldetiaDialogViewModel.positiveButtonOnClick(1);
                break;
            }
            case 5: {
                soldetiaDialogViewModel.negativeButtonOnClick();
                break;
            }
            case 6: {
                soldetiaDialogViewModel.abortButtonOnClick();
                break;
            }
        }
    }
}
