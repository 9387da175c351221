/*
 * Binds one parameter row, a root ConstraintLayout holding a CardView and two text views, to a
 * ParameterStatusResult and a row click. Each of the three setters stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * same lock, then updates only the views whose inputs changed. Only the parameter data and a full
 * invalidate change what is shown. The item position and the click listener are read only when the
 * row is clicked, and are then handed to the listener with the current data.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.soldetia.soldetiaBT.R;

public class FragmentParametersItemBindingImpl extends FragmentParametersItemBinding implements ir.soldetia.soldetiaBT.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because the layout has no included layouts and no views that are located by
     * id alone.
     */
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentParametersItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root ConstraintLayout, 1 the CardView, and 2 and 3 the
        // name and value text views, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentParametersItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so onFieldChange has nothing to react to
        // and returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[2]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The views are already held in fields at this point, so their tags are reset to null.
        this.mboundView0.setTag(null);
        this.parameterContainer.setTag(null);
        this.txtParameterName.setTag(null);
        this.txtParameterValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so that the first pass attaches the click listener and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough: every view update is gated
                // by a mask that includes 0x8 (0xa for the data, 0x8 for the listener).
                mDirtyFlags = 0x8L;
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
        // Returns false for an id that has no setter here. A non-null value of the wrong type
        // fails its cast with ClassCastException.
        boolean variableSet = true;
        if (12 == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else if (23 == variableId) {
            setParameterData((ir.soldetia.soldetiaBT.communication.services.models.ParameterStatusResult) variable);
        }
        else if (29 == variableId) {
            setParametersOnClickListener((ir.soldetia.soldetiaBT.adapter.ParametersAdapter.ParameterOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        // The lock guards only the flag word; the field write above happens outside it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setParameterData(@Nullable ir.soldetia.soldetiaBT.communication.services.models.ParameterStatusResult ParameterData) {
        this.mParameterData = ParameterData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setParametersOnClickListener(@Nullable ir.soldetia.soldetiaBT.adapter.ParametersAdapter.ParameterOnClickListener ParametersOnClickListener) {
        this.mParametersOnClickListener = ParametersOnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets under the lock, so a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemPosition = mItemPosition;
        ir.soldetia.soldetiaBT.communication.services.models.ParameterStatusResult parameterData = mParameterData;
        ir.soldetia.soldetiaBT.adapter.ParametersAdapter.ParameterOnClickListener parametersOnClickListener = mParametersOnClickListener;
        java.lang.Boolean parameterDataIsSelected = null;
        boolean parameterDataIsSelectedJavaLangObjectNull = false;
        boolean parameterDataIsSelectedUnboxed = false;
        boolean parameterDataParamNameIsEmpty = false;
        java.lang.String parameterDataParamTranslated = null;
        int parameterContainerColor = 0;
        int parameterDataIsSelectedParameterContainerColorParameterSelectedParameterContainerColorAuthBackgro = 0;
        java.lang.String parameterDataParamNameIsEmptyTxtParameterNameAndroidStringUnknownParameterDataParamName = null;
        java.lang.String parameterDataParamName = null;

        // 0xa is 0x2 (parameter data) plus 0x8 (full refresh). With a null parameterData, all
        // three reads stay null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (parameterData != null) {
                    // read parameterData.isSelected
                    parameterDataIsSelected = parameterData.isSelected();
                    // read parameterData.paramName
                    parameterDataParamName = parameterData.getParamName();
                    // read parameterData.paramTranslated
                    parameterDataParamTranslated = parameterData.getParamTranslated();
                }

                // read parameterData.isSelected == null
                parameterDataIsSelectedJavaLangObjectNull = (parameterDataIsSelected) == (null);
            // 0x20 marks a null isSelected and 0x10 a non-null one. Only 0x10 is tested later, to
            // decide whether the selection color is read.
            if((dirtyFlags & 0xaL) != 0) {
                if(parameterDataIsSelectedJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // A null name leaves isEmpty false, so the name text becomes null rather than the
                // unknown string.
                if (parameterDataParamName != null) {
                    // read parameterData.paramName.isEmpty()
                    parameterDataParamNameIsEmpty = parameterDataParamName.isEmpty();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(parameterDataParamNameIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // an empty parameter name is shown as "unknown"
            if(parameterDataParamNameIsEmpty) {
                    // Example: paramName "" shows R.string.unknown, while paramName "abc" is shown
                    // as "abc".
                    parameterDataParamNameIsEmptyTxtParameterNameAndroidStringUnknownParameterDataParamName = txtParameterName.getResources().getString(R.string.unknown);
            }
            else {
                    parameterDataParamNameIsEmptyTxtParameterNameAndroidStringUnknownParameterDataParamName = parameterDataParamName;
            }
        }
        // Reached only when isSelected was non-null. It is read again and unboxed with safeUnbox,
        // where null would count as false.
        if ((dirtyFlags & 0x10L) != 0) {
            if(parameterData != null) {
                // read parameterData.isSelected
                parameterDataIsSelected = parameterData.isSelected();
            }

                // read parameterData.isSelected()
                parameterDataIsSelectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(parameterDataIsSelected);
            if((dirtyFlags & 0x10L) != 0) {
                if(parameterDataIsSelectedUnboxed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                if (parameterDataIsSelectedUnboxed) {
                    // Example: isSelected TRUE gives parameter_selected, and FALSE gives
                    // auth_background.
                    parameterDataIsSelectedParameterContainerColorParameterSelectedParameterContainerColorAuthBackgro = getColorFromResource(parameterContainer, R.color.parameter_selected);
                }
                else {
                    parameterDataIsSelectedParameterContainerColorParameterSelectedParameterContainerColorAuthBackgro = getColorFromResource(parameterContainer, R.color.auth_background);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null isSelected, including the case of a null parameterData, also falls back to
            // auth_background, so the card gets a color in all three cases.
            if(parameterDataIsSelectedJavaLangObjectNull) {
                parameterContainerColor = getColorFromResource(parameterContainer, R.color.auth_background);
            }
            else {
                parameterContainerColor = parameterDataIsSelectedParameterContainerColorParameterSelectedParameterContainerColorAuthBackgro;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh. The listener object never changes, because it reads
            // the current fields when clicked.
            this.mboundView0.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.parameterContainer.setCardBackgroundColor(parameterContainerColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtParameterName, parameterDataParamNameIsEmptyTxtParameterNameAndroidStringUnknownParameterDataParamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtParameterValue, parameterDataParamTranslated);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // parametersOnClickListener
        ir.soldetia.soldetiaBT.adapter.ParametersAdapter.ParameterOnClickListener parametersOnClickListener = mParametersOnClickListener;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;
        // parameterData
        ir.soldetia.soldetiaBT.communication.services.models.ParameterStatusResult parameterData = mParameterData;
        // parametersOnClickListener != null
        boolean parametersOnClickListenerJavaLangObjectNull = false;

        // A click with no listener set does nothing. Otherwise the position and data are passed as
        // they are at click time, and either may be null.
        parametersOnClickListenerJavaLangObjectNull = (parametersOnClickListener) != (null);
        if (parametersOnClickListenerJavaLangObjectNull) {

            parametersOnClickListener.onClick(itemPosition, parameterData);
        }
    }
}
