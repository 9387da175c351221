/*
 * Runs the home screen's live trip monitor. It picks the favorite car's parameter ids, builds the
 * set of parameters the selected ECU supports, and gets a query executor from DongleManager whose
 * callback is calculateFuelConsumption. Each callback asks for the next read, then integrates
 * instantaneous speed and fuel rate over the time since the last sample into running totals for
 * litres, kilometres and hours. It then refreshes the UI and appends readings and locations to the
 * in-memory trip. Trips are created, continued or saved through CarTripPresenter, with the
 * continue flag kept in SystemPrefs, and lifecycle callbacks stop the reading and save a running
 * trip.
 */
package ir.soldetia.soldetiaBT.fragment.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import ir.soldetia.soldetiaBT.SoldeTiaApplication;
import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.act.DiagActivity;
import ir.soldetia.soldetiaBT.act.HomeDtcCheckActivity;
import ir.soldetia.soldetiaBT.act.LandingActivity;
import ir.soldetia.soldetiaBT.act.fuel.FuelConsumeCalibActivity;
import ir.soldetia.soldetiaBT.communication.connection.base.CommunicationFactory;
import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.OnDataReceivedListener;
import ir.soldetia.soldetiaBT.communication.connection.base.models.ConnectionType;
import ir.soldetia.soldetiaBT.communication.dto.CarDto;
import ir.soldetia.soldetiaBT.communication.dto.CarHealthInfoDto;
import ir.soldetia.soldetiaBT.communication.dto.CarTripDto;
import ir.soldetia.soldetiaBT.communication.dto.DeviceDto;
import ir.soldetia.soldetiaBT.communication.dto.MonitoringDataDto;
import ir.soldetia.soldetiaBT.communication.dto.MonitoringPackageDto;
import ir.soldetia.soldetiaBT.communication.dto.TripParameter;
import ir.soldetia.soldetiaBT.communication.model.ServiceCallback;
import ir.soldetia.soldetiaBT.fragment.diagnostic.DiagnosticFragment;
import ir.soldetia.soldetiaBT.fragment.dialog.message.SoldeTiaDialogBuilder;
import ir.soldetia.soldetiaBT.fragment.tracker.AccelerationFragment;
import ir.soldetia.soldetiaBT.fragment.tracker.ChooseCarFragment;
import ir.soldetia.soldetiaBT.fragment.tracker.InitializeEngineFragment;
import ir.soldetia.soldetiaBT.fragment.tracker.MapsFragment;
import ir.soldetia.soldetiaBT.fragment.tracker.antiTheft.AntiTheftFragment;
import ir.soldetia.soldetiaBT.fragment.tracker.core.BaseFeaturePolicyFragment;
import ir.soldetia.soldetiaBT.hud.HudActivity;
import ir.soldetia.soldetiaBT.module.CarManager;
import ir.soldetia.soldetiaBT.module.DongleManager;
import ir.soldetia.soldetiaBT.module.DongleUpdateManager;
import ir.soldetia.soldetiaBT.module.model.EcuProtocolModel;
import ir.soldetia.soldetiaBT.module.model.KeyValueModel;
import ir.soldetia.soldetiaBT.module.query.QueryExecutor;
import ir.soldetia.soldetiaBT.policies.PolicyPackage;
import ir.soldetia.soldetiaBT.presenter.CarHealthInfoPresenter;
import ir.soldetia.soldetiaBT.presenter.CarSensorTripInfoPresenter;
import ir.soldetia.soldetiaBT.presenter.CarTripInfoPresenter;
import ir.soldetia.soldetiaBT.presenter.CarTripPresenter;
import ir.soldetia.soldetiaBT.presenter.EcuPresenter;
import ir.soldetia.soldetiaBT.presenter.HomePresenter;
import ir.soldetia.soldetiaBT.presenter.IDataSaverPresenter;
import ir.soldetia.soldetiaBT.presenter.ProfilePresenter;
import ir.soldetia.soldetiaBT.presenter.SyncPresenter;
import ir.soldetia.soldetiaBT.presenter.TextSaverPresenter;
import ir.soldetia.soldetiaBT.util.FontManager;
import ir.soldetia.soldetiaBT.util.LocaleUtil;
import ir.soldetia.soldetiaBT.util.StringUtil;
import ir.soldetia.soldetiaBT.util.extension.NumericExtension;
import ir.soldetia.soldetiaBT.util.extension.StringExtension;
import ir.soldetia.soldetiaBT.util.log.Logger;
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs;
import ir.soldetia.soldetiaBT.view.TextViewEx;
import ir.soldetia.soldetiaBT.viewmodel.HomeViewModel;
import ir.soldetia.soldetiaBT.widget.ConsumptionMonitor;
import ir.soldetia.soldetiaBT.widget.MonitoringMessage;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends InitializeEngineFragment {
    /**
     * Broadcast action that mMessageReceiver is registered for in onViewCreated and unregistered
     * for in onDestroyView.
     */
    public static final String CLOSE_ACTION = "CloseApp";
    /**
     * Used only in the speed-density litres-per-hour formula in calculateFuelConsumption, where it
     * multiplies the air term before UNIVERSAL_AIR_CONSTANT divides it.
     */
    private static final double MOLECULAR_MASS_AIR_GRAM_PER_MOLE = 28.97;
    private static final double UNIVERSAL_AIR_CONSTANT = 8.314;
    /**
     * Argument key built from the class name. For example, it becomes
     * "ir.soldetia.soldetiaBT.fragment.diagnostic.DiagnosticFragment_policy".
     */
    private static final String POLICY = String.format("%s%s", DiagnosticFragment.class.getName(), "_policy");
    /**
     * Root view kept from onViewCreated so that initHomeLayout, which takes no argument, can look
     * up its controls later.
     */
    View view;
    /**
     * Chooses the formula family in calculateFuelConsumption: 1 for the flow-based readings and 2
     * for the RPM, manifold pressure and air temperature path. It stays null until
     * manageTurboCharge or showMainUIContext assigns it.
     */
    private Integer mode;
    private HomeViewModel viewModel;
    private View lytMain;
    private RelativeLayout lytCalibration;
    private RelativeLayout lytMainObdii;
    private TextView txtStatus, txtStatusObdii;
    private TextView txtAverageFuelValue;
    private TextView txtAverageFuelUnit;
    private TextView txtSpeedValue;
    private TextView txtInstanceSpeedValue;
    private TextView txtInstanceFuelValue;
    private TextView mTxtInstanceBatteryVoltageValue;
    private TextView mTxtInstanceWaterTemperatureValue;
    private TextView txtLastTripDistance;
    private TextView txtLastDtcCheckedDate;
    private TextView txtLastDtcCheckedMessage;
    private ProgressBar prgSpeed;
    private ProgressBar prgFuelConsumption;
    private RelativeLayout lytDtcCheck;


    /**
     * Keys are the parameter ids to be read, and every value is stored as a 0.0 placeholder
     * because only keySet() is handed to the executor. It is recreated in initHomeLayout before
     * showMainUIContext fills it.
     */
    private Map<String, Double> parameterMapping;
    private ImageView btnStop;
    private ImageView btnStartPause;
    private boolean isInWorkingOnStartingTrip = false;
    /**
     * Counts taps on the welcome area toward switching on calibration mode; each tap schedules a
     * reset to 0 after seven seconds.
     */
    private int tapCounter = 0;
    /**
     * Checked before a history save is posted to savingHandler.
     */
    private boolean isSavingState = false;
    /**
     * Receives the monitoring parameters when history recording is on; assigned in
     * setDefaultValues.
     */
    private IDataSaverPresenter saverPresenter;
    /**
     * Main-looper handler for history saves. destroySavingHandler sets it to null and
     * startButtonAction recreates it before a new start.
     */
    private Handler savingHandler = new Handler(Looper.getMainLooper());
    /**
     * Volumetric efficiency fraction used in the mode 2 formulas; it starts at 0.75 and
     * manageTurboCharge raises it to 0.85.
     */
    private double volumetricEfficiencyOn100 = 0.75;
    /**
     * True while trip reading runs; startTrip and the auto-start branch of showMainUIContext set
     * it, and stopRoutine clears it.
     */
    public boolean isStarted = false;
    /**
     * In-memory copy of the SystemPrefs new-trip flag; true means the highest-numbered stored trip
     * is continued on the next start instead of a new one being created.
     */
    private boolean newTrip = false;
    /**
     * Wall-clock millis of the previous sample. A value of 0 means there is none, so the first
     * sample after a start or stop only sets the timestamp and adds nothing to the totals.
     */
    private long lastTimeDataRead = 0;
    /**
     * Running trip totals: fuel in litres here, hours in sumTime and kilometres in sumDistance.
     * calculateSummaryTripData seeds them from the current trip.
     */
    private double sumCnOnLit = 0;
    private double sumTime = 0;
    private double sumDistance = 0;
    /**
     * Trip average in litres per 100 km; it is recomputed only while sumDistance is non-zero.
     */
    private double averageFuelConsumeLitOn100Km = 0d;
    /**
     * Running litres-per-hour figure that blends each new instantaneous rate into the previous
     * value.
     */
    private double averageFuelConsumeOnHour = 0d;
    /**
     * The average and unit chosen for display, which saveTrip stores in the trip.
     */
    private double averageConsumptionValue = 0d;
    private String averageConsumptionUnit = "";
    private double averageSpeed = 0d;
    /**
     * Last instantaneous rates. The per-100 km value is only recomputed while the speed is
     * non-zero, so at standstill it keeps its previous value.
     */
    private double cnLitOn100KmFloat = 0,
            cnLitOnHourFloat = 0;
    /**
     * Partial wake lock taken for 5 seconds in showMainUIContext and released in stopRoutine if it
     * is still held.
     */
    private PowerManager.WakeLock wakeLock;
    /**
     * Number of the current trip. Callers load it from CarTripPresenter.getMaxNo, and
     * createNewTrip increments it.
     */
    public int tripNumber = 0;
    /**
     * Current trip, held in memory until saveTrip stores it and sets this field back to null.
     */
    private CarTripDto trip;
    /**
     * Polls the dongle for the ids in parameterMapping and calls calculateFuelConsumption after
     * each read.
     */
    private QueryExecutor queryExecutor;
    /**
     * Gates writing each sample's monitoring values through saverPresenter.
     */
    private boolean recordingHistoryOfParameters;

    /**
     * Favorite car, reloaded in onResume; initHomeLayout, trip creation and the mode 2 engine
     * volume all read it.
     */
    CarDto carDto;
    /**
     * Receives the policy package from the arguments; createNewTrip calls its checkPolicy before
     * each new trip.
     */
    private final BaseFeaturePolicyFragment featurePolicyHandler = new BaseFeaturePolicyFragment();

    /**
     * Stores the position under the package-name key and the policy package under POLICY, which
     * onCreateView reads back.
     */
    public static HomeFragment newInstance(int position, PolicyPackage policyPackage) {
        Bundle arguments = new Bundle();
        arguments.putInt("ir.soldetia.soldetiaBT", position);
        arguments.putSerializable(POLICY, policyPackage);
        HomeFragment homeFragment = new HomeFragment();
        homeFragment.setArguments(arguments);
        return homeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            featurePolicyHandler.setPolicyPackage((PolicyPackage) arguments.getSerializable(POLICY));
            featurePolicyHandler.setCustomFragmentManager(getFragmentManager());
        }
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    /**
     * Sets up the action bar and the location client, fills the welcome texts, resolves parameter
     * ids and registers the close receiver.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model must exist before setDefaultValues, which writes the parameter ids into
        // it.
        viewModel = ViewModelProviders.of(this).get(HomeViewModel.class);

        LocaleUtil.updateLang(baseActivity);
        baseActivity.setActionbarTitle(R.string.title_home);
        baseActivity.showActionbarCenterIcon(true);
        baseActivity.showActionbarTitle(false);
        baseActivity.showActionbarRightIcon(true);
        baseActivity.showActionbarLeftIcon(false);
        baseActivity.showActionbarBluetoothIcon(true);
        baseActivity.showActionbarServiceIcon(true);
        baseActivity.showActionbarConnectionIcon(false);

        //show Hud ui with HudActivity
        baseActivity.showActionbarHudIcon(true);

        // use the account icon on the right
        baseActivity.setActionbarRightImage(R.drawable.ic_account);

        //Show loading bar
        showLoadingBar(0, 10000);

        // Prepares the location client and request here, so that onStart can connect it and
        // onResume can start updates.
        baseActivity.buildGoogleApiClient();
        baseActivity.createLocationRequest();
        baseActivity.buildLocationSettingsRequest();

        this.view = view;

        ((TextViewEx) view.findViewById(R.id.txt_welcome_user))
                .setText(getSafeString(R.string.str_welcome_user, getName()));

        ((TextViewEx) view.findViewById(R.id.txt_user_point))
                .setText(getSafeString(R.string.str_point, SystemPrefs.getInstance().getGlobalCounter() / 1000));
        ((TextViewEx) view.findViewById(R.id.txt_user_point)).setTypeface(FontManager.getInstance().load(getSafeString(R.string.FontPrimaryBold)));

        // Cancels an executor left over from an earlier view so that two executors never poll at
        // the same time.
        if (queryExecutor != null) {
            queryExecutor.cancel();
            queryExecutor = null;
        }
        // Set the saver presenter and the parameter ids
        setDefaultValues();

        //Bind ui-variables to corresponding views
        initLayout(view);

        //Show the status ui
        showStatusUIContext();
        // The static flag makes Bluetooth get enabled only on the first load in the process.
        if (SoldeTiaApplication.isFirstLoad) {
            baseActivity.EnableBluetooth();
            SoldeTiaApplication.isFirstLoad = false;
        }

        // Paired with unregisterReceiver in onDestroyView.
        getActivity().registerReceiver(mMessageReceiver,
                new IntentFilter(CLOSE_ACTION));
    }

    /**
     * Uses the profile display name, or the guest string when it is null or empty.
     */
    private String getName() {
        String name = ProfilePresenter.INSTANCE.get().getDisplayName();
        if (StringExtension.Companion.isNullOrEmpty(name)) {
            name = getSafeString(R.string.guest);
        }
        return name;
    }

    /**
     * Chooses the saver and then resolves the parameter ids; it must run after the view model is
     * created.
     */
    private void setDefaultValues() {
        saverPresenter = TextSaverPresenter.getInstance();
        setParametersIdBaseOnManufacturer();
    }

    /**
     * Reads the ids from EcuPresenter for the favorite car. As the assignments show, index 0 is
     * speed, 1 is water temperature and 2 is battery voltage, so the array needs at least three
     * entries.
     */
    private void setParametersIdBaseOnManufacturer() {
        CarDto car = SystemPrefs.getInstance().getFavoriteCar();
        String[] strings = EcuPresenter.INSTANCE.getParametersBasedOnType(car);

        // speed id
        // water temp id
        // battery voltage id
        viewModel.getParameters().setDynamicSpeedKmPerHour(strings[0]);
        viewModel.getParameters().setWaterTemperature(strings[1]);
        viewModel.getParameters().setBatteryVoltage(strings[2]);
    }


    /**
     * Binds the controls, shows the last trip distance and health summary, and wires the click
     * handlers. It ends in showMainUIContext, which builds the parameter set and may auto-start a
     * trip. carDto must already be set by onResume.
     */
    void initHomeLayout() {
        bindControls(view);
        txtStatus = (TextView) view.findViewById(R.id.txtStatus);
        lytMain = view.findViewById(R.id.lytMain);
        txtStatusObdii = (TextView) view.findViewById(R.id.txtStatusObdii);
        lytMainObdii = (RelativeLayout) view.findViewById(R.id.lytMainObdii);
        lytCalibration = (RelativeLayout) view.findViewById(R.id.lytCalibration);

        txtAverageFuelValue = (TextView) view.findViewById(R.id.txt_fc_average_value);
        txtAverageFuelUnit = (TextView) view.findViewById(R.id.txt_fc_average_unit);
        txtInstanceSpeedValue = (TextView) view.findViewById(R.id.txt_speed_instant_value);
        txtInstanceFuelValue = (TextView) view.findViewById(R.id.txt_fc_instant_value);
        txtSpeedValue = (TextView) view.findViewById(R.id.txt_speed_value);
        txtLastDtcCheckedDate = (TextView) view.findViewById(R.id.txt_health_status_date);
        txtLastDtcCheckedMessage = (TextView) view.findViewById(R.id.txt_health_status_message);
        txtLastTripDistance = (TextView) view.findViewById(R.id.txt_distance_value);

        prgSpeed = (ProgressBar) view.findViewById(R.id.instant_speed_level);
        setListener();
        prgFuelConsumption = (ProgressBar) view.findViewById(R.id.instant_fc_level);
        lytDtcCheck = (RelativeLayout) view.findViewById(R.id.lyt_dtc_check);
        ((TextViewEx) view.findViewById(R.id.lyt_speed_title)).setTypeface(FontManager.getInstance().load(getSafeString(R.string.FontPrimaryBold)));
        ((TextViewEx) view.findViewById(R.id.lyt_fuel_title)).setTypeface(FontManager.getInstance().load(getSafeString(R.string.FontPrimaryBold)));
        ((TextViewEx) view.findViewById(R.id.btnEnter)).setTypeface(FontManager.getInstance().load(getSafeString(R.string.FontPrimaryBold)));
        ((TextViewEx) view.findViewById(R.id.txt_health_status_message)).setTypeface(FontManager.getInstance().load(getSafeString(R.string.FontPrimaryBold)));

        SetLastTripTotalDistance();
        // The first entry supplies the date, while the error count sums every entry.
        List<CarHealthInfoDto> list = CarHealthInfoPresenter.INSTANCE.getAllLastByCarId(carDto.getId());
        // With no health records, both the date and the message show the unknown string.
        if (list.size() == 0) {
            txtLastDtcCheckedDate.setText(getSafeString(R.string.str_last_dtc_checked_date, getSafeString(R.string.str_unknown)));
            txtLastDtcCheckedMessage.setText(getSafeString(R.string.str_unknown));
        } else {
            CarHealthInfoDto start = list.get(0);
            // A timestamp of 0 is treated as no date.
            if (start.getTimestamp() != 0) {
                txtLastDtcCheckedDate.setText(getSafeString(R.string.str_last_dtc_checked_date, StringUtil.formatDate(StringUtil.DateToCalendar(new Date(start.getTimestamp())))));
            } else {
                txtLastDtcCheckedDate.setText(getSafeString(R.string.str_last_dtc_checked_date, getSafeString(R.string.str_unknown)));
            }
            // For example, entries with 2 and 3 errors show a total of 5.
            int resultErrors = 0;
            for (CarHealthInfoDto carHealthInfoDto : list) {
                resultErrors += carHealthInfoDto.getTotalErrors();
            }
            // Only a negative sum falls back to unknown.
            if (resultErrors >= 0) {
                txtLastDtcCheckedMessage.setText(getSafeString(R.string.str_buggy_status_message, resultErrors));
            } else {
                txtLastDtcCheckedMessage.setText(getSafeString(R.string.str_unknown));
            }

        }

        // During a trip this asks for confirmation first. On yes it stops and saves the trip,
        // clears the continue flag, blanks the averages and opens DiagActivity with request code
        // 1008. When no trip runs, it opens DiagActivity directly. Both paths set the ECU UI
        // target index to 1.
        view.findViewById(R.id.lytEnterDiagnostics).setOnClickListener(v -> {
            if (isStarted) {
                hideLoadingbar();
                baseActivity.setDialogUiDesign(new AlertDialog.Builder(baseActivity, R.style.AlertDialogStyle)
                        .setTitle(baseActivity.applyFontToItem(getSafeString(R.string.title_trip_stop)))
                        .setMessage(baseActivity.applyFontToItem(getSafeString(R.string.txt_new_trip_stop, tripNumber)))
                        .setCancelable(false)
                        .setPositiveButton(R.string.str_yes, (di, i) -> {
                                    stopRoutine(true);
                                    newTrip = false;
                                    checkCalibrationState();
                                    SystemPrefs.getInstance().setNewTrip(newTrip);
                                    txtAverageFuelValue.setText("---");
                                    txtSpeedValue.setText("---");
                                    SystemPrefs.getInstance().setSelectedEcuUiTargetIndex(1);
                                    baseActivity.startActivityForResult(new Intent(baseActivity, DiagActivity.class), 1008);
                                }
                        )
                        .setNeutralButton(R.string.cancel, null)
                        .create()
                );
            } else {
                SystemPrefs.getInstance().setSelectedEcuUiTargetIndex(1);
                baseActivity.startActivityForResult(new Intent(baseActivity, DiagActivity.class), 1008);
            }
        });

        btnStop = (ImageView) view.findViewById(R.id.btnStop);
        // Stop passes true, so the trip is saved and the continue flag is cleared.
        btnStop.setOnClickListener((v) -> showStopTripDialog(R.string.title_trip_stop, getSafeString(R.string.txt_new_trip_stop, tripNumber), true));
        btnStartPause = (ImageView) view.findViewById(R.id.btnStartPause);
        btnStartPause.setOnClickListener((v) -> startButtonAction(v));
        // Must be a fresh map before showMainUIContext adds the ids for this layout.
        parameterMapping = new HashMap<>();

        showMainUIContext();

        // Finds the same view as earlier in this method again, then attaches the calibration click
        // handler.
        lytCalibration = (RelativeLayout) view.findViewById(R.id.lytCalibration);
        lytCalibration.setOnClickListener((v) -> {
                    Intent i = new Intent(baseActivity, FuelConsumeCalibActivity.class);
                    // Passes the highest stored trip number for the car to the calibration screen.
                    tripNumber = CarTripPresenter.INSTANCE.getMaxNo(carDto.getId());
                    i.putExtra("trip_number", tripNumber);
                    startActivity(i);
                }
        );

        // Hidden gesture, active only while calibration is off. Taps one to six raise the counter
        // to 6, and the seventh sees 6 and turns calibration on. Each tap posts a reset after 7000
        // ms, so the first tap's reset clears the count unless all seven taps come within about
        // seven seconds.
        view.findViewById(R.id.lyt_welcome_user).setOnClickListener((v) -> {
            if (!SystemPrefs.getInstance().getCalibrationState()) {
                if (tapCounter >= 6) {
                    SystemPrefs.getInstance().setCalibrationState(true);
                    // During a trip the preference is set, but the calibration layout only shows
                    // when a stop path calls checkCalibrationState.
                    if (!isStarted) {
                        checkCalibrationState();
                        showToastMessage(getSafeString(R.string.str_turn_on_fuel_consumption_calibration_mode), Toast.LENGTH_SHORT);
                    } else {
                        showToastMessage(getSafeString(R.string.str_turn_on_fuel_consumption_calibration_mode_after_stop), Toast.LENGTH_SHORT);
                    }
                } else {
                    tapCounter++;
                }
                handler.postDelayed(() -> tapCounter = 0, 7000);
            }
        });

        // Shows a warning dialog whose confirm button starts the DTC health check.
        lytDtcCheck.setOnClickListener((v) -> {
            SoldeTiaDialogBuilder dialogBuilder = new SoldeTiaDialogBuilder();
            dialogBuilder.setIcon(R.drawable.ic_warning)
                    .setContentText(getString(R.string.dtc_health_check_warning))
                    .setTitleResource(R.string.title_trip_finish)
                    .setPositiveButtonResource(R.string.str_ok)
                    .setPositiveButtonAction(dialog -> {
                        startDtcHealthCheckOnVehicle();
                        dialog.dismiss();
                        return Unit.INSTANCE;
                    })
                    .isCancelable(true);

            // The dialog is shown only when a fragment manager is available.
            if (getFragmentManager() != null)
                dialogBuilder.build().show(getFragmentManager(), "SoldeTiaDialogFragment");
        });
        // Enables the activity's bottom navigation once the layout is ready.
        LandingActivity activity = ((LandingActivity) getActivity());
        if (activity != null)
            activity.setBottomNavigationViewAvailability(true);


    }

    /**
     * In demo mode it only shows a message. During a trip it asks for confirmation, then stops and
     * saves the trip, opens HomeDtcCheckActivity with request code 1009, and sends the stop
     * command, which also drops the executor. Without a trip it opens the check directly.
     */
    private void startDtcHealthCheckOnVehicle() {
        if (CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth).isDemo()) {
            showToastMessage(getSafeString(R.string.str_demo_mode), Toast.LENGTH_SHORT);
        } else {
            if (isStarted) {
                hideLoadingbar();
                baseActivity.setDialogUiDesign(new AlertDialog.Builder(baseActivity, R.style.AlertDialogStyle)
                        .setTitle(baseActivity.applyFontToItem(getSafeString(R.string.title_trip_stop)))
                        .setMessage(baseActivity.applyFontToItem(getSafeString(R.string.txt_new_trip_stop, tripNumber)))
                        .setCancelable(false)
                        .setPositiveButton(R.string.str_yes, (di, i) -> {
                                    stopRoutine(true);
                                    newTrip = false;
                                    checkCalibrationState();
                                    SystemPrefs.getInstance().setNewTrip(newTrip);
                                    txtAverageFuelValue.setText("---");
                                    txtSpeedValue.setText("---");
                                    Intent intent = new Intent(baseActivity, HomeDtcCheckActivity.class);
                                    baseActivity.startActivityForResult(intent, 1009);
                                    SendStopCommand();
                                }
                        )
                        .setNeutralButton(R.string.cancel, null)
                        .create()
                );
            } else {
                Intent intent = new Intent(baseActivity, HomeDtcCheckActivity.class);
                baseActivity.startActivityForResult(intent, 1009);
            }
        }
    }

    /**
     * Shows the elapsed distance of the car's highest-numbered trip, or 0.0 when there is no car
     * or no such trip. For example, 12.34 is shown as "12.3 Km".
     */
    private void SetLastTripTotalDistance() {
        double distance = 0.0;
        double maxTrips =0.0;
        if(carDto!=null) {
            int maxTripNumber = CarTripPresenter.INSTANCE.getMaxNo(carDto.getId());
            CarTripDto carTripDto = CarTripPresenter.INSTANCE.getByCarIdAndNo(carDto.getId(), maxTripNumber);
             if(carTripDto!=null)
                 maxTrips =carTripDto.getElapsedDistance();
        }

             distance += maxTrips;


        txtLastTripDistance.setText(String.format(new Locale("en-US"), "%.1f Km", distance));
    }

    /**
     * Registers the inherited visibility listener on the main layout and the status text.
     */
    private void setListener() {
        setOnVisibilityListener(lytMain);
        setOnVisibilityListener(txtStatus);
    }

    /**
     * Binds the two instant-value texts that the battery and water helpers write to.
     */
    private void bindControls(View view) {
        mTxtInstanceBatteryVoltageValue = (TextView) view.findViewById(R.id.txt_battery_vol_instant_value);
        mTxtInstanceWaterTemperatureValue = (TextView) view.findViewById(R.id.txt_water_temperature_instant_value);
    }

    /**
     * Shows the calibration layout exactly when the calibration preference is on.
     */
    void checkCalibrationState() {
        if (SystemPrefs.getInstance().getCalibrationState())
            lytCalibration.setVisibility(View.VISIBLE);
        else
            lytCalibration.setVisibility(View.GONE);
    }

    /**
     * Clears the continue flag in memory and in preferences, so that the next start creates a new
     * trip, and blanks the average displays. Callers run it after stopRoutine.
     */
    public void isStopRoutine() {
        newTrip = false;
        checkCalibrationState();
        SystemPrefs.getInstance().setNewTrip(newTrip);
        txtAverageFuelValue.setText("---");
        txtSpeedValue.setText("---");
    }

    /**
     * Acts only while the dongle is connected: it sends stop, cancels and drops the executor, and
     * sets parameterMapping to null. When disconnected, nothing is changed.
     */
    void SendStopCommandForDestroyView() {
        if (DongleManager.getInstance().isConnectedToDiag()) {
            DongleManager.getInstance().sendCommand_Stop(CarManager.getInstance().getSelectedCar().getFullID(), null);
            if (queryExecutor != null) {
                queryExecutor.cancel();
                queryExecutor = null;
                parameterMapping = null;
            }
        }
    }

    /**
     * Sends stop only while connected, but always cancels and drops the executor and removes a
     * pending initHomeLayoutCaller. After this, startTrip builds a new executor from
     * parameterMapping.
     */
    public void SendStopCommand() {
        if (DongleManager.getInstance().isConnectedToDiag()) {
            Log.d("DiagDroid", "this is an exception");
            DongleManager.getInstance().sendCommand_Stop(CarManager.getInstance().getSelectedCar().getFullID(), null);
        }

        if (queryExecutor != null) {
            queryExecutor.cancel();
            queryExecutor = null;
        }
        if (handler != null) {
            handler.removeCallbacks(initHomeLayoutCaller);
        }
    }

    /**
     * With stop false this is a pause: stopRoutine does not save, so the trip and continue flag
     * remain and the next start resumes the same trip. With stop true the trip is saved, the stop
     * command is sent and the displays are reset.
     */
    void showStopTripDialog(int title, String message, boolean stop) {
        hideLoadingbar();
        baseActivity.setDialogUiDesign(new AlertDialog.Builder(baseActivity, R.style.AlertDialogStyle)
                .setTitle(baseActivity.applyFontToItem(getSafeString(title)))
                .setMessage(baseActivity.applyFontToItem(message))
                .setCancelable(false)
                .setPositiveButton(R.string.str_yes, (di, i) -> {
                            stopRoutine(stop);
                            if (stop) {
                                newTrip = false;
                                SendStopCommand();
                                checkCalibrationState();
                                SystemPrefs.getInstance().setNewTrip(newTrip);
                                txtAverageFuelValue.setText("---");
                                txtSpeedValue.setText("---");
                            }
                        }
                )
                .setNeutralButton(R.string.cancel, null)
                .create()
        );
    }

    /**
     * Destroys the saving handler, which startButtonAction recreates, and saves the trip only when
     * stop is true. It also stops location updates, releases the wake lock and resets the instant
     * displays. The executor is cancelled but the reference is kept, so startTrip reuses it.
     * Resetting lastTimeDataRead means the paused interval is not added to the totals.
     */
    public void stopRoutine(Boolean stop) {
        destroySavingHandler();
        btnStartPause.setImageResource(R.drawable.ic_play);
        isStarted = false;
        if (stop) {
            // Must come before the distance text below, which shows the totals the save just
            // stored.
            saveTrip();
        }
        txtLastTripDistance.setText(String.format(new Locale("en-US"), "%.1f Km", sumDistance));
        if (baseActivity.getGoogleApiClient().isConnected() && baseActivity.requestingLocationUpdates) {
            baseActivity.stopLocationUpdates();
        }
        if (wakeLock != null && wakeLock.isHeld()) {
            try {
                wakeLock.release();
            } catch (Exception e) {
                Logger.getInstance().error(getSafeString(R.string.log_err_exception_on_wakelock_fuel_consume), e);
            }
        }
        txtInstanceFuelValue.setText("---");
        txtInstanceSpeedValue.setText("---");
        prgSpeed.setProgress(0);
        prgFuelConsumption.setProgress(0);
        btnStop.setVisibility(View.GONE);
        if (queryExecutor != null) {
            queryExecutor.cancel();
        }
        lastTimeDataRead = 0;
    }

    /**
     * Copies the totals into the trip, converting hours to seconds, so 0.5 h is stored as 1800. It
     * then stores and publishes the trip and sets the field to null. With no trip it does nothing.
     */
    private void saveTrip() {
        if (trip != null) {
            trip.setAverageSpeed(averageSpeed);
            trip.setFuelConsumed(averageConsumptionValue);
            trip.setFuelConsumedUnit(averageConsumptionUnit);
            trip.setElapsedDistance(sumDistance);
            trip.setElapsedTime(sumTime * 3600.0);
            trip.setServerSynced(false);
            trip.setEndDate(new Date());
            trip.setFuelConsumedInLitre(sumCnOnLit);
            CarTripPresenter.INSTANCE.add(trip);
            SyncPresenter.INSTANCE.publishNewTrip(trip);
            trip = null;
        }
    }

    public void changeStatusObdiiTextTo(String s) {
        txtStatusObdii.setText(s);
    }

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    /**
     * Shows the OBD status text in place of the live OBD area and hides calibration.
     */
    public void showStatusObdiiUIContext() {
        txtStatus.setVisibility(View.GONE);
        lytMain.setVisibility(View.VISIBLE);
        txtStatusObdii.setVisibility(View.VISIBLE);
        lytMainObdii.setVisibility(View.GONE);
        lytCalibration.setVisibility(View.GONE);
    }

    /**
     * Shows the live OBD area and calibration layout and hides both status texts.
     */
    public void showMainObdiiUIContext() {
        txtStatus.setVisibility(View.GONE);
        lytMain.setVisibility(View.VISIBLE);
        txtStatusObdii.setVisibility(View.GONE);
        lytMainObdii.setVisibility(View.VISIBLE);
        lytCalibration.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the parameter set for the selected ECU. The turbo, battery and water ids are added
     * first, then the first matching rule in the chain adds its ids and sets mode, overriding a
     * mode that manageTurboCharge set. It then creates the executor, seeds the totals, and either
     * auto-starts or continues a trip, or sends the stop command.
     */
    protected void showMainUIContext() {
        showMainObdiiUIContext();
        EcuProtocolModel ecuData = CarManager.getInstance().getSelectedEcu().getProtocol();
        manageTurboCharge(ecuData);
        requestBatteryVoltage(ecuData);
        requestWaterTemperature(ecuData);
        String speedParameter = viewModel.getParameters().getDynamicSpeedKmPerHour();
        String manifoldAirFlowGramPerSecond = "PA2176";
        String absoluteLoadValue = "PA1606";
        String airFuelData = "PA3013";
        String MAF_LitDifference = "PA3011",
                MAF_litGrDifference = "PA3015",
                MAF_litVolDifference = "PA3012";
        String mapUtility = "PA1008";
        String temperatureAirIntake = "PA1007";
        String engineSpeed = "PA1001";
        // Order matters because the first match wins. For example, an ECU offering speed, flow and
        // also RPM, pressure and air temperature gets mode 1, since the flow rule is checked
        // first.
        if (ecuData.containsAllParamByName(new String[]{speedParameter, manifoldAirFlowGramPerSecond})) {
            parameterMapping.put(speedParameter, 0.0d);
            parameterMapping.put(manifoldAirFlowGramPerSecond, 0.0d);
            mode = 1;
        } else if (ecuData.containsAllParamByName(new String[]{speedParameter, absoluteLoadValue})) {
            parameterMapping.put(speedParameter, 0.0d);
            parameterMapping.put(absoluteLoadValue, 0.0d);
            mode = 1;
        } else if (ecuData.containsAllParamByName(new String[]{airFuelData, "PA3016"})) {
            parameterMapping.put(airFuelData, 0.0d);
            parameterMapping.put("PA3016", 0.0d);
            mode = 1;
        } else if (ecuData.containsAllParamByName(new String[]{speedParameter, mapUtility, temperatureAirIntake, engineSpeed})) {
            parameterMapping.put(speedParameter, 0.0d);
            parameterMapping.put(mapUtility, 0.0d);
            parameterMapping.put(temperatureAirIntake, 0.0d);
            parameterMapping.put(engineSpeed, 0.0d);
            mode = 2;
        } else if (ecuData.containsAllParamByName(new String[]{airFuelData, MAF_LitDifference, MAF_litGrDifference, MAF_litVolDifference})) {
            parameterMapping.put(airFuelData, 0.0d);
            parameterMapping.put(MAF_LitDifference, 0.0d);
            parameterMapping.put(MAF_litGrDifference, 0.0d);
            parameterMapping.put(MAF_litVolDifference, 0.0d);
            mode = 2;
        } else {
            String msgParametersNotReady = getSafeString(R.string.fuel_message_parameters_error);
            showStatusObdiiUIContext();
            changeStatusObdiiTextTo(msgParametersNotReady);
            return;
        }
        // Reads the current key set; calculateFuelConsumption runs after each completed read.
        queryExecutor = DongleManager.getInstance().getReadParamExecutor(parameterMapping.keySet(),
                HomeFragment.this::calculateFuelConsumption);
        txtStatus.setVisibility(View.GONE);
        lytMain.setVisibility(View.VISIBLE);
        // Runs before any trip is loaded below, so it uses whatever the trip field holds now,
        // which gives zeros when it is null.
        calculateSummaryTripData();
        // Auto-start reads the continue flag and highest trip number. Without the flag it creates
        // the next trip; with it, it loads the stored trip and tells the user it continues.
        if (SystemPrefs.getInstance().getTripAutoStart()) {
            newTrip = SystemPrefs.getInstance().getNewTrip();
            tripNumber = CarTripPresenter.INSTANCE.getMaxNo(carDto.getId());
            if (!newTrip) {
                createNewTrip();
            } else {
                trip = CarTripPresenter.INSTANCE.getByCarIdAndNo(carDto.getId(), tripNumber);
                showToastMessage(getSafeString(R.string.msg_trip_continued, tripNumber), Toast.LENGTH_LONG);
            }
            btnStop.setVisibility(View.VISIBLE);
            btnStartPause.setImageResource(R.drawable.ic_pause);
            isStarted = true;
            queryExecutor.read();
            baseActivity.saveRequestCounter(queryExecutor.getQuerySize());
        } else SendStopCommand();
        lytCalibration.setVisibility(View.GONE);
        // The timed acquire releases itself after 5000 ms.
        PowerManager manager = (PowerManager) baseActivity.getSystemService(Context.POWER_SERVICE);
        wakeLock = manager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "myapp:NewTripWakelockTag");
        wakeLock.acquire(5000);
    }

    /**
     * Seeds the totals from the current trip, or zeros when there is none. Elapsed time is stored
     * in seconds and converted back to hours, so 1800 becomes 0.5, the inverse of saveTrip.
     */
    private void calculateSummaryTripData() {
        if (trip == null) {
            sumCnOnLit = 0;
            sumDistance = 0;
            sumTime = 0;
        } else {
            sumCnOnLit = trip.getFuelConsumedInLitre();
            sumDistance = trip.getElapsedDistance();
            sumTime = trip.getElapsedTime() / 3600.0;
        }
    }

    /**
     * Adds the water temperature id only when the ECU offers it; otherwise the live value shows
     * "-".
     */
    private void requestWaterTemperature(EcuProtocolModel ecuData) {
        String waterTemperature = viewModel.getParameters().getWaterTemperature();
        if (ecuData.containsAllParamByName(new String[]{waterTemperature}))
            parameterMapping.put(waterTemperature, 0.0d);
    }

    /**
     * Adds the battery voltage id only when the ECU offers it.
     */
    private void requestBatteryVoltage(EcuProtocolModel ecuData) {
        String controlUnitVoltage = viewModel.getParameters().getBatteryVoltage();
        if (ecuData.containsAllParamByName(new String[]{controlUnitVoltage}))
            parameterMapping.put(controlUnitVoltage, 0.0d);
    }

    /**
     * When the ECU offers boost pressure, the battery voltage id and the ids PA1007 and PA1001, it
     * reads boost pressure, raises efficiency to 0.85 and selects mode 2. showMainUIContext may
     * later replace that mode.
     */
    private void manageTurboCharge(EcuProtocolModel ecuData) {
        String controlUnitVoltage = viewModel.getParameters().getBatteryVoltage();
        String absoluteBoostPressure = viewModel.getParameters().getAbsoluteBoostPressure();

        if (ecuData.containsAllParamByName(new String[]{absoluteBoostPressure, controlUnitVoltage, "PA1007", "PA1001"})) {
            parameterMapping.put(absoluteBoostPressure, 0.0d);
            volumetricEfficiencyOn100 = 0.85;
            mode = 2;
        }
    }

    /**
     * Executor callback. It reads the latest raw values, requests the next read, picks a formula
     * by mode and available values, integrates the totals, and posts the UI and trip updates to
     * the main thread.
     */
    public void calculateFuelConsumption(boolean isEnd) {
        Map<String, String> parameterValues = new HashMap<>();
        if (queryExecutor != null) {
            parameterValues = queryExecutor.getValues();
        }
        HomeViewModel.ParameterValues parameterValues1 = viewModel.calculateParameterValues(parameterValues);


        // Requesting the next read here keeps the polling loop going, and it ends once the
        // executor is cancelled or dropped.
        if (queryExecutor != null) {
            queryExecutor.read();
            baseActivity.saveRequestCounter(queryExecutor == null ? 0L : queryExecutor.getQuerySize());
        }

        // With no speed value, nothing is computed or displayed for this sample.
        if (parameterValues1.getVehicleSpeedKmPerHour() != null) {
            // Flow already in litres per hour: for example, 6 L/h at 60 km/h gives 6 * 100 / 60 =
            // 10 L/100 km. At speed 0 only the per-hour rate changes.
            if (parameterValues1.getManifoldAirFlowLitPerHour() != null && mode == 1) {
                if (parameterValues1.getVehicleSpeedKmPerHour() != 0) {
                    cnLitOn100KmFloat = (parameterValues1.getManifoldAirFlowLitPerHour() * 100) / (parameterValues1.getVehicleSpeedKmPerHour());
                }
                cnLitOnHourFloat = parameterValues1.getManifoldAirFlowLitPerHour();
            } else if (parameterValues1.getManifoldAirFlowGramPerSecond() != null && mode == 1) {
                if (parameterValues1.getVehicleSpeedKmPerHour() != 0) {
                    cnLitOn100KmFloat = (parameterValues1.getManifoldAirFlowGramPerSecond() * 100) / (parameterValues1.getVehicleSpeedKmPerHour() * 3.0205);
                }
                cnLitOnHourFloat = (parameterValues1.getManifoldAirFlowGramPerSecond()) * 0.3047;
            } else if (mode == 2 && parameterValues1.getEngineSpeedRPM() != null
                    && parameterValues1.getAirTemperatureCentigrade() != null && parameterValues1.getManifoldPressureMilliBar() != null) {

                // Mode 2 needs RPM, air temperature and manifold pressure, plus the car's engine
                // volume.
                double engineVolumeInLitre = carDto.getEngineVolumeInLitre();

                //1.1868 * RPM * S.M.A.P. / In. Air Temp / 120 * Volumetric Efficiency * Engine Displacement / Vehicle speed *100
                if (parameterValues1.getVehicleSpeedKmPerHour() != 0) {
                    // Example: 2000 RPM, 50 kPa, 300 K, efficiency 0.75, 1.6 L and 60 km/h give
                    // 2000 * 1.1868 * 50 / 300 / 120 * 0.75 * 1.6 / 60 * 100 ≈ 6.59 L/100 km.
                    cnLitOn100KmFloat = (parameterValues1.getEngineSpeedRPM() * 1.1868 * parameterValues1.getManifoldPressureKiloPascal()
                                     / parameterValues1.getAirTemperatureKelvin() / 120 * volumetricEfficiencyOn100 * engineVolumeInLitre
                                     / parameterValues1.getVehicleSpeedKmPerHour()) * 100;
                }

                //(RPM * S.M.A.P. / In. Air Temp / 120 * Volumetric Efficiency * Engine Displacement) * 28.97g/mol / 8.314L*kPa / (K*mol)
                cnLitOnHourFloat = parameterValues1.getEngineSpeedRPM() * parameterValues1.getManifoldPressureKiloPascal() / parameterValues1.getAirTemperatureKelvin()
                                   / 120 * volumetricEfficiencyOn100 * engineVolumeInLitre * MOLECULAR_MASS_AIR_GRAM_PER_MOLE / UNIVERSAL_AIR_CONSTANT * 0.3406;
            }

            // One-decimal strings feed both the display and the stored parameters.
            String speedText = String.format(new Locale("en-US"),
                    "%.1f", parameterValues1.getVehicleSpeedKmPerHour());

            String fuelConsumeUnitValueOn100Km = String.format(new Locale("en-US"),
                    "%.1f", cnLitOn100KmFloat);

            String fuelConsumeUnitValueOnHour = String.format(new Locale("en-US"),
                    "%.1f", cnLitOnHourFloat);

            // Both helpers return "-" when the ECU did not supply the value.
            String batteryVoltage = getCurrentLiveBatteryVoltage(parameterValues);

            String waterTemperature = getCurrentLiveWaterTemperature(parameterValues);

            long now = System.currentTimeMillis();
            // Integrates over the gap since the last sample. For example, 2000 ms is 0.000556 h,
            // so at 60 km/h and 10 L/100 km that adds 0.0333 km and 0.00333 L.
            if (lastTimeDataRead > 0) {
                long diffTime = now - lastTimeDataRead;
                double diffTimeH = ((double) diffTime) / 3600000l;

                //updating trip values
                double consumedL;
                // At standstill the per-hour rate is used, since distance-based consumption would
                // be zero.
                if (parameterValues1.getVehicleSpeedKmPerHour() == 0) {
                    consumedL = (cnLitOnHourFloat) * diffTimeH;
                } else {
                    consumedL = (parameterValues1.getVehicleSpeedKmPerHour()) * diffTimeH * (cnLitOn100KmFloat / 100.0);
                }
                sumCnOnLit += consumedL;
                double diffDistance = (parameterValues1.getVehicleSpeedKmPerHour()) * diffTimeH;
                sumDistance += diffDistance;
                sumTime += (diffTimeH);
                // Skipped while no distance has been covered, to avoid dividing by zero.
                if (sumDistance != 0) {
                    averageFuelConsumeLitOn100Km = (sumCnOnLit / sumDistance) * 100.0;
                }
                averageSpeed = sumDistance / (sumTime);
                //average fuel consume per hour calculation
                if (averageFuelConsumeOnHour == 0)
                    averageFuelConsumeOnHour = cnLitOnHourFloat;
                else {
                    // Blends each new rate half and half with the previous value. For example, 4
                    // then 2 gives 3, and then 6 gives 4.5. A value of 0 counts as unset and is
                    // replaced by the next rate.
                    averageFuelConsumeOnHour = averageFuelConsumeOnHour + cnLitOnHourFloat;
                    averageFuelConsumeOnHour = averageFuelConsumeOnHour / 2;
                }
            }

            // Updated on every sample, including the first, so the next one has a gap to
            // integrate.
            lastTimeDataRead = now;

            /**
             * Monitoring Parameters
             * */
            String fuelConsumeUnitValueValue = fuelConsumeUnitValueOn100Km;
            // Holds the vehicle speed as a float; a value of 0 switches the instant display to
            // litres per hour.
            float accelerationPedalFloat = parameterValues1.getVehicleSpeedKmPerHour().floatValue();
            Double rpm = parameterValues1.getEngineSpeedRPM();
            // Collects this sample's values; more are added on the main thread and then appended
            // to the trip.
            Map<String, String> parameters = new HashMap<>();
            parameters.put(TripParameter.TripDistance.getId(), String.valueOf(sumDistance));
            parameters.put(TripParameter.TripDuration.getId(), String.valueOf(sumTime));
            parameters.put(TripParameter.ManifoldPressureMillibar.getId(), String.valueOf(parameterValues1.getManifoldPressureMilliBar()));
            parameters.put(TripParameter.TurbineSpeed_EngineSpeedDifference.getId(), String.valueOf(parameterValues1.getEngineSpeedRPM()));
            parameters.put(TripParameter.ManifoldAirFlow.getId(), String.valueOf(parameterValues1.getManifoldAirFlowGramPerSecond()));
            // View updates and trip changes happen on the main thread.
            this.baseActivity.runOnUiThread(() -> {
                // A started session with no trip, for example just after saveTrip, gets a new trip
                // here.
                if (trip == null && isStarted) {
                    createNewTrip();
                }
                // Below an average speed of 2 km/h the number is blanked, but the unit and the
                // value that will be saved are still chosen.
                if (averageSpeed < 2) {
                    txtAverageFuelValue.setText("---");

                    // With zero distance the per-hour average is used; otherwise the per-100 km
                    // average.
                    if (sumDistance == 0) {
                        averageConsumptionUnit = "Lit/Hour";
                        txtAverageFuelUnit.setText(averageConsumptionUnit);
                        averageConsumptionValue = averageFuelConsumeOnHour;

                    } else {
                        averageConsumptionUnit = "Lit/100Km";
                        txtAverageFuelUnit.setText(averageConsumptionUnit);
                        averageConsumptionValue = averageFuelConsumeLitOn100Km;

                    }
                } else {
                    if (sumDistance == 0) {
                        txtAverageFuelValue.setText(String.format(new Locale("en-US"),
                                "%.1f", averageFuelConsumeOnHour));
                        averageConsumptionUnit = "Lit/Hour";
                        txtAverageFuelUnit.setText(averageConsumptionUnit);
                        averageConsumptionValue = averageFuelConsumeOnHour;

                    } else {
                        txtAverageFuelValue.setText(String.format(new Locale("en-US"),
                                "%.1f", averageFuelConsumeLitOn100Km));
                        averageConsumptionUnit = "Lit/100Km";
                        txtAverageFuelUnit.setText(averageConsumptionUnit);
                        averageConsumptionValue = averageFuelConsumeLitOn100Km;
                    }
                }

                // At standstill the instant value shows litres per hour; otherwise litres per 100
                // km. The progress bar shows the rounded number.
                if (accelerationPedalFloat == 0) {
                    txtInstanceFuelValue.setText(NumericExtension.INSTANCE.toPlusNumber(fuelConsumeUnitValueOnHour, 30));
                    prgFuelConsumption.setProgress((int) Math.round(NumericExtension.INSTANCE.tryParseDouble(fuelConsumeUnitValueOnHour)));
                } else {
                    txtInstanceFuelValue.setText(NumericExtension.INSTANCE.toPlusNumber(fuelConsumeUnitValueValue, 30));
                    prgFuelConsumption.setProgress((int) Math.round(NumericExtension.INSTANCE.tryParseDouble(fuelConsumeUnitValueValue)));
                }
                prgSpeed.setProgress((int) Math.round(NumericExtension.INSTANCE.tryParseDouble(speedText)));
                txtSpeedValue.setText(String.format(new Locale("en-US"),
                        "%.1f", averageSpeed));
                txtInstanceSpeedValue.setText(speedText);

                // The battery colour treats the engine as running only when RPM is present and
                // above 0.
                setBatteryVoltageValues(batteryVoltage, (rpm != null && rpm > 0));

                setWaterTemperatureValues(waterTemperature);
                /**
                 * Add parameters to add into the trip parameters list
                 * */
                parameters.put(TripParameter.VehicleSpeed.getId(), String.valueOf(speedText));
                parameters.put(TripParameter.TripAverageSpeed.getId(), String.valueOf(averageSpeed));
                parameters.put(TripParameter.AverageFuelConsumption.getId(), String.valueOf(averageFuelConsumeLitOn100Km));
                parameters.put(TripParameter.AverageTripFuelConsumption.getId(), String.valueOf(fuelConsumeUnitValueValue));
                parameters.put(TripParameter.BatteryVoltage.getId(), String.valueOf(batteryVoltage));
                parameters.put(TripParameter.WaterTemperature.getId(), String.valueOf(waterTemperature));
                // Appends the numeric values to the current trip; entries whose values are "-",
                // "null" or empty are skipped.
                addParameters(parameters);

                // Defaults of 0 go into the monitoring package, but a location is added to the
                // trip only when the activity has a fix.
                Double latitude = 0D;
                Double longitude = 0D;
                if (baseActivity.getLocation() != null) {
                   latitude = baseActivity.getLocation().getLatitude();
                   longitude = baseActivity.getLocation().getLongitude();
                    addLocationData(latitude, longitude);
                }

                // The monitoring package is built only when history recording is on or one of the
                // live consumers reports that it is running.
                if (recordingHistoryOfParameters
                        || ConsumptionMonitor.iAmRunning
                        || HudActivity.iAmRunning) {
                    MonitoringPackageDto monitoringPackageDto = new MonitoringPackageDto();
                    monitoringPackageDto.setLatitude(latitude);
                    monitoringPackageDto.setLongitude(longitude);

                    // Four entries in a fixed order: speed, consumption, water temperature and
                    // battery voltage. Each pairs the current value with an average, and the last
                    // two use "0" as their average.
                    MonitoringDataDto[] monitoringDataDto = new MonitoringDataDto[]{new MonitoringDataDto(speedText, String.format(new Locale("en-US"), "%.1f", averageSpeed)),
                            new MonitoringDataDto(
                                    accelerationPedalFloat != 0 ? fuelConsumeUnitValueOn100Km : fuelConsumeUnitValueOnHour,
                                    String.format(new Locale("en-US"), "%.1f", averageConsumptionValue)
                            ),
                            new MonitoringDataDto(waterTemperature, "0"),
                            new MonitoringDataDto(batteryVoltage, "0")
                    };
                    monitoringPackageDto.setParameters(monitoringDataDto);
                    // Live consumers receive the package through the default EventBus.
                    if (ConsumptionMonitor.iAmRunning || HudActivity.iAmRunning) {
                        EventBus.getDefault().post(
                                new MonitoringMessage(monitoringPackageDto)
                        );
                    }
                    // The save is posted to savingHandler, keyed by trip number and this sample's
                    // timestamp.
                    if (recordingHistoryOfParameters && !isSavingState) {
                        Post(savingHandler, () -> {
                            isSavingState = true;
                            saverPresenter.save(tripNumber, String.valueOf(now), monitoringPackageDto.getParameters());
                        });
                        isSavingState = false;
                    }
                }
            });
        }
    }

    /**
     * Parses each value and adds the set to the trip's info list. Empty, "-" and "null" are
     * skipped, and any other non-numeric text makes Double.parseDouble throw
     * NumberFormatException. With no trip or no numeric values, nothing is added.
     */
    private void addParameters(Map<String, String> parameters) {
        Map<String, Double> carTripInfos = new HashMap<>();
        for (Map.Entry<String, String> item : parameters.entrySet()) {
            if (!(StringExtension.Companion.isNullOrEmpty(item.getValue())) && !item.getValue().equals("-") && !item.getValue().equals("null"))
                carTripInfos.put(item.getKey(), Double.parseDouble(item.getValue()));
        }
        if (!carTripInfos.isEmpty()) {
            if (trip != null)
                trip.getCarTripInfo().addAll(CarTripInfoPresenter.INSTANCE.toCarTripInfo(carTripInfos, trip.getId()));
        }
    }

    /**
     * The location is dropped when no trip exists.
     */
    private void addLocationData(Double latitude, Double longitude) {
        if (trip != null)
            trip.getCarSensorTripInfo().add(CarSensorTripInfoPresenter.INSTANCE.toCarSensorTripInfo(latitude, longitude, trip.getId()));
    }

    /**
     * Does nothing when the handler is null, which is the case after destroySavingHandler.
     */
    private void Post(Handler handler, Runnable runnable) {
        if (handler != null)
            handler.post(runnable);
    }

    /**
     * The text is always set; the colour is set only while the fragment is attached to an
     * activity.
     */
    private void setWaterTemperatureValues(String currentLiveWaterTemperature) {
        mTxtInstanceWaterTemperatureValue.setText(currentLiveWaterTemperature);
        FragmentActivity getContextActivity = getActivity();
        if (getContextActivity == null) return;
        mTxtInstanceWaterTemperatureValue.setTextColor(
                HomePresenter.Companion.waterTemperatureColor(
                        getContextActivity,
                        Math.round(NumericExtension.INSTANCE.tryParseDouble(currentLiveWaterTemperature))
                )
        );
    }

    /**
     * Rounds to a whole number, so 89.6 is shown as "90"; it returns "-" when the id was not read.
     */
    private String getCurrentLiveWaterTemperature(Map<String, String> parameterValues) {
        String waterTemperature = viewModel.getParameters().getWaterTemperature();
        String currentLiveWaterTemperature = "-";
        if (parameterValues.containsKey(waterTemperature)) {
            currentLiveWaterTemperature = String.valueOf(Math.round(NumericExtension.INSTANCE.tryParseDouble(parameterValues.get(waterTemperature))));
        }
        return currentLiveWaterTemperature;
    }

    /**
     * The colour depends on the voltage and on whether the engine is running, and is applied only
     * while attached.
     */
    private void setBatteryVoltageValues(String currentLiveBatteryVoltage, boolean isEngineRunning) {
        mTxtInstanceBatteryVoltageValue.setText(currentLiveBatteryVoltage);
        FragmentActivity act = getActivity();
        if (act == null) return;
        mTxtInstanceBatteryVoltageValue.setTextColor(
                HomePresenter.Companion.batteryVoltageColor(
                        act, NumericExtension.INSTANCE.tryParseDouble(currentLiveBatteryVoltage), isEngineRunning
                )
        );
    }

    /**
     * Formats to one decimal, so 13.86 becomes "13.9"; it returns "-" when the id was not read.
     */
    private String getCurrentLiveBatteryVoltage(Map<String, String> parameterValues) {
        String batteryVoltage = viewModel.getParameters().getBatteryVoltage();
        String currentLiveBatteryVoltage = "-";
        if (parameterValues.containsKey(batteryVoltage)) {
            double batteryVolValue = NumericExtension.INSTANCE.tryParseDouble(parameterValues.get(batteryVoltage));
            currentLiveBatteryVoltage = String.format(new Locale("en-US"), "%.1f", batteryVolValue);
        }
        return currentLiveBatteryVoltage;
    }

    /**
     * Paired with disconnect in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();

        // Connect the client.
        baseActivity.getGoogleApiClient().connect();
    }

    /**
     * Shows the loading bar while isReady is false, and reloads the favorite car that
     * initHomeLayout and trip creation depend on. Location updates resume only if the client is
     * connected and updates were requested.
     */
    @Override
    public void onResume() {
        if (!isReady()) {
            showLoadingBar(0, 10000);
        }
        if (getContext() != null) {
            LocaleUtil.updateLang(getContext());
        }
        super.onResume();
        carDto = SystemPrefs.getInstance().getFavoriteCar();

        if (baseActivity.getGoogleApiClient().isConnected() && baseActivity.requestingLocationUpdates) {
            baseActivity.startLocationUpdates();
        }
    }

    /**
     * Acts only when another feature screen is flagged running. A running trip is then stopped,
     * saved and reset, and the stop command is sent. Otherwise reading continues while paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isNotOnTripMode()) {
            if (isStarted) {
                if (baseActivity.getGoogleApiClient().isConnected()) {
                    baseActivity.stopLocationUpdates();
                }
                stopRoutine(true);
                isStopRoutine();
                showToastMessage(getSafeString(R.string.title_trip_stop), Toast.LENGTH_SHORT);
            }
            SendStopCommand();
        }

    }

    /**
     * True when any one of the five feature screens has set its static running flag.
     */
    private boolean isNotOnTripMode() {
        return AntiTheftFragment.iAmRunning
                || AccelerationFragment.iAmRunning
                || DiagnosticFragment.iAmRunning
                || ChooseCarFragment.iAmRunning
                || MapsFragment.iAmRunning;
    }

    /**
     * With no running trip, the callback gets true at once. Otherwise, yes stops and saves the
     * trip, clears the continue flag, sends stop and then calls back with true. No only dismisses,
     * and the callback is not called.
     */
    public void showTripDialog(ServiceCallback<Boolean> callback) {
        if (!isStarted) {
            if (callback != null)
                callback.callback(true);
            return;
        }
        SoldeTiaDialogBuilder dialogBuilder = new SoldeTiaDialogBuilder();
        String id = SystemPrefs.getInstance().getFavoriteCar().getId();
        dialogBuilder.setIcon(R.drawable.ic_warning)
                .setContentText(getString(R.string.txt_new_trip_stop, CarTripPresenter.INSTANCE.getMaxNo(id)))
                .setTitleResource(R.string.title_trip_finish)
                .setPositiveButtonResource(R.string.str_yes)
                .setPositiveButtonAction(dialog -> {
                    stopRoutine(true);
                    isStopRoutine();
                    SendStopCommand();
                    if (callback != null)
                        callback.callback(true);
                    dialog.dismiss();
                    return Unit.INSTANCE;
                })
                .setNegativeButtonResource(R.string.str_no)
                .setNegativeButtonAction(dialog -> {
                    dialog.dismiss();
                    return Unit.INSTANCE;
                })
                .isCancelable(true);

        if (getFragmentManager() != null)
            dialogBuilder.build().show(getFragmentManager(), "SoldeTiaDialogFragment");
    }

    /**
     * Disconnects the location client that onStart connected.
     */
    @Override
    public void onStop() {
        super.onStop();
        baseActivity.getGoogleApiClient().disconnect();
    }

    /**
     * Saves a running trip and resets the flag, clears pending saves and stops the dongle, then
     * unregisters the receiver after super.
     */
    @Override
    public void onDestroyView() {
        if (isStarted) {
            stopRoutine(true);
            isStopRoutine();
        }
        destroySavingHandler();
        SendStopCommandForDestroyView();
        super.onDestroyView();
        getActivity().unregisterReceiver(mMessageReceiver);

    }


    /**
     * Drops pending saves and sets the handler to null, so later Post calls do nothing until
     * startButtonAction recreates it.
     */
    private void destroySavingHandler() {
        if (savingHandler != null) {
            savingHandler.removeCallbacksAndMessages(null);
            savingHandler = null;
        }
    }

    /**
     * Ignored while another feature screen is running. Otherwise it sets the ECU UI target index
     * to 2 and schedules the home layout build.
     */
    @Override
    public void startSelectedActivity(int request) {
        if (isNotOnTripMode())
            return;
        super.startSelectedActivity(request);
        SystemPrefs.getInstance().setSelectedEcuUiTargetIndex(2);
        handler.post(initHomeLayoutCaller);
    }


    /**
     * Retries every 500 ms until the fragment is attached; SendStopCommand removes a pending run.
     */
    Runnable initHomeLayoutCaller = new Runnable() {
        @Override
        public void run() {
            if (getActivity() != null) {
                initHomeLayout();
            } else handler.postDelayed(this, 500);
        }
    };


    /**
     * Creates a trip and associates it with the selected device,
     * selected car and selected ecu
     */

    private void createNewTrip() {
        // Each new trip first runs the policy check. The number continues from the value callers
        // loaded, so a maximum of 7 gives trip 8. The id is the device serial followed by the
        // number, or a random UUID when the serial is null. The trip is kept only in memory until
        // saveTrip.
        featurePolicyHandler.checkPolicy();
        newTrip = true;
        tripNumber += 1;
        trip = new CarTripDto();
        trip.setSerial(SystemPrefs.getInstance().getFavoriteDevice().getSerial());
        trip.setCarId(carDto.getId());
        trip.setNo(tripNumber);
        trip.setStartDate(new Date());
        trip.setEcuId(CarManager.getInstance().getSelectedEcu().getFullID());
        trip.setFirmwareVersion(DongleUpdateManager.getInstance().getLastVersion());
        DeviceDto deviceDto = SystemPrefs.getInstance().getFavoriteDevice();
        trip.setId(deviceDto.getSerial() == null ? UUID.randomUUID().toString() : String.format("%s%s", deviceDto.getSerial(), tripNumber));
        SystemPrefs.getInstance().setNewTrip(newTrip);
        showToastMessage(getSafeString(R.string.msg_new_trip_started, tripNumber), Toast.LENGTH_LONG);
    }

    /**
     * Pauses a running trip, or checks location settings and
     * initializes the dongle before starting a trip
     *
     * @param v
     */
    private void startButtonAction(View v) {
        // A running trip gets the pause dialog. Otherwise the button is disabled against repeated
        // taps. When the dongle is connected the trip starts at once; otherwise an init command is
        // sent, and onBluetoothDataReceive starts the trip on reply. If the command cannot be
        // sent, the not-detected message is shown.
        if (isStarted) {
            showStopTripDialog(R.string.title_trip_pause, getSafeString(R.string.txt_new_trip_pause), false);
        } else {
            if (savingHandler == null)
                savingHandler = new Handler(Looper.getMainLooper());
            baseActivity.checkLocationSettings();
            btnStartPause.setEnabled(false);
            if (!DongleManager.getInstance().isConnectedToDiag()) {
                showToastMessage("\u062f\u0631 \u062d\u0627\u0644 \u0622\u0645\u0627\u062f\u0647 \u0633\u0627\u0632\u06cc \u0628\u0631\u0627\u06cc \u0634\u0631\u0648\u0639 \u0633\u0641\u0631", Toast.LENGTH_SHORT);
                if (!DongleManager.getInstance().sendCommand_Init(CarManager.getInstance().getSelectedCar().getFullID(),
                        CarManager.getInstance().getSelectedEcu().getProtocol(),
                        onBluetoothDataReceive)) {
                    showToastMessage(getSafeString(R.string.soldeTia_not_detected), Toast.LENGTH_SHORT);
                }
            } else {
                startTrip();
            }
        }
    }

    /**
     * Only replies to command id 300 are handled, on the main thread. Success starts the trip, and
     * failure re-enables the button and shows a message.
     */
    OnDataReceivedListener onBluetoothDataReceive = new OnDataReceivedListener() {
        @Override
        public void onDataReceived(long commandId, String data) {
            baseActivity.runOnUiThread(() -> {
                if (commandId == 300) {
                    Logger.getInstance().info("onDataReceived " + data);
                    startTrip();
                }
            });
        }

        @Override
        public void onReceiveFailed(long commandId) {
            baseActivity.runOnUiThread(() -> {
                if (commandId == 300) {
                    btnStartPause.setEnabled(true);
                    showToastMessage("\u0627\u0645\u06a9\u0627\u0646 \u0634\u0631\u0648\u0639 \u0633\u0641\u0631 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f. \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0633\u0639\u06cc \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT);
                }
            });

        }
    };

    /**
     * Start Trip
     */
    public void startTrip() {
        // Re-enables the button and reads the highest trip number and continue flag. Without the
        // flag a new trip is created. With it, a paused in-memory trip keeps its totals, and if
        // there is no trip the stored one is loaded and seeds the totals.
        btnStartPause.setEnabled(true);
        btnStop.setVisibility(View.VISIBLE);
        tripNumber = CarTripPresenter.INSTANCE.getMaxNo(carDto.getId());
        newTrip = SystemPrefs.getInstance().getNewTrip();
        if (!newTrip) {
            createNewTrip();
            calculateSummaryTripData();
        } else {
            showToastMessage(getSafeString(R.string.msg_trip_continued, tripNumber), Toast.LENGTH_LONG);
        }
        if (trip == null) {
            trip = CarTripPresenter.INSTANCE.getByCarIdAndNo(carDto.getId(), tripNumber);
            calculateSummaryTripData();
        }

        // The executor kept by stopRoutine is reused; a new one is built only after
        // SendStopCommand has dropped it.
        if (queryExecutor == null) {
            queryExecutor = DongleManager.getInstance().getReadParamExecutor(
                    parameterMapping.keySet(),
                         HomeFragment.this::calculateFuelConsumption);
        }
        btnStartPause.setImageResource(R.drawable.ic_pause);
        isStarted = true;
        queryExecutor.read();
        baseActivity.saveRequestCounter(queryExecutor.getQuerySize());
    }

    private void syncData() {
        Observable.fromArray(
                ir.soldetia.soldetiaBT.util.SyncPresenter.INSTANCE.workOnTrips().onErrorReturn(throwable -> new KeyValueModel<>("trip", false)),
                ir.soldetia.soldetiaBT.util.SyncPresenter.INSTANCE.workOnAccelerations().onErrorReturn(throwable -> new KeyValueModel<>("acceleration", false))
        ).flatMap(observable -> observable.observeOn(Schedulers.computation())).toList().map(result -> true).subscribe(b -> {
        });
    }

    /**
     * True while a trip runs, before the main layout is bound, or while it is visible; otherwise
     * onResume shows the loading bar.
     */
    Boolean isReady() {
        return isStarted || lytMain == null || lytMain.getVisibility() == View.VISIBLE;
    }
}
