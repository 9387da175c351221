/*
 * Connects a home tracker screen layout to a HomeTrackerViewModel. It collects the layout's views
 * into 79 slots, keeps seven included shimmer layouts as child bindings, observes two LiveData
 * fields of the view model, and turns their values into texts, icons, visibilities and spinner
 * data. Changes arrive as bits in mDirtyFlags, set by setViewModel, the LiveData change handlers
 * or invalidateAll. executeBindings takes and clears those bits under the object lock, recomputes
 * only the affected groups, writes the views and then runs the child bindings. Clicks on six views
 * come back through _internalCallbackOnClick, which forwards each one by its source id to the
 * current view model.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.communication.dto.DeviceDto;
import ir.soldetia.soldetiaBT.communication.model.viewData.home.tracker.HomeTrackerViewData;
import ir.soldetia.soldetiaBT.view.bindingAdapter.SoldeTiaBindingAdapter;
import ir.soldetia.soldetiaBT.viewmodel.HomeTrackerViewModel;

import kotlin.Pair;

public class FragmentHomeTrackerBindingImpl extends FragmentHomeTrackerBinding implements ir.soldetia.soldetiaBT.generated.callback.OnClickListener.Listener {

    /**
     * Describes where included layouts sit: for a parent slot, the layout name, the slot that
     * receives its binding, and its layout resource. The 79 passed below is the total number of
     * view slots, the same count handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(79);
        // Slot 1 is the device list container, as the constructor's casts show, and its included
        // shimmer layout's binding is stored in slot 35. Slots 2 to 7 map the same way to slots 36
        // to 41, so every included binding lives in slots 35 through 41.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_home_tracker_shimmer_device_list"},
            new int[] {35},
            new int[] {ir.soldetia.soldetiaBT.R.layout.fragment_home_tracker_shimmer_device_list});
        sIncludes.setIncludes(2, 
            new String[] {"fragment_home_tracker_shimmer_car_profile"},
            new int[] {36},
            new int[] {ir.soldetia.soldetiaBT.R.layout.fragment_home_tracker_shimmer_car_profile});
        sIncludes.setIncludes(3, 
            new String[] {"fragment_home_tracker_shimmer_engine_status"},
            new int[] {37},
            new int[] {ir.soldetia.soldetiaBT.R.layout.fragment_home_tracker_shimmer_engine_status});
        sIncludes.setIncludes(4, 
            new String[] {"fragment_home_tracker_shimmer_map_and_network_and_gps"},
            new int[] {38},
            new int[] {ir.soldetia.soldetiaBT.R.layout.fragment_home_tracker_shimmer_map_and_network_and_gps});
        sIncludes.setIncludes(5, 
            new String[] {"fragment_home_tracker_shimmer_last_time_update"},
            new int[] {39},
            new int[] {ir.soldetia.soldetiaBT.R.layout.fragment_home_tracker_shimmer_last_time_update});
        sIncludes.setIncludes(6, 
            new String[] {"fragment_home_tracker_shimmer_parameters"},
            new int[] {40},
            new int[] {ir.soldetia.soldetiaBT.R.layout.fragment_home_tracker_shimmer_parameters});
        sIncludes.setIncludes(7, 
            new String[] {"fragment_home_tracker_shimmer_graph"},
            new int[] {41},
            new int[] {ir.soldetia.soldetiaBT.R.layout.fragment_home_tracker_shimmer_graph});
        // Maps resource ids to slots for views found by id, filling slots 42 through 78. Together
        // with slots 0 to 41 the array has exactly 79 entries. Changing a slot number here changes
        // which array entry the constructor casts for that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.shimmer_device_list, 42);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.shimmer_car_profile, 43);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.shimmer_engine_status, 44);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.shimmer_map, 45);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.shimmer_last_time_update, 46);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.shimmer_parameters, 47);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.shimmer_graph, 48);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.home_tracker_refresh, 49);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.home_tracker_container, 50);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.home_tracker_header_container, 51);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.home_tracker_last_update_hint, 52);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.home_tracker_map_container, 53);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.home_tracker_map, 54);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.home_tracker_engine_check_container, 55);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.home_tracker_check_engine_danger, 56);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.home_tracker_weather_container, 57);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.home_tracker_weather_image, 58);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.home_tracker_vehicle_data_container, 59);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.home_tracker_vehicle_container, 60);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.home_tracker_counter_container, 61);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.home_tracker_battery_container, 62);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.home_tracker_water_temperature_container, 63);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.home_tracker_speed_container, 64);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.home_tracker_hill_image, 65);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.home_tracker_graph_section, 66);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.home_tracker_graph_header_container, 67);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.home_tracker_fuel_consumption_tab_text, 68);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.home_tracker_total_distance_tab_text, 69);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.home_tracker_driving_speed_tab_text, 70);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.home_tracker_graph_container, 71);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.home_tracker_graph_details_container, 72);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.home_tracker_graph_more_image, 73);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.home_tracker_graph_grey_line_hint, 74);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.home_tracker_graph_grey_line_image, 75);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.home_tracker_graph_orange_line_hint, 76);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.home_tracker_graph_orange_line_image, 77);
        sViewsWithIds.put(ir.soldetia.soldetiaBT.R.id.home_tracker_graph, 78);
    }
    /**
     * Bit set of pending changes: 0x1 means the vehicle image LiveData emitted, 0x2 the view data
     * LiveData emitted, 0x4 a new view model was set, and 0x8 a full invalidation. Higher bits are
     * only set on the local copy inside executeBindings, to record which side of each null or enum
     * test applies. The all-ones start reads as pending until the constructor's invalidateAll
     * replaces it with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Overflow word for branch bits that do not fit in the first long: 0x1 or 0x2 for water
     * temperature non-null or null, and 0x4 or 0x8 for vehicle speed status non-null or null. The
     * constructor's invalidateAll resets it to zero.
     */
    private long mDirtyFlags2 = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Binding of the shimmer layout included in the device list container. Like mboundView02
     * through mboundView07, it receives this binding's lifecycle owner and invalidation and is
     * executed at the end of each pass.
     */
    @Nullable
    private final ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerDeviceListBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout deviceListContainer;
    @Nullable
    private final ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerCarProfileBinding mboundView02;
    @NonNull
    private final androidx.cardview.widget.CardView engineCheckDangerCard;
    @NonNull
    private final android.widget.LinearLayout carProfileContainer;
    @Nullable
    private final ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerEngineStatusBinding mboundView03;
    @NonNull
    private final android.widget.LinearLayout engineStatusContainer;
    @Nullable
    private final ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerMapAndNetworkAndGpsBinding mboundView04;
    @NonNull
    private final android.widget.LinearLayout mapContainer;
    @Nullable
    private final ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerLastTimeUpdateBinding mboundView05;
    @NonNull
    private final android.widget.LinearLayout lastTimeUpdateContainer;
    @Nullable
    private final ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerParametersBinding mboundView06;
    @NonNull
    private final android.widget.LinearLayout parametersContainer;
    @Nullable
    private final ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerGraphBinding mboundView07;
    @NonNull
    private final android.widget.LinearLayout graphContainer;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each mCallbackN is created in the constructor with source id N, so a click on its view calls
     * _internalCallbackOnClick(N, view). The id, not the field name, decides which view model
     * method runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 79-slot array, using
     * sIncludes for included layouts and sViewsWithIds for views found by id; the private
     * constructor then wires the fields from that array.
     */
    public FragmentHomeTrackerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding tracks, matching registration
        // slots 0 (vehicle image data) and 1 (view data) used in executeBindings. Each later
        // argument casts one array slot to the type of the matching superclass parameter, so slot
        // order and parameter order must agree. One parameter receives null, and its superclass
        // field stays null.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[15]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (android.widget.ImageView) bindings[20]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[16]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[68]
            , (com.github.mikephil.charting.charts.LineChart) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[74]
            , (android.widget.ImageView) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (android.widget.ImageView) bindings[73]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[76]
            , (android.widget.ImageView) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[65]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[9]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[52]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.gms.maps.MapView) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.ImageView) bindings[49]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (android.widget.ImageView) bindings[19]
            , (ir.soldetia.soldetiaBT.view.customView.SoldeTiaSpinner) bindings[18]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (android.widget.ImageView) bindings[22]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.ImageView) bindings[58]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[43]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[42]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[44]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[48]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[46]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[45]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[47]
            );
        // Clears the tags that were used to find these views during mapping, leaving each view's
        // tag free once mapping is done.
        this.cardView11.setTag(null);
        this.homeTrackerBatteryImage.setTag(null);
        this.homeTrackerBatteryVoltage.setTag(null);
        this.homeTrackerCheckEngine.setTag(null);
        this.homeTrackerCheckEngineCounter.setTag(null);
        this.homeTrackerDrivingSpeedLine.setTag(null);
        this.homeTrackerDrivingSpeedTab.setTag(null);
        this.homeTrackerFuelConsumptionLine.setTag(null);
        this.homeTrackerFuelConsumptionTab.setTag(null);
        this.homeTrackerGraphMoreDetails.setTag(null);
        this.homeTrackerHill.setTag(null);
        this.homeTrackerHillContainer.setTag(null);
        this.homeTrackerLastUpdateCounter.setTag(null);
        this.homeTrackerLastUpdateSecondHint.setTag(null);
        this.homeTrackerLocation.setTag(null);
        this.homeTrackerRefreshContainer.setTag(null);
        this.homeTrackerSim.setTag(null);
        this.homeTrackerSpeed.setTag(null);
        this.homeTrackerSpeedImage.setTag(null);
        this.homeTrackerTotalDistanceLine.setTag(null);
        this.homeTrackerTotalDistanceTab.setTag(null);
        this.homeTrackerVehicleImage.setTag(null);
        this.homeTrackerVehicleSpinner.setTag(null);
        this.homeTrackerWaterTemperature.setTag(null);
        this.homeTrackerWaterTemperatureImage.setTag(null);
        this.homeTrackerWeather.setTag(null);
        // Slot 0 is the layout root. Slots 1 to 7 are the containers that hold the included
        // shimmer layouts, and slot 14 is the engine check danger card, whose visibility this
        // class sets itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deviceListContainer = (android.widget.LinearLayout) bindings[1];
        this.deviceListContainer.setTag(null);
        this.mboundView01 = (ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerDeviceListBinding) bindings[35];
        // Registers the included binding as a child of this one. Each later pair for slots 36 to
        // 41 does the same for the other six containers.
        setContainedBinding(this.mboundView01);
        this.engineCheckDangerCard = (androidx.cardview.widget.CardView) bindings[14];
        this.engineCheckDangerCard.setTag(null);
        this.carProfileContainer = (android.widget.LinearLayout) bindings[2];
        this.carProfileContainer.setTag(null);
        this.mboundView02 = (ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerCarProfileBinding) bindings[36];
        setContainedBinding(this.mboundView02);
        this.engineStatusContainer = (android.widget.LinearLayout) bindings[3];
        this.engineStatusContainer.setTag(null);
        this.mboundView03 = (ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerEngineStatusBinding) bindings[37];
        setContainedBinding(this.mboundView03);
        this.mapContainer = (android.widget.LinearLayout) bindings[4];
        this.mapContainer.setTag(null);
        this.mboundView04 = (ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerMapAndNetworkAndGpsBinding) bindings[38];
        setContainedBinding(this.mboundView04);
        this.lastTimeUpdateContainer = (android.widget.LinearLayout) bindings[5];
        this.lastTimeUpdateContainer.setTag(null);
        this.mboundView05 = (ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerLastTimeUpdateBinding) bindings[39];
        setContainedBinding(this.mboundView05);
        this.parametersContainer = (android.widget.LinearLayout) bindings[6];
        this.parametersContainer.setTag(null);
        this.mboundView06 = (ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerParametersBinding) bindings[40];
        setContainedBinding(this.mboundView06);
        this.graphContainer = (android.widget.LinearLayout) bindings[7];
        this.graphContainer.setTag(null);
        this.mboundView07 = (ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerGraphBinding) bindings[41];
        setContainedBinding(this.mboundView07);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 6);
        mCallback4 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 4);
        mCallback5 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 5);
        mCallback2 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 2);
        mCallback1 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 1);
        mCallback3 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 3);
        // Sets the initial flags and schedules the first binding pass. That pass attaches the
        // click listeners, so they must already exist when this call is made.
        invalidateAll();
    }

    /**
     * Marks everything as changed for this binding and its seven children, then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough: the group masks 0xd and 0xe both contain it, so the image
                // group and the view data group both recompute. The click listener step, which
                // tests 0x8 only, runs as well. The second word holds only branch bits, so it
                // starts empty.
                mDirtyFlags = 0x8L;
                mDirtyFlags2 = 0x0L;
        }
        // Children are invalidated outside the lock. Each keeps its own flags and is executed at
        // the end of executeBindings.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        mboundView06.invalidateAll();
        mboundView07.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if either flag word is non-zero or if any child still has work. The child
     * checks run after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        if (mboundView06.hasPendingBindings()) {
            return true;
        }
        if (mboundView07.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id from generic code to its typed setter; only the viewModel id is
        // known here.
        boolean variableSet = true;
        // 32 is the binding id of the viewModel variable
        if (32 == variableId) {
            setViewModel((ir.soldetia.soldetiaBT.viewmodel.HomeTrackerViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller this layout has no such variable,
            // and nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and sets bit 0x4, which lies in both group masks 0xd and 0xe. The
     * next pass therefore re-reads both LiveData fields and moves the observers to the new
     * instances. A null view model is accepted: the next pass shows the fallback texts and icons,
     * and clicks do nothing.
     */
    @Override
    public void setViewModel(@Nullable ir.soldetia.soldetiaBT.viewmodel.HomeTrackerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property 32, the viewModel variable, changed,
        // then schedules a pass.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Passes the owner on to all seven children so their LiveData observation follows the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
        mboundView06.setLifecycleOwner(lifecycleOwner);
        mboundView07.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field changes. localFieldId is the registration slot given to
     * updateLiveDataRegistration, so 0 is the vehicle image data and 1 is the view data. Unknown
     * slots return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVehicleImageData((androidx.lifecycle.LiveData<byte[]>) object, fieldId);
            case 1 :
                return onChangeViewModelViewData((androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.home.tracker.HomeTrackerViewData>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the LiveData value itself changed. The method then sets bit 0x1, which
     * only the image group mask 0xd contains, and returns true so the base class requests a
     * rebind. Other field ids are ignored.
     */
    private boolean onChangeViewModelVehicleImageData(androidx.lifecycle.LiveData<byte[]> ViewModelVehicleImageData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the image handler but sets bit 0x2, which only the view data mask 0xe covers. A
     * new view data value therefore refreshes texts, icons and visibilities without touching the
     * vehicle image.
     */
    private boolean onChangeViewModelViewData(androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.home.tracker.HomeTrackerViewData> ViewModelViewData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It copies and clears the flag words, re-reads LiveData for the dirty
     * groups, and records the outcome of each null and enum test as extra bits in the local
     * copies. It then builds texts, drawables and visibilities from those bits, writes them to the
     * views and executes the seven children. Later steps depend on bits set by earlier ones, so
     * the order of the blocks matters.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags2 = 0;
        // Taking and clearing both words under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        // The view model is read once so every step of this pass uses the same instance, even if
        // setViewModel runs on another thread.
        HomeTrackerViewModel viewModel = mViewModel;
        LiveData<byte[]> viewModelVehicleImageData = null;
        byte[] viewModelVehicleImageDataValue = null;
        LiveData<HomeTrackerViewData> viewModelViewData = null;
        HomeTrackerViewData viewModelViewDataValue = null;
        Boolean viewDataEngineCheckDangerVisibility = null;
        boolean viewDataDrivingSpeedTabUnderLineVisibility = false;
        HomeTrackerViewModel.NetworkSignalStatus viewDataNetworkSignalStatus = null;
        String viewDataEngineCheckErrorCounter = null;
        String viewDataVehicleSpeed = null;
        HomeTrackerViewModel.LocationStatus viewDataLocationStatus = null;
        HomeTrackerViewModel.EngineErrorStatus viewDataEngineCheckStatus = null;
        Pair viewDataDeviceSpinnerData = null;
        boolean viewDataTotalDistanceTabUnderLineVisibility = false;
        Integer viewDataDeviceSpinnerItemLayout = null;
        boolean viewDataFuelConsumptionTabUnderLineVisibility = false;
        String viewDataHillDegree = null;
        String viewDataLastUpdateTime = null;
        String viewDataBatteryVoltage = null;
        DeviceDto viewDataSelectedDevice = null;
        String viewDataWaterTemperature = null;
        HomeTrackerViewModel.WaterTemperatureStatus viewDataWaterTemperatureStatus = null;
        Boolean viewDataEngineCheckErrorsVisibility = null;
        HomeTrackerViewModel.BatteryVoltageStatus viewDataBatteryVoltageStatus = null;
        HomeTrackerViewModel.VehicleSpeedStatus viewDataVehicleSpeedStatus = null;
        String viewDataWeatherTemperature = null;
        boolean viewDataEngineCheckDangerVisibilityIsNull = false;
        boolean viewDataNetworkSignalStatusIsNull = false;
        boolean viewDataEngineCheckErrorCounterIsNull = false;
        boolean viewDataVehicleSpeedIsNull = false;
        boolean viewDataLocationStatusIsNull = false;
        boolean viewDataEngineCheckStatusIsNull = false;
        boolean viewDataHillDegreeIsNull = false;
        boolean viewDataLastUpdateTimeIsNull = false;
        boolean viewDataBatteryVoltageIsNull = false;
        boolean viewDataWaterTemperatureIsNull = false;
        boolean viewDataWaterTemperatureStatusIsNull = false;
        boolean viewDataEngineCheckErrorsVisibilityIsNull = false;
        boolean viewDataBatteryVoltageStatusIsNull = false;
        boolean viewDataVehicleSpeedStatusIsNull = false;
        boolean viewDataWeatherTemperatureIsNull = false;
        int viewDataDrivingSpeedLineVisibility = 0;
        int viewDataFuelConsumptionLineVisibility = 0;
        int viewDataTotalDistanceLineVisibility = 0;
        int viewDataLastUpdateSecondHintVisibility = 0;

        // 0xf covers all four change bits. When none is set, every local keeps its default and the
        // view writes gated by the group masks are skipped.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 | 0x4 | 0x8: a new image value, a new view model, or a full invalidation.
            // For example, when only the image LiveData emits, dirtyFlags is 0x1: this block runs,
            // the 0xe block below is skipped, and only the vehicle image view is written.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.vehicleImageData
                    viewModelVehicleImageData = viewModel.getVehicleImageData();
                }
                // Observes whatever LiveData the view model returned, in slot 0, and moves the
                // observer if the instance changed. With a null view model the LiveData is null
                // and slot 0 stops observing.
                updateLiveDataRegistration(0, viewModelVehicleImageData);

                if (viewModelVehicleImageData != null) {
                    // read viewModel.vehicleImageData.getValue()
                    viewModelVehicleImageDataValue = viewModelVehicleImageData.getValue();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8: a new view data value, a new view model, or a full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewData
                    viewModelViewData = viewModel.getViewData();
                }
                // Same registration for slot 1. A new value from this LiveData later arrives
                // through onChangeViewModelViewData and sets bit 0x2.
                updateLiveDataRegistration(1, viewModelViewData);

                if (viewModelViewData != null) {
                    // read viewModel.viewData.getValue()
                    viewModelViewDataValue = viewModelViewData.getValue();
                }

                // When the view model, the LiveData or its value is null, every field below stays
                // null or false. That later yields the fallback strings, the default icons, GONE
                // cards and INVISIBLE tab underlines.
                if (viewModelViewDataValue != null) {
                    viewDataEngineCheckDangerVisibility = viewModelViewDataValue.getEngineCheckDangerVisibility();
                    viewDataDrivingSpeedTabUnderLineVisibility = viewModelViewDataValue.getDrivingSpeedTabUnderLineVisibility();
                    viewDataNetworkSignalStatus = viewModelViewDataValue.getNetworkSignalStatus();
                    viewDataEngineCheckErrorCounter = viewModelViewDataValue.getEngineCheckErrorCounter();
                    viewDataVehicleSpeed = viewModelViewDataValue.getVehicleSpeed();
                    viewDataLocationStatus = viewModelViewDataValue.getLocationStatus();
                    viewDataEngineCheckStatus = viewModelViewDataValue.getEngineCheckStatus();
                    viewDataDeviceSpinnerData = viewModelViewDataValue.getDeviceSpinnerData();
                    viewDataTotalDistanceTabUnderLineVisibility = viewModelViewDataValue.getTotalDistanceTabUnderLineVisibility();
                    viewDataDeviceSpinnerItemLayout = viewModelViewDataValue.getDeviceSpinnerItemLayout();
                    viewDataFuelConsumptionTabUnderLineVisibility = viewModelViewDataValue.getFuelConsumptionTabUnderLineVisibility();
                    viewDataHillDegree = viewModelViewDataValue.getHillDegree();
                    viewDataLastUpdateTime = viewModelViewDataValue.getLastUpdateTime();
                    viewDataBatteryVoltage = viewModelViewDataValue.getBatteryVoltage();
                    viewDataSelectedDevice = viewModelViewDataValue.getSelectedDevice();
                    viewDataWaterTemperature = viewModelViewDataValue.getWaterTemperature();
                    viewDataWaterTemperatureStatus = viewModelViewDataValue.getWaterTemperatureStatus();
                    viewDataEngineCheckErrorsVisibility = viewModelViewDataValue.getEngineCheckErrorsVisibility();
                    viewDataBatteryVoltageStatus = viewModelViewDataValue.getBatteryVoltageStatus();
                    viewDataVehicleSpeedStatus = viewModelViewDataValue.getVehicleSpeedStatus();
                    viewDataWeatherTemperature = viewModelViewDataValue.getWeatherTemperature();
                }

                // Each null test is taken once here; both the bit pairs below and the text
                // fallbacks after them reuse these results.
                viewDataEngineCheckDangerVisibilityIsNull = viewDataEngineCheckDangerVisibility == null;
                viewDataNetworkSignalStatusIsNull = viewDataNetworkSignalStatus == null;
                viewDataEngineCheckErrorCounterIsNull = viewDataEngineCheckErrorCounter == null;
                viewDataVehicleSpeedIsNull = viewDataVehicleSpeed == null;
                viewDataLocationStatusIsNull = viewDataLocationStatus == null;
                viewDataEngineCheckStatusIsNull = viewDataEngineCheckStatus == null;
                viewDataHillDegreeIsNull = viewDataHillDegree == null;
                viewDataLastUpdateTimeIsNull = viewDataLastUpdateTime == null;
                viewDataBatteryVoltageIsNull = viewDataBatteryVoltage == null;
                viewDataWaterTemperatureIsNull = viewDataWaterTemperature == null;
                viewDataWaterTemperatureStatusIsNull = viewDataWaterTemperatureStatus == null;
                viewDataEngineCheckErrorsVisibilityIsNull = viewDataEngineCheckErrorsVisibility == null;
                viewDataBatteryVoltageStatusIsNull = viewDataBatteryVoltageStatus == null;
                viewDataVehicleSpeedStatusIsNull = viewDataVehicleSpeedStatus == null;
                viewDataWeatherTemperatureIsNull = viewDataWeatherTemperature == null;

                // each bit pair marks which branch of a derived expression has to be evaluated below
                if ((dirtyFlags & 0xeL) != 0) {
                    // For the null tests, the higher bit of each pair marks null and the lower bit
                    // marks non-null. For status fields and the two visibility flags, the lower
                    // bit is what lets the later comparison run. For example, a non-null danger
                    // visibility sets 0x100000, which allows the unboxing step below, while a null
                    // one sets 0x200000 and the card simply becomes GONE.
                    dirtyFlags |= viewDataEngineCheckDangerVisibilityIsNull ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= viewDataDrivingSpeedTabUnderLineVisibility ? 0x200000000L : 0x100000000L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= viewDataNetworkSignalStatusIsNull ? 0x20000000000000L : 0x10000000000000L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= viewDataEngineCheckErrorCounterIsNull ? 0x80000000000L : 0x40000000000L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= viewDataVehicleSpeedIsNull ? 0x800000000000000L : 0x400000000000000L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= viewDataLocationStatusIsNull ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= viewDataEngineCheckStatusIsNull ? 0x2000000000000L : 0x1000000000000L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= viewDataTotalDistanceTabUnderLineVisibility ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= viewDataFuelConsumptionTabUnderLineVisibility ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= viewDataHillDegreeIsNull ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    // Sets a bit from each of two pairs for either outcome, because both the
                    // counter text and the second hint depend on this test.
                    if (viewDataLastUpdateTimeIsNull) {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= viewDataBatteryVoltageIsNull ? 0x200000000000L : 0x100000000000L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    // The water temperature null test and, further down, the vehicle speed status
                    // test record their bits in the second word, so later checks on them read
                    // dirtyFlags2.
                    dirtyFlags2 |= viewDataWaterTemperatureIsNull ? 0x2L : 0x1L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= viewDataWaterTemperatureStatusIsNull ? 0x20000000L : 0x10000000L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= viewDataEngineCheckErrorsVisibilityIsNull ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= viewDataBatteryVoltageStatusIsNull ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags2 |= viewDataVehicleSpeedStatusIsNull ? 0x8L : 0x4L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= viewDataWeatherTemperatureIsNull ? 0x2000000000L : 0x1000000000L;
                }

                // Underlines switch between VISIBLE and INVISIBLE, so a hidden underline still
                // takes its space and the tab row does not shift. The second hint uses GONE and
                // leaves the layout when there is no last update time.
                viewDataTotalDistanceLineVisibility = viewDataTotalDistanceTabUnderLineVisibility ? View.VISIBLE : View.INVISIBLE;
                viewDataLastUpdateSecondHintVisibility = viewDataLastUpdateTimeIsNull ? View.GONE : View.VISIBLE;
                viewDataFuelConsumptionLineVisibility = viewDataFuelConsumptionTabUnderLineVisibility ? View.VISIBLE : View.INVISIBLE;
                viewDataDrivingSpeedLineVisibility = viewDataDrivingSpeedTabUnderLineVisibility ? View.VISIBLE : View.INVISIBLE;
            }
        }

        String viewDataHillDegreeText = null;
        String viewDataLastUpdateTimeText = null;
        String viewDataWeatherTemperatureText = null;
        String viewDataEngineCheckErrorCounterText = null;
        String viewDataBatteryVoltageText = null;
        String viewDataVehicleSpeedText = null;
        String viewDataWaterTemperatureText = null;
        // Texts fall back when their value is null. Six use the number_0 string resource and the
        // last update counter uses sample_last_update_time. For example, a vehicle speed string is
        // shown unchanged, while a null speed shows number_0 in the speed view.
        if ((dirtyFlags & 0xeL) != 0) {
            viewDataHillDegreeText = viewDataHillDegreeIsNull ? homeTrackerHill.getResources().getString(R.string.number_0) : viewDataHillDegree;
            viewDataLastUpdateTimeText = viewDataLastUpdateTimeIsNull ? homeTrackerLastUpdateCounter.getResources().getString(R.string.sample_last_update_time) : viewDataLastUpdateTime;
            viewDataWeatherTemperatureText = viewDataWeatherTemperatureIsNull ? homeTrackerWeather.getResources().getString(R.string.number_0) : viewDataWeatherTemperature;
            viewDataEngineCheckErrorCounterText = viewDataEngineCheckErrorCounterIsNull ? homeTrackerCheckEngineCounter.getResources().getString(R.string.number_0) : viewDataEngineCheckErrorCounter;
            viewDataBatteryVoltageText = viewDataBatteryVoltageIsNull ? homeTrackerBatteryVoltage.getResources().getString(R.string.number_0) : viewDataBatteryVoltage;
            viewDataVehicleSpeedText = viewDataVehicleSpeedIsNull ? homeTrackerSpeed.getResources().getString(R.string.number_0) : viewDataVehicleSpeed;
            viewDataWaterTemperatureText = viewDataWaterTemperatureIsNull ? homeTrackerWaterTemperature.getResources().getString(R.string.number_0) : viewDataWaterTemperature;
        }

        int viewDataEngineCheckErrorsVisibilityViewVisibleViewGone = 0;
        // Runs only when errors visibility is non-null (bit 0x1000000). safeUnbox turns the
        // Boolean into a boolean; true gives VISIBLE and false gives GONE. The null case is
        // handled further down by forcing GONE.
        if ((dirtyFlags & 0x1000000L) != 0) {
            boolean viewDataEngineCheckErrorsVisibilityBoolean = ViewDataBinding.safeUnbox(viewDataEngineCheckErrorsVisibility);
            if ((dirtyFlags & 0x1000000L) != 0) {
                dirtyFlags |= viewDataEngineCheckErrorsVisibilityBoolean ? 0x800000L : 0x400000L;
            }
            viewDataEngineCheckErrorsVisibilityViewVisibleViewGone = viewDataEngineCheckErrorsVisibilityBoolean ? View.VISIBLE : View.GONE;
        }

        boolean viewDataNetworkSignalStatusFull = false;
        boolean viewDataLocationStatusFix2D = false;
        boolean viewDataWaterTemperatureStatusWarm = false;
        boolean viewDataVehicleSpeedStatusDangerous = false;
        // The long mask combines 0x10000000000000 (network status non-null), 0x10000000 (water
        // temperature status non-null) and 0x4000000 (location status non-null). Bit 0x4 of the
        // second word means vehicle speed status is non-null. Any of them means at least one enum
        // comparison below must run.
        if ((dirtyFlags & 0x10000014000000L) != 0 || (dirtyFlags2 & 0x4L) != 0) {

            // Fetches and registers the view data again, then each comparison re-reads its status
            // from the current LiveData value before testing it.
            if (viewModel != null) {
                viewModelViewData = viewModel.getViewData();
            }
            updateLiveDataRegistration(1, viewModelViewData);

            if (viewModelViewData != null) {
                viewModelViewDataValue = viewModelViewData.getValue();
            }
            // The network icon comes from a chain of three tests. FULL is checked here, setting
            // 0x20 when true or 0x10 when false. 0x10 leads to the GOOD test, and the false side
            // of GOOD, 0x400000000000, leads to the LOW test.
            if ((dirtyFlags & 0x10000000000000L) != 0) {
                if (viewModelViewDataValue != null) {
                    viewDataNetworkSignalStatus = viewModelViewDataValue.getNetworkSignalStatus();
                }
                viewDataNetworkSignalStatusFull = viewDataNetworkSignalStatus == HomeTrackerViewModel.NetworkSignalStatus.FULL;
                if ((dirtyFlags & 0x10000000000000L) != 0) {
                    dirtyFlags |= viewDataNetworkSignalStatusFull ? 0x20L : 0x10L;
                }
            }
            // Location first tests FIX_2D. Its false side, 0x1000000000000000, leads to the FIX_3D
            // test, which picks the 3D icon or the off icon.
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (viewModelViewDataValue != null) {
                    viewDataLocationStatus = viewModelViewDataValue.getLocationStatus();
                }
                viewDataLocationStatusFix2D = viewDataLocationStatus == HomeTrackerViewModel.LocationStatus.FIX_2D;
                if ((dirtyFlags & 0x4000000L) != 0) {
                    dirtyFlags |= viewDataLocationStatusFix2D ? 0x2000000000000000L : 0x1000000000000000L;
                }
            }
            // Water temperature first tests WARM; its false side, 0x4000, leads to the COOL test.
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (viewModelViewDataValue != null) {
                    viewDataWaterTemperatureStatus = viewModelViewDataValue.getWaterTemperatureStatus();
                }
                viewDataWaterTemperatureStatusWarm = viewDataWaterTemperatureStatus == HomeTrackerViewModel.WaterTemperatureStatus.WARM;
                if ((dirtyFlags & 0x10000000L) != 0) {
                    dirtyFlags |= viewDataWaterTemperatureStatusWarm ? 0x8000L : 0x4000L;
                }
            }
            // Vehicle speed status first tests DANGEROUS; its false side, 0x100, leads to the
            // NORMAL test.
            if ((dirtyFlags2 & 0x4L) != 0) {
                if (viewModelViewDataValue != null) {
                    viewDataVehicleSpeedStatus = viewModelViewDataValue.getVehicleSpeedStatus();
                }
                viewDataVehicleSpeedStatusDangerous = viewDataVehicleSpeedStatus == HomeTrackerViewModel.VehicleSpeedStatus.DANGEROUS;
                if ((dirtyFlags2 & 0x4L) != 0) {
                    dirtyFlags |= viewDataVehicleSpeedStatusDangerous ? 0x200L : 0x100L;
                }
            }
        }

        Drawable homeTrackerBatteryImageDrawable = null;
        // With a non-null battery status (0x10000), DANGEROUS gives the red battery and any other
        // value gives the normal battery. A null status receives the normal battery in the view
        // data block below.
        if ((dirtyFlags & 0x10000L) != 0) {
            boolean viewDataBatteryVoltageStatusDangerous = viewDataBatteryVoltageStatus == HomeTrackerViewModel.BatteryVoltageStatus.DANGEROUS;
            if ((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags |= viewDataBatteryVoltageStatusDangerous ? 0x80000L : 0x40000L;
            }
            homeTrackerBatteryImageDrawable = viewDataBatteryVoltageStatusDangerous
                    ? getDrawableFromResource(this.homeTrackerBatteryImage, R.drawable.ic_battery_red)
                    : getDrawableFromResource(this.homeTrackerBatteryImage, R.drawable.ic_battery);
        }

        int viewDataEngineCheckDangerVisibilityViewVisibleViewGone = 0;
        // With a non-null danger visibility (0x100000), true shows the danger card and false hides
        // it with GONE.
        if ((dirtyFlags & 0x100000L) != 0) {
            boolean viewDataEngineCheckDangerVisibilityBoolean = ViewDataBinding.safeUnbox(viewDataEngineCheckDangerVisibility);
            if ((dirtyFlags & 0x100000L) != 0) {
                dirtyFlags |= viewDataEngineCheckDangerVisibilityBoolean ? 0x8000000000000000L : 0x4000000000000000L;
            }
            viewDataEngineCheckDangerVisibilityViewVisibleViewGone = viewDataEngineCheckDangerVisibilityBoolean ? View.VISIBLE : View.GONE;
        }

        Drawable homeTrackerCheckEngineStatusDrawable = null;
        // With a non-null engine check status, NEW gives the on icon and any other value gives the
        // off icon. A null status is handled below and also gives the off icon.
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            boolean viewDataEngineCheckStatusNew = viewDataEngineCheckStatus == HomeTrackerViewModel.EngineErrorStatus.NEW;
            if ((dirtyFlags & 0x1000000000000L) != 0) {
                dirtyFlags |= viewDataEngineCheckStatusNew ? 0x200000000000000L : 0x100000000000000L;
            }
            homeTrackerCheckEngineStatusDrawable = viewDataEngineCheckStatusNew
                    ? getDrawableFromResource(this.homeTrackerCheckEngine, R.drawable.ic_check_engine_on)
                    : getDrawableFromResource(this.homeTrackerCheckEngine, R.drawable.ic_check_engine_off);
        }

        Drawable homeTrackerCheckEngineDrawable = null;
        int cardView11Visibility = 0;
        int engineCheckDangerCardVisibility = 0;
        // Combines the non-null results above with the null fallbacks. A null battery status,
        // danger visibility, errors visibility or engine check status gives, respectively, the
        // normal battery, GONE, GONE and the off icon. Without a view data bit the battery
        // drawable is cleared; these views are written only under the same mask.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewDataBatteryVoltageStatusIsNull) {
                homeTrackerBatteryImageDrawable = getDrawableFromResource(this.homeTrackerBatteryImage, R.drawable.ic_battery);
            }
            engineCheckDangerCardVisibility = viewDataEngineCheckDangerVisibilityIsNull ? View.GONE : viewDataEngineCheckDangerVisibilityViewVisibleViewGone;
            cardView11Visibility = viewDataEngineCheckErrorsVisibilityIsNull ? View.GONE : viewDataEngineCheckErrorsVisibilityViewVisibleViewGone;
            homeTrackerCheckEngineDrawable = viewDataEngineCheckStatusIsNull
                    ? getDrawableFromResource(this.homeTrackerCheckEngine, R.drawable.ic_check_engine_off)
                    : homeTrackerCheckEngineStatusDrawable;
        } else {
            homeTrackerBatteryImageDrawable = null;
        }

        Drawable homeTrackerWaterTemperatureImageDrawable = null;
        // Reached only when the status is non-null and not WARM. COOL picks the cool icon and any
        // other value the plain water temperature icon.
        if ((dirtyFlags & 0x4000L) != 0) {
            boolean viewDataWaterTemperatureStatusCool = viewDataWaterTemperatureStatus == HomeTrackerViewModel.WaterTemperatureStatus.COOL;
            if ((dirtyFlags & 0x4000L) != 0) {
                dirtyFlags |= viewDataWaterTemperatureStatusCool ? 0x8000000000000L : 0x4000000000000L;
            }
            homeTrackerWaterTemperatureImageDrawable = viewDataWaterTemperatureStatusCool
                    ? getDrawableFromResource(this.homeTrackerWaterTemperatureImage, R.drawable.ic_water_temperature_cool)
                    : getDrawableFromResource(this.homeTrackerWaterTemperatureImage, R.drawable.ic_water_temperature);
        }

        boolean viewDataNetworkSignalStatusGood = false;
        // Reached when the network status is non-null and not FULL. The GOOD result is kept for
        // the icon steps below, and its false side sets 0x400000000000 for the LOW test.
        if ((dirtyFlags & 0x10L) != 0) {
            if (viewModel != null) {
                viewModelViewData = viewModel.getViewData();
            }
            updateLiveDataRegistration(1, viewModelViewData);

            if (viewModelViewData != null) {
                viewModelViewDataValue = viewModelViewData.getValue();
            }
            if (viewModelViewDataValue != null) {
                viewDataNetworkSignalStatus = viewModelViewDataValue.getNetworkSignalStatus();
            }
            viewDataNetworkSignalStatusGood = viewDataNetworkSignalStatus == HomeTrackerViewModel.NetworkSignalStatus.GOOD;
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= viewDataNetworkSignalStatusGood ? 0x800000000000L : 0x400000000000L;
            }
        }

        Drawable homeTrackerLocationFix3DDrawable = null;
        // Reached when location is non-null and not FIX_2D. FIX_3D gives the 3D icon and anything
        // else the off icon.
        if ((dirtyFlags & 0x1000000000000000L) != 0) {
            boolean viewDataLocationStatusFix3D = viewDataLocationStatus == HomeTrackerViewModel.LocationStatus.FIX_3D;
            if ((dirtyFlags & 0x1000000000000000L) != 0) {
                dirtyFlags |= viewDataLocationStatusFix3D ? 0x8000000000L : 0x4000000000L;
            }
            homeTrackerLocationFix3DDrawable = viewDataLocationStatusFix3D
                    ? getDrawableFromResource(this.homeTrackerLocation, R.drawable.ic_gps_3d)
                    : getDrawableFromResource(this.homeTrackerLocation, R.drawable.ic_gps_off);
        }

        Drawable homeTrackerSpeedImageDrawable = null;
        // Reached when speed status is non-null and not DANGEROUS. NORMAL gives the green meter
        // and anything else the plain meter.
        if ((dirtyFlags & 0x100L) != 0) {
            boolean viewDataVehicleSpeedStatusNormal = viewDataVehicleSpeedStatus == HomeTrackerViewModel.VehicleSpeedStatus.NORMAL;
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= viewDataVehicleSpeedStatusNormal ? 0x80000000000000L : 0x40000000000000L;
            }
            homeTrackerSpeedImageDrawable = viewDataVehicleSpeedStatusNormal
                    ? getDrawableFromResource(this.homeTrackerSpeedImage, R.drawable.ic_speed_meter_green)
                    : getDrawableFromResource(this.homeTrackerSpeedImage, R.drawable.ic_speed_meter);
        }
        // DANGEROUS overrides with the red meter. When the status is null, the partial result is
        // cleared here and the null fallback below supplies the plain meter.
        if ((dirtyFlags2 & 0x4L) != 0) {
            if (viewDataVehicleSpeedStatusDangerous) {
                homeTrackerSpeedImageDrawable = getDrawableFromResource(this.homeTrackerSpeedImage, R.drawable.ic_speed_meter_red);
            }
        } else {
            homeTrackerSpeedImageDrawable = null;
        }
        // WARM overrides with the warm icon. A null status clears the result so the fallback below
        // applies.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (viewDataWaterTemperatureStatusWarm) {
                homeTrackerWaterTemperatureImageDrawable = getDrawableFromResource(this.homeTrackerWaterTemperatureImage, R.drawable.ic_water_temperature_warm);
            }
        } else {
            homeTrackerWaterTemperatureImageDrawable = null;
        }
        Drawable homeTrackerLocationDrawable = null;
        // FIX_2D picks the 2D icon; otherwise the result of the FIX_3D test is used. A null
        // location leaves this null for the fallback below.
        if ((dirtyFlags & 0x4000000L) != 0) {
            homeTrackerLocationDrawable = viewDataLocationStatusFix2D
                    ? getDrawableFromResource(this.homeTrackerLocation, R.drawable.ic_gps_2d)
                    : homeTrackerLocationFix3DDrawable;
        }
        // Null fallbacks for the three status icons. Without a view data bit all three drawables
        // are cleared, matching the mask under which they are written.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewDataLocationStatusIsNull) {
                homeTrackerLocationDrawable = getDrawableFromResource(this.homeTrackerLocation, R.drawable.ic_gps_off);
            }
            if (viewDataWaterTemperatureStatusIsNull) {
                homeTrackerWaterTemperatureImageDrawable = getDrawableFromResource(this.homeTrackerWaterTemperatureImage, R.drawable.ic_water_temperature);
            }
            if (viewDataVehicleSpeedStatusIsNull) {
                homeTrackerSpeedImageDrawable = getDrawableFromResource(this.homeTrackerSpeedImage, R.drawable.ic_speed_meter);
            }
        } else {
            homeTrackerSpeedImageDrawable = null;
            homeTrackerLocationDrawable = null;
            homeTrackerWaterTemperatureImageDrawable = null;
        }

        Drawable homeTrackerSimDrawable = null;
        // Reached when the status is neither FULL nor GOOD. LOW gives the low signal icon and
        // anything else the off icon.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            boolean viewDataNetworkSignalStatusLow = viewDataNetworkSignalStatus == HomeTrackerViewModel.NetworkSignalStatus.LOW;
            if ((dirtyFlags & 0x400000000000L) != 0) {
                dirtyFlags |= viewDataNetworkSignalStatusLow ? 0x800000000L : 0x400000000L;
            }
            homeTrackerSimDrawable = viewDataNetworkSignalStatusLow
                    ? getDrawableFromResource(this.homeTrackerSim, R.drawable.ic_network_signal_low)
                    : getDrawableFromResource(this.homeTrackerSim, R.drawable.ic_network_signal_off);
        }
        // The remaining steps settle the network icon in order. Worked case, status GOOD: the FULL
        // test set 0x10 and GOOD is true, so the LOW step was skipped; this step picks the good
        // icon, the FULL step keeps it, and the null step keeps it. For status FULL, 0x10 is
        // unset, so this step clears the icon and the next one sets the full icon.
        if ((dirtyFlags & 0x10L) != 0) {
            if (viewDataNetworkSignalStatusGood) {
                homeTrackerSimDrawable = getDrawableFromResource(this.homeTrackerSim, R.drawable.ic_network_signal_good);
            }
        } else {
            homeTrackerSimDrawable = null;
        }
        // For a null status the non-null bit is absent, so this step clears the icon and the null
        // step then sets the off icon. For LOW, the low icon from the earlier step passes through
        // unchanged.
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            if (viewDataNetworkSignalStatusFull) {
                homeTrackerSimDrawable = getDrawableFromResource(this.homeTrackerSim, R.drawable.ic_network_signal_full);
            }
        } else {
            homeTrackerSimDrawable = null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewDataNetworkSignalStatusIsNull) {
                homeTrackerSimDrawable = getDrawableFromResource(this.homeTrackerSim, R.drawable.ic_network_signal_off);
            }
        } else {
            homeTrackerSimDrawable = null;
        }

        // Every view data output is written together under the 0xe mask. An image-only change,
        // 0x1, leaves these views as they are.
        if ((dirtyFlags & 0xeL) != 0) {
            this.cardView11.setVisibility(cardView11Visibility);
            ImageViewBindingAdapter.setImageDrawable(this.homeTrackerBatteryImage, homeTrackerBatteryImageDrawable);
            TextViewBindingAdapter.setText(this.homeTrackerBatteryVoltage, viewDataBatteryVoltageText);
            ImageViewBindingAdapter.setImageDrawable(this.homeTrackerCheckEngine, homeTrackerCheckEngineDrawable);
            TextViewBindingAdapter.setText(this.homeTrackerCheckEngineCounter, viewDataEngineCheckErrorCounterText);
            this.homeTrackerDrivingSpeedLine.setVisibility(viewDataDrivingSpeedLineVisibility);
            this.homeTrackerFuelConsumptionLine.setVisibility(viewDataFuelConsumptionLineVisibility);
            TextViewBindingAdapter.setText(this.homeTrackerHill, viewDataHillDegreeText);
            TextViewBindingAdapter.setText(this.homeTrackerLastUpdateCounter, viewDataLastUpdateTimeText);
            this.homeTrackerLastUpdateSecondHint.setVisibility(viewDataLastUpdateSecondHintVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.homeTrackerLocation, homeTrackerLocationDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.homeTrackerSim, homeTrackerSimDrawable);
            TextViewBindingAdapter.setText(this.homeTrackerSpeed, viewDataVehicleSpeedText);
            ImageViewBindingAdapter.setImageDrawable(this.homeTrackerSpeedImage, homeTrackerSpeedImageDrawable);
            this.homeTrackerTotalDistanceLine.setVisibility(viewDataTotalDistanceLineVisibility);
            // The custom spinner adapter receives the spinner data pair, the selected device and
            // the item layout together; all three are null when there is no view data value.
            SoldeTiaBindingAdapter.setData(this.homeTrackerVehicleSpinner, viewDataDeviceSpinnerData, viewDataSelectedDevice, viewDataDeviceSpinnerItemLayout);
            TextViewBindingAdapter.setText(this.homeTrackerWaterTemperature, viewDataWaterTemperatureText);
            ImageViewBindingAdapter.setImageDrawable(this.homeTrackerWaterTemperatureImage, homeTrackerWaterTemperatureImageDrawable);
            TextViewBindingAdapter.setText(this.homeTrackerWeather, viewDataWeatherTemperatureText);
            this.engineCheckDangerCard.setVisibility(engineCheckDangerCardVisibility);
        }
        // Click listeners are set only on full invalidation (0x8), such as the one in the
        // constructor. They are fixed objects that look up the view model at click time instead of
        // capturing it, so a new view model needs no new listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            this.homeTrackerDrivingSpeedTab.setOnClickListener(mCallback5);
            this.homeTrackerFuelConsumptionTab.setOnClickListener(mCallback3);
            this.homeTrackerGraphMoreDetails.setOnClickListener(mCallback6);
            this.homeTrackerHillContainer.setOnClickListener(mCallback2);
            this.homeTrackerRefreshContainer.setOnClickListener(mCallback1);
            this.homeTrackerTotalDistanceTab.setOnClickListener(mCallback4);
        }
        // The vehicle image is passed as a byte array to the custom stream adapter whenever the
        // image group mask 0xd is set. A null array is passed on as is.
        if ((dirtyFlags & 0xdL) != 0) {
            SoldeTiaBindingAdapter.setStreamData(this.homeTrackerVehicleImage, viewModelVehicleImageDataValue);
        }
        // Children are executed after this binding's own views are written, in slot order 35 to
        // 41.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
        executeBindingsOn(mboundView06);
        executeBindingsOn(mboundView07);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the source id given to each callback in the constructor: 1 is the refresh
        // container, 2 the hill container, 3 the fuel consumption tab, 4 the total distance tab, 5
        // the driving speed tab and 6 graph more details. The view-to-id mapping comes from the
        // listener step in executeBindings.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ir.soldetia.soldetiaBT.viewmodel.HomeTrackerViewModel callback1mViewModel = mViewModel;
                // With no view model set the click is dropped; every case below applies the same
                // null check.
                boolean callback1NotNull = (callback1mViewModel) != (null);
                if (callback1NotNull) {
                    callback1mViewModel.onRefreshClicked();
                }
                break;
            }
            // A click on the hill container goes to onUnavailableContentClicked.
            case 2: {
                ir.soldetia.soldetiaBT.viewmodel.HomeTrackerViewModel callback2mViewModel = mViewModel;
                boolean callback2NotNull = (callback2mViewModel) != (null);
                if (callback2NotNull) {
                    callback2mViewModel.onUnavailableContentClicked();
                }
                break;
            }
            // Cases 3 to 5 share onGraphTabClicked and differ only in the GraphTab value. A
            // further tab would need a new callback id, a new case here and a listener assignment
            // in executeBindings.
            case 3: {
                ir.soldetia.soldetiaBT.viewmodel.HomeTrackerViewModel callback3mViewModel = mViewModel;
                boolean callback3NotNull = (callback3mViewModel) != (null);
                if (callback3NotNull) {
                    callback3mViewModel.onGraphTabClicked(ir.soldetia.soldetiaBT.viewmodel.HomeTrackerViewModel.GraphTab.AVERAGE_FUEL_CONSUMPTION);
                }
                break;
            }
            case 4: {
                ir.soldetia.soldetiaBT.viewmodel.HomeTrackerViewModel callback4mViewModel = mViewModel;
                boolean callback4NotNull = (callback4mViewModel) != (null);
                if (callback4NotNull) {
                    callback4mViewModel.onGraphTabClicked(ir.soldetia.soldetiaBT.viewmodel.HomeTrackerViewModel.GraphTab.TOTAL_DISTANCE);
                }
                break;
            }
            case 5: {
                ir.soldetia.soldetiaBT.viewmodel.HomeTrackerViewModel callback5mViewModel = mViewModel;
                boolean callback5NotNull = (callback5mViewModel) != (null);
                if (callback5NotNull) {
                    callback5mViewModel.onGraphTabClicked(ir.soldetia.soldetiaBT.viewmodel.HomeTrackerViewModel.GraphTab.AVERAGE_DRIVING_SPEED);
                }
                break;
            }
            case 6: {
                ir.soldetia.soldetiaBT.viewmodel.HomeTrackerViewModel callback6mViewModel = mViewModel;
                boolean callback6NotNull = (callback6mViewModel) != (null);
                if (callback6NotNull) {
                    callback6mViewModel.onGraphMoreDetailsClicked();
                }
                break;
            }
            // Ids outside 1 to 6 are ignored.
            default:
                break;
        }
    }
}
