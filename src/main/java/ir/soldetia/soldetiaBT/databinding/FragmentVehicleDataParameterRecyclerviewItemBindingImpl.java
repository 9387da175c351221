/*
 * Keeps one row of the parameter list in step with its two variables. Each setter stores its
 * value, ORs its bit into mDirtyFlags while holding this binding's lock, and asks for a rebind.
 * executeBindings later takes those bits and pushes only the affected values to the views. A tap
 * on the row goes through mCallback1 into _internalCallbackOnClick, which reads whatever dialog
 * and parameter are set at that moment.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.soldetia.soldetiaBT.BR;
import ir.soldetia.soldetiaBT.R;

/**
 * Binds one parameter row. Selection drives the check image and the title colour; a row tap calls
 * onParameterClicked with the parameter id. Dirty bits: 0x1 dialog, 0x2 parameter data, 0x4 full
 * refresh.
 */
public class FragmentVehicleDataParameterRecyclerviewItemBindingImpl extends FragmentVehicleDataParameterRecyclerviewItemBinding implements ir.soldetia.soldetiaBT.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the row into a four-slot array: slot 0 is the root, slot 1 the inner layout that takes
     * taps, slot 2 the check image and slot 3 the title passed to the superclass.
     */
    public FragmentVehicleDataParameterRecyclerviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVehicleDataParameterRecyclerviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.parameterTitle.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick on each tap, and this one listener
        // object serves the row for its whole life.
        mCallback1 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the full-refresh bit, so the next
                // pass rebinds everything, including the click listener.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the two row variables are accepted; any other id changes nothing and returns false.
        if (BR.parametersListDialog == variableId) {
            setParametersListDialog((ir.soldetia.soldetiaBT.fragment.configuration.vehicleData.IParametersListDialog) variable);
        }
        else if (BR.parameterData == variableId) {
            setParameterData((ir.soldetia.soldetiaBT.communication.model.ParameterInEcuResult) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setParametersListDialog(@Nullable ir.soldetia.soldetiaBT.fragment.configuration.vehicleData.IParametersListDialog ParametersListDialog) {
        // executeBindings never reads the dialog, which is used only when a tap arrives, so bit
        // 0x1 updates no view.
        this.mParametersListDialog = ParametersListDialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.parametersListDialog);
        super.requestRebind();
    }
    @Override
    public void setParameterData(@Nullable ir.soldetia.soldetiaBT.communication.model.ParameterInEcuResult ParameterData) {
        // Bit 0x2 makes the next pass refresh the check image, the title text and the title
        // colour.
        this.mParameterData = ParameterData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.parameterData);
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
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter called during the pass
        // sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.soldetia.soldetiaBT.communication.model.ParameterInEcuResult parameterData = mParameterData;
        boolean parameterDataSelected = false;
        java.lang.String parameterDataParamTranslated = null;
        int parameterDataSelectedViewVISIBLEViewGONE = 0;
        int parameterDataSelectedParameterTitleColorDirtyOrangeParameterTitleColorTextColorPrimaryOnWhite = 0;

        // 0x6 matches a new parameter (0x2) or a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // A null parameter counts as unselected with no title: the check image is gone,
                // the text is null and the title takes the primary colour.
                if (parameterData != null) {
                    parameterDataSelected = parameterData.isSelected();
                    parameterDataParamTranslated = parameterData.getParamTranslated();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(parameterDataSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                parameterDataSelectedViewVISIBLEViewGONE = ((parameterDataSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // For example, isSelected true gives VISIBLE and the dirty_orange colour, and
                // false gives GONE and textColorPrimaryOnWhite.
                parameterDataSelectedParameterTitleColorDirtyOrangeParameterTitleColorTextColorPrimaryOnWhite = ((parameterDataSelected) ? (getColorFromResource(parameterTitle, R.color.dirty_orange)) : (getColorFromResource(parameterTitle, R.color.textColorPrimaryOnWhite)));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is set only on a full refresh, because the listener object never
            // changes when the row's data does.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setVisibility(parameterDataSelectedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parameterTitle, parameterDataParamTranslated);
            this.parameterTitle.setTextColor(parameterDataSelectedParameterTitleColorDirtyOrangeParameterTitleColorTextColorPrimaryOnWhite);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // parametersListDialog != null
        boolean parametersListDialogJavaLangObjectNull = false;
        // parametersListDialog
        ir.soldetia.soldetiaBT.fragment.configuration.vehicleData.IParametersListDialog parametersListDialog = mParametersListDialog;
        // parameterData.id
        java.lang.String parameterDataId = null;
        // parameterData
        ir.soldetia.soldetiaBT.communication.model.ParameterInEcuResult parameterData = mParameterData;
        // parameterData != null
        boolean parameterDataJavaLangObjectNull = false;

        // With no dialog set, the tap does nothing; with a dialog but no parameter,
        // onParameterClicked gets a null id.
        parametersListDialogJavaLangObjectNull = (parametersListDialog) != (null);
        if (parametersListDialogJavaLangObjectNull) {

            parameterDataJavaLangObjectNull = (parameterData) != (null);
            if (parameterDataJavaLangObjectNull) {

                parameterDataId = parameterData.getId();
            }
            parametersListDialog.onParameterClicked(parameterDataId);
        }
    }
}
