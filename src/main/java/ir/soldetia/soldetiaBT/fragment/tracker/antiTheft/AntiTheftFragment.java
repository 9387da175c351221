/*
 * Runs the anti-theft screen for tracker devices: it loads the user's trackers into a spinner,
 * follows the chosen device's live and last-known status, and sends lock, alarm, LED, silent and
 * other commands through AntiTheftViewModel. The view models are created in onViewCreated before
 * any observer or listener uses them, then LiveData observers redraw the buttons from each
 * CarStatus and report each command status. Live status is subscribed in onResume and on device
 * change, and unsubscribed in onPause. One shared dialog slot makes sure only one result, warning
 * or confirmation dialog is open at a time.
 */
package ir.soldetia.soldetiaBT.fragment.tracker.antiTheft;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import io.reactivex.disposables.CompositeDisposable;

import ir.soldetia.soldetiaBT.SoldeTiaApplication;
import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.communication.CommandRepository;
import ir.soldetia.soldetiaBT.communication.dto.CommandStatus;
import ir.soldetia.soldetiaBT.communication.dto.DeviceDto;
import ir.soldetia.soldetiaBT.communication.dto.DeviceType;
import ir.soldetia.soldetiaBT.communication.services.models.CarStatus;
import ir.soldetia.soldetiaBT.databinding.FragmentAntitheftBinding;
import ir.soldetia.soldetiaBT.fragment.core.BaseFragment;
import ir.soldetia.soldetiaBT.fragment.dialog.message.SoldeTiaDialogBuilder;
import ir.soldetia.soldetiaBT.fragment.dialog.message.SoldeTiaDialogBuilderKt;
import ir.soldetia.soldetiaBT.util.LocaleUtil;
import ir.soldetia.soldetiaBT.util.NetworkUtils;
import ir.soldetia.soldetiaBT.util.PermissionUtil;
import ir.soldetia.soldetiaBT.util.extension.StringExtension;
import ir.soldetia.soldetiaBT.util.permission.IRequestPermissionCallback;
import ir.soldetia.soldetiaBT.util.permission.PermissionManager;
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs;
import ir.soldetia.soldetiaBT.viewmodel.AntiTheftViewModel;
import ir.soldetia.soldetiaBT.viewmodel.DashboardViewModel;
import ir.soldetia.soldetiaBT.viewmodel.DevicesViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Receives verification and network callbacks from AntiTheftViewModel through antiTheftInterface,
 * which bindUI sets, and SMS permission results from PermissionManager.
 */
public class AntiTheftFragment extends BaseFragment implements IAntiTheftCommandVerificationCallBack, IRequestPermissionCallback {

    private FragmentAntitheftBinding fragmentAntitheftBinding;

    private AntiTheftViewModel antitheftViewModel;
    private DevicesViewModel devicesViewModel;
    private DashboardViewModel dashboardViewModel;

    private PermissionManager permissionManager;
    /**
     * The looping alarm player, kept only while an alarm sound exists; cancelSoundPlayer releases
     * it and sets it back to null.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Single slot for the result, no-internet and verification dialogs; the show methods skip
     * building a new dialog while it is non-null.
     */
    DialogFragment dialogResult;
    /**
     * Raw resource id of the alarm sound, looked up by name in setDefaultValues; it is 0 when no
     * such resource exists, and playSound then plays nothing.
     */
    int alarmSoundId;
    /**
     * True only between onResume and onPause of the last instance that ran them, since the flag is
     * static and shared by every instance.
     */
    public static boolean iAmRunning = false;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Fragment-manager tag used each time the dialog in dialogResult is shown.
     */
    String DIALOG_RESULT_TAG = "Dialog Result";

    public AntiTheftFragment() {
    }

    /**
     * The section number is stored under the package-name key "ir.soldetia.soldetiaBT".
     */
    public static AntiTheftFragment newInstance(int sectionNumber) {
        Bundle args = new Bundle();
        args.putInt("ir.soldetia.soldetiaBT", sectionNumber);
        AntiTheftFragment fragment = new AntiTheftFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentAntitheftBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_antitheft, container, false);
        return fragmentAntitheftBinding.getRoot();
    }

    /**
     * The button last pressed and its progress and icon children, kept so status callbacks can
     * swap the spinner back to the icon; updateViewState sets all three to null once no command is
     * in progress.
     */
    ConstraintLayout layout;
    ProgressBar prg;
    ImageView img;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order matters: the sound id and view models must exist before observeOnApi registers
        // observers that use them, and the device request starts only after the payload observer
        // is in place, so its result is not missed.
        setDefaultValues();
        setUpActionBar();
        checkSMSPermission();
        setUpViewModels();
        observeOnApi();
        getFilteredDevices();
        bindUI();
    }

    private void setDefaultValues() {
        // getIdentifier returns 0 for an unknown name, which playSound treats as no sound.
        int resID = getResources().getIdentifier("warning1", "raw", getActivity().getPackageName());
        alarmSoundId = resID;
    }

    @Override
    public void onResume() {
        iAmRunning = true;
        super.onResume();
        // antitheftViewModel is already set here because onViewCreated runs before onResume.
        antitheftViewModel.getNetworkMode();
        LocaleUtil.updateLang(baseActivity);
        subscribeAntitheftStatus(getSelectedDevice());
    }

    @Override
    public void onPause() {
        iAmRunning = false;
        // Releasing the player and dropping the live subscription on pause stops both while the
        // screen is hidden; onResume subscribes again for the selected device.
        cancelSoundPlayer();
        unsubscribeAntitheftStatus();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        cancelSoundPlayer();
        super.onDestroyView();
        // Tears down shared state on the way out: pending commands in CommandRepository, the
        // loading bar, the cached vehicle status and the view model's state, so the next visit
        // starts clean.
        compositeDisposable.dispose();
        CommandRepository.INSTANCE.clearCommands();
        baseActivity.hideLoadingBar();
        clearLastVehicleStatus();

        antitheftViewModel.resetAllState();

    }

    private void clearLastVehicleStatus() {
        // Clears the cached status, sets the alarm status to Stop and returns every control to its
        // neutral look.
        if (dashboardViewModel != null) antitheftViewModel.clearLastVehicleStatus();
        if (antitheftViewModel != null)
            antitheftViewModel.getAlarmSoundStatus().setValue(AntiTheftViewModel.AlarmSoundStatus.Stop);
        setControlsInitialState();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only a result that includes SEND_SMS is forwarded to permissionManager; results for
        // other permissions are ignored here.
        for (String permission : permissions) {
            if (Manifest.permission.SEND_SMS.equals(permission)) {
                permissionManager.permissionRequestResultReceived();
            }
        }
    }

    /**
     * Nothing extra is needed once SMS permission is granted.
     */
    @Override
    public void onPermissionGranted() {

    }

    @Override
    public void onCommandVerificationNeeded(@NotNull AntiTheftViewModel.AntiTheftCommands commands) {
        // TurnFuelCutOff is the only command that asks the user to confirm; other values fall
        // through and nothing is shown. A confirmed command is sent by onCommandVerified.
        switch (commands) {
            case TurnFuelCutOff:
                showRequestCommandVerificationDialog(R.string.antitheft_engine_turn_off_verify);
                break;
        }
    }

    @Override
    public void onNetworkUnavailable(boolean status) {
        // With status true, the no-internet dialog is shown if needed, and the last pressed button
        // goes back from spinner to icon so it doesn't look stuck.
        if (status) {
            checkNetwork();
            if (img != null && prg != null) {
                img.setVisibility(View.VISIBLE);
                prg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets up the action bar title and icons for this screen and has the host activity prepare its
     * location client and location requests.
     */
    private void setUpActionBar() {
        baseActivity.setActionbarTitle(R.string.anti_theft);
        baseActivity.showActionbarCenterIcon(false);
        baseActivity.showActionbarTitle(true);
        baseActivity.showActionbarRightIcon(true);
        baseActivity.showActionbarLeftIcon(false);
        baseActivity.showActionbarBluetoothIcon(false);
        baseActivity.showActionbarServiceIcon(false);
        baseActivity.showActionbarConnectionIcon(true);
        baseActivity.showActionbarHudIcon(false);

        baseActivity.setActionbarRightImage(R.drawable.ic_account);
        baseActivity.buildGoogleApiClient();
        baseActivity.createLocationRequest();
        baseActivity.buildLocationSettingsRequest();
    }

    private void checkSMSPermission() {
        // Runs only while attached to an activity; otherwise permissionManager stays null.
        if (getActivity() != null) {
            permissionManager = new PermissionManager((AppCompatActivity) getActivity(), this);
            permissionManager.checkPermissionFor(Manifest.permission.SEND_SMS);
        }
    }

    private void setUpViewModels() {
        antitheftViewModel = ViewModelProviders.of(this).get(AntiTheftViewModel.class);
        devicesViewModel = ViewModelProviders.of(this).get(DevicesViewModel.class);
        dashboardViewModel = ViewModelProviders.of(this).get(DashboardViewModel.class);
    }

    private void getFilteredDevices() {
        // Asks for devices of the four tracker types, plus the demo device by its id.
        List<DeviceType> deviceTypeIds = new ArrayList<>();
        deviceTypeIds.add(DeviceType.UltraTrackerPlus);
        deviceTypeIds.add(DeviceType.UltraTracker);
        deviceTypeIds.add(DeviceType.TrackerPlus);
        deviceTypeIds.add(DeviceType.Tracker);
        List<String> deviceIds = new ArrayList<>();
        deviceIds.add(SoldeTiaApplication.demoDeviceId);
        devicesViewModel.get(deviceTypeIds, deviceIds);
    }

    private void checkNetwork() {

        // dialogResult is shared by every result and verification dialog, so only one can be open
        // at a time. It is cleared in onDialogClose and when that dialog is destroyed or cannot
        // be shown.
        if (!NetworkUtils.INSTANCE.isConnected() && dialogResult == null) {
            // Both the positive and the close button go through onDialogClose, which dismisses the
            // dialog and frees the shared slot.
            dialogResult = new SoldeTiaDialogBuilder()
                    .setIcon(R.drawable.ic_warning)
                    .setTitleResource(R.string.antitheft_there_is_no_internet_go_by_sms)
                    .setPositiveButtonResource(R.string.got_it)
                    .setPositiveButtonAction((dialog) -> onDialogClose(dialog))
                    .setCloseButtonAction((dialog) -> onDialogClose(dialog))
                    .build();
            showDialogResult();
        }
    }

    private void showAlarmDialog() {
        // Not stored in dialogResult, so the alarm dialog can appear alongside another dialog, and
        // again on each Play status.
        new SoldeTiaDialogBuilder()
                .setTitleResource(R.string.help)
                .setContentResource(R.string.your_car_alarm_is_active)
                .setCloseButtonAction((dialog) -> {
                    dialog.dismiss();
                    return Unit.INSTANCE;
                })
                .setPositiveButtonResource(R.string.stop_alarm_from_your_mobile)
                .setPositiveButtonAction((dialog) -> {

                    dialog.dismiss();
                    // Only stops playback; the stopped player is released later by playSound or
                    // cancelSoundPlayer.
                    stopSound();

                    return Unit.INSTANCE;
                })
                .setIcon(R.drawable.round_thick)
                .build().show(getFragmentManager(), "SoldeTiaDialogFragment");
    }

    private void playSound(int resource) {
        // Starts only for a real resource id and when nothing is playing; a player that was
        // stopped but not released passes this check and is released before a new one is made.
        if (resource > 0 && (mediaPlayer == null || !mediaPlayer.isPlaying())) {
            if (getActivity() != null) {
                cancelSoundPlayer();
                mediaPlayer = MediaPlayer.create(getActivity(), resource);
                // Looping keeps the alarm sounding until stopSound, cancelSoundPlayer or a Stop
                // status ends it.
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        }
    }

    private void stopSound() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    private void cancelSoundPlayer() {
        // Stopping before release and then setting the field to null lets playSound and stopSound
        // use the null check to know no player exists.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying())
                mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void observeOnApi() {

        antitheftViewModel.getAlarmSoundStatus().observe(getViewLifecycleOwner(), soundStatus -> {
            // Any value other than Play, including null, stops the sound.
            if (soundStatus == AntiTheftViewModel.AlarmSoundStatus.Play) {
                playSound(alarmSoundId);
                showAlarmDialog();
            } else {
                stopSound();
            }
        });

        antitheftViewModel.getLastVehicleStatus().observe(getViewLifecycleOwner(), carStatus -> {
            // The loading bar shown while the last status was requested is hidden even when the
            // result is null.
            baseActivity.hideLoadingBar();
            if (carStatus == null) return;
            updateCommandStatus(carStatus);
            antitheftViewModel.updateCommandButtonsUI(carStatus);
        });

        devicesViewModel.getPayload().observe(getViewLifecycleOwner(), devices -> {
            baseActivity.hideLoadingBar();

            // With no devices, the car and control panels are hidden, the message panel is shown
            // and pull-to-refresh is turned off, because there is nothing to refresh.
            if (devices == null || devices.size() == 0) {
                fragmentAntitheftBinding.carContainer.setVisibility(View.GONE);
                fragmentAntitheftBinding.controlsContainer.setVisibility(View.GONE);
                fragmentAntitheftBinding.antiTheftMessageContainer.setVisibility(View.VISIBLE);
                fragmentAntitheftBinding.antiTheftRefreshData.setEnabled(false);
            } else {
                fragmentAntitheftBinding.carContainer.setVisibility(View.VISIBLE);
                fragmentAntitheftBinding.controlsContainer.setVisibility(View.VISIBLE);
                fragmentAntitheftBinding.antiTheftMessageContainer.setVisibility(View.GONE);

                checkNetwork();
                // The adapter lists serials in the order of devicesViewModel, so a spinner
                // position is also the index that getDeviceByIndex expects.
                ArrayAdapter<String> deviceAdapter = new ArrayAdapter<>(baseActivity, R.layout.view_spinnertextview_item, R.id.txt);
                deviceAdapter.clear();
                for (String device : devicesViewModel.getDeviceSerials()) {
                    deviceAdapter.add(device);
                }
                fragmentAntitheftBinding.sprDevice.setAdapter(deviceAdapter);
                deviceAdapter.notifyDataSetChanged();

                // Selecting the saved favorite goes through the spinner, so the listener from
                // bindUI loads that device's status.
                getDefaultDevice();
            }
        });

        antitheftViewModel.getCommandStatus().observe(getViewLifecycleOwner(), commandStatus -> {
            showMessageOnChangedStatus(commandStatus);
            // An SMS refresh showed the loading bar in the refresh listener; a status update for
            // that command hides it.
            if (antitheftViewModel.getCommandInProgress() != null && antitheftViewModel.getCommandInProgress() == AntiTheftViewModel.AntiTheftCommands.StatusRefreshBySMS)
                baseActivity.hideLoadingBar();
            // With no command in progress, the fragment puts the pressed button back to its icon
            // and drops its references; otherwise the view model updates its own state.
            if (antitheftViewModel.getCommandInProgress() == null)
                updateViewState();
            else
                antitheftViewModel.updateViewState();
        });

        antitheftViewModel.getVehicleStatus().observe(getViewLifecycleOwner(), carStatus -> {
            // A null status is drawn as an empty CarStatus, so the controls fall back to their off
            // look rather than keeping old values.
            updateCommandStatus(carStatus == null ? new CarStatus() : carStatus);
            antitheftViewModel.updateCommandButtonsUI(carStatus == null ? new CarStatus() : carStatus);
        });

        antitheftViewModel.getMessage().observe(getViewLifecycleOwner(), stringResource -> {
            // The message is treated first as a string-resource name. An unknown name gives id 0,
            // getString(0) throws, and the catch shows the raw text instead.
            if (!StringExtension.Companion.isNullOrEmpty(stringResource)) {
                try {
                    int resId = getResources().getIdentifier(stringResource, "string", getActivity().getPackageName());
                    showToastMessage(getString(resId), Toast.LENGTH_SHORT);
                } catch (Exception ex) {
                    showToastMessage(stringResource, Toast.LENGTH_SHORT);
                }
            }
        });

        antitheftViewModel.isNetworkModeOn().observe(getViewLifecycleOwner(), isOn -> {
            if (isOn == null) return;
            // The mode is stored in SystemPrefs each time it changes.
            SystemPrefs.getInstance().setAntiTheftIsNetworkMode(isOn);
            // On first use in SMS mode, for a device whose type is not Diag, the first-use flag is
            // cleared before the notice is shown, so the notice appears only once.
            if (SystemPrefs.getInstance().getIsAntiTheftFirstUse() && !isOn) {
                if (antitheftViewModel.getDevice() != null && !antitheftViewModel.getDevice().getDeviceTypeId().equals(DeviceType.Diag.getId())) {
                    SystemPrefs.getInstance().setIsAntiTheftFirstUse(false);
                    showMessageDialog(R.drawable.ic_warning, R.string.anti_theft_first_connection_by_sms);
                }
            }
        });
    }

    private void bindUI() {
        fragmentAntitheftBinding.sprDevice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Resets the vehicle label to a fixed text before any device check; it is replaced
                // below only when the device has a non-empty name.
                fragmentAntitheftBinding.txtVehicleValue.setText("خودروی پیشفرض");
                stopSound();
                DeviceDto device = devicesViewModel.getDeviceByIndex(fragmentAntitheftBinding.sprDevice.getSelectedItemPosition());
                if (device != null) {
                    // The previous device is read before setDevice below overwrites it, and its
                    // live status is unsubscribed only when its id differs, so re-selecting the
                    // same device keeps its subscription.
                    DeviceDto previous = antitheftViewModel.getDevice();
                    if (previous != null && previous.getId() != null && !previous.getId().equals(device.getId()))
                        dashboardViewModel.unsubscribeLiveAntitheftStatus(previous.getId());
                    subscribeAntitheftStatus(device);
                    // The controls are cleared before the new device's last status is requested,
                    // so the old device's state is not shown while the request runs.
                    setControlsInitialState();
                    baseActivity.showLoadingBar(0);
                    antitheftViewModel.getLastVehicleStatus(device.getId());
                    antitheftViewModel.updateUIAccess(device.getDeviceTypeId());

                    if (!StringExtension.Companion.isNullOrEmpty(device.getName()))
                        fragmentAntitheftBinding.txtVehicleValue.setText(device.getName());
                    antitheftViewModel.setDeviceSpinnerSelectedPosition(fragmentAntitheftBinding.sprDevice.getSelectedItemPosition());
                    antitheftViewModel.setDevice(device);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        baseActivity.hideLoadingBar();
        CommandButtonListeners();
        // Registers this fragment for verification and network callbacks, then binds the layout to
        // the view model and the view lifecycle.
        antitheftViewModel.antiTheftInterface = this;
        fragmentAntitheftBinding.setAntiTheftViewModel(antitheftViewModel);
        fragmentAntitheftBinding.setLifecycleOwner(getViewLifecycleOwner());
        fragmentAntitheftBinding.executePendingBindings();
    }


    /**
     * Each command button ignores taps while a command is in progress. The button must be a
     * ConstraintLayout whose child 0 is a ProgressBar and child 1 an ImageView; these are stored
     * in layout, prg and img, and sendCommand reads the command from the button's tag.
     */
    private void CommandButtonListeners() {

        fragmentAntitheftBinding.btnStartAlarm.setOnClickListener(view -> {
            if (antitheftViewModel.isInProgress())
                return;
            layout = (ConstraintLayout) view;
            prg = (ProgressBar) layout.getChildAt(0);
            img = (ImageView) layout.getChildAt(1);
            sendCommand();
        });

        fragmentAntitheftBinding.btnStopAlarm.setOnClickListener(view -> {
            if (antitheftViewModel.isInProgress())
                return;
            layout = (ConstraintLayout) view;
            prg = (ProgressBar) layout.getChildAt(0);
            img = (ImageView) layout.getChildAt(1);
            sendCommand();
        });

        fragmentAntitheftBinding.btnLockRelay.setOnClickListener(view -> {
            if (antitheftViewModel.isInProgress())
                return;
            layout = (ConstraintLayout) view;
            prg = (ProgressBar) layout.getChildAt(0);
            img = (ImageView) layout.getChildAt(1);
            sendCommand();
        });

        fragmentAntitheftBinding.btnUnlockRelay.setOnClickListener(view -> {
            if (antitheftViewModel.isInProgress())
                return;
            layout = (ConstraintLayout) view;
            prg = (ProgressBar) layout.getChildAt(0);
            img = (ImageView) layout.getChildAt(1);
            sendCommand();
        });

        fragmentAntitheftBinding.btnOpenTrunk.setOnClickListener(view -> {
            if (antitheftViewModel.isInProgress())
                return;
            layout = (ConstraintLayout) view;
            prg = (ProgressBar) layout.getChildAt(0);
            img = (ImageView) layout.getChildAt(1);
            sendCommand();
        });

        fragmentAntitheftBinding.btnSilentMode.setOnClickListener(view -> {
            if (antitheftViewModel.isInProgress())
                return;
            layout = (ConstraintLayout) view;
            prg = (ProgressBar) layout.getChildAt(0);
            img = (ImageView) layout.getChildAt(1);
            sendCommand();
        });

        fragmentAntitheftBinding.btnTurnOffTrackerLED.setOnClickListener(view -> {
            if (antitheftViewModel.isInProgress())
                return;
            layout = (ConstraintLayout) view;
            prg = (ProgressBar) layout.getChildAt(0);
            img = (ImageView) layout.getChildAt(1);
            sendCommand();
        });

        fragmentAntitheftBinding.btnWindowLifter.setOnClickListener(view -> {
            if (antitheftViewModel.isInProgress())
                return;
            layout = (ConstraintLayout) view;
            prg = (ProgressBar) layout.getChildAt(0);
            img = (ImageView) layout.getChildAt(1);
            sendCommand();
        });

        fragmentAntitheftBinding.btnListenToCabin.setOnClickListener(view -> {

            // Without CALL_PHONE permission the call is not made; the request goes to the activity
            // with code 1929, and the user has to tap again once it is granted.
            if (!PermissionUtil.checkPermission(baseActivity, Manifest.permission.CALL_PHONE))
                PermissionUtil.requestPermission(baseActivity, 1929, Manifest.permission.CALL_PHONE);
            else
                callToDevice();
        });

        fragmentAntitheftBinding.btnPictureOfCabin.setOnClickListener(view -> {

        });

        fragmentAntitheftBinding.antiTheftRefreshData.setOnRefreshListener(() -> {

            // A refresh follows the stored mode: network mode reloads the last status from the
            // server, and SMS mode sends a status request by SMS and shows the loading bar. While
            // a command is in progress the refresh is refused with a warning dialog.
            if (!antitheftViewModel.isInProgress()) {
                if (antitheftViewModel.isNetworkModeOn().getValue()) {
                    refreshByInternet();
                } else {
                    antitheftViewModel.refreshBySMS();
                    baseActivity.showLoadingBar(0);
                }
            } else
                showRequestResultDialog(R.drawable.ic_warning, R.string.anti_theft_command_in_progress_action_denied);
            // The pull-to-refresh spinner is stopped every time; progress is shown by the loading
            // bar instead.
            fragmentAntitheftBinding.antiTheftRefreshData.setRefreshing(false);
        });

        fragmentAntitheftBinding.btnMore.setOnClickListener(view -> showToastMessage(getSafeString(R.string.coming_soon), Toast.LENGTH_SHORT));
    }

    public void callToDevice() {
        DeviceDto device = getSelectedDevice();

        // Without a selected device or its SIM number there is nothing to dial, so a warning
        // dialog is shown instead. This dialog does not use the shared dialogResult slot.
        if (device == null || StringExtension.Companion.isNullOrEmpty(device.getSimNumber())) {
            new SoldeTiaDialogBuilder()
                    .setIcon(R.drawable.warning)
                    .setTitleResource(R.string.simcard_number_is_not_defiend)
                    .setPositiveButtonResource(R.string.got_it)
                    .setPositiveButtonAction((x) -> {
                        if (x != null) x.dismiss();
                        return null;
                    })
                    .setCloseButtonAction((x) -> {
                        if (x != null) x.dismiss();
                        return null;
                    })
                    .build()
                    .show(getFragmentManager(), "SoldeTiaDialogFragment");
            return;
        }

        callPhone(device.getSimNumber());
    }

    private void callPhone(String phoneNo) {
        // ACTION_CALL dials at once rather than opening the dialer, which is why the listener
        // checks CALL_PHONE first.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNo));
        startActivity(intent);
    }

    private void updateViewState() {
        // While in progress, the stored button shows its spinner. When done, it gets its icon back
        // and the three references are set to null, so a later status update cannot change a
        // button the user is no longer waiting on.
        if (antitheftViewModel.isInProgress()) {
            if (layout != null) {
                prg.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
            }
        } else {
            if (layout != null) {
                img.setVisibility(View.VISIBLE);
                prg.setVisibility(View.GONE);
                layout = null;
                img = null;
                prg = null;
            }
        }
    }

    private void refreshByInternet() {
        // With no device at the spinner position, nothing is requested and no loading bar is
        // shown.
        DeviceDto device = devicesViewModel.getDeviceByIndex(fragmentAntitheftBinding.sprDevice.getSelectedItemPosition());
        if (device != null) {
            antitheftViewModel.getLastVehicleStatus(device.getId());
            baseActivity.showLoadingBar(0);
        }

    }


    /**
     * Selects the saved favorite device by serial. A missing favorite, an unknown serial or an
     * index outside the adapter leaves the selection as it is; with 3 devices, index 3 fails the
     * count check.
     */
    private void getDefaultDevice() {
        DeviceDto favoriteDevice = SystemPrefs.getInstance().getFavoriteDevice();
        if (favoriteDevice == null || favoriteDevice.getSerial() == null)
            return;
        Integer deviceIndex = devicesViewModel.getIndexByDeviceSerial(favoriteDevice.getSerial());
        if (deviceIndex == null) return;
        if (deviceIndex >= 0 && fragmentAntitheftBinding.sprDevice.getAdapter().getCount() > deviceIndex)
            fragmentAntitheftBinding.sprDevice.setSelection(deviceIndex);
    }

    private void sendCommand() {
        // Needs a selection, a non-empty command from the pressed button's tag and a device with
        // an id; if any is missing, nothing is sent and the button keeps its icon.
        if (fragmentAntitheftBinding.sprDevice.getSelectedItemPosition() < 0) return;

        String command = getCommand(layout);
        if (StringExtension.Companion.isNullOrEmpty(command)) return;

        DeviceDto device = getSelectedDevice();
        if (device == null) return;

        // The button switches to its spinner before the request, and updateViewState or the error
        // handler switches it back.
        prg.setVisibility(View.VISIBLE);
        img.setVisibility(View.GONE);

        antitheftViewModel.sendCommand(device.getId(), command);
    }

    @Nullable
    private DeviceDto getSelectedDevice() {
        // Returns null when nothing is selected, when no device is at that position, or when the
        // device has no id.
        if (fragmentAntitheftBinding.sprDevice.getSelectedItemPosition() < 0) return null;
        DeviceDto device = devicesViewModel.getDeviceByIndex(fragmentAntitheftBinding.sprDevice.getSelectedItemPosition());
        if (device == null || StringExtension.Companion.isNullOrEmpty(device.getId())) return null;
        return device;
    }

    // Tag format is "<command0>_<command1>_<index>"; the index picks which command to send
    private String getCommand(ConstraintLayout v) {
        // A tag without "_" is returned whole. Otherwise the third part is read as the index, so a
        // tag "a_b_1" splits into ["a","b","1"] and returns "b", and "a_b_0" returns "a". A
        // missing tag gives "", which sendCommand rejects.
        if (v.getTag() != null) {
            String command = String.valueOf(v.getTag());
            if (command.contains("_")) {
                String[] arr = command.split("_");
                int commandTagIndex = Integer.parseInt(arr[2]);
                command = arr[commandTagIndex];
            }
            return command;
        }
        return "";
    }


    /**
     * Restores every control to its off look and sets the index part of the start-alarm and LED
     * tags back to "0", so the next tap sends the first command in each tag. It then clears the
     * door, engine and last-update values in the view model.
     */
    private void setControlsInitialState() {
        fragmentAntitheftBinding.btnLockRelay.setBackgroundResource(R.drawable.bg_oval_dark);
        fragmentAntitheftBinding.imgLockRelay.setImageResource(R.drawable.ic_lock);
        fragmentAntitheftBinding.btnUnlockRelay.setBackgroundResource(R.drawable.bg_oval_dark);
        fragmentAntitheftBinding.imgUnlockRelay.setImageResource(R.drawable.ic_unlock);
        fragmentAntitheftBinding.btnLockRelay.setClickable(true);
        fragmentAntitheftBinding.btnUnlockRelay.setClickable(true);
        fragmentAntitheftBinding.btnStartAlarm.setBackgroundResource(R.drawable.bg_oval_dark);
        fragmentAntitheftBinding.imgStartAlarm.setImageResource(R.drawable.ic_alarm);
        String[] tags = fragmentAntitheftBinding.btnStartAlarm.getTag().toString().split("_");
        tags[2] = "0";
        fragmentAntitheftBinding.btnStartAlarm.setTag(String.format("%s_%s_%s", tags[0], tags[1], tags[2]));
        fragmentAntitheftBinding.btnTurnOffTrackerLED.setBackgroundResource(R.drawable.bg_oval_dark);
        fragmentAntitheftBinding.imgTurnOffTrackerLED.setImageResource(R.drawable.ic_lamp_off);
        tags = fragmentAntitheftBinding.btnTurnOffTrackerLED.getTag().toString().split("_");
        tags[2] = "0";
        fragmentAntitheftBinding.btnTurnOffTrackerLED.setTag(String.format("%s_%s_%s", tags[0], tags[1], tags[2]));
        fragmentAntitheftBinding.btnSilentMode.setBackgroundResource(R.drawable.bg_oval_dark_with_border);
        fragmentAntitheftBinding.imgSilentMode.setImageResource(R.drawable.ic_mute);
        fragmentAntitheftBinding.fragmentAntitheftUltrasonic.getChildAt(0).setBackgroundResource(R.drawable.ic_ultra_sonic);
        fragmentAntitheftBinding.fragmentAntitheftAudio.getChildAt(0).setBackgroundResource(R.drawable.ic_audio);
        fragmentAntitheftBinding.fragmentAntitheftShockSensor.getChildAt(0).setBackgroundResource(R.drawable.ic_shock_sensor);

        if (antitheftViewModel != null) {
            antitheftViewModel.isVehicleDoorVisible().setValue(false);
            antitheftViewModel.getEngineCommandButtonStatus().setValue(false);
            antitheftViewModel.getVehicleDoorsStatus().setValue(false);
            antitheftViewModel.getVehicleDoorsStatus().setValue(false);
            antitheftViewModel.getLastUpdateTime().setValue(null);
        }
    }


    /**
     * Draws one CarStatus on the controls, with null flags treated as false. Arm state lights
     * either lock or unlock, never both. Panic, LED-off and silent mode also rewrite the index in
     * their button's tag, so a tag "x_y_0" becomes "x_y_1" when the flag is true, and the next tap
     * sends "y" through getCommand.
     */
    private void updateCommandStatus(CarStatus carStatus) {
        if (carStatus == null) return;
        fragmentAntitheftBinding.antiTheftTextLastUpdate.setText(StringExtension.Companion.toDisplayDate(carStatus.getTimestamp()));
        fragmentAntitheftBinding.btnLockRelay.setBackgroundResource(!getValueOrDefault(carStatus.isArmState()) ? R.drawable.bg_oval_dark : R.drawable.command_background_enabled);
        fragmentAntitheftBinding.imgLockRelay.setImageResource(!getValueOrDefault(carStatus.isArmState()) ? R.drawable.ic_lock : R.drawable.ic_lock_orange);
        fragmentAntitheftBinding.btnUnlockRelay.setBackgroundResource(!getValueOrDefault(carStatus.isArmState()) ? R.drawable.command_background_enabled : R.drawable.bg_oval_dark);
        fragmentAntitheftBinding.imgUnlockRelay.setImageResource(!getValueOrDefault(carStatus.isArmState()) ? R.drawable.ic_unlock_orange : R.drawable.ic_unlock);
        fragmentAntitheftBinding.btnStartAlarm.setBackgroundResource(getValueOrDefault(carStatus.isPanicMode()) ? R.drawable.command_background_enabled : R.drawable.bg_oval_dark);
        fragmentAntitheftBinding.imgStartAlarm.setImageResource(getValueOrDefault(carStatus.isPanicMode()) ? R.drawable.ic_alarm_orange : R.drawable.ic_alarm);
        String[] tags = fragmentAntitheftBinding.btnStartAlarm.getTag().toString().split("_");
        tags[2] = getValueOrDefault(carStatus.isPanicMode()) ? "1" : "0";
        fragmentAntitheftBinding.btnStartAlarm.setTag(String.format("%s_%s_%s", tags[0], tags[1], tags[2]));
        fragmentAntitheftBinding.btnTurnOffTrackerLED.setBackgroundResource(getValueOrDefault(carStatus.isLEDOff()) ? R.drawable.command_background_enabled : R.drawable.bg_oval_dark);
        fragmentAntitheftBinding.imgTurnOffTrackerLED.setImageResource(!getValueOrDefault(carStatus.isLEDOff()) ? R.drawable.ic_lamp_off : R.drawable.ic_lamp_off_orange);
        tags = fragmentAntitheftBinding.btnTurnOffTrackerLED.getTag().toString().split("_");
        tags[2] = !getValueOrDefault(carStatus.isLEDOff()) ? "0" : "1";
        fragmentAntitheftBinding.btnTurnOffTrackerLED.setTag(String.format("%s_%s_%s", tags[0], tags[1], tags[2]));
        fragmentAntitheftBinding.btnSilentMode.setBackgroundResource(getValueOrDefault(carStatus.isSilentMode()) ? R.drawable.command_background_enabled_with_border : R.drawable.bg_oval_dark_with_border);
        fragmentAntitheftBinding.imgSilentMode.setImageResource(getValueOrDefault(carStatus.isSilentMode()) ? R.drawable.ic_mute_orange : R.drawable.ic_mute);
        tags = fragmentAntitheftBinding.btnSilentMode.getTag().toString().split("_");
        tags[2] = !getValueOrDefault(carStatus.isSilentMode()) ? "0" : "1";
        fragmentAntitheftBinding.btnSilentMode.setTag(String.format("%s_%s_%s", tags[0], tags[1], tags[2]));
        // Each sensor indicator turns red when its matching flag is true.
        fragmentAntitheftBinding.fragmentAntitheftUltrasonic.getChildAt(0).setBackgroundResource(getValueOrDefault(carStatus.getUltrasonicWhenArmed()) ? R.drawable.ic_ultra_sonic_red : R.drawable.ic_ultra_sonic);
        fragmentAntitheftBinding.fragmentAntitheftAudio.getChildAt(0).setBackgroundResource(getValueOrDefault(carStatus.isActiveAlarm()) ? R.drawable.ic_audio_red : R.drawable.ic_audio);
        fragmentAntitheftBinding.fragmentAntitheftShockSensor.getChildAt(0).setBackgroundResource(getValueOrDefault(carStatus.getShockWhenArmed()) ? R.drawable.ic_shock_sensor_red : R.drawable.ic_shock_sensor);
    }

    @NonNull
    private Boolean getValueOrDefault(@Nullable Boolean value) {
        // A missing value counts as false.
        return value != null ? value : false;
    }

    private void showMessageOnChangedStatus(CommandStatus status) {

        // Matches on the status's string form. DONE and REJECT fill in the command name from the
        // last result, using "" when that result or its code is missing; statuses not listed show
        // nothing.
        switch (status.toString()) {
            case "WAIT_FOR_DELIVER_BY_SMS":
                showToastMessage(getString(R.string.command_sent_device_waiting), Toast.LENGTH_LONG);
                break;
            case "WAIT_FOR_DELIVER":
                showToastMessage(getString(R.string.command_sent_server_waiting), Toast.LENGTH_LONG);
                break;
            case "WAIT_FOR_PROCESS":
                showToastMessage(getString(R.string.command_sent_device_working), Toast.LENGTH_LONG);
                break;
            case "REJECT":
                showToastMessage(String.format(getSafeString(R.string.antitheft_work_error), antitheftViewModel.getLastResult() == null || antitheftViewModel.getLastResult().getCode() == null ? "" : antitheftViewModel.getCommandNameByCode(antitheftViewModel.getLastResult().getCode())), Toast.LENGTH_LONG);
                break;
            case "DONE":
                showToastMessage(String.format(getSafeString(R.string.anitheft_working_successfully), antitheftViewModel.getLastResult() == null || antitheftViewModel.getLastResult().getCode() == null ? "" : antitheftViewModel.getCommandNameByCode(antitheftViewModel.getLastResult().getCode())), Toast.LENGTH_LONG);
                break;
            case "SERVER_NOT_RESPOND":
            case "ERROR":
                // On error or no server reply, a warning dialog is shown, and after 2000 ms,
                // posted to the current thread's looper, the pressed button gets its icon back and
                // the engine-command flag is cleared.
                showRequestResultDialog(R.drawable.ic_warning, R.string.command_error);
                new Handler().postDelayed(() -> {
                    if (img != null && prg != null) {
                        img.setVisibility(View.VISIBLE);
                        prg.setVisibility(View.GONE);
                    }
                    antitheftViewModel.getEngineCommandInProgress().postValue(false);
                }, 2000);
                break;
            case "NOT_FOUND":
                showToastMessage(getString(R.string.car_not_available), Toast.LENGTH_LONG);
                break;
            case "CHANGE_TO_SMS_COMMUNICATION_TYPE":
                showToastMessage(getString(R.string.send_using_sms), Toast.LENGTH_LONG);
                break;
        }
    }

    private void showRequestResultDialog(int icon, int description) {
        // Skipped while another dialog holds the shared slot, so an error that comes during an
        // open dialog gets no dialog of its own.
        if (dialogResult == null) {
            dialogResult = new SoldeTiaDialogBuilder()
                    .setIcon(icon)
                    .setTitleResource(description)
                    .setPositiveButtonResource(R.string.got_it)
                    .setCloseButtonAction((dialog) -> onDialogClose(dialog))
                    .setPositiveButtonAction((dialog) -> onDialogClose(dialog))
                    .build();
            showDialogResult();
        }
    }

    private void showRequestCommandVerificationDialog(int description) {
        if (dialogResult == null) {
            // The close button only closes; the positive button also sends the command the view
            // model is holding for confirmation.
            dialogResult = new SoldeTiaDialogBuilder()
                    .setIcon(R.drawable.ic_warning)
                    .setContentResource(description)
                    .setPositiveButtonResource(R.string.str_yes)
                    .setCloseButtonAction((dialog) -> onDialogClose(dialog))
                    .setPositiveButtonAction((dialog) -> onCommandVerified(dialog))
                    .build();
            showDialogResult();
        }

    }

    private void showDialogResult() {
        // If there is no fragment manager, the slot is freed and nothing is shown. Otherwise a
        // destroy hook frees the slot only if it still holds this same dialog, so a dialog
        // destroyed late cannot clear a newer one.
        final DialogFragment shown = dialogResult;
        if (getFragmentManager() == null) {
            dialogResult = null;
            return;
        }
        SoldeTiaDialogBuilderKt.whenDestroyed(shown, () -> {
            if (dialogResult == shown) dialogResult = null;
        });
        shown.show(getFragmentManager(), DIALOG_RESULT_TAG);
    }

    @NotNull
    private kotlin.Unit onCommandVerified(Dialog dialog) {
        // The slot is freed before the pending command is sent, so a result or error dialog from
        // that command can take it.
        onDialogClose(dialog);
        antitheftViewModel.sendPendingCommand();
        return kotlin.Unit.INSTANCE;
    }

    @Nullable
    private kotlin.Unit onDialogClose(Dialog dialog) {
        // Used by every dialog that holds the shared slot: it dismisses the dialog and frees the
        // slot for the next one.
        dialog.dismiss();
        dialogResult = null;
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Called from spinner selection and onResume; the matching unsubscribe runs in onPause for the selected
     * device.
     */
    private void subscribeAntitheftStatus(DeviceDto device) {
        if (dashboardViewModel != null && device != null)
            dashboardViewModel.subscribeLiveAntitheftStatus(device.getId());
    }

    private void unsubscribeAntitheftStatus() {
        // Uses the device selected at this moment, which is the one onResume or the spinner
        // listener subscribed to.
        DeviceDto device = devicesViewModel.getDeviceByIndex(fragmentAntitheftBinding.sprDevice.getSelectedItemPosition());
        if (device == null) return;
        if (dashboardViewModel != null && device != null)
            dashboardViewModel.unsubscribeLiveAntitheftStatus(device.getId());
    }

}
