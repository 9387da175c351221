/*
 * Binds the home tracker layout in its landscape variant to a HomeTrackerViewModel. It watches two
 * LiveData slots: slot 0 holds the vehicle image bytes and slot 1 holds a HomeTrackerViewData
 * snapshot. executeBindings maps these onto texts, icons and visibilities. Status enums pick
 * drawables through chains of branch bits spread over two long words, mDirtyFlags and
 * mDirtyFlags_1. Seven included shimmer layouts are held as child bindings; invalidation, pending
 * checks, the lifecycle owner and execution are all passed on to them. Six click listeners carry
 * ids 1 to 6, and _internalCallbackOnClick routes each id to one view-model action.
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

public class FragmentHomeTrackerBindingFaLandImpl extends FragmentHomeTrackerBinding implements ir.soldetia.soldetiaBT.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 80 slots. Slots 35 to 41 receive the seven included shimmer
        // bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(80);
        // Each setIncludes call puts one included layout inside the LinearLayout at slots 1 to 7,
        // in order, and stores its binding at the matching slot 35 to 41.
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
        // Views with ids but no expressions or listeners take slots 42 to 79; bound views such as
        // the text fields are found through binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_device_list, 42);
        sViewsWithIds.put(R.id.shimmer_car_profile, 43);
        sViewsWithIds.put(R.id.shimmer_engine_status, 44);
        sViewsWithIds.put(R.id.shimmer_map, 45);
        sViewsWithIds.put(R.id.shimmer_last_time_update, 46);
        sViewsWithIds.put(R.id.shimmer_parameters, 47);
        sViewsWithIds.put(R.id.shimmer_graph, 48);
        sViewsWithIds.put(R.id.home_tracker_refresh, 49);
        sViewsWithIds.put(R.id.home_tracker_container, 50);
        sViewsWithIds.put(R.id.home_tracker_header_container, 51);
        sViewsWithIds.put(R.id.home_tracker_last_update_hint, 52);
        sViewsWithIds.put(R.id.constraintLayout24, 53);
        sViewsWithIds.put(R.id.home_tracker_map_container, 54);
        sViewsWithIds.put(R.id.home_tracker_map, 55);
        sViewsWithIds.put(R.id.home_tracker_engine_check_container, 56);
        sViewsWithIds.put(R.id.home_tracker_check_engine_danger, 57);
        sViewsWithIds.put(R.id.home_tracker_weather_container, 58);
        sViewsWithIds.put(R.id.home_tracker_weather_image, 59);
        sViewsWithIds.put(R.id.home_tracker_vehicle_data_container, 60);
        sViewsWithIds.put(R.id.home_tracker_vehicle_container, 61);
        sViewsWithIds.put(R.id.home_tracker_counter_container, 62);
        sViewsWithIds.put(R.id.home_tracker_battery_container, 63);
        sViewsWithIds.put(R.id.home_tracker_water_temperature_container, 64);
        sViewsWithIds.put(R.id.home_tracker_speed_container, 65);
        sViewsWithIds.put(R.id.home_tracker_hill_image, 66);
        sViewsWithIds.put(R.id.home_tracker_graph_section, 67);
        sViewsWithIds.put(R.id.home_tracker_graph_header_container, 68);
        sViewsWithIds.put(R.id.home_tracker_fuel_consumption_tab_text, 69);
        sViewsWithIds.put(R.id.home_tracker_total_distance_tab_text, 70);
        sViewsWithIds.put(R.id.home_tracker_driving_speed_tab_text, 71);
        sViewsWithIds.put(R.id.home_tracker_graph_container, 72);
        sViewsWithIds.put(R.id.home_tracker_graph_details_container, 73);
        sViewsWithIds.put(R.id.home_tracker_graph_more_image, 74);
        sViewsWithIds.put(R.id.home_tracker_graph_grey_line_hint, 75);
        sViewsWithIds.put(R.id.home_tracker_graph_grey_line_image, 76);
        sViewsWithIds.put(R.id.home_tracker_graph_orange_line_hint, 77);
        sViewsWithIds.put(R.id.home_tracker_graph_orange_line_image, 78);
        sViewsWithIds.put(R.id.home_tracker_graph, 79);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerDeviceListBinding mboundView11;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerCarProfileBinding mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerEngineStatusBinding mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerMapAndNetworkAndGpsBinding mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @Nullable
    private final ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerLastTimeUpdateBinding mboundView51;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @Nullable
    private final ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerParametersBinding mboundView61;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @Nullable
    private final ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerGraphBinding mboundView71;
    /**
     * The first word uses nearly all 64 bits for change and branch flags. Bit 0x1 is the image
     * LiveData, 0x2 is the view data LiveData, 0x4 is the view model reference and 0x8 is full
     * invalidation; the higher bits record ternary branches.
     */
    private long mDirtyFlags = -1L;
    /**
     * Overflow word for branch bits that do not fit in mDirtyFlags. It holds the water temperature
     * null branch (0x1 and 0x2) and the vehicle speed status branch (0x4 and 0x8).
     */
    private long mDirtyFlags_1 = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    public FragmentHomeTrackerBindingFaLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the 80-slot array, building the included bindings at slots 35 to 41 as it goes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTrackerBindingFaLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two LiveData fields dispatched in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (android.widget.ImageView) bindings[20]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[16]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[69]
            , (com.github.mikephil.charting.charts.LineChart) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[75]
            , (android.widget.ImageView) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (android.widget.ImageView) bindings[74]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[77]
            , (android.widget.ImageView) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[66]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[9]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[52]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.gms.maps.MapView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.ImageView) bindings[49]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.ImageView) bindings[19]
            , (ir.soldetia.soldetiaBT.view.customView.SoldeTiaSpinner) bindings[18]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (android.widget.ImageView) bindings[22]
            , (ir.soldetia.soldetiaBT.view.TextViewEx) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.widget.ImageView) bindings[59]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[43]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[42]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[44]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[48]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[46]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[45]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[47]
            );
        // setContainedBinding links each included binding to this one as its container; each link
        // is made right after the child is read from the array.
        this.mboundView11 = (ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerDeviceListBinding) bindings[35];
        setContainedBinding(this.mboundView11);
        // The setTag(null) calls that follow clear the binding tags once the views have been
        // located.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (androidx.cardview.widget.CardView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerCarProfileBinding) bindings[36];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerEngineStatusBinding) bindings[37];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerMapAndNetworkAndGpsBinding) bindings[38];
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerLastTimeUpdateBinding) bindings[39];
        setContainedBinding(this.mboundView51);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerParametersBinding) bindings[40];
        setContainedBinding(this.mboundView61);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerShimmerGraphBinding) bindings[41];
        setContainedBinding(this.mboundView71);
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
        setRootTag(root);
        // listeners
        mCallback82 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 1);
        mCallback83 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 2);
        mCallback87 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 6);
        mCallback86 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 5);
        mCallback84 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 3);
        mCallback85 = new ir.soldetia.soldetiaBT.generated.callback.OnClickListener(this, 4);
        // Runs last, after every view and listener field is assigned, because invalidateAll also
        // touches the child bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set. It falls inside the 0xd and 0xe masks, so both LiveData
                // branches and the listener block all run on the next pass.
                mDirtyFlags = 0x8L;
                // Clearing the overflow word is enough, because its branch bits are recomputed
                // from the view data during executeBindings.
                mDirtyFlags_1 = 0x0L;
        }
        // Each included layout is invalidated too, so a full refresh reaches the shimmer
        // placeholders as well.
        mboundView11.invalidateAll();
        mboundView21.invalidateAll();
        mboundView31.invalidateAll();
        mboundView41.invalidateAll();
        mboundView51.invalidateAll();
        mboundView61.invalidateAll();
        mboundView71.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both flag words are checked first, under the lock; after that, any child with
            // pending work also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 32 is the only one accepted; any other id returns false with nothing
        // changed.
        if (32 == variableId) {
            setViewModel((ir.soldetia.soldetiaBT.viewmodel.HomeTrackerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ir.soldetia.soldetiaBT.viewmodel.HomeTrackerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 means the view model reference changed, so both LiveData fields are fetched
            // from it again on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to every included binding so their own LiveData observations
        // follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is registered for vehicleImageData and slot 1 for viewData in
            // executeBindings; unknown slots report no change.
            case 0 :
                return onChangeViewModelVehicleImageData((androidx.lifecycle.LiveData<byte[]>) object, fieldId);
            case 1 :
                return onChangeViewModelViewData((androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.home.tracker.HomeTrackerViewData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVehicleImageData(androidx.lifecycle.LiveData<byte[]> ViewModelVehicleImageData, int fieldId) {
        // Only field id 0 marks the image data dirty; other ids leave the flags alone and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewData(androidx.lifecycle.LiveData<ir.soldetia.soldetiaBT.communication.model.viewData.home.tracker.HomeTrackerViewData> ViewModelViewData, int fieldId) {
        // Only field id 0 marks the view data dirty with bit 0x2; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Both words are copied and cleared in one locked block, so a change that arrives during
        // binding sets new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        HomeTrackerViewModel viewModel = mViewModel;
        LiveData viewModelVehicleImageData = null;
        byte[] viewModelVehicleImageDataGetValue = null;
        LiveData<HomeTrackerViewData> viewModelViewData = null;
        HomeTrackerViewData viewModelViewDataGetValue = null;
        Boolean engineCheckDangerVisibility = null;
        boolean drivingSpeedTabUnderLineVisibility = false;
        HomeTrackerViewModel.NetworkSignalStatus networkSignalStatus = null;
        String engineCheckErrorCounter = null;
        String vehicleSpeed = null;
        HomeTrackerViewModel.LocationStatus locationStatus = null;
        HomeTrackerViewModel.EngineErrorStatus engineCheckStatus = null;
        Pair deviceSpinnerData = null;
        boolean totalDistanceTabUnderLineVisibility = false;
        Integer deviceSpinnerItemLayout = null;
        boolean fuelConsumptionTabUnderLineVisibility = false;
        String hillDegree = null;
        String lastUpdateTime = null;
        String batteryVoltage = null;
        DeviceDto selectedDevice = null;
        String waterTemperature = null;
        HomeTrackerViewModel.WaterTemperatureStatus waterTemperatureStatus = null;
        Boolean engineCheckErrorsVisibility = null;
        HomeTrackerViewModel.BatteryVoltageStatus batteryVoltageStatus = null;
        HomeTrackerViewModel.VehicleSpeedStatus vehicleSpeedStatus = null;
        String weatherTemperature = null;
        boolean engineCheckDangerVisibilityNull = false;
        boolean networkSignalStatusNull = false;
        boolean engineCheckErrorCounterNull = false;
        boolean vehicleSpeedNull = false;
        boolean locationStatusNull = false;
        boolean engineCheckStatusNull = false;
        boolean hillDegreeNull = false;
        boolean lastUpdateTimeNull = false;
        boolean batteryVoltageNull = false;
        boolean waterTemperatureNull = false;
        boolean waterTemperatureStatusNull = false;
        boolean engineCheckErrorsVisibilityNull = false;
        boolean batteryVoltageStatusNull = false;
        boolean vehicleSpeedStatusNull = false;
        boolean weatherTemperatureNull = false;
        int drivingSpeedLineVisibility = 0;
        int fuelConsumptionLineVisibility = 0;
        int totalDistanceLineVisibility = 0;
        int lastUpdateSecondHintVisibility = 0;

        // 0xf covers any of the four base bits. Within it, 0xd (bits 0x1, 0x4 and 0x8) drives the
        // image and 0xe (bits 0x2, 0x4 and 0x8) drives the view data.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.vehicleImageData
                    viewModelVehicleImageData = viewModel.getVehicleImageData();
                }
                // Registering with the LiveData read this pass moves observation away from any
                // earlier view model's LiveData; a null view model registers null and stops
                // observing.
                updateLiveDataRegistration(0, viewModelVehicleImageData);

                if (viewModelVehicleImageData != null) {
                    // read viewModel.vehicleImageData.getValue()
                    viewModelVehicleImageDataGetValue = (byte[]) viewModelVehicleImageData.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewData
                    viewModelViewData = viewModel.getViewData();
                }
                updateLiveDataRegistration(1, viewModelViewData);

                if (viewModelViewData != null) {
                    // read viewModel.viewData.getValue()
                    viewModelViewDataGetValue = viewModelViewData.getValue();
                }

                // If the snapshot is null, every field stays null or false. The null checks below
                // then send each view to its default text or icon.
                if (viewModelViewDataGetValue != null) {
                    engineCheckDangerVisibility = viewModelViewDataGetValue.getEngineCheckDangerVisibility();
                    drivingSpeedTabUnderLineVisibility = viewModelViewDataGetValue.getDrivingSpeedTabUnderLineVisibility();
                    networkSignalStatus = viewModelViewDataGetValue.getNetworkSignalStatus();
                    engineCheckErrorCounter = viewModelViewDataGetValue.getEngineCheckErrorCounter();
                    vehicleSpeed = viewModelViewDataGetValue.getVehicleSpeed();
                    locationStatus = viewModelViewDataGetValue.getLocationStatus();
                    engineCheckStatus = viewModelViewDataGetValue.getEngineCheckStatus();
                    deviceSpinnerData = viewModelViewDataGetValue.getDeviceSpinnerData();
                    totalDistanceTabUnderLineVisibility = viewModelViewDataGetValue.getTotalDistanceTabUnderLineVisibility();
                    deviceSpinnerItemLayout = viewModelViewDataGetValue.getDeviceSpinnerItemLayout();
                    fuelConsumptionTabUnderLineVisibility = viewModelViewDataGetValue.getFuelConsumptionTabUnderLineVisibility();
                    hillDegree = viewModelViewDataGetValue.getHillDegree();
                    lastUpdateTime = viewModelViewDataGetValue.getLastUpdateTime();
                    batteryVoltage = viewModelViewDataGetValue.getBatteryVoltage();
                    selectedDevice = viewModelViewDataGetValue.getSelectedDevice();
                    waterTemperature = viewModelViewDataGetValue.getWaterTemperature();
                    waterTemperatureStatus = viewModelViewDataGetValue.getWaterTemperatureStatus();
                    engineCheckErrorsVisibility = viewModelViewDataGetValue.getEngineCheckErrorsVisibility();
                    batteryVoltageStatus = viewModelViewDataGetValue.getBatteryVoltageStatus();
                    vehicleSpeedStatus = viewModelViewDataGetValue.getVehicleSpeedStatus();
                    weatherTemperature = viewModelViewDataGetValue.getWeatherTemperature();
                }

                // Each null check is computed once here and reused both to choose branch bits and,
                // later, to apply fallbacks.
                engineCheckDangerVisibilityNull = engineCheckDangerVisibility == null;
                networkSignalStatusNull = networkSignalStatus == null;
                engineCheckErrorCounterNull = engineCheckErrorCounter == null;
                vehicleSpeedNull = vehicleSpeed == null;
                locationStatusNull = locationStatus == null;
                engineCheckStatusNull = engineCheckStatus == null;
                hillDegreeNull = hillDegree == null;
                lastUpdateTimeNull = lastUpdateTime == null;
                batteryVoltageNull = batteryVoltage == null;
                waterTemperatureNull = waterTemperature == null;
                waterTemperatureStatusNull = waterTemperatureStatus == null;
                engineCheckErrorsVisibilityNull = engineCheckErrorsVisibility == null;
                batteryVoltageStatusNull = batteryVoltageStatus == null;
                vehicleSpeedStatusNull = vehicleSpeedStatus == null;
                weatherTemperatureNull = weatherTemperature == null;

                // mark which branches of the dependent expressions have to be evaluated
                dirtyFlags |= engineCheckDangerVisibilityNull ? 0x200000L : 0x100000L;
                dirtyFlags |= drivingSpeedTabUnderLineVisibility ? 0x200000000L : 0x100000000L;
                dirtyFlags |= networkSignalStatusNull ? 0x20000000000000L : 0x10000000000000L;
                dirtyFlags |= engineCheckErrorCounterNull ? 0x80000000000L : 0x40000000000L;
                dirtyFlags |= vehicleSpeedNull ? 0x800000000000000L : 0x400000000000000L;
                dirtyFlags |= locationStatusNull ? 0x8000000L : 0x4000000L;
                dirtyFlags |= engineCheckStatusNull ? 0x2000000000000L : 0x1000000000000L;
                dirtyFlags |= totalDistanceTabUnderLineVisibility ? 0x2000L : 0x1000L;
                dirtyFlags |= fuelConsumptionTabUnderLineVisibility ? 0x80L : 0x40L;
                dirtyFlags |= hillDegreeNull ? 0x800L : 0x400L;
                // Two bits are set together because the last update time feeds two expressions:
                // the counter text and the visibility of the second hint.
                if (lastUpdateTimeNull) {
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x20000000000L;
                }
                else {
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x10000000000L;
                }
                dirtyFlags |= batteryVoltageNull ? 0x200000000000L : 0x100000000000L;
                dirtyFlags_1 |= waterTemperatureNull ? 0x2L : 0x1L;
                dirtyFlags |= waterTemperatureStatusNull ? 0x20000000L : 0x10000000L;
                dirtyFlags |= engineCheckErrorsVisibilityNull ? 0x2000000L : 0x1000000L;
                dirtyFlags |= batteryVoltageStatusNull ? 0x20000L : 0x10000L;
                dirtyFlags_1 |= vehicleSpeedStatusNull ? 0x8L : 0x4L;
                dirtyFlags |= weatherTemperatureNull ? 0x2000000000L : 0x1000000000L;

                // Tab underlines use INVISIBLE rather than GONE, so an unselected tab keeps its
                // underline space. Example: totalDistanceTabUnderLineVisibility false gives
                // INVISIBLE.
                totalDistanceLineVisibility = totalDistanceTabUnderLineVisibility ? View.VISIBLE : View.INVISIBLE;
                // With no last update time the second hint is GONE; any non-null time shows it.
                lastUpdateSecondHintVisibility = lastUpdateTimeNull ? View.GONE : View.VISIBLE;
                fuelConsumptionLineVisibility = fuelConsumptionTabUnderLineVisibility ? View.VISIBLE : View.INVISIBLE;
                drivingSpeedLineVisibility = drivingSpeedTabUnderLineVisibility ? View.VISIBLE : View.INVISIBLE;
            }
        }

        String hillText;
        String lastUpdateText;
        String batteryVoltageText;
        // Null values fall back to string resources. The numeric fields use R.string.number_0, and
        // the last update counter uses R.string.sample_last_update_time.
        if ((dirtyFlags & 0xeL) != 0) {
            hillText = hillDegreeNull ? homeTrackerHill.getResources().getString(R.string.number_0) : hillDegree;
            lastUpdateText = lastUpdateTimeNull ? homeTrackerLastUpdateCounter.getResources().getString(R.string.sample_last_update_time) : lastUpdateTime;
            if (weatherTemperatureNull) {
                weatherTemperature = homeTrackerWeather.getResources().getString(R.string.number_0);
            }
            if (engineCheckErrorCounterNull) {
                engineCheckErrorCounter = homeTrackerCheckEngineCounter.getResources().getString(R.string.number_0);
            }
            batteryVoltageText = batteryVoltageNull ? homeTrackerBatteryVoltage.getResources().getString(R.string.number_0) : batteryVoltage;
            if (vehicleSpeedNull) {
                vehicleSpeed = homeTrackerSpeed.getResources().getString(R.string.number_0);
            }
            if (waterTemperatureNull) {
                waterTemperature = homeTrackerWaterTemperature.getResources().getString(R.string.number_0);
            }
        }
        else {
            // When neither the view data nor the view model changed, these stay null. They are
            // only applied inside the matching 0xe block, so nothing reads them on this path.
            vehicleSpeed = null;
            lastUpdateText = null;
            waterTemperature = null;
            engineCheckErrorCounter = null;
            batteryVoltageText = null;
            hillText = null;
            weatherTemperature = null;
        }

        int engineCheckErrorsVisibilityValue = 0;
        // Bit 0x1000000 is set only when engineCheckErrorsVisibility is non-null. Example:
        // Boolean.TRUE gives VISIBLE and Boolean.FALSE gives GONE.
        if ((dirtyFlags & 0x1000000L) != 0) {
            // read viewModel.viewData.getValue().getEngineCheckErrorsVisibility()
            boolean errorsVisible = ViewDataBinding.safeUnbox(engineCheckErrorsVisibility);
            dirtyFlags |= errorsVisible ? 0x800000L : 0x400000L;
            engineCheckErrorsVisibilityValue = errorsVisible ? View.VISIBLE : View.GONE;
        }

        boolean networkSignalStatusFull = false;
        boolean locationStatusFix2D = false;
        boolean waterTemperatureStatusWarm = false;
        boolean vehicleSpeedStatusDangerous = false;
        // The mask combines the non-null branch bits for network signal (0x10000000000000),
        // location (0x4000000) and water temperature status (0x10000000), plus the vehicle speed
        // status bit in the overflow word. The view data is re-read and re-registered in slot 1
        // before the enums are compared.
        if ((dirtyFlags & 0x10000014000000L) != 0 || (dirtyFlags_1 & 0x4L) != 0) {
            if (viewModel != null) {
                viewModelViewData = viewModel.getViewData();
            }
            updateLiveDataRegistration(1, viewModelViewData);
            if (viewModelViewData != null) {
                viewModelViewDataGetValue = viewModelViewData.getValue();
            }

            if ((dirtyFlags & 0x10000000000000L) != 0) {
                if (viewModelViewDataGetValue != null) {
                    networkSignalStatus = viewModelViewDataGetValue.getNetworkSignalStatus();
                }
                networkSignalStatusFull = networkSignalStatus == HomeTrackerViewModel.NetworkSignalStatus.FULL;
                // Bit 0x20 means the signal is FULL. Bit 0x10 sends the non-FULL case on to the
                // GOOD and LOW checks below.
                dirtyFlags |= networkSignalStatusFull ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (viewModelViewDataGetValue != null) {
                    locationStatus = viewModelViewDataGetValue.getLocationStatus();
                }
                locationStatusFix2D = locationStatus == HomeTrackerViewModel.LocationStatus.FIX_2D;
                // A FIX_2D location sets the high bit. Any other non-null status sets
                // 0x1000000000000000, which leads to the FIX_3D check.
                dirtyFlags |= locationStatusFix2D ? 0x2000000000000000L : 0x1000000000000000L;
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (viewModelViewDataGetValue != null) {
                    waterTemperatureStatus = viewModelViewDataGetValue.getWaterTemperatureStatus();
                }
                waterTemperatureStatusWarm = waterTemperatureStatus == HomeTrackerViewModel.WaterTemperatureStatus.WARM;
                dirtyFlags |= waterTemperatureStatusWarm ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags_1 & 0x4L) != 0) {
                if (viewModelViewDataGetValue != null) {
                    vehicleSpeedStatus = viewModelViewDataGetValue.getVehicleSpeedStatus();
                }
                vehicleSpeedStatusDangerous = vehicleSpeedStatus == HomeTrackerViewModel.VehicleSpeedStatus.DANGEROUS;
                // Bit 0x100 means the speed status is not DANGEROUS, so the NORMAL check below
                // picks between the green and default meter.
                dirtyFlags |= vehicleSpeedStatusDangerous ? 0x200L : 0x100L;
            }
        }

        Drawable batteryDrawable = null;
        // Bit 0x10000 is set only for a non-null battery status. DANGEROUS picks the red battery
        // icon; any other value picks the plain one.
        if ((dirtyFlags & 0x10000L) != 0) {
            boolean batteryVoltageStatusDangerous = batteryVoltageStatus == HomeTrackerViewModel.BatteryVoltageStatus.DANGEROUS;
            dirtyFlags |= batteryVoltageStatusDangerous ? 0x80000L : 0x40000L;
            batteryDrawable = getDrawableFromResource(this.homeTrackerBatteryImage,
                    batteryVoltageStatusDangerous ? R.drawable.ic_battery_red : R.drawable.ic_battery);
        }

        int engineCheckDangerVisibilityValue = 0;
        // Runs only when the danger visibility is non-null, so unboxing cannot meet null here.
        if ((dirtyFlags & 0x100000L) != 0) {
            // read viewModel.viewData.getValue().getEngineCheckDangerVisibility()
            boolean dangerVisible = ViewDataBinding.safeUnbox(engineCheckDangerVisibility);
            dirtyFlags |= dangerVisible ? 0x8000000000000000L : 0x4000000000000000L;
            engineCheckDangerVisibilityValue = dangerVisible ? View.VISIBLE : View.GONE;
        }

        Drawable checkEngineStatusDrawable = null;
        // A non-null engine status of NEW shows the check-engine-on icon; every other value shows
        // the off icon.
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            boolean engineCheckStatusNew = engineCheckStatus == HomeTrackerViewModel.EngineErrorStatus.NEW;
            dirtyFlags |= engineCheckStatusNew ? 0x200000000000000L : 0x100000000000000L;
            checkEngineStatusDrawable = getDrawableFromResource(this.homeTrackerCheckEngine,
                    engineCheckStatusNew ? R.drawable.ic_check_engine_on : R.drawable.ic_check_engine_off);
        }

        Drawable checkEngineDrawable;
        int cardView11Visibility;
        int mboundView14Visibility;
        if ((dirtyFlags & 0xeL) != 0) {
            // A null battery status overrides the result with the plain battery icon.
            if (batteryVoltageStatusNull) {
                batteryDrawable = getDrawableFromResource(this.homeTrackerBatteryImage, R.drawable.ic_battery);
            }
            // A null Boolean hides the card (GONE) and does not reuse the unboxed value. The same
            // rule applies to cardView11 on the next line.
            mboundView14Visibility = engineCheckDangerVisibilityNull ? View.GONE : engineCheckDangerVisibilityValue;
            cardView11Visibility = engineCheckErrorsVisibilityNull ? View.GONE : engineCheckErrorsVisibilityValue;
            checkEngineDrawable = engineCheckStatusNull
                    ? getDrawableFromResource(this.homeTrackerCheckEngine, R.drawable.ic_check_engine_off)
                    : checkEngineStatusDrawable;
        }
        else {
            checkEngineDrawable = null;
            batteryDrawable = null;
            cardView11Visibility = 0;
            mboundView14Visibility = 0;
        }

        Drawable waterTemperatureDrawable = null;
        // Bit 0x4000 means the status is non-null and not WARM. COOL then gives the cool icon; any
        // other value gives the default water temperature icon.
        if ((dirtyFlags & 0x4000L) != 0) {
            boolean waterTemperatureStatusCool = waterTemperatureStatus == HomeTrackerViewModel.WaterTemperatureStatus.COOL;
            dirtyFlags |= waterTemperatureStatusCool ? 0x8000000000000L : 0x4000000000000L;
            waterTemperatureDrawable = getDrawableFromResource(this.homeTrackerWaterTemperatureImage,
                    waterTemperatureStatusCool ? R.drawable.ic_water_temperature_cool : R.drawable.ic_water_temperature);
        }

        boolean networkSignalStatusGood = false;
        if ((dirtyFlags & 0x10L) != 0) {
            // The view data is fetched again, with the same slot 1 registration, before the GOOD
            // comparison. If the view model is null, the LiveData read earlier in this pass is
            // used.
            LiveData<HomeTrackerViewData> data = viewModel != null ? viewModel.getViewData() : viewModelViewData;
            updateLiveDataRegistration(1, data);
            if (data != null) {
                viewModelViewDataGetValue = data.getValue();
            }
            if (viewModelViewDataGetValue != null) {
                networkSignalStatus = viewModelViewDataGetValue.getNetworkSignalStatus();
            }
            networkSignalStatusGood = networkSignalStatus == HomeTrackerViewModel.NetworkSignalStatus.GOOD;
            dirtyFlags |= networkSignalStatusGood ? 0x800000000000L : 0x400000000000L;
        }

        Drawable locationFix3DDrawable = null;
        // Reached for a non-null location that is not FIX_2D. FIX_3D gives the 3D icon and
        // anything else the off icon.
        if ((dirtyFlags & 0x1000000000000000L) != 0) {
            boolean locationStatusFix3D = locationStatus == HomeTrackerViewModel.LocationStatus.FIX_3D;
            dirtyFlags |= locationStatusFix3D ? 0x8000000000L : 0x4000000000L;
            locationFix3DDrawable = getDrawableFromResource(this.homeTrackerLocation,
                    locationStatusFix3D ? R.drawable.ic_gps_3d : R.drawable.ic_gps_off);
        }

        Drawable speedDrawable = null;
        // Reached for a non-null speed status that is not DANGEROUS. NORMAL gives the green meter;
        // any other value gives the default meter.
        if ((dirtyFlags & 0x100L) != 0) {
            boolean vehicleSpeedStatusNormal = vehicleSpeedStatus == HomeTrackerViewModel.VehicleSpeedStatus.NORMAL;
            dirtyFlags |= vehicleSpeedStatusNormal ? 0x80000000000000L : 0x40000000000000L;
            speedDrawable = getDrawableFromResource(this.homeTrackerSpeedImage,
                    vehicleSpeedStatusNormal ? R.drawable.ic_speed_meter_green : R.drawable.ic_speed_meter);
        }
        // A DANGEROUS status replaces the meter with the red one. Without the overflow bit,
        // meaning the status was null, the drawable is cleared here and refilled in the null check
        // below.
        if ((dirtyFlags_1 & 0x4L) != 0) {
            if (vehicleSpeedStatusDangerous) {
                speedDrawable = getDrawableFromResource(this.homeTrackerSpeedImage, R.drawable.ic_speed_meter_red);
            }
        }
        else {
            speedDrawable = null;
        }
        // WARM takes priority over the cool/default choice made earlier. If the status was null,
        // the drawable is cleared here and set again further down.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (waterTemperatureStatusWarm) {
                waterTemperatureDrawable = getDrawableFromResource(this.homeTrackerWaterTemperatureImage,
                        R.drawable.ic_water_temperature_warm);
            }
        }
        else {
            waterTemperatureDrawable = null;
        }
        // Nested ternary: a non-null FIX_2D gives the 2D icon, other non-null values use the
        // FIX_3D result, and a null status gives null for now.
        Drawable locationDrawable = (dirtyFlags & 0x4000000L) != 0
                ? locationStatusFix2D ? getDrawableFromResource(this.homeTrackerLocation, R.drawable.ic_gps_2d)
                : locationFix3DDrawable : null;
        if ((dirtyFlags & 0xeL) != 0) {
            // Null enum statuses get their default icons here: GPS off, plain water temperature
            // and plain speed meter.
            if (locationStatusNull) {
                locationDrawable = getDrawableFromResource(this.homeTrackerLocation, R.drawable.ic_gps_off);
            }
            if (waterTemperatureStatusNull) {
                waterTemperatureDrawable = getDrawableFromResource(this.homeTrackerWaterTemperatureImage,
                        R.drawable.ic_water_temperature);
            }
            if (vehicleSpeedStatusNull) {
                speedDrawable = getDrawableFromResource(this.homeTrackerSpeedImage, R.drawable.ic_speed_meter);
            }
        }
        else {
            speedDrawable = null;
            locationDrawable = null;
            waterTemperatureDrawable = null;
        }

        Drawable simDrawable = null;
        // Reached for a non-null, non-FULL, non-GOOD signal. LOW gives the low-signal icon;
        // anything else gives the off icon.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            boolean networkSignalStatusLow = networkSignalStatus == HomeTrackerViewModel.NetworkSignalStatus.LOW;
            dirtyFlags |= networkSignalStatusLow ? 0x800000000L : 0x400000000L;
            simDrawable = getDrawableFromResource(this.homeTrackerSim,
                    networkSignalStatusLow ? R.drawable.ic_network_signal_low : R.drawable.ic_network_signal_off);
        }
        // The sim icon is resolved by overwriting in order. Example: FULL skips the 0x10 path, is
        // nulled here, then set at the FULL check. GOOD and LOW keep their icons, and a null
        // status ends as the off icon.
        if ((dirtyFlags & 0x10L) != 0) {
            if (networkSignalStatusGood) {
                simDrawable = getDrawableFromResource(this.homeTrackerSim, R.drawable.ic_network_signal_good);
            }
        }
        else {
            simDrawable = null;
        }
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            if (networkSignalStatusFull) {
                simDrawable = getDrawableFromResource(this.homeTrackerSim, R.drawable.ic_network_signal_full);
            }
        }
        else {
            simDrawable = null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (networkSignalStatusNull) {
                simDrawable = getDrawableFromResource(this.homeTrackerSim, R.drawable.ic_network_signal_off);
            }
        }
        else {
            simDrawable = null;
        }

        // All view-data-driven views are updated together, whenever the view data, the view model
        // or full invalidation is dirty.
        if ((dirtyFlags & 0xeL) != 0) {
            this.cardView11.setVisibility(cardView11Visibility);
            ImageViewBindingAdapter.setImageDrawable(this.homeTrackerBatteryImage, batteryDrawable);
            TextViewBindingAdapter.setText(this.homeTrackerBatteryVoltage, batteryVoltageText);
            ImageViewBindingAdapter.setImageDrawable(this.homeTrackerCheckEngine, checkEngineDrawable);
            TextViewBindingAdapter.setText(this.homeTrackerCheckEngineCounter, engineCheckErrorCounter);
            this.homeTrackerDrivingSpeedLine.setVisibility(drivingSpeedLineVisibility);
            this.homeTrackerFuelConsumptionLine.setVisibility(fuelConsumptionLineVisibility);
            TextViewBindingAdapter.setText(this.homeTrackerHill, hillText);
            TextViewBindingAdapter.setText(this.homeTrackerLastUpdateCounter, lastUpdateText);
            this.homeTrackerLastUpdateSecondHint.setVisibility(lastUpdateSecondHintVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.homeTrackerLocation, locationDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.homeTrackerSim, simDrawable);
            TextViewBindingAdapter.setText(this.homeTrackerSpeed, vehicleSpeed);
            ImageViewBindingAdapter.setImageDrawable(this.homeTrackerSpeedImage, speedDrawable);
            this.homeTrackerTotalDistanceLine.setVisibility(totalDistanceLineVisibility);
            // The spinner gets its item data, its selected device and its item layout in one
            // adapter call; all three come from the same snapshot.
            SoldeTiaBindingAdapter.setData(this.homeTrackerVehicleSpinner, deviceSpinnerData, selectedDevice, deviceSpinnerItemLayout);
            TextViewBindingAdapter.setText(this.homeTrackerWaterTemperature, waterTemperature);
            ImageViewBindingAdapter.setImageDrawable(this.homeTrackerWaterTemperatureImage, waterTemperatureDrawable);
            TextViewBindingAdapter.setText(this.homeTrackerWeather, weatherTemperature);
            this.mboundView14.setVisibility(mboundView14Visibility);
        }
        // The listeners never change, so they are attached only on full invalidation (bit 0x8) and
        // not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.homeTrackerDrivingSpeedTab.setOnClickListener(mCallback86);
            this.homeTrackerFuelConsumptionTab.setOnClickListener(mCallback84);
            this.homeTrackerGraphMoreDetails.setOnClickListener(mCallback87);
            this.homeTrackerHillContainer.setOnClickListener(mCallback83);
            this.homeTrackerRefreshContainer.setOnClickListener(mCallback82);
            this.homeTrackerTotalDistanceTab.setOnClickListener(mCallback85);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The image is refreshed whenever its LiveData, the view model or full invalidation is
            // dirty; null bytes are passed through to the adapter.
            SoldeTiaBindingAdapter.setStreamData(this.homeTrackerVehicleImage, viewModelVehicleImageDataGetValue);
        }
        // The included shimmer bindings run their own pending work after this binding, on every
        // pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView71);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // Each case copies mViewModel into a local and does nothing if it is null, so a click
        // before the view model is set is ignored. Ids: 1 is refresh, 2 is the hill container, 3
        // to 5 are the graph tabs and 6 is the more-details view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ir.soldetia.soldetiaBT.viewmodel.HomeTrackerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from the refresh container's listener, which carries id 1.
                    viewModel.onRefreshClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ir.soldetia.soldetiaBT.viewmodel.HomeTrackerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from the hill container's listener, which carries id 2.
                    viewModel.onUnavailableContentClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                ir.soldetia.soldetiaBT.viewmodel.HomeTrackerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from the fuel consumption tab (id 3). The tab enum passed here tells
                    // the view model which graph to select.
                    viewModel.onGraphTabClicked(HomeTrackerViewModel.GraphTab.AVERAGE_FUEL_CONSUMPTION);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                ir.soldetia.soldetiaBT.viewmodel.HomeTrackerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from the total distance tab, which carries id 4.
                    viewModel.onGraphTabClicked(HomeTrackerViewModel.GraphTab.TOTAL_DISTANCE);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                ir.soldetia.soldetiaBT.viewmodel.HomeTrackerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from the driving speed tab, which carries id 5.
                    viewModel.onGraphTabClicked(HomeTrackerViewModel.GraphTab.AVERAGE_DRIVING_SPEED);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                ir.soldetia.soldetiaBT.viewmodel.HomeTrackerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from the graph more-details view, which carries id 6.
                    viewModel.onGraphMoreDetailsClicked();
                }
                break;
            }
        }
    }
}
