/*
 * Binds one row of the vehicle data system list. It shows the image when the row's CarSystemResult
 * is selected, writes the row's Persian name into the text view, and forwards a tap on the card to
 * the view model. Each setter stores its variable, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then reads and clears those bits under the instance lock and updates
 * only the views whose inputs changed. Bit 0x1 means the row data changed, 0x2 means the view
 * model changed, and 0x4 means a full refresh that also attaches the click listener.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentVehicleDataSystemRecyclerviewItemBindingFaImpl extends FragmentVehicleDataSystemRecyclerviewItemBinding implements ir.soldetia.soldetiaBT.generated.callback.OnClickListener.Listener {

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
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final ir.soldetia.soldetiaBT.view.TextViewIranYekan mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    public FragmentVehicleDataSystemRecyclerviewItemBindingFaImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the array of views found in the layout: index 0 is the root
        // ConstraintLayout, 1 the CardView, 2 the ImageView, 3 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVehicleDataSystemRecyclerviewItemBindingFaImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the lookup tags the layout put on each mapped view, so their tag slot is free for
        // other use.
        this.imageView18.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings run with bit 0x4, so the card's click listener is
        // attached even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value of the field
                // with just the full-refresh bit; through the 0x5 mask this bit also refreshes the
                // row views.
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
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; a wrong object type for a known id throws ClassCastException.
        if (28 == variableId) {
            setSystemData((ir.soldetia.soldetiaBT.communication.model.CarSystemResult) variable);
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
    public void setSystemData(@Nullable ir.soldetia.soldetiaBT.communication.model.CarSystemResult SystemData) {
        this.mSystemData = SystemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes to this setter, so observers of the binding are
        // told about the change.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setVehicleDataViewModel(@Nullable ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleDataConfigurationViewModel VehicleDataViewModel) {
        this.mVehicleDataViewModel = VehicleDataViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 triggers no view update in executeBindings; the new view model only matters when
        // a click reads mVehicleDataViewModel.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so there is never anything to
        // react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean systemDataIsSelected = null;
        boolean safeUnboxSystemDataIsSelected = false;
        int vehicleDataSystemRecyclerviewItemImageviewVISIBLEGONE = 0;
        java.lang.String systemDataNamePersian = null;
        ir.soldetia.soldetiaBT.communication.model.CarSystemResult systemData = mSystemData;
        ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleDataConfigurationViewModel vehicleDataViewModel = mVehicleDataViewModel;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null row leaves both values null, and safeUnbox turns the null Boolean into
                // false. For example, isSelected() true gives VISIBLE, while false, null or a
                // missing row gives GONE and a null text.
                if (systemData != null) {
                    // read systemData.isSelected
                    systemDataIsSelected = systemData.isSelected();
                    // read systemData.namePersian
                    systemDataNamePersian = systemData.getNamePersian();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(systemData.isSelected)
                safeUnboxSystemDataIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(systemDataIsSelected);
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxSystemDataIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read safeUnboxSystemDataIsSelected ? View.VISIBLE : View.GONE
                vehicleDataSystemRecyclerviewItemImageviewVISIBLEGONE = safeUnboxSystemDataIsSelected ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.imageView18.setVisibility(vehicleDataSystemRecyclerviewItemImageviewVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, systemDataNamePersian);
        }
        // Only a full refresh attaches the listener; a change of row data alone (0x1) keeps the
        // one already set.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback58);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleDataConfigurationViewModel viewModel = mVehicleDataViewModel;
        // systemData
        ir.soldetia.soldetiaBT.communication.model.CarSystemResult systemData = mSystemData;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Both fields are read at click time, so a tap reports the row bound at that moment, and
        // sourceId is not checked. With no view model the tap is ignored, but a null row is still
        // passed to onSystemClicked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSystemClicked(systemData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
