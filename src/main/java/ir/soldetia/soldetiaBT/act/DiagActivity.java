/*
 * Offers the favourite car's systems that have an ECU chosen, plus four diagnostic actions.
 * Choosing an action calls connect, and so does arriving with a system position that is among
 * those systems. connect stores the chosen system and ECU in SystemPrefs and starts
 * checkActivation. The callbacks of that check and of EcuInitiator either show a final status or
 * carry the connection on. onEcuConnected opens the screen for the action stored in SystemPrefs.
 * profiles and systemIndexes are parallel lists indexed by spinner position.
 */
package ir.soldetia.soldetiaBT.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.act.base.BaseInitiatorActivity;
import ir.soldetia.soldetiaBT.communication.connection.base.CommunicationFactory;
import ir.soldetia.soldetiaBT.communication.connection.base.models.ConnectionType;
import ir.soldetia.soldetiaBT.communication.dto.CarDto;
import ir.soldetia.soldetiaBT.communication.model.CarProfileSystemECU;
import ir.soldetia.soldetiaBT.fragment.diagnostic.core.DiagnosticCoreFragment;
import ir.soldetia.soldetiaBT.fragment.tracker.EcuInitiator;
import ir.soldetia.soldetiaBT.module.CarManager;
import ir.soldetia.soldetiaBT.module.DongleManager;
import ir.soldetia.soldetiaBT.module.ImportantParametersManager;
import ir.soldetia.soldetiaBT.presenter.DiagPresenter;
import ir.soldetia.soldetiaBT.presenter.EcuPresenter;
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs;
import ir.soldetia.soldetiaBT.view.SpinnerTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The diagnostics menu as a screen of its own, opened from home (UI target 1) and from a system's
 * row of the whole-car check (UI target 5, with the system's position and the fault codes chosen):
 * a system of the favourite car and one of actuators, fault codes, parameters or ECU information
 * are chosen, the ECU's activation is checked, the ECU connected and the chosen screen opened.
 */
public class DiagActivity extends BaseInitiatorActivity
        implements BaseInitiatorActivity.OnModuleInitiatedListener, EcuInitiator.Callback {

    private SpinnerTextView spnrEcuSystems;
    private ListView listDiagItems;
    private TextView txtStatus;
    private View lytStatus;
    /**
     * The car profile's systems that have an ECU chosen, in spinner order, and the index of each
     * among the car's systems.
     */
    private final List<CarProfileSystemECU> profiles = new ArrayList<>();
    private final List<Integer> systemIndexes = new ArrayList<>();
    private EcuInitiator ecuInitiator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionbarTitle(R.string.title_diag);
        setContentView(R.layout.fragment_diag);
        // The shared layout's pull-to-refresh and ECU name spinner play no part on this screen.
        findViewById(R.id.swipeRefresh).setEnabled(false);
        findViewById(R.id.spinnerEcuName).setVisibility(View.GONE);
        spnrEcuSystems = findViewById(R.id.spinnerEcuType);
        listDiagItems = findViewById(R.id.listDiagItems);
        txtStatus = findViewById(R.id.txtStatus);
        lytStatus = findViewById(R.id.lytStatus);
        // Both listeners are registered before the end of onCreate, where connect may already run.
        setOnModuleInitiated(this);
        ecuInitiator = new EcuInitiator(this, this);

        CarDto car = SystemPrefs.getInstance().getFavoriteCar();
        if (car == null) {
            showStatus(getString(R.string.str_set_your_favorite_car), false);
            return;
        }
        // The favourite car becomes the selected manufacturer and car in SystemPrefs before any of
        // its systems is chosen.
        SystemPrefs.getInstance().setSelectedManufacturerIndex(car.getManufacturer());
        SystemPrefs.getInstance().setSelectedCarIndex(car.getCar());
        ((TextView) findViewById(R.id.txtCarNameValue)).setText(car.getName());
        List<String> names = new ArrayList<>();
        for (CarProfileSystemECU profile : EcuPresenter.INSTANCE.getEcusByCarId(car.getId()))
            if (profile.getEcuInfo().key != -1) {
                profiles.add(profile);
                systemIndexes.add(DiagPresenter.INSTANCE.getSystemIndex(profile));
                names.add(profile.getSystemInfo().value);
            }
        // With no usable system, the action list never gets an adapter and only the message shows.
        if (names.isEmpty()) {
            showStatus(getString(R.string.str_set_your_car_systems), false);
            return;
        }
        spnrEcuSystems.setItems(names);
        // Rows in the order of DiagnosticCoreFragment's *_BUTTON_PRESSED values
        listDiagItems.setAdapter(new ArrayAdapter<>(this, R.layout.view_list_element_divert_color, R.id.paramName,
                Arrays.asList(getString(R.string.str_actuators), getString(R.string.str_diagnostic),
                        getString(R.string.str_parameters), getString(R.string.str_computer_info))));
        // The row position is stored as the selected diag item and read back in onEcuConnected
        // once the ECU has connected.
        listDiagItems.setOnItemClickListener((parent, view, position, id) -> {
            SystemPrefs.getInstance().setSelectedDiagListItem(position);
            connect();
        });

        // The extra is an index among all the car's systems and is mapped to a spinner position
        // through systemIndexes; e.g. with systemIndexes [0, 2, 5], an extra of 5 selects spinner
        // row 2 and connects at once, using the diag item already stored in SystemPrefs.
        int systemIndex = getIntent().getIntExtra(HomeDtcCheckActivity.SYSTEM_POSITION_IN_LIST_EXTRA, -1);
        if (systemIndexes.contains(systemIndex)) {
            spnrEcuSystems.setSelectedIndex(systemIndexes.indexOf(systemIndex));
            connect();
        }
    }

    private void connect() {
        // With no selection yet (-1), the first system is used.
        int position = Math.max(spnrEcuSystems.getSelectedIndex(), 0);
        SystemPrefs.getInstance().setSelectedEcuSystemIndex(systemIndexes.get(position));
        SystemPrefs.getInstance().setSelectedEcuIndex(profiles.get(position).getEcuInfo().key);
        showStatus(getString(R.string.connecting_to_system_please_wait, profiles.get(position).getSystemInfo().value), true);
        checkActivation();
    }

    private void showStatus(String message, boolean inProgress) {
        // While connecting, the action list is hidden and the progress bar shown; a final message
        // shows the list again so the user can try another action.
        listDiagItems.setVisibility(inProgress ? View.GONE : View.VISIBLE);
        lytStatus.setVisibility(View.VISIBLE);
        findViewById(R.id.prgbar_status).setVisibility(inProgress ? View.VISIBLE : View.GONE);
        txtStatus.setText(message);
    }

    @Override
    public void onDongleActivated() {
        // In demo mode, only systems whose full ID is in AVAILABLE_ECUS_FOR_DEMO go on to the ECU;
        // any other system stops here with a message.
        if (CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth).isDemo()
                && !AVAILABLE_ECUS_FOR_DEMO.contains(CarManager.getInstance().getSelectedEcuSystem().getFullID())) {
            showStatus(getString(R.string.str_demo_only_206), false);
            return;
        }
        ecuInitiator.start();
    }

    @Override
    public void onDongleNotActivated(int messageStringID) {
        showStatus(getString(messageStringID), false);
    }

    @Override
    public void onDongleManualActivation() {
        // Manual activation ends the attempt with an empty status and the action list visible
        // again.
        showStatus("", false);
    }

    @Override
    public void onDongleUpdateCancel() {
        showStatus(getString(R.string.str_dongle_firmware_update_cancel), false);
    }

    @Override
    public void onIgnitionSwitchChecking() {
        // The ECU connection goes on from the ignition-switch check by sending the encryption mode
        // through the initiator.
        ecuInitiator.sendEncryptionMode();
    }

    @Override
    public void onEcuFailed(String message) {
        showStatus(message, false);
    }

    @Override
    public void onEcuConnected() {
        lytStatus.setVisibility(View.GONE);
        listDiagItems.setVisibility(View.VISIBLE);
        // The stored position equals one of the *_BUTTON_PRESSED values because the rows follow
        // their order; a value matching none of them opens nothing.
        switch (SystemPrefs.getInstance().getSelectedDiagListItem()) {
            case DiagnosticCoreFragment.DTC_BUTTON_PRESSED:
                startActivity(new Intent(this, DiagErrorsActivity.class));
                break;
            case DiagnosticCoreFragment.PARAMETER_BUTTON_PRESSED:
                // The engine's parameters open on the important ones, as in the diagnostics tab
                if (CarManager.getInstance().getSelectedEcuSystem().getId().equals("01")
                        && !CarManager.getInstance().getSelectedManufacturer().getId().equals("03")) {
                    ImportantParametersManager.getInstance().init();
                    startActivity(new Intent(this, DiagImportantParamsActivity.class));
                } else
                    startActivity(new Intent(this, DiagParamsActivity.class));
                break;
            case DiagnosticCoreFragment.COMPUTER_INFO_BUTTON_PRESSED:
                startActivity(new Intent(this, DiagEcuInfoActivity.class));
                break;
            case DiagnosticCoreFragment.ACTUATOR_BUTTON_PRESSED:
                startActivity(new Intent(this, DiagActuatorsListActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // A stop for the selected car is sent only while the dongle is connected to diagnostics,
        // with no listener for its reply.
        if (DongleManager.getInstance().isConnectedToDiag())
            DongleManager.getInstance().sendCommand_Stop(CarManager.getInstance().getSelectedCar().getFullID(), null);
        super.onDestroy();
    }
}
