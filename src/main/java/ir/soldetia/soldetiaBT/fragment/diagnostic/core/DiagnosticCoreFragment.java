/*
 * Drives the diagnostic menu screen: it shows the favorite car, lets the user choose one of that
 * car's configured ECU systems, and opens the activity for one of four menu rows. The UI is
 * rebuilt from the saved root view on every resume. After that, handler-posted runnables poll
 * CarManager until it has loaded, then fill the car header and the system spinner. A row tap
 * passes through help bubbles, warning dialogs and profile checks, then calls
 * baseActivity.checkActivation, which answers through the OnModuleInitiatedListener callbacks. The
 * chain then moves into a run of dongle commands whose replies all reach the single
 * onBluetoothDataReceive listener and end in startSelectedActivity. initiateViewModels must run
 * before initiateUI, because runnable reads diagnosticViewModel when Bluetooth is down.
 */
package ir.soldetia.soldetiaBT.fragment.diagnostic.core;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.soldetia.soldetiaBT.SoldeTiaApplication;
import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.act.CarProfileListActivity;
import ir.soldetia.soldetiaBT.act.DiagActuatorsListActivity;
import ir.soldetia.soldetiaBT.act.DiagEcuInfoActivity;
import ir.soldetia.soldetiaBT.act.DiagErrorsActivity;
import ir.soldetia.soldetiaBT.act.DiagImportantParamsActivity;
import ir.soldetia.soldetiaBT.act.DiagParamsActivity;
import ir.soldetia.soldetiaBT.act.base.BaseActionbarActivity;
import ir.soldetia.soldetiaBT.act.base.BaseInitiatorActivity;
import ir.soldetia.soldetiaBT.communication.ServicesPorting;
import ir.soldetia.soldetiaBT.communication.connection.base.CommunicationFactory;
import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.OnDataReceivedListener;
import ir.soldetia.soldetiaBT.communication.connection.base.models.ConnectionType;
import ir.soldetia.soldetiaBT.communication.connection.base.models.Constants;
import ir.soldetia.soldetiaBT.communication.dto.CarDto;
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException;
import ir.soldetia.soldetiaBT.communication.model.CarProfileSystemECU;
import ir.soldetia.soldetiaBT.communication.services.models.EcuActivationCodeRequest;
import ir.soldetia.soldetiaBT.contract.InternetRequireException;
import ir.soldetia.soldetiaBT.contract.VpnConnectionException;
import ir.soldetia.soldetiaBT.fragment.tracker.core.BaseFeaturePolicyFragment;
import ir.soldetia.soldetiaBT.module.CarLogoManager;
import ir.soldetia.soldetiaBT.module.CarManager;
import ir.soldetia.soldetiaBT.module.CarManagerUtility;
import ir.soldetia.soldetiaBT.module.DongleManager;
import ir.soldetia.soldetiaBT.module.DongleUpdateManager;
import ir.soldetia.soldetiaBT.module.EcuActivationManager;
import ir.soldetia.soldetiaBT.module.ImportantParametersManager;
import ir.soldetia.soldetiaBT.module.model.CarModel;
import ir.soldetia.soldetiaBT.module.model.EcuModel;
import ir.soldetia.soldetiaBT.module.model.EcuProtocolModel;
import ir.soldetia.soldetiaBT.module.model.EcuSystemModel;
import ir.soldetia.soldetiaBT.presenter.AssignDevicePresenter;
import ir.soldetia.soldetiaBT.presenter.DiagPresenter;
import ir.soldetia.soldetiaBT.presenter.EcuPresenter;
import ir.soldetia.soldetiaBT.presenter.IEcuSystemValidation;
import ir.soldetia.soldetiaBT.util.Systems;
import ir.soldetia.soldetiaBT.util.builder.configuration.ConfigurationActivityBuilder;
import ir.soldetia.soldetiaBT.util.extension.StringExtension;
import ir.soldetia.soldetiaBT.util.log.Logger;
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs;
import ir.soldetia.soldetiaBT.view.DiagnosticViewModel;
import ir.soldetia.soldetiaBT.view.SpinnerTextView;
import ir.soldetia.soldetiaBT.view.TextViewEx;
import ir.soldetia.soldetiaBT.widget.BluetoothResponseMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

/**
 * Subclasses supply only onConnectionFailure. The dongle callbacks (onDongleActivated,
 * onDongleNotActivated, onDongleManualActivation, onDongleUpdateCancel, onIgnitionSwitchChecking)
 * reach this fragment because initiateUI registers it with the base activity.
 */
public abstract class DiagnosticCoreFragment extends BaseFeaturePolicyFragment implements BaseInitiatorActivity.OnModuleInitiatedListener {

    /**
     * Keys for the one-time help bubbles, one per menu row. They are passed both to
     * SystemPrefs.isShownOnce and to showFirstRuntimeHelp.
     */
    static final int HELP_PREF_ACTUATORS = 6;
    static final int HELP_PREF_PARAMETERS = 5;
    static final int HELP_PREF_DTC = 7;
    static final int HELP_PREF_ECU_INFO = 8;
    /**
     * One request code for every car-selection screen started here, whether the car profile list
     * or the vehicle auto-search configuration. initiateUI registers it with the base activity.
     */
    static final int REQUEST_ID_SELECT_CAR = 1001;
    /**
     * These values double as list row positions and must match the row order in
     * DiagItemsListAdapter: 0 actuators, 1 DTC, 2 parameters, 3 computer info. They are also what
     * gets stored as the selected diag list item.
     */
    public static final int DTC_BUTTON_PRESSED = 1;
    public static final int COMPUTER_INFO_BUTTON_PRESSED = 3;
    public static final int PARAMETER_BUTTON_PRESSED = 2;
    public static final int ACTUATOR_BUTTON_PRESSED = 0;
    View view;
    protected DiagnosticViewModel diagnosticViewModel;
    /**
     * Static, so it is shared by every instance of every subclass. It is true between onResume and
     * onPause.
     */
    public static boolean iAmRunning = false;
    /**
     * Set by onDiagnose just before checkActivation, so onDongleActivated only starts an ECU
     * connection after a menu row has gone through the checks.
     */
    boolean isInDiagFragment = false;
    SwipeRefreshLayout swipeContainer;
    DiagItemsListAdapter listDiagItemsAdapter;
    ListView listDiagItems;
    /**
     * Maps each position in spnrEcuSystems to a system index from DiagPresenter.getSystemIndex,
     * and the two stay aligned because fillData adds to both in the same loop. The mapped value
     * indexes the selected car's getSystems() and is also used to index the favorite car's profile
     * list. For example, three profile entries where the second has ECU key -1 give two spinner
     * items and two mapped indexes.
     */
    List<Integer> lstEcusIndex;
    private TextViewEx txtCarNameValue;
    private TextViewEx txtStatus;
    private TextViewEx txtStatusPage;
    private SpinnerTextView spnrEcuName;
    private SpinnerTextView spnrEcuSystems;
    private View lytStatus;
    private View lytCarName;
    private View lytDetails;
    private View lytMain;
    private ImageView imgCarLogo;
    private ImageView imgManufacturerLogo;
    /**
     * Favorite car as read by runnableRefreshVehicleName. fillData and other methods read their
     * own fresh copy from SystemPrefs instead.
     */
    private CarDto myCarProfile;
    /**
     * Last position picked in the system spinner. InitiateEcu uses it to name the system in the
     * "connecting" status text.
     */
    int ecuSystemInListIndex;
    /**
     * While true, the next loadEcuNames restores the stored ECU index instead of selecting the
     * first ECU. initiateUI sets it back to true on every resume.
     */
    private boolean initSelection = true;

    /**
     * On the very first diagnostic visit only the status page is revealed. Later visits show the
     * Bluetooth startup message when the link is down, or the main menu otherwise. The adapter
     * refresh at the end needs initiateUI to have created the adapter first.
     */
    public void triggerDiagnosticBusiness() {
        if (SystemPrefs.getInstance().isShownDiagForFirstTIme())
            showStatusPageUIContext();
        else {
            if (!CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth).getConnectionStatus())
                showStatus(getSafeString(diagnosticViewModel.getBluetoothStartupMessage()));
            else
                showMainUIContext();
        }
        listDiagItemsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept so onResume can rebuild the whole UI from the same root view.
        this.view = view;
    }

    public void initiateViewModels() {
        // The view model is scoped to this fragment. runnable reads its Bluetooth startup message,
        // so this must run before initiateUI.
        diagnosticViewModel = ViewModelProviders.of(this).get(DiagnosticViewModel.class);
    }

    /**
     * Called on every resume. It rebinds all views and listeners, replaces the adapter, and ends
     * by calling runnable, which restarts the car and system refresh chain.
     */
    public void initiateUI(View view) {
        // Registers this fragment to receive the dongle activation callbacks that checkActivation
        // triggers later.
        baseActivity.setOnModuleInitiated(this);
        txtCarNameValue = view.findViewById(R.id.txtCarNameValue);
        txtStatus = view.findViewById(R.id.txtStatus);
        lytMain = view.findViewById(R.id.lytMain);
        txtStatusPage = view.findViewById(R.id.txtStatusPage);
        spnrEcuName = view.findViewById(R.id.spinnerEcuName);
        lytStatus = view.findViewById(R.id.lytStatus);
        lytCarName = view.findViewById(R.id.lyt_car_name);
        lytDetails = view.findViewById(R.id.lyt_details);
        imgCarLogo = view.findViewById(R.id.img_car);
        imgManufacturerLogo = view.findViewById(R.id.imgLogoCarManufacturer);
        listDiagItems = view.findViewById(R.id.listDiagItems);
        spnrEcuSystems = view.findViewById(R.id.spinnerEcuType);
        // Lets the first ECU list loaded after each resume restore the stored ECU index.
        initSelection = true;
        baseActivity.setReadyToGetActivityResults(REQUEST_ID_SELECT_CAR);
        txtCarNameValue.setSelected(true);
        // The car-name header stays unclickable until runnableRefreshVehicleName has car data and
        // installs the click handler.
        lytCarName.setOnClickListener(null);

        spnrEcuSystems.setOnItemSelectedListener(onEcuSystemsSelected);

        listDiagItemsAdapter = new DiagItemsListAdapter(getDiagItemAccessibility());
        listDiagItems.setAdapter(listDiagItemsAdapter);
        // All four rows follow the same rule. While isShownOnce is false for that row's help key,
        // a tap shows the help bubble anchored on the row icon and nothing else. Otherwise the row
        // position is stored in SystemPrefs and the connection flow starts. So a first tap may
        // only show help.
        listDiagItems.setOnItemClickListener((parent, view1, position, id) -> {
            if (position == ACTUATOR_BUTTON_PRESSED) {
                if (!SystemPrefs.getInstance().isShownOnce(HELP_PREF_ACTUATORS)) {
                    // getViewByPosition is used so the bubble still has an anchor view when the
                    // row is scrolled out of sight.
                    baseActivity.showFirstRuntimeHelp(getViewByPosition(position, listDiagItems).findViewById(R.id.imgIconList), R.string.str_actuators, R.string.hlp_actuators, HELP_PREF_ACTUATORS);
                } else {
                    SystemPrefs.getInstance().setSelectedDiagListItem(position);
                    connectToDiagElements();
                }
            } else if (position == DTC_BUTTON_PRESSED) {
                if (!SystemPrefs.getInstance().isShownOnce(HELP_PREF_DTC)) {
                    baseActivity.showFirstRuntimeHelp(getViewByPosition(position, listDiagItems).findViewById(R.id.imgIconList), R.string.error_codes, R.string.hlp_dtc, HELP_PREF_DTC);
                } else {
                    SystemPrefs.getInstance().setSelectedDiagListItem(position);
                    connectToDiagElements();
                }
            } else if (position == PARAMETER_BUTTON_PRESSED) {
                if (!SystemPrefs.getInstance().isShownOnce(HELP_PREF_PARAMETERS)) {
                    baseActivity.showFirstRuntimeHelp(getViewByPosition(position, listDiagItems).findViewById(R.id.imgIconList), R.string.str_parameters, R.string.hlp_parameters, HELP_PREF_PARAMETERS);
                } else {
                    SystemPrefs.getInstance().setSelectedDiagListItem(position);
                    connectToDiagElements();
                }
            } else if (position == COMPUTER_INFO_BUTTON_PRESSED) {
                if (!SystemPrefs.getInstance().isShownOnce(HELP_PREF_ECU_INFO)) {
                    baseActivity.showFirstRuntimeHelp(getViewByPosition(position, listDiagItems).findViewById(R.id.imgIconList), R.string.str_computer_info, R.string.hlp_ecu_info, HELP_PREF_ECU_INFO);
                } else {
                    SystemPrefs.getInstance().setSelectedDiagListItem(position);
                    connectToDiagElements();
                }
            }
        });
        // Swipe-to-refresh starts disabled. Only showSwipeProgressBar enables it, and only while
        // Bluetooth is connected.
        swipeContainer = view.findViewById(R.id.swipeRefresh);
        swipeContainer.setEnabled(false);
        // One pull re-runs the full refresh, shows a wait message, and disables the gesture again,
        // so each enable allows exactly one pull.
        swipeContainer.setOnRefreshListener(() -> {
            runnable();
            changeStatusPageTextTo(getSafeString(R.string.please_wait));
            swipeContainer.setRefreshing(false);
            swipeContainer.setEnabled(false);
        });
        // Runs last, because it may replace the adapter just set and posts the vehicle refresh
        // that needs every view bound.
        runnable();
    }

    @Override
    public void onResume() {
        // Set before super.onResume, so the static flag is already true while the base class and
        // initiateUI run.
        iAmRunning = true;
        super.onResume();
        // view is null only until onViewCreated has run. After that, every resume rebinds the UI.
        if (view != null)
            initiateUI(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the 500 ms vehicle-name polling so it cannot touch views after they are destroyed.
        handler.removeCallbacks(runnableRefreshVehicleName);
        // If the dongle is still in diagnostic mode, a stop command for the selected car is sent,
        // and its reply goes to the shared listener.
        if (DongleManager.getInstance().isConnectedToDiag())
            DongleManager.getInstance().sendCommand_Stop(CarManager.getInstance().getSelectedCar().getFullID(), onBluetoothDataReceive);
    }

    @Override
    public void onPause() {
        super.onPause();
        iAmRunning = false;
    }

    /**
     * Three outcomes. With Bluetooth down, the status page shows the startup message and the
     * subclass's onConnectionFailure runs. With no selected car, a dialog leads to the car profile
     * list. Otherwise the main menu is shown with a fresh adapter, and the vehicle refresh is
     * posted.
     */
    public void runnable() {
        if (!CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth).getConnectionStatus()) {
            swipeContainer.setEnabled(false);
            changeStatusPageTextTo(getSafeString(diagnosticViewModel.getBluetoothStartupMessage()));
            onConnectionFailure();
        } else {
            if (CarManager.getInstance().getSelectedCar() == null) {
                setDialogForMyCarDetailActivity(getSafeString(R.string.str_please_set_default_car_systems), true);
            } else {
                showMainUIContext();
                // A new adapter is built because the accessibility array is computed once, at
                // construction, from the current favorite car. Reusing the old adapter would keep
                // a stale actuator visibility.
                listDiagItemsAdapter = new DiagItemsListAdapter(getDiagItemAccessibility());
                listDiagItems.setAdapter(listDiagItemsAdapter);
                listDiagItemsAdapter.notifyDataSetChanged();
                swipeContainer.setEnabled(false);
                handler.post(runnableRefreshVehicleName);
            }
        }
    }

    /**
     * Used by the dongle failure callbacks. With Bluetooth connected the text becomes the message,
     * a blank line and the swipe hint, and a pull then re-runs runnable. For example,
     * onDongleManualActivation passes an empty string, so only the line breaks and the hint
     * appear. With Bluetooth down, swiping stays off and the startup message is shown instead.
     */
    public void showSwipeProgressBar(String text) {
        showStatusPageUIContext();
        if (CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth).getConnectionStatus()) {
            swipeContainer.setEnabled(true);
            changeStatusPageTextTo(text + "\n\n" +
                    getSafeString(R.string.str_please_swipe_to_refresh));
        } else {
            swipeContainer.setEnabled(false);
            changeStatusPageTextTo(getSafeString(diagnosticViewModel.getBluetoothStartupMessage()));
        }
    }

    /**
     * Visible positions run from first to first + childCount - 1. For a position inside that range
     * it returns the live child at pos - first. Outside it, the adapter builds a view. For
     * example, with first visible 1 and 3 children (range 1..3), position 2 returns child 1 and
     * position 0 is built by the adapter.
     */
    public View getViewByPosition(int pos, ListView listView) {
        final int firstListItemPosition = listView.getFirstVisiblePosition();
        final int lastListItemPosition = firstListItemPosition + listView.getChildCount() - 1;
        if (pos < firstListItemPosition || pos > lastListItemPosition) {
            return listView.getAdapter().getView(pos, listView.getChildAt(pos), listView);
        } else {
            final int childIndex = pos - firstListItemPosition;
            return listView.getChildAt(childIndex);
        }
    }

    /**
     * Re-posts itself every 500 ms until CarManager has finished loading. It then sets both logos
     * and the car name, makes the header open the vehicle auto-search configuration, and copies
     * the favorite car's manufacturer and car into the selection preferences. It shows the system
     * spinner and hides the ECU-name spinner, and posts fillData. With no favorite car it asks the
     * user to pick one.
     */
    Runnable runnableRefreshVehicleName = new Runnable() {
        @Override
        public void run() {
            if (CarManager.getInstance().isFinishedLoading()) {
                imgCarLogo.setImageBitmap(
                        CarLogoManager.getInstance().getCarLogo(
                                SoldeTiaApplication.getInstance(), CarManager.getInstance().getSelectedCar().getFullID()));
                imgManufacturerLogo.setImageBitmap(CarLogoManager.getInstance().getManufacturerLogo(SoldeTiaApplication.getInstance(),
                        CarManager.getInstance().getSelectedManufacturer().getId()));
                txtCarNameValue.setText(CarManager.getInstance().getSelectedCar().getName());
                lytCarName.setOnClickListener(view -> {
                    Intent intent = new ConfigurationActivityBuilder()
                            .setCallerContext(baseActivity)
                            .addVehicleDataAutoSearchConfiguration()
                            .build();
                    baseActivity.startActivityForResult(intent, REQUEST_ID_SELECT_CAR);
                });
                // The stored favorite car, not the CarManager selection, sets the manufacturer and
                // car indexes saved here.
                myCarProfile = SystemPrefs.getInstance().getFavoriteCar();
                if (myCarProfile != null) {
                    SystemPrefs.getInstance().setSelectedManufacturerIndex(myCarProfile.getManufacturer());
                    SystemPrefs.getInstance().setSelectedCarIndex(myCarProfile.getCar());
                    spnrEcuSystems.setVisibility(View.VISIBLE);
                    spnrEcuName.setVisibility(View.GONE);
                } else {
                    setDialogForMyCarDetailActivity(getSafeString(R.string.str_set_your_favorite_car), true);
                }
                // Posted even without a favorite car. fillData then rebuilds an empty lstEcusIndex
                // and does nothing else.
                handler.post(fillData);
            } else
                handler.postDelayed(runnableRefreshVehicleName, 500);
        }
    };

    /**
     * Shows a note dialog that cannot be cancelled. When isOpenCarProfileList is true, OK opens
     * the car profile list. When false, OK opens the vehicle auto-search configuration. Both use
     * REQUEST_ID_SELECT_CAR. Cancel leaves a hint on the status page.
     */
    void setDialogForMyCarDetailActivity(String s, Boolean isOpenCarProfileList) {
        baseActivity.setDialogUiDesign(new AlertDialog.Builder(baseActivity, R.style.AlertDialogStyle)
                .setTitle(baseActivity.applyFontToItem(getSafeString(R.string.str_note)))
                .setMessage(baseActivity.applyFontToItem(s))
                .setCancelable(false)
                .setPositiveButton(R.string.str_ok, (dialogInterface, i) -> {
                    if (isOpenCarProfileList) {
                        Intent intent = new Intent(baseActivity, CarProfileListActivity.class);
                        baseActivity.startActivityForResult(intent, REQUEST_ID_SELECT_CAR);
                    } else {
                        Intent intent = new ConfigurationActivityBuilder()
                                .setCallerContext(baseActivity)
                                .addVehicleDataAutoSearchConfiguration()
                                .build();
                        baseActivity.startActivityForResult(intent, REQUEST_ID_SELECT_CAR);
                    }
                })
                .setNeutralButton(R.string.cancel, (dialogInterface, i) -> changeStatusPageTextTo(getSafeString(R.string.str_please_set_default_car_systems)))
                .create());
    }

    /**
     * A system choice records the spinner position, restores the main menu layout, and reloads the
     * ECU-name spinner for the newly selected system.
     */
    AdapterView.OnItemSelectedListener onEcuSystemsSelected = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            ecuSystemInListIndex = i;
            showMainUIContext();
            loadEcuNames(spnrEcuSystems.getSelectedIndex());
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };

    /**
     * Polls every 500 ms until CarManager has loaded. It then fills the system spinner from the
     * favorite car's profile entries and restores the previously chosen system. For example, with
     * lstEcusIndex [0, 3, 5] and a stored system index of 3, the loop stops at position 1 and that
     * spinner item is selected. With no matching entry it stays at 0. A car with no profile
     * entries only gets a status message.
     */
    Runnable fillData = new Runnable() {
        @Override
        public void run() {
            if (CarManager.getInstance().isFinishedLoading()) {
                // Cleared before the favorite-car check, so the previous mapping is gone even when
                // this run returns early.
                lstEcusIndex = new ArrayList<>();
                CarDto myCarProfile = SystemPrefs.getInstance().getFavoriteCar();
                if (myCarProfile != null) {
                    String id = myCarProfile.getId();
                    List<CarProfileSystemECU> carProfiles = EcuPresenter.INSTANCE.getEcusByCarId(id);
                    List<String> systems = new ArrayList<>();
                    int epos = 0;
                    if (carProfiles.size() > 0) {
                        for (int i = 0; i < carProfiles.size(); i++)
                            if (carProfiles.get(i).getEcuInfo().key != -1) {
                                systems.add(carProfiles.get(i).getSystemInfo().value);
                                int systemIndex = DiagPresenter.INSTANCE.getSystemIndex(carProfiles.get(i));
                                lstEcusIndex.add(systemIndex);
                            }
                        spnrEcuSystems.setItems(systems);

                        // Falls back to the first system when the stored one is not in the list
                        int selectedEcu = SystemPrefs.getInstance().getSelectedEcuSystemIndex();
                        int position = 0;
                        for (Integer i : lstEcusIndex) {
                            if (i == selectedEcu) {
                                epos = position;
                                break;
                            }
                            position++;
                        }
                    } else {
                        showStatus(getSafeString(R.string.str_please_set_default_car_systems));
                        return;
                    }


                    // Guards setSelectedIndex against a position past the end of the item list.
                    if (spnrEcuSystems.getItemsCount() > epos)
                        spnrEcuSystems.setSelectedIndex(epos);
                    loadEcuNames(spnrEcuSystems.getSelectedIndex());


                }
            } else
                handler.postDelayed(fillData, 500);
        }
    };


    /**
     * Turns a spinner position into a system index via lstEcusIndex, then lists that system's ECU
     * names in the second spinner. Both lookups are bounds-checked and return without change when
     * out of range. For example, lstEcusIndex [2, 4] with position 1 gives system 4, which is
     * ignored if the car has only four systems.
     */
    void loadEcuNames(int systemIndex) {
        if (systemIndex < 0 || systemIndex >= lstEcusIndex.size())
            return;
        int etype = lstEcusIndex.get(systemIndex);
        if (etype >= CarManager.getInstance().getSelectedCar().getSystems().length)
            return;
        EcuModel[] ecus = CarManager.getInstance().getSelectedCar().getSystems()[etype].getEcus();
        List<String> ecuNames = new ArrayList<>();
        for (EcuModel ecu : ecus) {
            ecuNames.add(ecu.getName());
        }
        spnrEcuName.setItems(ecuNames);

        // Only the first load after initiateUI restores the stored ECU index, and only if it is in
        // range. Every later system change resets the selection to the first ECU.
        if (initSelection) {
            int selectedEcu = SystemPrefs.getInstance().getSelectedEcuIndex();
            if (selectedEcu >= 0 && selectedEcu < spnrEcuName.getItemsCount())
                spnrEcuName.setSelectedIndex(selectedEcu);
            initSelection = false;
        } else {
            spnrEcuName.setSelectedIndex(0);
        }

    }

    /**
     * Called from runnable whenever the Bluetooth link is not connected.
     */
    public abstract void onConnectionFailure();

    /**
     * Only applies outside demo mode, when the UI target is 1 and a favorite car exists; every
     * other case returns true. It returns false after showing a dialog when the car has no profile
     * entries, or when the selected system is out of range or maps to an entry with no ECU info or
     * ECU key -1.
     */
    boolean checkDiagActivityEcuNames() {
        if (!CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth).isDemo()) {
            if (SystemPrefs.getInstance().getSelectedEcuUiTargetIndex() == 1) {
                CarDto myCarProfile = SystemPrefs.getInstance().getFavoriteCar();
                if (myCarProfile != null) {
                    String id = myCarProfile.getId();
                    List<CarProfileSystemECU> carProfiles = EcuPresenter.INSTANCE.getEcusByCarId(id);
                    boolean isCarProfileEmpty = false;
                    if (carProfiles.size() <= 0)
                        isCarProfileEmpty = true;

                    boolean isWrongSystemSelected = false;
                    // The mapped system index is checked against the size of the profile list,
                    // because it is used just below as an index into that list.
                    if (spnrEcuSystems.getSelectedIndex() < 0 || lstEcusIndex == null || spnrEcuSystems.getSelectedIndex() >= lstEcusIndex.size() || lstEcusIndex.get(spnrEcuSystems.getSelectedIndex()) >= carProfiles.size())
                        isWrongSystemSelected = true;
                    if (!isWrongSystemSelected) {
                        CarProfileSystemECU carProfile = carProfiles.get(lstEcusIndex.get(spnrEcuSystems.getSelectedIndex()));
                        if (carProfile == null || carProfile.getEcuInfo() == null || carProfile.getEcuInfo().key == -1)
                            isWrongSystemSelected = true;
                    }

                    if (isCarProfileEmpty)
                        setDialogForMyCarDetailActivity(getSafeString(R.string.str_set_your_car_systems), false);
                    else if (isWrongSystemSelected) {
                        // The dialog names the specific system when the mapped index is valid for
                        // the car's systems. Otherwise it falls back to the generic wording.
                        int selectedPosition = spnrEcuSystems.getSelectedIndex();
                        if (lstEcusIndex != null && selectedPosition >= 0 && selectedPosition < lstEcusIndex.size() && lstEcusIndex.get(selectedPosition) < CarManager.getInstance().getSelectedCar().getSystems().length)
                            setDialogForMyCarDetailActivity(getSafeString(R.string.str_set_your_specific_car_system, CarManager.getInstance().getSelectedCar().getSystems()[lstEcusIndex.get(selectedPosition)].getName()),
                                    false);
                        else
                            setDialogForMyCarDetailActivity(getSafeString(R.string.str_set_your_car_systems), false);
                    }
                    else
                        return true;
                    // Reached only after one of the dialogs above has been shown.
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The actuator row with UI target 1 first shows a warning that must be confirmed. Cancel ends
     * the flow. All other rows go straight to the system checks.
     */
    void connectToDiagElements() {
        if (SystemPrefs.getInstance().getSelectedDiagListItem() == ACTUATOR_BUTTON_PRESSED && SystemPrefs.getInstance().getSelectedEcuUiTargetIndex() == 1) {
            baseActivity.setDialogUiDesign(new AlertDialog.Builder(baseActivity, R.style.AlertDialogStyle)
                    .setTitle(baseActivity.applyFontToItem(getSafeString(R.string.str_warning)))
                    .setMessage(baseActivity.applyFontToItem(getSafeString(R.string.alert_msg_dont_test_actuators_without_knowledge)))
                    .setCancelable(false)
                    .setPositiveButton(R.string.str_ok, (dialogInterface, i) -> onConnectEventOccurred(ecuSystemValidation))
                    .setNeutralButton(R.string.cancel, null)
                    .create());
        } else {
            onConnectEventOccurred(ecuSystemValidation);
        }
    }

    /**
     * Returns the warning text for the ABS or airbag systems, matched by comparing ids with the
     * Systems constants. An empty string means no warning, and it is also returned for a missing
     * car, no systems, an index past the end, or a null system.
     */
    IEcuSystemValidation ecuSystemValidation = index -> {
        CarModel car = CarManager.getInstance().getSelectedCar();
        if (car == null)
            return "";
        EcuSystemModel[] ecuSystems = car.getSystems();
        if (ecuSystems == null || ecuSystems.length == 0 || index >= ecuSystems.length)
            return "";
        EcuSystemModel selectedSystem = ecuSystems[index];
        if (selectedSystem == null)
            return "";
        else if (selectedSystem.getId().equals(Systems.ABS.getId()))
            return getSafeString(R.string.warning_on_abs_connect);
        else if (selectedSystem.getId().equals(Systems.AIR_BAG.getId()))
            return getSafeString(R.string.warning_on_airbag_connect);
        return "";
    };

    /**
     * Runs three gates in order: the profile checks, a bounds check on the spinner position, then
     * the per-system warning. Each gate can stop the flow. For example, actuators on an ABS system
     * goes through the actuator warning, then the ABS warning, and only then reaches onDiagnose.
     */
    void onConnectEventOccurred(IEcuSystemValidation ecuSystemValidation) {
        if (!checkDiagActivityEcuNames()) return;
        if (lstEcusIndex == null || spnrEcuSystems.getSelectedIndex() < 0 || spnrEcuSystems.getSelectedIndex() >= lstEcusIndex.size()) return;
        int etype = lstEcusIndex.get(spnrEcuSystems.getSelectedIndex());
        String message = ecuSystemValidation.isValid(etype);
        if (!StringExtension.Companion.isNullOrEmpty(message)) {
            baseActivity.setDialogUiDesign(new AlertDialog.Builder(baseActivity, R.style.AlertDialogStyle)
                    .setTitle(baseActivity.applyFontToItem(getSafeString(R.string.str_warning)))
                    .setMessage(baseActivity.applyFontToItem(message))
                    .setCancelable(false)
                    .setPositiveButton(R.string.str_ok, (dialogInterface, i) -> onDiagnose())
                    .setNeutralButton(R.string.cancel, null)
                    .create());
        } else
            onDiagnose();
    }

    /**
     * For UI target 1 it stores which ECU and system to diagnose. Outside demo mode the ECU index
     * is the ECU key from the favorite car's profile entry for the chosen system. In demo mode it
     * is the position in the ECU-name spinner. It then sets the diag flag and asks the base
     * activity to check activation, whose outcome arrives in the onDongle callbacks.
     */
    private void onDiagnose() {
        if (SystemPrefs.getInstance().getSelectedEcuUiTargetIndex() == 1) {
            // not in demo mode => take the selected ECU from the favorite car profile
            if (!CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth).isDemo()) {
                CarDto myCarProfile = SystemPrefs.getInstance().getFavoriteCar();
                if (myCarProfile != null) {
                    String id = myCarProfile.getId();
                    List<CarProfileSystemECU> carProfiles = EcuPresenter.INSTANCE.getEcusByCarId(id);
                    SystemPrefs.getInstance().setSelectedEcuIndex(carProfiles.get(lstEcusIndex.get(spnrEcuSystems.getSelectedIndex())).getEcuInfo().key);
                }
                // Both indexes are written before the parameter check below reads getSelectedEcu.
                SystemPrefs.getInstance().setSelectedEcuSystemIndex(lstEcusIndex.get(spnrEcuSystems.getSelectedIndex()));
                // The parameters row cannot continue when the selected ECU has no protocol or an
                // empty parameter collection. The user gets a toast and activation is never
                // checked.
                if (SystemPrefs.getInstance().getSelectedDiagListItem() == PARAMETER_BUTTON_PRESSED)
                    if (CarManager.getInstance().getSelectedEcu() == null || CarManager.getInstance().getSelectedEcu().getProtocol() == null || CarManager.getInstance().getSelectedEcu().getProtocol().getParamCollection() == null || CarManager.getInstance().getSelectedEcu().getProtocol().getParamCollection().size() == 0) {
                        showToastMessage(getSafeString(R.string.diag_no_parameters_available), Toast.LENGTH_LONG);
                        return;
                    }
            } else {
                // demo => take the selected ECU from the spinner
                SystemPrefs.getInstance().setSelectedEcuIndex(spnrEcuName.getSelectedIndex());
                if (spnrEcuSystems.getSelectedIndex() >= 0 && spnrEcuSystems.getSelectedIndex() < lstEcusIndex.size())
                    SystemPrefs.getInstance().setSelectedEcuSystemIndex(lstEcusIndex.get(spnrEcuSystems.getSelectedIndex()));
            }
        }
        isInDiagFragment = true;
        baseActivity.checkActivation();
    }


    /**
     * Only acts after onDiagnose has set the flag. In demo mode only ECU systems listed in
     * AVAILABLE_ECUS_FOR_DEMO may connect, and all others get a toast.
     */
    @Override
    public void onDongleActivated() {
        if (isInDiagFragment) {
            if (CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth).isDemo()) {
                EcuSystemModel ecuSystemInfo = CarManager.getInstance().getSelectedEcuSystem();
                if (ecuSystemInfo != null && AVAILABLE_ECUS_FOR_DEMO.contains(ecuSystemInfo.getFullID())) {
                    InitiateEcu();
                } else {
                    showToastMessage(getSafeString(R.string.str_demo_only_206), Toast.LENGTH_LONG);
                }
            } else {
                InitiateEcu();
            }
        }
    }

    @Override
    public void onDongleNotActivated(int messageStringID) {
        showSwipeProgressBar(getSafeString(messageStringID));
    }

    @Override
    public void onDongleManualActivation() {
        // An empty text makes showSwipeProgressBar show only the swipe hint.
        showSwipeProgressBar("");
    }

    @Override
    public void onDongleUpdateCancel() {
        showSwipeProgressBar(getSafeString(R.string.str_dongle_firmware_update_cancel));
    }

    /**
     * In portrait mode the menu is hidden, and the status area shows a progress bar with the name
     * of the system at lstEcusIndex[ecuSystemInListIndex]. The dongle sequence then starts through
     * fillDataInitiator.
     */
    void InitiateEcu() {
        if (!SoldeTiaApplication.IsInLandscapeMode)
            listDiagItems.setVisibility(View.GONE);
        changeStatusTextTo(getSafeString(R.string.connecting_to_system_please_wait,
                CarManager.getInstance().getSelectedCar().getSystems()[lstEcusIndex.get(ecuSystemInListIndex)].getName()), true);
        showStatusUIContext();
        handler.post(fillDataInitiator);
    }

    /**
     * Waits, re-posting every 500 ms, until CarManager has loaded and a car is selected. It then
     * has the base activity check the dongle serial number, with replies going to
     * onBluetoothDataReceive.
     */
    Runnable fillDataInitiator = new Runnable() {
        @Override
        public void run() {
            if (CarManager.getInstance().isFinishedLoading() && CarManager.getInstance().getSelectedCar() != null) {
                baseActivity.checkSerialNumberVersion(onBluetoothDataReceive);
            } else
                handler.postDelayed(fillDataInitiator, 500);
        }
    };

    /**
     * One listener shared by every dongle command in the connection sequence, so each reply id
     * picks the next command. In the code below, 700 checks the serial and reads the version, and
     * 200/202 either retries after 1000 ms or hands the version to checkVersionAndInit. 800 turns
     * data mode off, 900 sends the ECU init, and 300, 1000 or 100 end in diagConnectedCompletely
     * or a stop command. Every handler hops to the UI thread because it touches views and dialogs.
     */
    OnDataReceivedListener onBluetoothDataReceive = new OnDataReceivedListener() {
        // Both flags live as long as this listener does, so their values carry over between
        // connection attempts within one fragment instance.
        boolean isOkReceivedOnInitCmd = false;
        // Allows exactly one automatic resend of the init command after a failed 300 reply. It is
        // set back to true after a final failure, so the next attempt gets its own retry.
        boolean isFirstInitCmdSent = true;

        @Override
        public void onDataReceived(long id_command, String id_value) {
            baseActivity.runOnUiThread(() -> {
                if (id_command == 300) {
                    Logger.getInstance().info("onDataReceived " + id_value);
                    // Replies are trimmed and compared case-insensitively. "OK" continues, "NOKAC"
                    // and "NOKID" map to the two activation-code error constants, and any other
                    // reply fails with id 300.
                    if (!TextUtils.isEmpty(id_value) && "OK".equalsIgnoreCase(id_value.trim())) {
                        isOkReceivedOnInitCmd = true;
                        EcuProtocolModel ecuSelectedForDiag = CarManager.getInstance().getSelectedEcu().getProtocol();
                        // The ECU activation is finalized as soon as the OK arrives, before the
                        // follow-up command is chosen.
                        EcuActivationManager.getInstance().finalizeActivation(getCarFullId(), ecuSelectedForDiag.getFullId());
                        // Protocols that need pruning send the pruning command first. UI target 4
                        // sends a stop instead, whose 100 reply completes the flow. Otherwise the
                        // connection is complete right away.
                        if (ecuSelectedForDiag.isPruningNeeded()) {
                            EcuModel selectedEcu = CarManager.getInstance().getSelectedEcu();
                            DongleManager.getInstance().sendCommand_ParameterPruning(selectedEcu.getProtocol(), onBluetoothDataReceive);
                        } else if (SystemPrefs.getInstance().getSelectedEcuUiTargetIndex() == 4)
                            DongleManager.getInstance().sendCommand_Stop(getCarFullId(), ecuSelectedForDiag, onBluetoothDataReceive);
                        else
                            diagConnectedCompletely();
                    } else if (!TextUtils.isEmpty(id_value) && "NOKAC".equalsIgnoreCase(id_value.trim())) {
                        onReceiveFailed(Constants.ECU_ACTIVATION_CODE_WRONG);
                    } else if (!TextUtils.isEmpty(id_value) && "NOKID".equalsIgnoreCase(id_value.trim())) {
                        onReceiveFailed(Constants.ECU_ACTIVATION_CODE_NOT_MATCH);
                    } else {
                        onReceiveFailed(id_command);
                    }
                } else if (id_command == 1000) {
                    if (SystemPrefs.getInstance().getSelectedEcuUiTargetIndex() == 4) {
                        EcuProtocolModel ecuSelectedForDiag = CarManager.getInstance().getSelectedEcu().getProtocol();
                        DongleManager.getInstance().sendCommand_Stop(getCarFullId(), ecuSelectedForDiag, onBluetoothDataReceive);
                    } else
                        diagConnectedCompletely();
                } else if (id_command == 100) {
                    if (SystemPrefs.getInstance().getSelectedEcuUiTargetIndex() == 4) {
                        if (!TextUtils.isEmpty(id_value) && "OK".equalsIgnoreCase(id_value.trim())) {
                            diagConnectedCompletely();
                        } else if (!TextUtils.isEmpty(id_value)) {
                            onReceiveFailed(id_command);
                        }
                    }
                } else if (id_command == 700) {
                    DongleManager.getInstance().checkSerial(id_value);
                    DongleUpdateManager.getInstance().readDongleVersion(onBluetoothDataReceive);
                } else if (id_command == 200 || id_command == 202) {
                    // While the dongle answers with the version-wait value, the version is read
                    // again every 1000 ms.
                    if (DongleManager.DONGLE_RESPONSE_VERSION_WAIT.equals(id_value))
                        handler.postDelayed(() -> DongleUpdateManager.getInstance().readDongleVersion(onBluetoothDataReceive), 1000);
                    else
                        baseActivity.checkVersionAndInit(id_value, onBluetoothDataReceive);
                } else if (id_command == 800) {
                    DongleManager.getInstance().sendCommand_DataMode(false, onBluetoothDataReceive);
                } else if (id_command == 900) {
                    EcuProtocolModel ecuSelectedForDiag = CarManager.getInstance().getSelectedEcu().getProtocol();
                    DongleManager.getInstance().sendCommand_Init(getCarFullId(), ecuSelectedForDiag, onBluetoothDataReceive);
                }
            });
        }

        // Every failure first reveals the status area, then branches on the command id. The
        // activation-code errors revert the finalized activation and offer reactivation or closing
        // the activity. A failed 1000 falls back to the pruning command, or to the generic failure
        // when the ECU has no protocol. A failed 300 is resent once before giving up.
        @Override
        public void onReceiveFailed(long id_command) {
            baseActivity.runOnUiThread(() -> {
                showStatusUIContext();
                if (id_command == Constants.ECU_FILE_NOT_FOUND) {
                    // A missing ECU file shows a failure message with the progress bar hidden.
                    changeStatusTextTo(getSafeString(R.string.connection_failed)+":\n\n"+getSafeString(R.string.file_for_selected_card_not_found), false);
                } else if (id_command == Constants.ECU_ACTIVATION_CODE_WRONG || id_command == Constants.ECU_ACTIVATION_CODE_NOT_MATCH) {
                    String systemId = CarManager.getInstance().getSelectedEcu().getFullID();
                    // Reverts the activation that the OK reply to id 300 had finalized for this
                    // car and ECU.
                    EcuActivationManager.getInstance().deFinalizeActivation(getCarFullId(), systemId);
                    baseActivity.setDialogUiDesign(new AlertDialog.Builder(baseActivity, R.style.AlertDialogStyle)
                            .setTitle(baseActivity.applyFontToItem(getSafeString(R.string.err_dongle_update)))
                            .setMessage(baseActivity.applyFontToItem(getSafeString(R.string.ecu_activation_code_wrong)))
                            .setCancelable(false)
                            .setPositiveButton(R.string.msg_reactivation, (dialog, which) -> {
                                // Reactivation requests new ECU activation codes. An error message
                                // from the callback is translated through AssignDevicePresenter,
                                // and the raw text is shown if that throws. Authentication,
                                // internet and VPN exceptions are each handled separately: the
                                // first is logged, the other two show a toast.
                                try {
                                    EcuActivationCodeRequest request = new EcuActivationCodeRequest();
                                    ServicesPorting.getInstance().getEcuActivationCodes(request, errorMessage -> {
                                        if (!TextUtils.isEmpty(errorMessage))
                                            try {
                                                showToastMessage(AssignDevicePresenter.INSTANCE.getMessageById(getActivity(), errorMessage), Toast.LENGTH_SHORT);
                                            } catch (Exception e) {
                                                showToastMessage(errorMessage, Toast.LENGTH_SHORT);
                                            }
                                    });
                                } catch (AuthenticationRequiredException exception) {
                                    Logger.getInstance().error(getSafeString(R.string.log_err_exception_in_authentication_req), exception);
                                } catch (InternetRequireException e) {
                                    showToastMessage(getString(R.string.internet_required), Toast.LENGTH_SHORT);
                                } catch (VpnConnectionException e) {
                                    showToastMessage(getString(R.string.vpn_connection), Toast.LENGTH_SHORT);
                                }
                            })
                            .setNeutralButton(R.string.str_close, (dialog, which) -> baseActivity.finish())
                            .create());
                } else if (id_command == 200 || id_command == 202) {
                    changeStatusTextTo(getSafeString(R.string.connection_failed), false);
                } else if (id_command == 1000) {
                    EcuModel selectedEcu = CarManager.getInstance().getSelectedEcu();
                    if (selectedEcu == null || selectedEcu.getProtocol() == null) {
                        onReceiveFailed(0);
                    } else
                        DongleManager.getInstance().sendCommand_ParameterPruning(selectedEcu.getProtocol(), onBluetoothDataReceive);
                } else if (id_command == 300) {
                    isOkReceivedOnInitCmd = false;
                    if (isFirstInitCmdSent) {
                        EcuProtocolModel ecuSelectedForDiag = CarManager.getInstance().getSelectedEcu().getProtocol();
                        DongleManager.getInstance().sendCommand_Init(getCarFullId(), ecuSelectedForDiag, onBluetoothDataReceive);
                        isFirstInitCmdSent = false;
                    } else {
                        if (SystemPrefs.getInstance().getSelectedEcuUiTargetIndex() == 4) {
                            EcuProtocolModel ecuSelectedForDiag = CarManager.getInstance().getSelectedEcu().getProtocol();
                            DongleManager.getInstance().sendCommand_Stop(getCarFullId(), ecuSelectedForDiag, onBluetoothDataReceive);
                        } else {
                            isFirstInitCmdSent = true;
                            changeStatusTextTo(getSafeString(R.string.connection_failed) + ":\n\n" + getSafeString(R.string.connection_failed_what_to_do_next), false);
                        }
                    }
                } else if (id_command == 101 || id_command == 100) {
                    if (SystemPrefs.getInstance().getSelectedEcuUiTargetIndex() == 4) {
                        if (isOkReceivedOnInitCmd)
                            diagConnectedCompletely();
                        else {
                            diagConnectedCompletely();
                        }
                    }
                } else {
                    isFirstInitCmdSent = true;
                    changeStatusTextTo(getSafeString(R.string.connection_failed) + ":\n\n" + getSafeString(R.string.connection_failed_what_to_do_next), false);
                }
            });
        }
    };

    /**
     * Clears the system spinner, then rebuilds everything through runnable. The null check skips
     * the reload until initiateUI has bound the views.
     */
    public void reload() {
        if (spnrEcuSystems != null) {
            spnrEcuSystems.setItems(new ArrayList<>());
            runnable();
        }
    }

    /**
     * Needs a selected car, since getFullID is called on it directly.
     */
    private String getCarFullId() {
        return CarManager.getInstance().getSelectedCar().getFullID();
    }

    private void diagConnectedCompletely() {
        startDemoForSpecificCar(SystemPrefs.getInstance().getSelectedEcuUiTargetIndex());
    }

    /**
     * The demo restriction is checked again here because this is reached from dongle replies, not
     * only from onDongleActivated.
     */
    private void startDemoForSpecificCar(final int uiTarget) {
        if (CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth).isDemo()) {
            EcuSystemModel ecuSystemInfo = CarManager.getInstance().getSelectedEcuSystem();
            if (ecuSystemInfo != null && BaseActionbarActivity.AVAILABLE_ECUS_FOR_DEMO.contains(ecuSystemInfo.getFullID())) {
                startSelectedActivity(uiTarget);
            } else {
                showToastMessage(getSafeString(R.string.str_demo_only_206), Toast.LENGTH_LONG);
            }
        } else {
            startSelectedActivity(uiTarget);
        }
    }

    /**
     * Clears the first-visit flag, so later calls to triggerDiagnosticBusiness use the Bluetooth
     * branch. Only UI target 1 launches anything, chosen by the stored row.
     */
    private void startSelectedActivity(final int uiTarget) {
        SystemPrefs.getInstance().setShownDiagForFirstTime(false);
        if (uiTarget == 1)
            switch (SystemPrefs.getInstance().getSelectedDiagListItem()) {
                case DTC_BUTTON_PRESSED:
                    final Intent ideh = new Intent(baseActivity, DiagErrorsActivity.class);
                    startActivity(ideh);
                    break;
                case PARAMETER_BUTTON_PRESSED:
                    // For system id "01" with any manufacturer id other than "03", the
                    // important-parameters screen opens after its manager is initialised. Every
                    // other combination gets the full parameter list.
                    if (CarManager.getInstance().getSelectedEcuSystem().getId().equals("01") && !CarManager.getInstance().getSelectedManufacturer().getId().equals("03")) {
                        ImportantParametersManager.getInstance().init();
                        startActivity(new Intent(baseActivity, DiagImportantParamsActivity.class));

                    } else
                        startActivity(new Intent(baseActivity, DiagParamsActivity.class));
                    break;
                case COMPUTER_INFO_BUTTON_PRESSED:
                    final Intent ideinfo = new Intent(baseActivity, DiagEcuInfoActivity.class);
                    startActivity(ideinfo);
                    break;
                case ACTUATOR_BUTTON_PRESSED:
                    final Intent idacti = new Intent(baseActivity, DiagActuatorsListActivity.class);
                    startActivity(idacti);
                    break;
            }
    }

    /**
     * Hides the status page and the ECU-name spinner, and shows the menu and details. The ECU name
     * is therefore never chosen directly in this layout.
     */
    protected void showMainUIContext() {
        lytMain.setVisibility(View.VISIBLE);
        txtStatusPage.setVisibility(View.GONE);
        lytStatus.setVisibility(View.GONE);
        listDiagItems.setVisibility(View.VISIBLE);
        lytDetails.setVisibility(View.VISIBLE);
        spnrEcuName.setVisibility(View.GONE);
    }

    /**
     * Only reveals the status layout and hides nothing else, so callers that need the menu gone
     * hide it themselves, as InitiateEcu does.
     */
    protected void showStatusUIContext() {
        lytStatus.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onEvent(final BluetoothResponseMessage message) {

    }

    /**
     * The progress bar is shown while connecting (true) and hidden for failure texts (false). It
     * is looked up on each call from the saved root view.
     */
    protected void changeStatusTextTo(final String text, boolean withAnimation) {
        txtStatus.setText(text);
        ProgressBar bar = view.findViewById(R.id.prgbar_status);
        if (withAnimation)
            bar.setVisibility(View.VISIBLE);
        else
            bar.setVisibility(View.GONE);
    }

    /**
     * Reveals both the status page and the status layout before setting the page text.
     */
    protected void showStatus(String message) {
        txtStatusPage.setVisibility(View.VISIBLE);
        lytStatus.setVisibility(View.VISIBLE);
        changeStatusPageTextTo(message);
    }

    private void setSubscription() {
        EventBus.getDefault().register(this);
    }

    private void unsetSubscription() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, giving one registration for each
        // fragment instance's whole life.
        setSubscription();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unsetSubscription();
    }

    public void showStatusPageUIContext() {
        // Null-safe, because triggerDiagnosticBusiness may run before initiateUI has bound this
        // view. changeStatusPageTextTo has no such check.
        if (txtStatusPage != null)
            txtStatusPage.setVisibility(View.VISIBLE);
    }

    public void changeStatusPageTextTo(final String text) {
        txtStatusPage.setText(text);
    }

    @Override
    public void onIgnitionSwitchChecking() {
        sendEncryptionCommand();
    }

    void sendEncryptionCommand() {
        // Turns dongle encryption mode on or off to match the selected ECU protocol, and the reply
        // goes to the shared listener.
        if (CarManager.getInstance().getSelectedEcu().getProtocol().isEncrypted())
            DongleManager.getInstance().sendCommand_EncryptionMode(true, onBluetoothDataReceive);
        else
            DongleManager.getInstance().sendCommand_EncryptionMode(false, onBluetoothDataReceive);
    }

    /**
     * The array order matches the row positions. Actuators are hidden only when a favorite car
     * exists and CarManagerUtility reports it as OBD2. The other three rows are always shown.
     */
    private boolean[] getDiagItemAccessibility() {
        boolean[] itemAccessibility = new boolean[4];
        CarDto myCarProfile = SystemPrefs.getInstance().getFavoriteCar();
        itemAccessibility[0] = myCarProfile == null || !CarManagerUtility.INSTANCE.isOBD2(myCarProfile);
        itemAccessibility[1] = true;
        itemAccessibility[2] = true;
        itemAccessibility[3] = true;
        return itemAccessibility;
    }


    /**
     * Caches a row's child views in the convertView tag, so recycled rows skip the findViewById
     * lookups.
     */
    private static class ViewHolder {
        TextView textViewName;
        TextView textViewExplanation;
        ImageView imgIconMore;
        LinearLayout itemContainer;
    }

    /**
     * Always four fixed rows, whose order must match the button position constants.
     */
    private class DiagItemsListAdapter extends BaseAdapter {
        private final boolean[] itemAccessibility;

        DiagItemsListAdapter(boolean[] itemAccessibility) {
            this.itemAccessibility = itemAccessibility;
        }

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public Object getItem(int position) {
            if (position == 0)
                return getSafeString(R.string.str_actuators);
            else if (position == 1)
                return getSafeString(R.string.str_diagnostic);
            else if (position == 2)
                return getSafeString(R.string.str_parameters);
            return getSafeString(R.string.str_computer_info);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates and tags a row only when no recycled view is given, then fills caption,
         * explanation and icon by position. A row whose accessibility entry is false is hidden
         * through its container. Any exception is logged and null is returned.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            try {
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(
                            R.layout.view_list_element_divert_color, parent, false);
                    DiagnosticCoreFragment.ViewHolder viewHolder = new DiagnosticCoreFragment.ViewHolder();
                    viewHolder.textViewName = convertView
                            .findViewById(R.id.paramName);
                    viewHolder.textViewExplanation = convertView
                            .findViewById(R.id.paramValue);
                    viewHolder.imgIconMore = convertView.findViewById(R.id.imgIconList);
                    // The cast requires the root of the row layout to be a LinearLayout.
                    viewHolder.itemContainer = (LinearLayout) convertView;
                    convertView.setTag(viewHolder);
                }
                DiagnosticCoreFragment.ViewHolder holder = (DiagnosticCoreFragment.ViewHolder) convertView.getTag();

                String caption = "";
                String explanation = "";
                int icon = R.drawable.ic_actuator;
                if (position == 0) {
                    caption = getSafeString(R.string.str_actuators);
                    explanation = getSafeString(R.string.str_actutator_explanation);
                    icon = R.drawable.ic_actuator;
                } else if (position == 1) {
                    caption = getSafeString(R.string.str_diagnostic);
                    explanation = getSafeString(R.string.str_dtc_explanation);
                    icon = R.drawable.ic_error;
                } else if (position == 2) {
                    caption = getSafeString(R.string.str_parameters);
                    explanation = getSafeString(R.string.str_parameters_explanation);
                    icon = R.drawable.ic_speedometer;
                } else if (position == 3) {
                    caption = getSafeString(R.string.str_computer_info);
                    explanation = getSafeString(R.string.str_ecu_info_explanation);
                    icon = R.drawable.ic_trip_computer_new;
                }

                holder.itemContainer.setVisibility(itemAccessibility.length >= position && !itemAccessibility[position] ? View.GONE : View.VISIBLE);
                holder.textViewName.setText(caption);
                holder.textViewExplanation.setText(explanation);
                holder.imgIconMore.setImageResource(icon);
                return convertView;
            } catch (Exception e) {
                Logger.getInstance().error(getSafeString(R.string.log_err_dongle_info_view_exception), e);
                return null;
            }
        }
    }
}
