/*
 * Drives a screen that sends an anti-theft command to a chosen device and reports its progress.
 * onCreate starts a one-second countdown timer, loads the command list and the demo device, then
 * wires observers. Command repository streams, an SMS reply feed and view-model payloads all push
 * values into two BehaviorSubjects, inProgress and progressStep. Both subjects are observed on the
 * main thread and feed updateTexts, which picks the status text from their current pair. Sending
 * goes through the command view model over the network or by SMS. onDestroy stops the timer,
 * disposes the subscriptions and clears the repository's commands.
 */
package ir.soldetia.soldetiaBT.act.dashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import ir.soldetia.soldetiaBT.SoldeTiaApplication;
import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.act.base.BaseActionbarActivity;
import ir.soldetia.soldetiaBT.communication.CommandRepository;
import ir.soldetia.soldetiaBT.communication.dto.DeviceDto;
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException;
import ir.soldetia.soldetiaBT.communication.services.models.CommandRequest;
import ir.soldetia.soldetiaBT.communication.services.models.CommandSubscriptionResult;
import ir.soldetia.soldetiaBT.communication.services.models.IssueCommandSubscriptionResult;
import ir.soldetia.soldetiaBT.util.NetworkChangeListener;
import ir.soldetia.soldetiaBT.util.SmsService;
import ir.soldetia.soldetiaBT.util.extension.StringExtension;
import ir.soldetia.soldetiaBT.view.ButtonEx;
import ir.soldetia.soldetiaBT.view.SpinnerTextView;
import ir.soldetia.soldetiaBT.viewmodel.AntitheftViewModel_old;
import ir.soldetia.soldetiaBT.viewmodel.CommandViewModel;
import ir.soldetia.soldetiaBT.viewmodel.DevicesViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AntiTheftActivity extends BaseActionbarActivity {

    private AntitheftViewModel_old antitheftViewModelOld;
    private CommandViewModel commandViewModel;
    private DevicesViewModel devicesViewModel;
    private View busyIndicator;
    private SpinnerTextView commandSpinner, deviceSpinner;
    private TextView vehicleName, text1, text2;
    ButtonEx sendToServer;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Whether a command is waiting for an outcome; it starts false so the send button and
     * updateTexts have a value before any command is sent, and the send button is disabled while
     * it is true.
     */
    private BehaviorSubject<Boolean> inProgress = BehaviorSubject.createDefault(false);
    /**
     * Seconds left before a pending command times out; it is read and written by both the timer
     * thread and the main thread, always under the activity's monitor.
     */
    private short timeLeft = 180;
    private Timer timer;
    /**
     * Stage of the current command: 0 accepted by the server, 1 delivered to the device, 2
     * success, 3 failure, 5 timed out; the initial 0 is only shown while inProgress is true.
     */
    private BehaviorSubject<Integer> progressStep = BehaviorSubject.createDefault(0);
    private List<IssueCommandSubscriptionResult> commands = new ArrayList<>();
    private List<CommandSubscriptionResult> results = new ArrayList<>();
    /**
     * Latest AntiTheft result from the repository; its code supplies the command name in the
     * success and failure texts, and the SMS path does not update it.
     */
    private CommandSubscriptionResult lastResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anti_theft);
        setActionbarTitle(R.string.general_title);
        timer = new Timer();
        // Counts down every second; a command still waiting on the server when it runs out marks the vehicle unreachable
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // The lock is the activity itself, the same monitor the accepted-command observer
                // uses to reset timeLeft, so the reset and the decrement cannot interleave.
                synchronized (AntiTheftActivity.this) {
                    if (timeLeft > 0) {
                        timeLeft--;
                    } else {
                        // The counter restarts after reaching zero even when nothing is pending;
                        // for example, a command accepted resets it to 180, and about 181 ticks
                        // later, if the step is still 0, the screen moves to the timed-out state.
                        timeLeft = 180;
                        if (inProgress.getValue() && progressStep.getValue() == 0) {
                            // Runs on the timer thread; the subscribers switch to the main thread
                            // before touching any view.
                            inProgress.onNext(false);
                            progressStep.onNext(5);
                        }
                    }
                }
            }
        };
        // The first tick runs immediately, then one every 1000 ms until onDestroy cancels the
        // timer.
        timer.scheduleAtFixedRate(timerTask, 0, 1000);
        antitheftViewModelOld = ViewModelProviders.of(this).get(AntitheftViewModel_old.class);
        commandViewModel = ViewModelProviders.of(this).get(CommandViewModel.class);
        devicesViewModel = ViewModelProviders.of(this).get(DevicesViewModel.class);
        fillControls();
        observeOnApi();
        // Only the demo device id is requested; the busy indicator shown here is hidden again by
        // whichever payload observer fires.
        try {
            showBusyIndicator(true);
            List<String> deviceDtos = new ArrayList<>();
            deviceDtos.add(SoldeTiaApplication.demoDeviceId);
            devicesViewModel.get(null, deviceDtos);
            antitheftViewModelOld.get();
        } catch (AuthenticationRequiredException e) {
            showBusyIndicator(false);
            showToastMessage("خطا در احراز هویت", Toast.LENGTH_SHORT);
        }
    }

    private void showBusyIndicator(Boolean visible) {
        if (visible) {
            busyIndicator.setVisibility(View.VISIBLE);
        } else {
            busyIndicator.setVisibility(View.INVISIBLE);
        }
    }

    private void observeOnApi() {
        // Each non-empty emission of the issued-command collection marks a command as pending; the
        // step moves to 1 only when the newest entry is an AntiTheft command, so another type
        // leaves the step unchanged.
        compositeDisposable.add(CommandRepository.INSTANCE.getIssueCommandCollection().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(t -> {
            if (t != null && t.size() > 0) {
                commands = CommandRepository.INSTANCE.filterOnIssueCommands("AntiTheft");
                inProgress.onNext(true);
                if (t.get(t.size() - 1).getCommandType().equals("AntiTheft")) {
                    progressStep.onNext(1);
                }
            }
        }));
        // Any non-empty result collection ends the pending state, even when the newest result
        // belongs to another command type; only an AntiTheft result changes the step, to 2 when
        // its result is 0 and to 3 for any other or null value.
        compositeDisposable.add(CommandRepository.INSTANCE.getResultCollection().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(t -> {
            if (t != null && t.size() > 0) {
                results = CommandRepository.INSTANCE.filterOnCommandResults("AntiTheft");
                inProgress.onNext(false);
                CommandSubscriptionResult result = t.get(t.size() - 1);
                if (result == null) {
                    return;
                }
                if (result.getCommandType().equals("AntiTheft")) {
                    lastResult = result;
                    if (result.getResult() != null && result.getResult() == 0) {
                        progressStep.onNext(2);
                    } else {
                        progressStep.onNext(3);
                    }
                }
            }
        }));
        // Once the command list arrives, the indicator hides and the command spinner is filled
        // with the names from the view model.
        antitheftViewModelOld.getGetPayload().observe(this, updatedata -> {
            showBusyIndicator(false);
            List<String> data = antitheftViewModelOld.getCommandNames();
            commandSpinner.setItems(data);
        });
        // SMS replies count only while a command is pending, and the first one ends it; it is
        // evaluated against the external id of the last accepted command, and a null reply or
        // missing id is treated as failure (step 3).
        SmsService.INSTANCE.getPayload().observe(this, item -> {
            if (inProgress.getValue() != null && inProgress.getValue()) {
                inProgress.onNext(false);
                if (item != null && commandViewModel.getPayload().getValue() != null && commandViewModel.getPayload().getValue().getExternalId() != null) {
                    AntitheftViewModel_old.EvaluateResponse res = antitheftViewModelOld.evaluateResponse(commandViewModel.getPayload().getValue().getExternalId(), item.getResult(), AntitheftViewModel_old.EvaluateStrategy.SMS);
                    if (res == AntitheftViewModel_old.EvaluateResponse.Success) {
                        progressStep.onNext(2);
                    } else {
                        progressStep.onNext(3);
                    }
                } else {
                    progressStep.onNext(3);
                }
            }
        });
        // A payload whose result is true means the command was accepted: the countdown restarts at
        // 180 under the same lock as the timer task and the screen enters step 0; anything else
        // leaves the state as it was and shows a toast.
        commandViewModel.getPayload().observe(this, result -> {
            showBusyIndicator(false);
            if (result != null && result.getResult() != null && result.getResult()) {
                synchronized (this) {
                    timeLeft = 180;
                }
                inProgress.onNext(true);
                progressStep.onNext(0);
            } else {
                showToastMessage("خطا در ارسال دستور", Toast.LENGTH_SHORT);
            }
        });
        // Hides the indicator with GONE rather than INVISIBLE; a later showBusyIndicator(true)
        // still makes it visible again.
        devicesViewModel.getPayload().observe(this, updatedata -> {
            deviceSpinner.setItems(devicesViewModel.getDeviceSerials());
            busyIndicator.setVisibility(View.GONE);
        });
        // As BehaviorSubjects, both emit their defaults (false, 0) at once, so the button starts
        // enabled and the texts are drawn; every later change, from any thread, redraws on the
        // main thread.
        Disposable inProgressDisposable = inProgress.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(b -> {
            sendToServer.setEnabled(!b);
            updateTexts();
        });
        Disposable progressStepDisposable = progressStep.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(b -> {
            updateTexts();
        });
        compositeDisposable.add(inProgressDisposable);
        compositeDisposable.add(progressStepDisposable);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown thread before the views go away and calls clearCommands on the
        // shared repository.
        timer.cancel();
        compositeDisposable.dispose();
        CommandRepository.INSTANCE.clearCommands();
        super.onDestroy();
    }

    private void fillControls() {
        busyIndicator = findViewById(R.id.busy_indicator_anti_theft_container);
        commandSpinner = (SpinnerTextView) findViewById(R.id.spinner_command);
        vehicleName = (TextView) findViewById(R.id.txt_vehicle_value);
        sendToServer = (ButtonEx) findViewById(R.id.btn_send_to_server);
        deviceSpinner = (SpinnerTextView) findViewById(R.id.spinner_device);
        text1 = (TextView) findViewById(R.id.txt_1);
        text2 = (TextView) findViewById(R.id.txt_2);

        text1.setVisibility(View.INVISIBLE);
        text2.setVisibility(View.INVISIBLE);

        // Selecting a device clears the vehicle name, then shows the selected device's name when
        // it is non-empty.
        deviceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                vehicleName.setText("");
                DeviceDto device = devicesViewModel.getDeviceByIndex(deviceSpinner.getSelectedIndex());
                if (device != null && !StringExtension.Companion.isNullOrEmpty(device.getName())) {
                    vehicleName.setText(device.getName());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Another interface callback
            }
        });
        // Sending needs a selected command and device, a non-empty command id and a device with a
        // non-empty id; any missing piece returns silently before the busy indicator is shown.
        sendToServer.setOnClickListener(view -> {
            if (commandSpinner.getSelectedIndex() < 0 || deviceSpinner.getSelectedIndex() < 0) {
                return;
            }
            String antitheftId = antitheftViewModelOld.getCommandIdByIndex(commandSpinner.getSelectedIndex());
            if (StringExtension.Companion.isNullOrEmpty(antitheftId)) {
                return;
            }
            DeviceDto device = devicesViewModel.getDeviceByIndex(deviceSpinner.getSelectedIndex());
            if (device == null || StringExtension.Companion.isNullOrEmpty(device.getId())) {
                return;
            }
            CommandRequest request = new CommandRequest();
            request.setCommandExternalId(antitheftId);
            request.setDeviceId(device.getId());
            showBusyIndicator(true);
            request.setType("33");
            sendRequest(request);
        });
    }


    private void sendRequest(CommandRequest request) {
        try {
            // With a connection the whole request goes to setup; otherwise only the device id and
            // command external id are passed to setupBySms, so the request's type is not passed on
            // that path.
            if (NetworkChangeListener.Companion.isConnectedOrConnecting(this)) {
                commandViewModel.setup(request);
            } else {
                commandViewModel.setupBySms(request.getDeviceId(), request.getCommandExternalId());
            }
        } catch (AuthenticationRequiredException e) {
            showBusyIndicator(false);
            showToastMessage("خطا در احراز هویت", Toast.LENGTH_SHORT);
        }
    }

    private void updateTexts() {
        // Both lines are hidden first, so each state shows only its own text.
        text1.setVisibility(View.INVISIBLE);
        text2.setVisibility(View.INVISIBLE);
        // text1 appears only while a command is pending and the step is 0 or 1.
        if (inProgress.getValue()) {
            if (progressStep.getValue() == 0) {
                text1.setVisibility(View.VISIBLE);
                text1.setText("دستور صادر شده به سرور منتقل شد و سرور منتظر دستگاه برای تحویل دستور اجرای عملگر دزدگیر نظر می باشد");
            } else if (progressStep.getValue() == 1) {
                text1.setVisibility(View.VISIBLE);
                text1.setText("دستور صادر شده به دستگاه تحویل داده شد و دستگاه در حال اجرای عملگر دزدگیر مورد نظر می باشد");
            }
        }
        // Steps 2 and 3 show in text2 whatever inProgress is; the title comes from lastResult's
        // code and stays empty when lastResult or its code is null.
        if (progressStep.getValue() == 2 || progressStep.getValue() == 3) {
            String title = "";
            if (progressStep.getValue() == 2) {
                if (lastResult != null && lastResult.getCode() != null) {
                    title = antitheftViewModelOld.getCommandNameByCode(lastResult.getCode());
                }
                text2.setVisibility(View.VISIBLE);
                text2.setText(String.format("عملگر دزدگیر %s با موفقیت اجرا شده است", title));
            } else if (progressStep.getValue() == 3) {
                if (lastResult != null && lastResult.getCode() != null) {
                    title = antitheftViewModelOld.getCommandNameByCode(lastResult.getCode());
                }
                text2.setVisibility(View.VISIBLE);
                text2.setText(String.format("خطا در عملگر دزدگیر %s", title));
            }
        }
        // Step 5 is set only by the timer task, which also clears inProgress, so text2 is the only
        // line shown.
        if (progressStep.getValue() == 5) {
            text2.setVisibility(View.VISIBLE);
            text2.setText("خودروی مورد نظر در دسترس نمی باشد");
        }
    }

}
