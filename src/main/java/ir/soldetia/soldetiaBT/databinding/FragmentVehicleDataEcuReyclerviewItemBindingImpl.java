/*
 * Binds one ECU row: an EcuResult supplies the title and its selected state, and a
 * VehicleDataConfigurationViewModel receives the clicks. Each setter stores its variable, sets a
 * dirty bit and requests a rebind. executeBindings then reads both variables, derives visibility,
 * title color and text size from the selected flag, and applies them. Two click listeners are
 * built once in the constructor and attached only on a full bind. Each passes its own id to
 * _internalCallbackOnClick, which reads the current fields and forwards the EcuResult to the view
 * model when one is set.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.soldetia.soldetiaBT.R;

public class FragmentVehicleDataEcuReyclerviewItemBindingImpl extends FragmentVehicleDataEcuReyclerviewItemBinding implements ir.soldetia.soldetiaBT.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 is the only view found by id; the constructor also reads slots 1 to 4, so
        // mapBindings is asked for 6 slots.
        sViewsWithIds.put(R.id.vehicle_data_detail_load_items, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVehicleDataEcuReyclerviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentVehicleDataEcuReyclerviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 2, 3 and 5 go to imageButton, imageView19, vehicleDataDetailEcuTitle and the
        // fourth view in the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        // These fields exist only after the super call stores them, so clearing their tags must
        // come after it.
        this.imageButton.setTag(null);
        this.imageView19.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.vehicleDataDetailEcuTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 2);
        mCallback95 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet the row data is still refreshed, because executeBindings
                // tests ecuData with the mask 0x5, which includes 0x4.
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
        // Ids 30 and 11 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller learns this layout has no such variable.
        if (30 == variableId) {
            setEcuData((ir.soldetia.soldetiaBT.communication.model.EcuResult) variable);
        }
        else if (11 == variableId) {
            setVehicleDataViewModel((ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleDataConfigurationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEcuData(@Nullable ir.soldetia.soldetiaBT.communication.model.EcuResult EcuData) {
        this.mEcuData = EcuData;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear flags, so
            // a change made during a bind survives to the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setVehicleDataViewModel(@Nullable ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleDataConfigurationViewModel VehicleDataViewModel) {
        this.mVehicleDataViewModel = VehicleDataViewModel;
        synchronized(this) {
            // No block in executeBindings tests 0x2; a new view model takes effect because the
            // click handler reads mVehicleDataViewModel when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.soldetia.soldetiaBT.communication.model.EcuResult ecuData = mEcuData;
        ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleDataConfigurationViewModel vehicleDataViewModel = mVehicleDataViewModel;
        int ecuDataSelectedVehicleDataDetailEcuTitleColorDirtyOrangeVehicleDataDetailEcuTitleColorTextColorPrimary = 0;
        float ecuDataSelectedAndroidDimenSsp16floatAndroidDimenSsp14 = 0f;
        java.lang.Boolean ecuDataSelected = null;
        int ecuDataSelectedVisibilityVisibleVisibilityGone = 0;
        java.lang.String ecuDataNameEnglish = null;
        boolean ecuDataSelectedViewSelect = false;

        // Runs on an ecuData change or a full rebind. Example: a selected EcuResult gives VISIBLE,
        // dirty_orange and _16ssp; a null ecuData leaves ecuDataSelected null, safeUnbox turns it
        // into false, and the row gets GONE, textColorPrimary, _14ssp and a null title.
        if ((dirtyFlags & 0x5L) != 0) {

                if (ecuData != null) {
                    // read ecuData.selected
                    ecuDataSelected = ecuData.isSelected();
                    // read ecuData.nameEnglish
                    ecuDataNameEnglish = ecuData.getNameEnglish();
                }

                // read ecuData.selected()
                ecuDataSelectedViewSelect = androidx.databinding.ViewDataBinding.safeUnbox(ecuDataSelected);
            if((dirtyFlags & 0x5L) != 0) {
                if(ecuDataSelectedViewSelect) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(ecuDataSelectedViewSelect) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read ecuData.selected ? View.VISIBLE : View.GONE
                ecuDataSelectedVisibilityVisibleVisibilityGone = ((ecuDataSelectedViewSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ecuData.selected ? @color/dirty_orange : @color/textColorPrimary
                ecuDataSelectedVehicleDataDetailEcuTitleColorDirtyOrangeVehicleDataDetailEcuTitleColorTextColorPrimary = ((ecuDataSelectedViewSelect) ? (getColorFromResource(vehicleDataDetailEcuTitle, R.color.dirty_orange)) : (getColorFromResource(vehicleDataDetailEcuTitle, R.color.textColorPrimary)));
                // read ecuData.selected ? @dimen/_16ssp : @dimen/_14ssp
                ecuDataSelectedAndroidDimenSsp16floatAndroidDimenSsp14 = ((ecuDataSelectedViewSelect) ? (vehicleDataDetailEcuTitle.getResources().getDimension(R.dimen._16ssp)) : (vehicleDataDetailEcuTitle.getResources().getDimension(R.dimen._14ssp)));
        }
        // Listeners are set only on a full rebind, so later ecuData or view model changes do not
        // reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageButton.setOnClickListener(mCallback96);
            this.mboundView1.setOnClickListener(mCallback95);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The delete button and imageView19 share one visibility, so both show only while the
            // EcuResult is selected.
            this.imageButton.setVisibility(ecuDataSelectedVisibilityVisibleVisibilityGone);
            this.imageView19.setVisibility(ecuDataSelectedVisibilityVisibleVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleDataDetailEcuTitle, ecuDataNameEnglish);
            this.vehicleDataDetailEcuTitle.setTextColor(ecuDataSelectedVehicleDataDetailEcuTitleColorDirtyOrangeVehicleDataDetailEcuTitleColorTextColorPrimary);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.vehicleDataDetailEcuTitle, ecuDataSelectedAndroidDimenSsp16floatAndroidDimenSsp14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vehicleDataViewModel != null
        boolean vehicleDataViewModelJavaLangObjectNull = false;
        // vehicleDataViewModel
        ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleDataConfigurationViewModel vehicleDataViewModel = mVehicleDataViewModel;
        // ecuData
        ir.soldetia.soldetiaBT.communication.model.EcuResult ecuData = mEcuData;

        // Fields are read at click time, not bind time, so a click uses whatever was set last;
        // with no view model set, neither case does anything.
        switch(sourceId) {
            // Id 2 is mCallback96 on imageButton, which is visible only while ecuData is selected.
            case 2: {
                // vehicleDataViewModel != null
                vehicleDataViewModelJavaLangObjectNull = (vehicleDataViewModel) != (null);
                if (vehicleDataViewModelJavaLangObjectNull) {

                    // vehicleDataViewModel.onDeleteEcuClicked(ecuData)
                    vehicleDataViewModel.onDeleteEcuClicked(ecuData);
                }
                break;
            }
            // Id 1 is mCallback95 on the row container mboundView1; ecuData is passed as is, so it
            // may be null if none was set.
            case 1: {
                // vehicleDataViewModel != null
                vehicleDataViewModelJavaLangObjectNull = (vehicleDataViewModel) != (null);
                if (vehicleDataViewModelJavaLangObjectNull) {

                    // vehicleDataViewModel.onEcuClicked(ecuData)
                    vehicleDataViewModel.onEcuClicked(ecuData);
                }
                break;
            }
        }
    }
}
