/*
 * Drives an anti-theft command screen: it lists the user's devices in a spinner, sends the command
 * stored in a tapped button's tag either over the network or by SMS, and shows progress and
 * outcome on that button. Two BehaviorSubjects carry the shared state: inProgress (waiting or not)
 * and progressStep (0 accepted by server, 1 issued to device, 2 success, 3 failure, 5 timeout).
 * Repository streams, view-model LiveData and SMS results push values into these subjects, and the
 * progressStep subscriber then calls updateTexts to show toasts and colour the button. A
 * one-second timer turns a wait stuck at step 0 into step 5, and onDestroy stops the timer and
 * disposes every subscription.
 */
package ir.soldetia.soldetiaBT.act.dashboard;

import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import ir.soldetia.soldetiaBT.communication.services.models.VehicleStatus;
import ir.soldetia.soldetiaBT.util.NetworkChangeListener;
import ir.soldetia.soldetiaBT.util.SmsService;
import ir.soldetia.soldetiaBT.util.extension.ArrayExtension;
import ir.soldetia.soldetiaBT.util.extension.StringExtension;
import ir.soldetia.soldetiaBT.view.TextViewIranYekan;
import ir.soldetia.soldetiaBT.viewmodel.AntitheftViewModel_old;
import ir.soldetia.soldetiaBT.viewmodel.CommandViewModel;
import ir.soldetia.soldetiaBT.viewmodel.DevicesViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.annotation.Nullable;

public class AntiTheftActivityBack extends BaseActionbarActivity {

    /**
     * Supplies the device list for the spinner; positions in the spinner map back to devices
     * through getDeviceByIndex.
     */
    private DevicesViewModel devicesViewModel;

    /**
     * Door images that actionOnDoor rotates and re-pads; their layout paddings are captured once
     * in setPadding.
     */
    private ImageView frontLeftDoor;
    private ImageView frontRightDoor;
    private ImageView rearLeftDoor;
    private ImageView rearRightDoor;

    private CommandViewModel commandViewModel;
    /**
     * Loads command names, evaluates SMS replies and turns them into a VehicleStatus for the text
     * colours.
     */
    private AntitheftViewModel_old antitheftViewModelOld;

    /**
     * Labels whose colour shows the vehicle state: yellow when the matching flag is true, white
     * when false.
     */
    private TextViewIranYekan lock;
    private TextViewIranYekan unlock;
    private TextViewIranYekan silent;
    private TextViewIranYekan led;
    private TextViewIranYekan cutOff;

    private Spinner deviceSpinner;

    private TextViewIranYekan vehicleName;


    private ConstraintLayout constraintLayout;

    /**
     * Mirror of inProgress, read synchronously by buttonAction to ignore taps while a command is
     * pending.
     */
    private boolean isInProgress;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    /**
     * Progress bar and icon of the last tapped button, taken from its first and second child in
     * buttonAction; null until a button is tapped.
     */
    ProgressBar prg;
    ImageView img;

    /**
     * Each padding array holds top, bottom, left, right in that order; setPadding fills them and
     * the door methods pass them to View.setPadding in left, top, right, bottom order.
     */
    private int[] frontRightDoorPaddingOpen = new int[4];
    private int[] frontRightDoorPaddingClose = new int[4];

    private int[] frontLeftDoorPaddingOpen = new int[4];
    private int[] frontLeftDoorPaddingClose = new int[4];

    private int[] rearRightDoorPaddingOpen = new int[4];
    private int[] rearRightDoorPaddingClose = new int[4];

    private int[] rearLeftDoorPaddingOpen = new int[4];
    private int[] rearLeftDoorPaddingClose = new int[4];

    /**
     * Last AntiTheft result from the repository; its code gives the command name shown in success
     * and failure toasts.
     */
    private CommandSubscriptionResult lastResult;


    /**
     * The button (a LinearLayout) tapped last; progress, success and error backgrounds are applied
     * to it, and its tag holds the command to send.
     */
    LinearLayout layout;

    /**
     * True while a sent command waits for its answer; emissions from the timer thread are moved to
     * the main thread by the subscriber.
     */
    private BehaviorSubject<Boolean> inProgress = BehaviorSubject.createDefault(false);
    /**
     * Seconds left before a step-0 wait is reported as a timeout; reset to 180 whenever the server
     * accepts a command, and guarded by the activity's monitor.
     */
    private int timeLeft = 180;
    private Timer timer;

    /**
     * Current stage of the pending command; every emission, including the initial 0, makes
     * updateTexts run.
     */
    private BehaviorSubject<Integer> progressStep = BehaviorSubject.createDefault(0);


    private enum DoorType {
        FRONT_LEFT,
        FRONT_RIGHT,
        REAR_LEFT,
        REAR_RIGHT,
    }

    /**
     * Buttons listed here get the bordered variants of each background drawable in
     * setBackgroundResource.
     */
    private final Integer[] layoutsWithBorder = {
          R.id.btnTurnOffTrackerLED, R.id.btnWindowLifter,
          R.id.btnSilentMode, R.id.btnTurnOffEngine, R.id.btnOpenTrunk,
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Views are created before fillControls, and the view models before observeOnApi, because
        // both look them up or observe them immediately.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_antitheft);
        setActionbarTitle(R.string.general_title);

        // Ticks every second; when the countdown runs out while still waiting for the server, report a timeout
        timer = new Timer();
        TimerTask hourlyTask = new TimerTask() {
            @Override
            public void run() {
                // Locks the same monitor as the reset in the command payload observer, so a reset
                // and a tick cannot interleave.
                synchronized (AntiTheftActivityBack.this) {
                if(timeLeft > 0){
                    timeLeft -=1;
                }else{
                    // With timeLeft reset to 180 on acceptance, the timeout fires on the 181st
                    // tick, about three minutes after the server accepted the command.
                    timeLeft = 180;

                    Boolean isInProgress = inProgress.getValue();

                    // Only a wait still at step 0 times out; once the device has picked the
                    // command up (step 1) or answered, the tick just restarts the countdown.
                    if(isInProgress != null && isInProgress && progressStep.getValue() == 0){
                        inProgress.onNext(false);
                        progressStep.onNext(5);
                    }
                }
                }
            }
        };

        // Starts immediately and repeats every 1000 ms on the Timer's own thread, not on the UI
        // thread.
        timer.scheduleAtFixedRate(hourlyTask, 0L, 1000);


        antitheftViewModelOld = ViewModelProviders.of(this).get(AntitheftViewModel_old.class);
        commandViewModel = ViewModelProviders.of(this).get(CommandViewModel.class);
        devicesViewModel = ViewModelProviders.of(this).get(DevicesViewModel.class);



        // Must precede observeOnApi: the device payload observer writes into deviceSpinner, which
        // fillControls looks up.
        fillControls();

        observeOnApi();


        try {
                // Only the demo device serial is requested; its result arrives through
                // devicesViewModel.getPayload and fills the spinner.
                List<String> serials = new ArrayList<>();
                serials.add(SoldeTiaApplication.demoDeviceId);

                devicesViewModel.get(null, serials);


            // Skipped if the device request throws AuthenticationRequiredException, since both
            // calls share one try block.
            antitheftViewModelOld.get();
        } catch (AuthenticationRequiredException e) {
        }
    }

    /**
     * Wires every source of progress into inProgress and progressStep and wires those two subjects
     * to the UI; called once from onCreate after the views exist.
     */
    private void observeOnApi() {

        Disposable disposable = CommandRepository.INSTANCE.getIssueCommandCollection()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(issues -> {

                    // Any non-empty issue list marks a command as pending; only when the newest
                    // issue is of type "AntiTheft" does the stage advance to 1, issued to the
                    // device.
                    if(issues != null && issues.size() >0){

                        inProgress.onNext(true);
                        if( issues.get(issues.size()-1).getCommandType().equals("AntiTheft"))
                            progressStep.onNext(1);
                    }
                });


        compositeDisposable.add(disposable);

        Disposable disposable1 = CommandRepository.INSTANCE.getResultCollection()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(results -> {
                    // A non-empty result list ends the wait whatever its type; the newest entry is
                    // the one examined.
                    if(results != null && results.size() >0){
                        inProgress.onNext(false);
                        CommandSubscriptionResult result = results.get(results.size()-1);

                        if( result == null){
                            return;
                        }

                        if( result.getCommandType().equals("AntiTheft")){

                            lastResult = result;

                            // A result code of 0 counts as success (step 2); any other code,
                            // including a null one, is failure (step 3).
                            if(result.getResult() != null && result.getResult() == 0)
                                progressStep.onNext(2);
                            else{
                                progressStep.onNext(3);
                            }
                        }
                    }
                });

        compositeDisposable.add(disposable1);

        // Once the anti-theft payload arrives the command names are loaded, which
        // getCommandNameByCode later uses to label toasts.
        antitheftViewModelOld.getGetPayload().observe(this, apiResult -> antitheftViewModelOld.getCommandNames());


        commandViewModel.getPayload().observe(this, result -> {
            // A true result means the server accepted the command: the countdown restarts at 180
            // and the stage goes to 0, waiting for the device.
            if (result != null && result.getResult() != null && result.getResult()) {

                // In this lambda this is the activity, the same monitor the timer task locks.
                synchronized (this) {
                    timeLeft = 180;
                }

                inProgress.onNext(true);
                progressStep.onNext(0);
            }
            else {

                setBackgroundResource(layout, Type.ERROR);

                // Rejection path: the button shows the error background for two seconds, then gets
                // its icon and dark background back and taps are accepted again.
                new Handler().postDelayed(() -> {
                    if (img != null && prg != null) {
                        img.setVisibility(View.VISIBLE);
                        prg.setVisibility(View.GONE);
                    }
                    isInProgress = false;
                    setBackgroundResource(layout, Type.DARK);
                }, 2000);

                showToastMessage("خطا در ارسال دستور", 0);
            }
        });

        // Rebuilds the adapter from the current serial list on every payload, so the spinner
        // always mirrors the latest device list.
        devicesViewModel.getPayload().observe(this, result -> {
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
                    R.layout.view_spinnertextview_item, R.id.txt);

            List<String> deviceSerials = devicesViewModel.getDeviceSerials();

            dataAdapter.clear();

            for (String str : deviceSerials)
                dataAdapter.add(str);

            deviceSpinner.setAdapter(dataAdapter);

            dataAdapter.notifyDataSetChanged();
        });



        // On true shows the tapped button's progress bar in place of its icon, on false the
        // reverse; before any tap layout is null and nothing changes, including for the initial
        // false.
        Disposable disposable2 = inProgress
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> {
                    if(p){
                        if(layout != null) {
                            prg.setVisibility(View.VISIBLE);
                            img.setVisibility(View.GONE);
                            isInProgress = true;
                        }
                    }else {
                        if(layout != null) {
                            img.setVisibility(View.VISIBLE);
                            prg.setVisibility(View.GONE);
                            isInProgress = false;
                        }
                    }
                });


        // An SMS reply only counts while a command is pending; it ends the wait and is judged
        // against the external id of the last command sent.
        SmsService.INSTANCE.getPayload().observe(this, smsResult -> {
            Boolean isInProgress = inProgress.getValue();
            if(isInProgress != null && isInProgress) {
                inProgress.onNext(false);
                if(smsResult != null && commandViewModel.getPayload().getValue() != null && commandViewModel.getPayload().getValue().getExternalId() != null) {

                    // The view model decides by comparing the reply with the sent command's
                    // external id; Success gives step 2, any other outcome step 3.
                    if ( antitheftViewModelOld.evaluateResponse(commandViewModel.getPayload().getValue().getExternalId(), smsResult.getResult(), AntitheftViewModel_old.EvaluateStrategy.SMS)
                            == AntitheftViewModel_old.EvaluateResponse.Success)
                        progressStep.onNext(2);
                    else
                        progressStep.onNext(3);


                    // The same reply also yields the vehicle state that recolours the lock,
                    // unlock, silent, LED and cut-off labels.
                    setVehicleStatus(antitheftViewModelOld.getCurrentStatusFor(smsResult.getResult(), AntitheftViewModel_old.EvaluateStrategy.SMS));


                }

                else{

                    // A reply without a command payload or external id to compare against is
                    // reported as failure.
                    progressStep.onNext(3);
                }


            }




        });

        Disposable disposable3 = progressStep
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> {
                    // updateTexts reads both subjects' current values rather than the emitted p.
                    updateTexts();
                });

        compositeDisposable.add(disposable2);
        compositeDisposable.add(disposable3);
    }




    /**
     * Returns the serial of the device at the spinner's selected position, or null when the view
     * model or that device is missing.
     */
    private String getSerial() {
        if (devicesViewModel != null) {
            DeviceDto deviceDto = devicesViewModel.getDeviceByIndex(deviceSpinner.getSelectedItemPosition());
            if (deviceDto == null)
                return null;
            else
                return deviceDto.getSerial();
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops the background task from emitting into the subjects after the
        // screen is gone.
        timer.cancel();
        compositeDisposable.dispose();
        // Clears the commands held by the shared repository so its collections do not carry into a
        // later screen.
        CommandRepository.INSTANCE.clearCommands();
        super.onDestroy();
    }

    /**
     * Dispatches to the per-door method; each builds a new matrix and replaces the image's
     * padding.
     */
    private void actionOnDoor(boolean open, DoorType type) {
        switch (type) {
            case FRONT_RIGHT:
                actionOnFrontRightDoor(open);
                break;
            case FRONT_LEFT:
                actionOnFrontLeftDoor(open);
                break;
            case REAR_RIGHT:
                actionOnRearRightDoor(open);
                break;
            case REAR_LEFT:
                actionOnRearLeftDoor(open);
                break;
        }
    }

    /**
     * With open false the drawable is rotated 30 degrees about its centre and the Open padding
     * applied; with true no rotation and the Close padding, restoring the layout values.
     */
    private void actionOnFrontRightDoor(boolean open) {
        Matrix matrix = new Matrix();
        frontRightDoor.setScaleType(ImageView.ScaleType.MATRIX);
        if (!open) {
            matrix.postRotate(30, frontRightDoor.getDrawable().getBounds().width() / 2, frontRightDoor.getDrawable().getBounds().height() / 2);
            frontRightDoor.setPadding(frontRightDoorPaddingOpen[2], frontRightDoorPaddingOpen[0], frontRightDoorPaddingOpen[3], frontRightDoorPaddingOpen[1]);
        } else {
            matrix.postRotate(0, frontRightDoor.getDrawable().getBounds().width() / 2, frontRightDoor.getDrawable().getBounds().height() / 2);
            frontRightDoor.setPadding(frontRightDoorPaddingClose[2], frontRightDoorPaddingClose[0], frontRightDoorPaddingClose[3], frontRightDoorPaddingClose[1]);
        }
        frontRightDoor.setImageMatrix(matrix);
    }

    /**
     * Mirrors the front right door with a -30 degree rotation; its Open padding moves the image up
     * rather than down.
     */
    private void actionOnFrontLeftDoor(boolean open) {
        Matrix matrix = new Matrix();
        frontLeftDoor.setScaleType(ImageView.ScaleType.MATRIX);
        if (!open) {
            matrix.postRotate(-30, frontLeftDoor.getDrawable().getBounds().width() / 2, frontLeftDoor.getDrawable().getBounds().height() / 2);
            frontLeftDoor.setPadding(frontLeftDoorPaddingOpen[2], frontLeftDoorPaddingOpen[0], frontLeftDoorPaddingOpen[3], frontLeftDoorPaddingOpen[1]);
        } else {
            matrix.postRotate(0, frontLeftDoor.getDrawable().getBounds().width() / 2, frontLeftDoor.getDrawable().getBounds().height() / 2);
            frontLeftDoor.setPadding(frontLeftDoorPaddingClose[2], frontLeftDoorPaddingClose[0], frontLeftDoorPaddingClose[3], frontLeftDoorPaddingClose[1]);
        }
        frontLeftDoor.setImageMatrix(matrix);
    }

    /**
     * Same as the front right door: 30 degrees and the Open padding when open is false.
     */
    private void actionOnRearRightDoor(boolean open) {
        Matrix matrix = new Matrix();
        rearRightDoor.setScaleType(ImageView.ScaleType.MATRIX);
        if (!open) {
            matrix.postRotate(30, rearRightDoor.getDrawable().getBounds().width() / 2, rearRightDoor.getDrawable().getBounds().height() / 2);
            rearRightDoor.setPadding(rearRightDoorPaddingOpen[2], rearRightDoorPaddingOpen[0], rearRightDoorPaddingOpen[3], rearRightDoorPaddingOpen[1]);
        } else {
            matrix.postRotate(0, rearRightDoor.getDrawable().getBounds().width() / 2, rearRightDoor.getDrawable().getBounds().height() / 2);
            rearRightDoor.setPadding(rearRightDoorPaddingClose[2], rearRightDoorPaddingClose[0], rearRightDoorPaddingClose[3], rearRightDoorPaddingClose[1]);
        }
        rearRightDoor.setImageMatrix(matrix);
    }

    /**
     * Uses -30 degrees like the front left door; the rotation centre is taken from the front left
     * door's drawable bounds.
     */
    private void actionOnRearLeftDoor(boolean open) {
        Matrix matrix = new Matrix();
        rearLeftDoor.setScaleType(ImageView.ScaleType.MATRIX);
        if (!open) {
            matrix.postRotate(-30, frontLeftDoor.getDrawable().getBounds().width() / 2, frontLeftDoor.getDrawable().getBounds().height() / 2);
            rearLeftDoor.setPadding(rearLeftDoorPaddingOpen[2], rearLeftDoorPaddingOpen[0], rearLeftDoorPaddingOpen[3], rearLeftDoorPaddingOpen[1]);
        } else {
            matrix.postRotate(0, frontLeftDoor.getDrawable().getBounds().width() / 2, frontLeftDoor.getDrawable().getBounds().height() / 2);
            rearLeftDoor.setPadding(rearLeftDoorPaddingClose[2], rearLeftDoorPaddingClose[0], rearLeftDoorPaddingClose[3], rearLeftDoorPaddingClose[1]);
        }
        rearLeftDoor.setImageMatrix(matrix);
    }


    /**
     * Looks up every view the activity uses, records the doors' original paddings and hooks the
     * spinner so the vehicle name follows the selection.
     */
    private void fillControls() {

        frontRightDoor = findViewById(R.id.img_front_right_door);
        frontLeftDoor = findViewById(R.id.img_front_left_door);
        rearRightDoor = findViewById(R.id.img_rear_right_door);
        rearLeftDoor = findViewById(R.id.img_rear_left_door);

        setPadding();

        lock = findViewById(R.id.txt_lock);
        unlock = findViewById(R.id.txt_unlock);
        silent = findViewById(R.id.txt_silent);
        led = findViewById(R.id.txt_led);
        cutOff = findViewById(R.id.txt_cut_off);
        constraintLayout = findViewById(R.id.constraintLayout);

        vehicleName = findViewById(R.id.txt_vehicle_value);

        deviceSpinner = findViewById(R.id.sprDevice);

        deviceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Falls back to the default vehicle label whenever the selected device has no name
                // or cannot be found.
                vehicleName.setText("خودروی پیشفرض");

                DeviceDto deviceByIndex = devicesViewModel.getDeviceByIndex(deviceSpinner.getSelectedItemPosition());

                if(deviceByIndex != null && !StringExtension.Companion.isNullOrEmpty(deviceByIndex.getName())) {
                    vehicleName.setText(deviceByIndex.getName());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Records each door's layout padding as its Close state and derives an Open state from it; for
     * example a top of 10 and left of 5 give an Open top of 35 and left of 20 for right-side
     * doors, and an Open top of -20 for left-side doors.
     */
    private void setPadding() {
        // front right door without open
        int frontRightDoorPadding2 = frontRightDoor.getPaddingTop();
        int frontRightDoorPadding3 = frontRightDoor.getPaddingBottom();
        int frontRightDoorPadding4 = frontRightDoor.getPaddingLeft();
        int frontRightDoorPadding5 = frontRightDoor.getPaddingRight();

        frontRightDoorPaddingClose[0] = frontRightDoorPadding2;
        frontRightDoorPaddingClose[1] = frontRightDoorPadding3;
        frontRightDoorPaddingClose[2] = frontRightDoorPadding4;
        frontRightDoorPaddingClose[3] = frontRightDoorPadding5;

        // front right door with open
        frontRightDoorPaddingOpen[0] = frontRightDoorPadding2 + 25;
        frontRightDoorPaddingOpen[1] = frontRightDoorPadding3;
        frontRightDoorPaddingOpen[2] = frontRightDoorPadding4 + 15;
        frontRightDoorPaddingOpen[3] = frontRightDoorPadding5;

        // front left door without open
        int frontLeftDoorPadding2 = frontLeftDoor.getPaddingTop();
        int frontLeftDoorPadding3 = frontLeftDoor.getPaddingBottom();
        int frontLeftDoorPadding4 = frontLeftDoor.getPaddingLeft();
        int frontLeftDoorPadding5 = frontLeftDoor.getPaddingRight();

        frontLeftDoorPaddingClose[0] = frontLeftDoorPadding2;
        frontLeftDoorPaddingClose[1] = frontLeftDoorPadding3;
        frontLeftDoorPaddingClose[2] = frontLeftDoorPadding4;
        frontLeftDoorPaddingClose[3] = frontLeftDoorPadding5;

        // front left door with open
        frontLeftDoorPaddingOpen[0] = frontLeftDoorPadding2 - 30;
        frontLeftDoorPaddingOpen[1] = frontLeftDoorPadding3;
        frontLeftDoorPaddingOpen[2] = frontLeftDoorPadding4 + 15;
        frontLeftDoorPaddingOpen[3] = frontLeftDoorPadding5;

        // rear right door without open
        int rearRightDoorPadding2 = rearRightDoor.getPaddingTop();
        int rearRightDoorPadding3 = rearRightDoor.getPaddingBottom();
        int rearRightDoorPadding4 = rearRightDoor.getPaddingLeft();
        int rearRightDoorPadding5 = rearRightDoor.getPaddingRight();

        rearRightDoorPaddingClose[0] = rearRightDoorPadding2;
        rearRightDoorPaddingClose[1] = rearRightDoorPadding3;
        rearRightDoorPaddingClose[2] = rearRightDoorPadding4;
        rearRightDoorPaddingClose[3] = rearRightDoorPadding5;

        // rear Right door with open
        rearRightDoorPaddingOpen[0] = rearRightDoorPadding2 + 25;
        rearRightDoorPaddingOpen[1] = rearRightDoorPadding3;
        rearRightDoorPaddingOpen[2] = rearRightDoorPadding4 + 15;
        rearRightDoorPaddingOpen[3] = rearRightDoorPadding5;

        // rear left door without open
        int rearLeftDoorPadding2 = rearLeftDoor.getPaddingTop();
        int rearLeftDoorPadding3 = rearLeftDoor.getPaddingBottom();
        int rearLeftDoorPadding4 = rearLeftDoor.getPaddingLeft();
        int rearLeftDoorPadding5 = rearLeftDoor.getPaddingRight();

        rearLeftDoorPaddingClose[0] = rearLeftDoorPadding2;
        rearLeftDoorPaddingClose[1] = rearLeftDoorPadding3;
        rearLeftDoorPaddingClose[2] = rearLeftDoorPadding4;
        rearLeftDoorPaddingClose[3] = rearLeftDoorPadding5;

        // rear left door with open
        rearLeftDoorPaddingOpen[0] = rearLeftDoorPadding2 - 30;
        rearLeftDoorPaddingOpen[1] = rearLeftDoorPadding3;
        rearLeftDoorPaddingOpen[2] = rearLeftDoorPadding4 + 15;
        rearLeftDoorPaddingOpen[3] = rearLeftDoorPadding5;
    }

    /**
     * Flips the state flag in a three-part tag once more and recolours the button: a new flag of
     * "1" gives the light background, "0" the dark one; e.g. "A_B_0" becomes "A_B_1" with LIGHT,
     * and a tag without an underscore only gets DARK.
     */
    void rollbackLayoutStatus(LinearLayout layout) {

        if (layout.getTag() != null) {

            String tag = String.valueOf(layout.getTag());

            if (tag.contains("_")) {

                String[] tags = tag.split("_");

                // Like getCommand, assumes a tag containing an underscore splits into at least
                // three parts.
                if (tags[2].equals("1")) {
                    tags[2] = "0";
                    setBackgroundResource(layout, Type.DARK);
                } else {
                    tags[2] = "1";
                    setBackgroundResource(layout, Type.LIGHT);
                }

                tag = String.format("%s_%s_%s", tags[0], tags[1], tags[2]);
                layout.setTag(tag);
            } else
                setBackgroundResource(layout, Type.DARK);
        }
    }

    // Tag holds "<command>_<command>_<state>"; the state flag picks the command and is toggled
    String getCommand(LinearLayout layout) {

        // Example: "A_B_1" returns A and becomes "A_B_0", and the next call returns B and restores
        // "A_B_1"; a tag without an underscore is returned unchanged and a missing tag gives an
        // empty string, which sendToServer treats as nothing to send.
        if (layout.getTag() != null) {

            String tag = String.valueOf(layout.getTag());

            if (tag.contains("_")) {

                String[] tags = tag.split("_");

                if (tags[2].equals("1")) {
                    tags[2] = "0";
                    layout.setTag(String.format("%s_%s_%s", tags[0], tags[1], tags[2]));
                    return tags[0];
                } else {
                    tags[2] = "1";
                    layout.setTag(String.format("%s_%s_%s", tags[0], tags[1], tags[2]));
                    return tags[1];
                }
            } else
                return tag;
        }

        return "";
    }

    /**
     * A null status leaves the label's current colour untouched.
     */
    private void setTextColorFor(TextViewIranYekan textView, @Nullable Boolean status) {
        if (status == null)
            return;

        if (status)
            textView.setTextColor(Color.YELLOW);
        else
            textView.setTextColor(Color.WHITE);
    }

    private void setVehicleStatus(VehicleStatus vehicleStatus) {
        if (vehicleStatus == null)
            return;

        Boolean lockStatus = vehicleStatus.getLock();
        setTextColorFor(lock, lockStatus);
        // The unlock label shows the inverse of the lock flag, and stays unchanged when the lock
        // flag is unknown.
        setTextColorFor(unlock, lockStatus == null ? null : !lockStatus);
        setTextColorFor(silent, vehicleStatus.getSilent());
        setTextColorFor(led, vehicleStatus.getLed());
        setTextColorFor(cutOff, vehicleStatus.getCutOff());
    }

    /**
     * Sends the tapped button's command to the selected device; it returns without sending if
     * nothing is selected, the tag yields no command or the device has no id, and calling
     * getCommand already flips the tag's state flag.
     */
    void sendToServer() {

        if(deviceSpinner.getSelectedItemPosition() < 0)
            return;



        String tag = getCommand(layout);

        if(StringExtension.Companion.isNullOrEmpty(tag)){
            return;
        }

        DeviceDto deviceByIndex = devicesViewModel.getDeviceByIndex(deviceSpinner.getSelectedItemPosition());
        if (deviceByIndex == null || StringExtension.Companion.isNullOrEmpty(deviceByIndex.getId()))
            return;

        CommandRequest request = new CommandRequest();
        request.setCommandExternalId(tag);
        request.setDeviceId(deviceByIndex.getId());

        // Progress is shown here, before the request, rather than waiting for the inProgress
        // subject.
        prg.setVisibility(View.VISIBLE);
        img.setVisibility(View.GONE);
        isInProgress = true;

        request.setType("33");

        sendRequest(request);
    }

    /**
     * With a network connection the command goes through commandViewModel.setup and its result
     * arrives in the payload observer; without one it goes by SMS and the reply arrives through
     * SmsService.
     */
    private void sendRequest(CommandRequest request) {
    try {
        if(NetworkChangeListener.Companion.isConnectedOrConnecting(this)) {
            commandViewModel.setup(request);
        }else {
            commandViewModel.setupBySms(request.getDeviceId(), request.getCommandExternalId());
        }
    } catch (AuthenticationRequiredException e) {
        // An authentication failure undoes the progress display that sendToServer set up and
        // reports the error.
        img.setVisibility(View.VISIBLE);
        prg.setVisibility(View.GONE);
        isInProgress = false;
        showToastMessage("خطا در احراز هویت", 0);
    }
    }



    /**
     * Ignores taps while a command is pending; otherwise it remembers the tapped view as the
     * current button, expecting a LinearLayout whose first child is a ProgressBar and second an
     * ImageView.
     */
    public void buttonAction(View view) {
        int id = view.getId();

        if (isInProgress)
            return;

        layout = (LinearLayout) view;
        prg = (ProgressBar)layout.getChildAt(0);
        img = (ImageView)layout.getChildAt(1);

        switch (id) {
            case R.id.btnUnlockRelay:
            case R.id.btnLockRelay:
            case R.id.btnTurnOffEngine:
            case R.id.btnWindowLifter:
            case R.id.btnSilentMode:
            case R.id.btnTurnOffTrackerLED:
            case R.id.btnOpenTrunk:
            case R.id.btnStartAlarm:
            case R.id.btnStopAlarm:
            case R.id.btnMore:
                sendToServer();
                break;
        }
    }


    /**
     * Runs on every progressStep emission: steps 0 and 1 only inform while still waiting, 2 and 3
     * colour the button and name the command from lastResult, 5 reports the timeout.
     */
    private void updateTexts() {

        // The wait toasts are shown only while inProgress is true, so a step change that arrives
        // after the wait ended shows nothing here.
        if(inProgress.getValue() && progressStep.getValue() == 0){
            showToastMessage("دستور صادر شده به سرور منتقل شد و سرور منتظر دستگاه برای تحویل دستور اجرای عملگر دزدگیر نظر می باشد", 1);
        }
        else if(inProgress.getValue() && progressStep.getValue() == 1){
            showToastMessage("دستور صادر شده به دستگاه تحویل داده شد و دستگاه در حال اجرای عملگر دزدگیر مورد نظر می باشد", 1);
        }

        if (progressStep.getValue() == 2 || progressStep.getValue() == 3) {

            if (progressStep.getValue() == 2) {
                String cmdName = "";
                if(lastResult != null && lastResult.getCode() != null)
                    cmdName = antitheftViewModelOld.getCommandNameByCode(lastResult.getCode());

                if(layout != null) setBackgroundResource(layout, Type.SUCCESS);

                showToastMessage(String.format("عملگر دزدگیر %s با موفقیت اجرا شده است", cmdName), 1);
            }
            else if (progressStep.getValue() == 3) {
                String cmdName = "";
                if(lastResult != null && lastResult.getCode() != null)
                    cmdName = antitheftViewModelOld.getCommandNameByCode(lastResult.getCode());

                if(layout != null) setBackgroundResource(layout, Type.ERROR);
                showToastMessage(String.format("خطا در عملگر دزدگیر %s", cmdName), 1);
            }
        }

        if (progressStep.getValue() == 5) {


            if(layout != null)setBackgroundResource(layout, Type.ERROR);

            showToastMessage("خودروی مورد نظر در دسترس نمی باشد", 0);
        }

        // Every call with a current button schedules a rollback two seconds later, and each
        // rollback flips the tag's flag once.
        if(layout != null) {
            new Handler().postDelayed(() -> {
                rollbackLayoutStatus(layout);
            }, 2000);
        }
    }

    /**
     * Setting a background drawable can replace the view's padding with the drawable's own, so the
     * four paddings are read first and reapplied after the switch; a null view is ignored.
     */
    private void setBackgroundResource(@Nullable View view, Type type) {
        if (view == null)
            return;

        int paddingBottom = view.getPaddingBottom();
        int paddingTop = view.getPaddingTop();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();

        // Buttons outside layoutsWithBorder get the plain drawables; those listed get the bordered
        // variants.
        Boolean withOutBorder = !ArrayExtension.Companion.exists(layoutsWithBorder, view.getId());

        switch (type) {
            case LIGHT:
                if(withOutBorder)
                    view.setBackgroundResource(R.drawable.bg_oval_light);
                else
                    view.setBackgroundResource(R.drawable.bg_oval_light_with_border);
                break;
            case DARK:
                if(withOutBorder)
                    view.setBackgroundResource(R.drawable.bg_oval_dark);
                else
                    view.setBackgroundResource(R.drawable.bg_oval_dark_with_border);
                break;
            case ERROR:
                if(withOutBorder)
                    view.setBackgroundResource(R.drawable.bg_oval_error);
                else
                    view.setBackgroundResource(R.drawable.bg_oval_error_with_border);
                break;
            case SUCCESS:
                if(withOutBorder)
                    view.setBackgroundResource(R.drawable.bg_oval_success);
                else
                    view.setBackgroundResource(R.drawable.bg_oval_success_with_order);
                break;
        }

        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    private void getDefaultDevice() {
    }

    /**
     * Background kinds for a button: LIGHT and DARK for idle states, ERROR and SUCCESS for
     * outcomes.
     */
    private enum Type {
        LIGHT,
        DARK,
        ERROR,
        SUCCESS
    }
}
