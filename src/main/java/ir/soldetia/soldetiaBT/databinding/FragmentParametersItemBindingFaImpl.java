/*
 * Concrete binding for one parameter row: it sets the card color and two texts from a
 * ParameterStatusResult and forwards clicks on the row, with the row's position, to a listener.
 * Each setter stores its value, sets a bit in mDirtyFlags (0x1 position, 0x2 data, 0x4 listener,
 * while invalidateAll sets 0x8) and requests a rebind. executeBindings takes and clears the bits;
 * when the data changed or everything was invalidated, it reads the data and pushes the color and
 * texts to the views. A click on the root reaches _internalCallbackOnClick through mCallback,
 * which reads the position, data and listener current at that moment.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.adapter.ParametersAdapter;
import ir.soldetia.soldetiaBT.communication.services.models.ParameterStatusResult;
import ir.soldetia.soldetiaBT.generated.callback.OnClickListener;

public class FragmentParametersItemBindingFaImpl extends FragmentParametersItemBinding implements ir.soldetia.soldetiaBT.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed: mapBindings fills four slots, the root and the three bound views,
        // and the constructor clears each view's tag after reading it.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;

    public FragmentParametersItemBindingFaImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentParametersItemBindingFaImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[2]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.parameterContainer.setTag(null);
        this.txtParameterName.setTag(null);
        this.txtParameterValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback=new OnClickListener(this, 1);
        // mCallback must exist before this first full rebind, because the 0x8 pass installs it on
        // the root; the initial all-ones flags become 0x8 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both the 0xa and the 0x8 masks in executeBindings, so a full rebind
                // refreshes the texts and color and sets the click listener.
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
        boolean variableSet = true;
        // Ids 12, 23 and 29 are the same ids the matching setters pass to notifyPropertyChanged;
        // any other id returns false.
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
        synchronized(this) {
            // Bit 0x1 matches no mask in executeBindings, because the position is only read at
            // click time, so this rebind changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setParametersOnClickListener(@Nullable ir.soldetia.soldetiaBT.adapter.ParametersAdapter.ParameterOnClickListener ParametersOnClickListener) {
        this.mParametersOnClickListener = ParametersOnClickListener;
        synchronized(this) {
            // Like the position, bit 0x4 updates no view; the current listener is read when a
            // click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setParameterData(@Nullable ir.soldetia.soldetiaBT.communication.services.models.ParameterStatusResult ParameterData) {
        this.mParameterData = ParameterData;
        synchronized(this) {
            // 0x2 falls inside mask 0xa, so the next pass recolors the card and resets both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock means a setter that runs during this pass leaves
            // its bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.Integer itemPosition = mItemPosition;
        ParameterStatusResult parameterData = mParameterData;
        ParametersAdapter.ParameterOnClickListener parametersOnClickListener = mParametersOnClickListener;
        java.lang.Boolean parameterDataIsSelected = null;
        java.lang.String parameterDataParamName = null;
        java.lang.String parameterDataParamTranslated = null;
        boolean parameterDataIsSelectedNull = false;
        boolean parameterDataParamNameEmpty = false;
        int selectedColor = 0;
        int containerColor = 0;

        // 0xa is 0x2 (data set) or 0x8 (full invalidate). The bits ORed below only mark branches:
        // 0x10 or 0x20 for isSelected non-null or null, 0x40 or 0x80 for false or true, 0x100 or
        // 0x200 for a non-empty or empty name. Of these, only 0x10 is tested later.
        if ((dirtyFlags & 0xaL) != 0) {
            // With null data every value stays null, so the card gets auth_background and both
            // texts are set to null.
            if (parameterData != null) {
                // read parameterData.isSelected
                parameterDataIsSelected = parameterData.isSelected();
                // read parameterData.paramName
                parameterDataParamName = parameterData.getParamName();
                // read parameterData.paramTranslated
                parameterDataParamTranslated = parameterData.getParamTranslated();
            }

            // read parameterData.isSelected == null
            parameterDataIsSelectedNull = (parameterDataIsSelected) == (null);
            if (parameterDataIsSelectedNull) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }

            // read parameterData.paramName.isEmpty()
            if (parameterDataParamName != null) {
                parameterDataParamNameEmpty = parameterDataParamName.isEmpty();
            }
            if (parameterDataParamNameEmpty) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // an empty name is shown as the "unknown" text
            if (parameterDataParamNameEmpty) {
                parameterDataParamName = txtParameterName.getResources().getString(R.string.unknown);
            }
        }
        // Reached only when isSelected is non-null. For example, TRUE gives parameter_selected and
        // FALSE gives auth_background.
        if ((dirtyFlags & 0x10L) != 0) {
            // read safeUnbox(parameterData.isSelected) ? parameter_selected : auth_background
            boolean selected = ViewDataBinding.safeUnbox(parameterData != null ? parameterData.isSelected() : null);
            if (selected) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            selectedColor = selected ? getColorFromResource(parameterContainer, R.color.parameter_selected)
                    : getColorFromResource(parameterContainer, R.color.auth_background);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null isSelected falls back to auth_background; otherwise the color chosen above is
            // used.
            containerColor = parameterDataIsSelectedNull ? getColorFromResource(parameterContainer, R.color.auth_background) : selectedColor;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // mCallback never changes, so it is installed only on a full rebind.
            this.rootLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.parameterContainer.setCardBackgroundColor(containerColor);
            TextViewBindingAdapter.setText(this.txtParameterName, parameterDataParamName);
            TextViewBindingAdapter.setText(this.txtParameterValue, parameterDataParamTranslated);
        }
    }

    /**
     * Copies the fields first so that a setter running meanwhile cannot swap them mid-call.
     * sourceId is not checked because mCallback, created with id 1, is the only callback. A click
     * with no listener does nothing, and the position passed on is still null if it was never set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // parameterData
        ir.soldetia.soldetiaBT.communication.services.models.ParameterStatusResult parameterData = mParameterData;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;
        // parametersOnClickListener != null
        boolean parametersOnClickListenerJavaLangObjectNull = false;
        // parametersOnClickListener
        ir.soldetia.soldetiaBT.adapter.ParametersAdapter.ParameterOnClickListener parametersOnClickListener = mParametersOnClickListener;



        parametersOnClickListenerJavaLangObjectNull = (parametersOnClickListener) != (null);
        if (parametersOnClickListenerJavaLangObjectNull) {



            // Passes the position and data current at click time, which may differ from those
            // shown by the last rebind.
            parametersOnClickListener.onClick(itemPosition, parameterData);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
