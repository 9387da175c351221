/*
 * Builds on InitializeEngineFragment, which connects the engine ECU and then calls
 * startSelectedActivity to enable the test. Start and Stop share one button. Start asks
 * DongleManager for a QueryExecutor on the chosen parameter, and its callback reads again at once
 * and passes each value to measure on the UI thread. measure runs the test in two waits: first for
 * a non-positive speed, then for the first positive one, which starts the clock. On reaching
 * targetSpeed it calls stopRoutine and saveResult. onPause stops a running test and sends the
 * dongle a stop command.
 */
package ir.soldetia.soldetiaBT.fragment.tracker;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.communication.dto.CarAccelerationInfoDto;
import ir.soldetia.soldetiaBT.communication.dto.CarDto;
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException;
import ir.soldetia.soldetiaBT.module.CarManager;
import ir.soldetia.soldetiaBT.module.DongleManager;
import ir.soldetia.soldetiaBT.module.query.QueryExecutor;
import ir.soldetia.soldetiaBT.presenter.AccelerationInfoPresenter;
import ir.soldetia.soldetiaBT.presenter.EcuPresenter;
import ir.soldetia.soldetiaBT.util.LocaleUtil;
import ir.soldetia.soldetiaBT.util.extension.NumericExtension;
import ir.soldetia.soldetiaBT.util.log.Logger;
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs;
import ir.soldetia.soldetiaBT.viewmodel.AccelerationViewModel;

import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Acceleration test of the favourite car (the dynamic tool of a Diag device, UI target 3): once the
 * engine ECU answers, Start polls the vehicle speed; the clock starts when the car leaves a
 * standstill and stops when the speed reaches the maximum speed set in the settings. The result is
 * kept for the car's history and sent to the server.
 */
public class AccelerationFragment extends InitializeEngineFragment {
    /**
     * Static, so shared by all instances. It is true between onResume and onPause.
     */
    public static boolean iAmRunning = false;
    /**
     * True while no test runs.
     */
    public boolean stopProcess = true;
    private AccelerationViewModel accelerationViewModel;
    private QueryExecutor queryExecutor;
    private String speedParameter;
    private int targetSpeed;
    private boolean standstillSeen;
    /**
     * Elapsed-realtime ms when the car left the standstill; 0 before that.
     */
    private long startTime;
    private TextView txtSpeed, txtTime, txtMessage, btnStart;

    public static AccelerationFragment newInstance(int position) {
        Bundle arguments = new Bundle();
        // Stores the position under this key; nothing shown here reads it back.
        arguments.putInt("ir.soldetia.soldetiaBT", position);
        AccelerationFragment fragment = new AccelerationFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_acceleration, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        accelerationViewModel = ViewModelProviders.of(this).get(AccelerationViewModel.class);
        // Called with the view model's payload. A non-null result means the saved result was
        // accepted and shows a success toast.
        accelerationViewModel.getPayload().observe(getViewLifecycleOwner(), result -> {
            if (result != null)
                showToastMessage(getSafeString(R.string.operation_success), Toast.LENGTH_SHORT);
        });

        LocaleUtil.updateLang(baseActivity);
        baseActivity.setActionbarTitle(R.string.accelerator_speed_title);
        baseActivity.showActionbarCenterIcon(false);
        baseActivity.showActionbarTitle(true);
        baseActivity.showActionbarRightIcon(true);
        baseActivity.showActionbarLeftIcon(false);
        baseActivity.showActionbarBluetoothIcon(true);
        baseActivity.showActionbarServiceIcon(false);
        baseActivity.showActionbarConnectionIcon(false);
        baseActivity.showActionbarHudIcon(false);
        baseActivity.setActionbarRightImage(R.drawable.ic_account);
        baseActivity.setBottomNavigationViewAvailability(true);

        txtSpeed = view.findViewById(R.id.txt_acceleration_speed);
        txtTime = view.findViewById(R.id.txt_acceleration_time);
        txtMessage = view.findViewById(R.id.txt_acceleration_message);
        btnStart = view.findViewById(R.id.btn_acceleration_start);
        // stopProcess decides whether the button starts a test or stops one. A manual stop passes
        // true, which restores the ready message.
        btnStart.setOnClickListener(v -> {
            if (stopProcess) startRoutine();
            else stopRoutine(true);
        });
        // initLayout starts the ECU connection, which ends in startSelectedActivity when it
        // succeeds.
        initLayout(view);
    }

    @Override
    public void onResume() {
        iAmRunning = true;
        super.onResume();
    }

    @Override
    public void onPause() {
        iAmRunning = false;
        super.onPause();
        // A test left running would keep polling after the screen is gone.
        if (!stopProcess)
            stopRoutine(true);
        // Runs on every pause, whether or not a test was running.
        SendStopCommand();
    }

    /**
     * The engine ECU answered: the test can start.
     */
    @Override
    public void startSelectedActivity(int uiTarget) {
        // The base class hides the loading bar.
        super.startSelectedActivity(uiTarget);
        CarDto car = SystemPrefs.getInstance().getFavoriteCar();
        // The first of the parameters that EcuPresenter gives for the favourite car is the one
        // polled in each test.
        speedParameter = EcuPresenter.INSTANCE.getParametersBasedOnType(car)[0];
        // Read here, when the ECU connects, so a later change in settings is picked up on the next
        // connection.
        targetSpeed = SystemPrefs.getInstance().getMaximumSpeed();
        ((TextView) requireView().findViewById(R.id.txt_acceleration_target))
                .setText(getSafeString(R.string.acceleration_history_title, String.valueOf(targetSpeed)));
        txtMessage.setText(getSafeString(R.string.acceleration_ready));
        showMainUIContext();
    }

    private void startRoutine() {
        // Resets both measuring phases, so every test first waits for the car to stand still.
        stopProcess = false;
        standstillSeen = false;
        startTime = 0;
        btnStart.setText(R.string.acceleration_stop);
        txtTime.setText("0.0");
        txtMessage.setText(getSafeString(R.string.acceleration_stop_the_car));
        // One parameter per query. onSpeedRead is called after each read.
        queryExecutor = DongleManager.getInstance().getReadParamExecutor(
                Collections.singletonList(speedParameter), this::onSpeedRead);
        queryExecutor.read();
        baseActivity.saveRequestCounter(queryExecutor.getQuerySize());
    }

    /**
     * Callback of the speed query: reads again at once and measures on the UI thread.
     */
    private void onSpeedRead(boolean isEnd) {
        // Reads the field once. After stopRoutine sets it to null, a late callback returns here
        // and no further read is started.
        QueryExecutor executor = queryExecutor;
        if (executor == null) return;
        double speed = NumericExtension.INSTANCE.tryParseDouble(executor.getValues().get(speedParameter));
        // The time is taken when the value arrives, so a delay before the UI thread runs measure
        // does not enter the measured time.
        long now = SystemClock.elapsedRealtime();
        // The next read starts before the UI work, so polling does not wait for measure.
        executor.read();
        baseActivity.runOnUiThread(() -> measure(speed, now));
    }

    private void measure(double speed, long now) {
        // Values that arrive after a stop are dropped.
        if (stopProcess) return;
        txtSpeed.setText(String.format(Locale.US, "%.0f", speed));
        if (!standstillSeen) {
            // A speed of 0 or below arms the test. Until then any speed is shown but nothing is
            // timed.
            if (speed <= 0) {
                standstillSeen = true;
                txtMessage.setText(getSafeString(R.string.acceleration_go, String.valueOf(targetSpeed)));
            }
            return;
        }
        if (startTime == 0) {
            // startTime stays 0 until a positive speed arrives. That value is the start time, and
            // this reading is not timed.
            if (speed > 0) startTime = now;
            return;
        }
        // For example, startTime 10000 ms and now 16340 ms give 6.34 s, shown as "6.3".
        double seconds = (now - startTime) / 1000.0;
        txtTime.setText(String.format(Locale.US, "%.1f", seconds));
        if (speed >= targetSpeed) {
            // Passes false so the ready message is not set; saveResult then writes the result
            // message.
            stopRoutine(false);
            saveResult(seconds);
        }
    }

    /**
     * Ends the test; stop is true when it ends before the target speed was reached.
     */
    public void stopRoutine(boolean stop) {
        // Each step checks for null, so this is also safe to call from onPause before a test or a
        // view exists.
        stopProcess = true;
        if (queryExecutor != null) {
            queryExecutor.cancel();
            queryExecutor = null;
        }
        if (btnStart != null)
            btnStart.setText(R.string.acceleration_start);
        if (stop && txtMessage != null)
            txtMessage.setText(getSafeString(R.string.acceleration_ready));
    }

    private void saveResult(double seconds) {
        CarDto car = SystemPrefs.getInstance().getFavoriteCar();
        CarAccelerationInfoDto acceleration = new CarAccelerationInfoDto();
        acceleration.setId(UUID.randomUUID().toString());
        acceleration.setCarId(car == null ? null : car.getId());
        acceleration.setName(car == null ? null : car.getName());
        // Narrowed to short for the record, so values above 32767 would wrap.
        acceleration.setToSpeed((short) targetSpeed);
        acceleration.setTime(seconds);
        // metres per second squared
        acceleration.setValue(targetSpeed / 3.6 / seconds);
        acceleration.setDate(new Date());
        txtMessage.setText(getSafeString(R.string.acceleration_result, String.valueOf(targetSpeed),
                String.format(Locale.US, "%.1f", seconds)));
        // Added locally before sending, so the record stays in the local list even when the send
        // below throws.
        AccelerationInfoPresenter.INSTANCE.add(acceleration);
        try {
            accelerationViewModel.addAcceleration(acceleration);
        } catch (AuthenticationRequiredException e) {
            Logger.getInstance().error(e.getMessage(), e);
        }
    }

    /**
     * Stops the speed polling and tells the dongle to stop.
     */
    public void SendStopCommand() {
        // Clears the executor as stopRoutine does, without touching the button or message.
        if (queryExecutor != null) {
            queryExecutor.cancel();
            queryExecutor = null;
        }
        // The stop command is sent only when a Diag dongle is connected and a car is selected,
        // using the selected car's full id.
        if (DongleManager.getInstance().isConnectedToDiag() && CarManager.getInstance().getSelectedCar() != null)
            DongleManager.getInstance().sendCommand_Stop(CarManager.getInstance().getSelectedCar().getFullID(), null);
    }
}
