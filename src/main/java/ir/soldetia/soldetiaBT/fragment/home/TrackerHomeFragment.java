/*
 * Shows live vehicle readings (fuel consumption, speed, battery voltage and coolant water
 * temperature) for the favorite device stored in SystemPrefs. onViewCreated gets two view models,
 * sets up the action bar and location services, binds the widgets and then registers LiveData
 * observers. Parameter status from DashboardViewModel is handed to
 * TrackerHomeViewModel.initialParameterValues, whose derived LiveData fill the text fields,
 * progress bars and colors. onResume subscribes to live parameters and requests a fetch; onPause
 * unsubscribes, resets the displays and stops location updates. onStart and onStop connect and
 * disconnect the activity's Google API client.
 */
package ir.soldetia.soldetiaBT.fragment.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.act.LandingActivity;
import ir.soldetia.soldetiaBT.communication.dto.CarDto;
import ir.soldetia.soldetiaBT.communication.dto.DeviceDto;
import ir.soldetia.soldetiaBT.communication.services.models.ParameterStatusRequest;
import ir.soldetia.soldetiaBT.fragment.core.BaseFragment;
import ir.soldetia.soldetiaBT.presenter.HomePresenter;
import ir.soldetia.soldetiaBT.util.FontManager;
import ir.soldetia.soldetiaBT.util.LocaleUtil;
import ir.soldetia.soldetiaBT.util.extension.NumericExtension;
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs;
import ir.soldetia.soldetiaBT.view.TextViewEx;
import ir.soldetia.soldetiaBT.viewmodel.DashboardViewModel;
import ir.soldetia.soldetiaBT.viewmodel.TrackerHomeViewModel;

import kotlin.Pair;

public class TrackerHomeFragment extends BaseFragment {
    /**
     * Favorite car, reloaded from SystemPrefs on every onResume.
     */
    CarDto carDto;
    private TextView updateTimeValue;
    private TrackerHomeViewModel trackerHomeViewModel;
    private DashboardViewModel dashboardViewModel;
    private TextView averageFuelConsumption, averageVehicleSpeed;
    private TextView instantFuelConsumption, instantVehicleSpeed, instantBatteryVoltage;
    private TextView instantWaterTemperature;
    private ProgressBar prgSpeed, prgFuelConsumption;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Root view saved in onViewCreated; bindControls does its lookups through it, so it must be
     * set before initHomeLayout runs.
     */
    View view;

    /**
     * Puts the index into the fragment arguments under the package-name key, so it survives
     * recreation of the fragment by the framework.
     */
    public static TrackerHomeFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("ir.soldetia.soldetiaBT", index);
        TrackerHomeFragment fragment = new TrackerHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both view models are scoped to this fragment, so they outlive configuration changes but
        // are cleared when the fragment is removed.
        trackerHomeViewModel = ViewModelProviders.of(this).get(TrackerHomeViewModel.class);
        dashboardViewModel = ViewModelProviders.of(this).get(DashboardViewModel.class);
        // Applies the chosen language before the action bar title is set, so the title string
        // resolves in that locale.
        LocaleUtil.updateLang(baseActivity);
        baseActivity.setActionbarTitle(R.string.title_home);
        baseActivity.showActionbarCenterIcon(true);
        baseActivity.showActionbarTitle(false);
        baseActivity.showActionbarRightIcon(true);
        baseActivity.showActionbarLeftIcon(false);
        baseActivity.showActionbarBluetoothIcon(false);
        baseActivity.showActionbarServiceIcon(false);
        baseActivity.showActionbarConnectionIcon(true);
        baseActivity.showActionbarHudIcon(false);
        baseActivity.setActionbarRightImage(R.drawable.ic_account);

        // Location client and request are prepared here so that onStart can connect the client and
        // onResume can start updates.
        baseActivity.buildGoogleApiClient();
        baseActivity.createLocationRequest();
        baseActivity.buildLocationSettingsRequest();

        this.view = view;
        // Order matters: bindControls must cache the widgets before observeOnApi registers lambdas
        // that write into them.
        setDefaultValues();
        initHomeLayout();
        observeOnApi();
    }

    public void init() {

    }

    private void observeOnApi() {

        // Each text observer receives a Pair whose Boolean tells whether the String is
        // ready-to-show text or a string resource name; getParameterValue resolves either case.
        trackerHomeViewModel.getFuelConsumptionValue().observe(getViewLifecycleOwner(), integerBooleanPair -> setText(instantFuelConsumption,
                getParameterValue(integerBooleanPair)));


        // The numeric value goes straight into the progress bar, so its scale is whatever max the
        // layout gives the bar.
        trackerHomeViewModel.getNumericFuelConsumptionValue().observe(getViewLifecycleOwner(), item ->
                prgFuelConsumption.setProgress(item)
        );
        trackerHomeViewModel.getAverageFuelConsumptionValue().observe(getViewLifecycleOwner(), integerBooleanPair -> setText(averageFuelConsumption,
                getParameterValue(integerBooleanPair)));

        trackerHomeViewModel.getBatteryVoltageValue().observe(getViewLifecycleOwner(), integerBooleanPair ->
                setText(instantBatteryVoltage, getParameterValue(integerBooleanPair)));


        // A null model is ignored; a model with no value passes -1 so setColor paints plain white,
        // otherwise the truncated voltage is mapped to a color by HomePresenter.
        trackerHomeViewModel.getBatteryVoltageNumericColor().observe(getViewLifecycleOwner(), model -> {
            if (model == null)
                return;
            if (model.getValue() == null) {
                setColor(this.instantBatteryVoltage, -1, model.getValidationStatus());
            } else {
                setColor(this.instantBatteryVoltage, HomePresenter.Companion.batteryVoltageColor(getActivity(), NumericExtension.INSTANCE.trunc(model.getValue().floatValue()), true), model.getValidationStatus());
            }
        });

        trackerHomeViewModel.getVehicleSpeedValue().observe(getViewLifecycleOwner(), integerBooleanPair ->
                setText(instantVehicleSpeed, getParameterValue(integerBooleanPair)));


        trackerHomeViewModel.getNumericVehicleSpeedValue().observe(getViewLifecycleOwner(), item ->
                prgSpeed.setProgress(item)
        );
        trackerHomeViewModel.getAverageVehicleSpeedValue().observe(getViewLifecycleOwner(), integerBooleanPair ->
                setText(averageVehicleSpeed, getParameterValue(integerBooleanPair)));

        trackerHomeViewModel.getWaterTemperatureValue().observe(getViewLifecycleOwner(), integerBooleanPair ->
                setText(instantWaterTemperature, getParameterValue(integerBooleanPair)));


        trackerHomeViewModel.getWaterTemperatureNumericColor().observe(getViewLifecycleOwner(), model -> {
            if (model == null)
                return;
            if (model.getValue() == null) {
                setColor(this.instantWaterTemperature, -1, model.getValidationStatus());
            } else {
                // Unlike the battery voltage, the truncated temperature is rounded to an int
                // before HomePresenter maps it to a color.
                setColor(this.instantWaterTemperature, HomePresenter.Companion.waterTemperatureColor(getActivity(), Math.round(NumericExtension.INSTANCE.trunc(model.getValue().floatValue()))), model.getValidationStatus());
            }
        });

        // The refresh spinner is stopped and swipe re-enabled before the null check, so a null
        // status from a failed fetch still ends the pull-to-refresh state.
        dashboardViewModel.getParametersStatus().observe(getViewLifecycleOwner(), obdSendServiceParameter -> {
            if (this.swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
                swipeRefreshLayout.setEnabled(true);
            }
            if (obdSendServiceParameter == null) return;
            setText(updateTimeValue, dashboardViewModel.getLastUpdatedParameterDateTime(dashboardViewModel.getParametersStatus().getValue()));
            // Hands the status to TrackerHomeViewModel, which re-emits the per-parameter LiveData
            // observed above.
            trackerHomeViewModel.initialParameterValues(obdSendServiceParameter);
        });
        // Both this observer and the status observer write the same label, so whichever emits last
        // wins.
        trackerHomeViewModel.getLastUpdateTime().observe(getViewLifecycleOwner(), item -> setText(updateTimeValue, item));
    }

    /**
     * With first true the second value is returned as is, e.g. (true, "12.5") gives "12.5"; with
     * first false the second value is looked up as a string resource name in the app package, and
     * any exception falls back to the unknown string.
     */
    private String getParameterValue(Pair<Boolean, String> pair) {
        if (pair.getFirst()) {
            return pair.getSecond();
        } else {
            try {
                return getSafeString(getResources().getIdentifier(pair.getSecond(), "string", baseActivity.getPackageName()));
            } catch (Exception e) {
                return getSafeString(R.string.unknown);
            }
        }
    }

    /**
     * Takes a partial wake lock with a 5000 ms timeout, keeping the CPU awake for up to five
     * seconds while the screen loads; the timeout releases it, so no explicit release is needed.
     */
    private void setDefaultValues() {
        PowerManager pm = (PowerManager) baseActivity.getSystemService(Context.POWER_SERVICE);
        @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "myapp:NewTripWakelockTag");
        wl.acquire(5000);
    }

    /**
     * The cast assumes the host is a LandingActivity; the null check only covers a detached
     * fragment.
     */
    void initHomeLayout() {
        bindControls(view);
        LandingActivity activity = (LandingActivity) getActivity();
        if (activity != null) {
            activity.setBottomNavigationViewAvailability(true);
        }
    }

    /**
     * Hides the sections of the shared home layout that this screen does not use (bottom sheet,
     * distance, calibration, averages, DTC and health views), shows the main OBD layout and retry
     * button, and caches the widgets that the observers update.
     */
    private void bindControls(View iView) {
        LinearLayout lytMoreDetail = view.findViewById(R.id.design_bottom_sheet);
        lytMoreDetail.setVisibility(View.GONE);

        view.findViewById(R.id.lyt_distance_fuel).setVisibility(View.GONE);

        TextView txtServiceStatus = view.findViewById(R.id.txtStatus);
        txtServiceStatus.setVisibility(View.GONE);
        view.findViewById(R.id.btnRetry).setVisibility(View.VISIBLE);
        view.findViewById(R.id.txtStatusObdii).setVisibility(View.GONE);

        view.findViewById(R.id.lytMainObdii).setVisibility(View.VISIBLE);

        view.findViewById(R.id.lytCalibration).setVisibility(View.GONE);

        // The average containers are hidden, yet their TextViews are still bound below because the
        // observers and resetValues write to them.
        view.findViewById(R.id.lyt_average_fc_value).setVisibility(View.GONE);
        view.findViewById(R.id.lyt_average_speed_value).setVisibility(View.GONE);
        averageFuelConsumption = view.findViewById(R.id.txt_fc_average_value);
        instantVehicleSpeed = view.findViewById(R.id.txt_speed_instant_value);
        instantFuelConsumption = view.findViewById(R.id.txt_fc_instant_value);
        averageVehicleSpeed = view.findViewById(R.id.txt_speed_value);
        view.findViewById(R.id.txt_health_status_date).setVisibility(View.GONE);
        view.findViewById(R.id.txt_health_status_message).setVisibility(View.GONE);
        view.findViewById(R.id.txt_distance_value).setVisibility(View.GONE);

        prgSpeed = view.findViewById(R.id.instant_speed_level);
        prgFuelConsumption = view.findViewById(R.id.instant_fc_level);

        view.findViewById(R.id.lyt_dtc_check).setVisibility(View.GONE);
        instantBatteryVoltage = iView.findViewById(R.id.txt_battery_vol_instant_value);
        instantWaterTemperature = iView.findViewById(R.id.txt_water_temperature_instant_value);
        TextViewEx txtUserFullName = view.findViewById(R.id.txt_welcome_user);
        String name = trackerHomeViewModel.getName();
        // Falls back to the guest string when the view model has no name.
        String fullName = name != null ? name : getSafeString(R.string.guest);
        txtUserFullName.setText(getSafeString(R.string.str_welcome_user, fullName));
        TextViewEx txtUserPoint = view.findViewById(R.id.txt_user_point);
        // Points are the global counter divided by 1000 with long integer division, e.g. 12345
        // gives 12.
        txtUserPoint.setText(getSafeString(R.string.str_point, SystemPrefs.getInstance().getGlobalCounter() / 1000L));
        txtUserPoint.setTypeface(FontManager.getInstance().load(getSafeString(R.string.FontPrimaryBold)));
        TextViewEx txtSpeedTitle = view.findViewById(R.id.lyt_speed_title);
        txtSpeedTitle.setTypeface(FontManager.getInstance().load(getSafeString(R.string.FontPrimaryBold)));
        TextViewEx txtFuelTitle = view.findViewById(R.id.lyt_fuel_title);
        txtFuelTitle.setTypeface(FontManager.getInstance().load(getSafeString(R.string.FontPrimaryBold)));
        TextViewEx txtBtnEnter = view.findViewById(R.id.btnEnter);
        txtBtnEnter.setTypeface(FontManager.getInstance().load(getSafeString(R.string.FontPrimaryBold)));
        TextViewEx txtHealthState = view.findViewById(R.id.txt_health_status_message);
        txtHealthState.setTypeface(FontManager.getInstance().load(getSafeString(R.string.FontPrimaryBold)));
        view.findViewById(R.id.last_update_time_container).setVisibility(View.VISIBLE);
        updateTimeValue = view.findViewById(R.id.txt_last_update_time);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefresh);
        if (swipeRefreshLayout != null) {
            // A pull triggers a fetch, then shows the spinner and disables swiping so further
            // pulls cannot start overlapping requests; the status observer restores both.
            swipeRefreshLayout.setOnRefreshListener(() -> {
                getParameters();
                swipeRefreshLayout.setRefreshing(true);
                swipeRefreshLayout.setEnabled(false);
            });
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with disconnect in onStop.
        baseActivity.getGoogleApiClient().connect();
    }

    @Override
    public void onResume() {
        // Language is re-applied before super.onResume so any strings resolved during resume use
        // the selected locale.
        LocaleUtil.updateLang(baseActivity);
        super.onResume();
        // Subscribes to the live feed and also asks for a one-off fetch, so the screen gets values
        // without waiting for the first live update.
        subscribeLiveParameters();
        getParameters();

        carDto = SystemPrefs.getInstance().getFavoriteCar();


        // Location updates start only when the client is already connected and the activity's
        // requestingLocationUpdates flag is set; otherwise nothing is started here.
        if (baseActivity.getGoogleApiClient().isConnected()) {
            if (baseActivity.requestingLocationUpdates) {
                baseActivity.startLocationUpdates();
            }
        }

    }

    /**
     * Builds the request from the favorite device's id and current ECU id; it does nothing before
     * onViewCreated has created the view model.
     */
    private void getParameters() {
        if (dashboardViewModel != null) {
            DeviceDto device = SystemPrefs.getInstance().getFavoriteDevice();
            dashboardViewModel.getParameters(new ParameterStatusRequest(
                    device.getId(),
                    device.getCurrentEcuId()));
        }

    }


    private void setText(TextView view, String text) {
        view.setText(text);
    }

    /**
     * Invalid readings are always grey, whatever color was computed; -1 means no value and gives
     * white, and a detached fragment also falls back to white.
     */
    private void setColor(TextView view, int color, boolean validationStatus) {

        if (!validationStatus) {
            view.setTextColor(getResources().getColor(R.color.grey_light));
            return;
        }
        if (color == -1) {
            view.setTextColor(Color.WHITE);
        } else {
            if (getActivity() != null) {
                view.setTextColor(color);
            } else {
                view.setTextColor(Color.WHITE);
            }

        }

    }

    /**
     * Clears every reading to the unknown string and both bars to zero, so old values are not
     * shown when the screen comes back before fresh data arrives.
     */
    private void resetValues() {
        averageFuelConsumption.setText(getSafeString(R.string.unknown));
        instantFuelConsumption.setText(getSafeString(R.string.unknown));
        averageVehicleSpeed.setText(getSafeString(R.string.unknown));
        instantVehicleSpeed.setText(getSafeString(R.string.unknown));
        instantBatteryVoltage.setText(getSafeString(R.string.unknown));
        instantWaterTemperature.setText(getSafeString(R.string.unknown));
        prgFuelConsumption.setProgress(0);
        prgSpeed.setProgress(0);

    }


    /**
     * Subscribe and unsubscribe both read the favorite device id from SystemPrefs at call time and
     * are paired across onResume and onPause.
     */
    private void subscribeLiveParameters() {
        if (dashboardViewModel != null) {
            dashboardViewModel.subscribeLiveParameters(SystemPrefs.getInstance().getFavoriteDeviceId());
        }

    }

    private void unsubscribeLiveParameters() {
        if (dashboardViewModel != null) {
            dashboardViewModel.unsubscribeLiveParameters(SystemPrefs.getInstance().getFavoriteDeviceId());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unsubscribes before resetting, so the displays are cleared after the live feed has been
        // told to stop.
        unsubscribeLiveParameters();
        resetValues();

        // Location updates are stopped only while the client is connected, mirroring the check in
        // onResume.
        if (baseActivity.getGoogleApiClient().isConnected()) {
            baseActivity.stopLocationUpdates();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disconnects the client connected in onStart.
        baseActivity.getGoogleApiClient().disconnect();

    }

    @Override
    public void onDestroyView() {
        // Nothing else to release here: observers registered with getViewLifecycleOwner are
        // removed automatically when the view is destroyed.
        super.onDestroyView();

    }


}
