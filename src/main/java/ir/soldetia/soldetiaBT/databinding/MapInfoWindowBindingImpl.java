/*
 * Binds the map info-window card from one InfoWindowData object, in the same way as the Fa
 * variant. Its status icons follow only three statuses: ACTIVE, PENDING and DE_ACTIVE.
 * setInfoWindowData, or setVariable with id 6, stores the object and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings then takes the flags under the lock on this binding,
 * sets the visibilities and copies the seven strings into the text views. The constructor finds
 * the views through mapBindings and calls invalidateAll, so one pass always runs, even with no
 * data.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.communication.dto.DeviceTrackerStatus;
import ir.soldetia.soldetiaBT.communication.dto.InfoWindowData;

public class MapInfoWindowBindingImpl extends MapInfoWindowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps nine view ids to slots 13 to 21 of the 22-slot array; the lower slots hold the root
     * card and the views written during each pass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tracker_info_dialog_container, 13);
        sViewsWithIds.put(R.id.constraintLayout19, 14);
        sViewsWithIds.put(R.id.tv_map_device_serial_label, 15);
        sViewsWithIds.put(R.id.constraintLayout20, 16);
        sViewsWithIds.put(R.id.tv_map_vehicle_plate_label, 17);
        sViewsWithIds.put(R.id.constraintLayout22, 18);
        sViewsWithIds.put(R.id.tv_map_event_date_label, 19);
        sViewsWithIds.put(R.id.tv_map_device_name_label, 20);
        sViewsWithIds.put(R.id.constraintLayout21, 21);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Holds all bits before the first pass. Afterwards, 0x1 means new data and 0x2 means a full
     * invalidate.
     */
    private long mDirtyFlags = -1L;

    public MapInfoWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22-element array from mapBindings is indexed as in sViewsWithIds and is unpacked by
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private MapInfoWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the parent constructor's parameters; 0 observed fields
        // means onFieldChange never has work to do.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[10]
                , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[20]
                , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[6]
                , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[15]
                , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[8]
                , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[19]
                , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[5]
                , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[17]
                , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[7]
                , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[12]
                , (ir.soldetia.soldetiaBT.view.TextViewIranYekan) bindings[11]
        );
        // The located views have their tags reset to null, and only the root is then tied to this
        // binding through setRootTag.
        this.constraintLayout23.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvMapDeviceName.setTag(null);
        this.tvMapDeviceSerial.setTag(null);
        this.tvMapEventDate.setTag(null);
        this.tvMapInfoTitle.setTag(null);
        this.tvMapVehiclePlateNumber.setTag(null);
        this.tvMapVehicleSpeed.setTag(null);
        this.tvMapVehicleSpeedLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x2, which on its own still passes the 0x3 test and
            // forces a full pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the all-bits value held before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 6 is handled. A non-null value of the wrong type throws ClassCastException at
        // the cast, and other ids return false without changing anything.
        if (6 == variableId) {
            setInfoWindowData((InfoWindowData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfoWindowData(@Nullable InfoWindowData InfoWindowData) {
        // The object is stored before bit 0x1 is set, so the requested pass sees it.
        this.mInfoWindowData = InfoWindowData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step lets data set during this pass trigger
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String infoWindowDataDeviceSerial = null;
        String infoWindowDataInfoWindowTitle = null;
        String infoWindowDataEventDate = null;
        String infoWindowDataVehicleTitle = null;
        String infoWindowDataVehiclePlateNumber = null;
        String infoWindowDataAdditionalFieldTitle = null;
        String infoWindowDataAdditionalField = null;
        DeviceTrackerStatus infoWindowDataDeviceTrackerStatus = null;
        boolean vehicleTitleNull = false;
        boolean vehicleTitleEmpty = false;
        boolean isDeActive = false;
        boolean isPending = false;
        boolean isActive = false;
        int pendingVisibility = 0;
        int activeVisibility = 0;
        int deActiveVisibility = 0;
        int constraintLayout23Visibility = 0;
        // Read once so that every value in this pass comes from one object.
        InfoWindowData infoWindowData = mInfoWindowData;

        if ((dirtyFlags & 0x3L) != 0) {
            // Null data leaves every string and the status null. As a result, all icons and the
            // vehicle row are hidden, and each text view is given null.
            if (infoWindowData != null) {
                infoWindowDataDeviceSerial = infoWindowData.deviceSerial;
                infoWindowDataVehicleTitle = infoWindowData.vehicleTitle;
                infoWindowDataAdditionalField = infoWindowData.additionalField;
                infoWindowDataInfoWindowTitle = infoWindowData.infoWindowTitle;
                infoWindowDataAdditionalFieldTitle = infoWindowData.additionalFieldTitle;
                infoWindowDataDeviceTrackerStatus = infoWindowData.deviceTrackerStatus;
                infoWindowDataVehiclePlateNumber = infoWindowData.vehiclePlateNumber;
                infoWindowDataEventDate = infoWindowData.eventDate;
            }

            vehicleTitleNull = infoWindowDataVehicleTitle == null;
            // Only three statuses are tested here. A NOT_FROM_TRACKER or null status leaves all
            // three flags false, so every icon is GONE.
            isDeActive = infoWindowDataDeviceTrackerStatus == DeviceTrackerStatus.DE_ACTIVE;
            isPending = infoWindowDataDeviceTrackerStatus == DeviceTrackerStatus.PENDING;
            isActive = infoWindowDataDeviceTrackerStatus == DeviceTrackerStatus.ACTIVE;

            // These blocks record the branch taken in the local flags. Bit 0x400, set for a
            // non-null title, gates the length check below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (vehicleTitleNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isDeActive) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isPending) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isActive) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // Each visibility is VISIBLE only for its own status; GONE removes a view from the
            // layout entirely.
            pendingVisibility = isPending ? View.VISIBLE : View.GONE;
            activeVisibility = isActive ? View.VISIBLE : View.GONE;
            deActiveVisibility = isDeActive ? View.VISIBLE : View.GONE;
        }
        // the length is only read when the vehicle title is not null
        if ((dirtyFlags & 0x400L) != 0) {
            vehicleTitleEmpty = (infoWindowDataVehicleTitle != null ? infoWindowDataVehicleTitle.length() : 0) == 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a title of "" is not null, has length 0 and so counts as missing, which
            // gives GONE. "Truck" has length 5, which gives VISIBLE.
            boolean vehicleTitleMissing = vehicleTitleNull ? true : vehicleTitleEmpty;
            if ((dirtyFlags & 0x3L) != 0) {
                if (vehicleTitleMissing) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            constraintLayout23Visibility = vehicleTitleMissing ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.constraintLayout23.setVisibility(constraintLayout23Visibility);
            this.mboundView1.setVisibility(activeVisibility);
            this.mboundView2.setVisibility(pendingVisibility);
            // Views 3 and 4 both follow the DE_ACTIVE test, so they are shown and hidden together.
            this.mboundView3.setVisibility(deActiveVisibility);
            this.mboundView4.setVisibility(deActiveVisibility);
            // The seven strings are copied on every pass with bit 0x1 or 0x2 set, without
            // comparing against the previous text.
            TextViewBindingAdapter.setText(this.tvMapDeviceName, infoWindowDataVehicleTitle);
            TextViewBindingAdapter.setText(this.tvMapDeviceSerial, infoWindowDataDeviceSerial);
            TextViewBindingAdapter.setText(this.tvMapEventDate, infoWindowDataEventDate);
            TextViewBindingAdapter.setText(this.tvMapInfoTitle, infoWindowDataInfoWindowTitle);
            TextViewBindingAdapter.setText(this.tvMapVehiclePlateNumber, infoWindowDataVehiclePlateNumber);
            TextViewBindingAdapter.setText(this.tvMapVehicleSpeed, infoWindowDataAdditionalField);
            TextViewBindingAdapter.setText(this.tvMapVehicleSpeedLabel, infoWindowDataAdditionalFieldTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
