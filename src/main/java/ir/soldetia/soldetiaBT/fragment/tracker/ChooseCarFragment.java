/*
 * Lets the user pick one or more tracked vehicles from the server's device list and then opens the
 * map screen. onCreateView reads a policy package from the arguments. onViewCreated and onResume
 * set up three view models and their LiveData observers only while online, and onResume then
 * requests the devices. The device observer builds the list adapter and wires the select-all,
 * cancel-all, done and search controls. Done with one car loads its vehicle config, and
 * configLoaded (subscribed in onResume, disposed in onPause) signals when that finishes so the
 * policy check can push the map fragment; with several cars, Done skips config loading and goes
 * straight to the map.
 */
package ir.soldetia.soldetiaBT.fragment.tracker;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import ir.soldetia.soldetiaBT.SoldeTiaApplication;
import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.adapter.ChooseCarAdapter;
import ir.soldetia.soldetiaBT.communication.dto.DeviceType;
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException;
import ir.soldetia.soldetiaBT.communication.services.models.DeviceAccess;
import ir.soldetia.soldetiaBT.communication.services.models.VehicleConfigResult;
import ir.soldetia.soldetiaBT.database.InMemoryDatabase;
import ir.soldetia.soldetiaBT.fragment.MapsDiagFragment;
import ir.soldetia.soldetiaBT.fragment.dialog.message.SoldeTiaDialogBuilder;
import ir.soldetia.soldetiaBT.fragment.tracker.core.BaseFeaturePolicyFragment;
import ir.soldetia.soldetiaBT.policies.EcuConfigPolicy;
import ir.soldetia.soldetiaBT.policies.NoneEcuConfigurableDevicePolicy;
import ir.soldetia.soldetiaBT.policies.PolicyPackage;
import ir.soldetia.soldetiaBT.policies.PolicyResult;
import ir.soldetia.soldetiaBT.util.LocaleUtil;
import ir.soldetia.soldetiaBT.util.NetworkChangeListener;
import ir.soldetia.soldetiaBT.util.NetworkUtils;
import ir.soldetia.soldetiaBT.util.extension.StringExtension;
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs;
import ir.soldetia.soldetiaBT.view.EditTextEx;
import ir.soldetia.soldetiaBT.viewmodel.ChooseCarViewModel;
import ir.soldetia.soldetiaBT.viewmodel.DeviceListViewModel;
import ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleConfigurationViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class ChooseCarFragment extends BaseFeaturePolicyFragment {
    /**
     * Bundle key built from the class name plus "_policy"; newInstance writes the policy package
     * under it and onCreateView reads it back.
     */
    static final String POLICY = String.format("%s%s", ChooseCarFragment.class.getName(), "_policy");
    /**
     * True between onResume and onPause; it is static, so every instance of this fragment shares
     * one value.
     */
    public static boolean iAmRunning = false;
    private ListView lstCars;

    /**
     * Serials of the chosen cars, passed to each new adapter; select-all, cancel-all and search
     * replace this list rather than editing it.
     */
    private List<String> selectedCarList = null;
    private ConstraintLayout carListContainer;
    private ConstraintLayout dialogContainer;
    private List<DeviceAccess> loadedDevices;
    private DeviceListViewModel devicesListViewModel;
    private ChooseCarAdapter chooseCarAdapter;
    /**
     * Set by the device observer before initiateUI runs; the controls are only wired when it is
     * true.
     */
    private Boolean accessToModule = false;
    private ChooseCarViewModel chooseCarViewModel;
    private DialogFragment dialogResult = null;
    private VehicleConfigurationViewModel configViewModel;
    /**
     * Emits false on each reset and true when a config load ends; a BehaviorSubject replays its
     * latest value to new subscribers, so onResume pushes false first to keep a true from before a
     * pause from navigating at once.
     */
    private final BehaviorSubject<Boolean> configLoaded = BehaviorSubject.create();
    private CompositeDisposable compositeDisposable;
    private TextWatcher searchWatcher;

    /**
     * serverUrlIndex is stored under the package-name key, but nothing in this class reads it
     * back; only the policy package under POLICY is read.
     */
    public static ChooseCarFragment newInstance(int serverUrlIndex, PolicyPackage policyPackage) {
        Bundle args = new Bundle();
        args.putInt("ir.soldetia.soldetiaBT", serverUrlIndex);
        args.putSerializable(POLICY, policyPackage);
        ChooseCarFragment fragment = new ChooseCarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Arguments are null when the fragment is built without newInstance, and then no policy
        // package is set here.
        if (args != null) {
            setPolicyPackage((PolicyPackage) args.getSerializable(POLICY));
        }
        return inflater.inflate(R.layout.act_tracker_car_choose, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        setUpActionBar();
        // When offline, no view models or observers are set up here. onResume shows the dialog,
        // and sets them up before requesting devices once online.
        if (!NetworkUtils.INSTANCE.isConnected()) return;
        initiateViewModels();
        observersOnApi(rootView);
    }

    /**
     * Returns true when connected; otherwise it shows the internet-required dialog, hides
     * container_layout if the view exists, and returns false on every offline path.
     */
    private Boolean checkNetwork() {
        if (!NetworkUtils.INSTANCE.isConnected()) {
            dialogResult = new SoldeTiaDialogBuilder()
                    .setIcon(R.drawable.ic_warning)
                    .setTitleResource(R.string.internet_required)
                    .setPositiveButtonResource(R.string.got_it)
                    .setPositiveButtonAction(this::dialogResultActOnOk)
                    .setCloseButtonAction(this::dialogResultActOnClose)
                    .build();
            // getFragmentManager is null when the fragment is not attached, and then the dialog is
            // simply not shown.
            if (getFragmentManager() != null)
                dialogResult.show(getFragmentManager(), "Dialog Result");
            if (getView() == null)
                return false;
            if (getView().findViewById(R.id.container_layout) == null)
                return false;
            getView().findViewById(R.id.container_layout).setVisibility(View.GONE);

            return false;
        }
        return true;
    }

    @Override
    public void onResume() {
        iAmRunning = true;
        super.onResume();
        // Records step 1 of the tracker flow in preferences on every resume, even when offline.
        SystemPrefs.getInstance().setTrackerPageStep(1);
        if (!checkNetwork()) return;

        // A null view model means onViewCreated ran offline; the container hidden by checkNetwork
        // is shown again and setup runs once here.
        if (devicesListViewModel == null) {
            getView().findViewById(R.id.container_layout).setVisibility(View.VISIBLE);
            initiateViewModels();
            observersOnApi(getView());
        }
        // Devices are re-requested on every online resume; the result arrives through the
        // getServerPayload observer.
        getDevices();

        // Reset before subscribing so the replayed value is false and the subscriber ignores it.
        configLoaded.onNext(false);
        compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(
                configLoaded.subscribe(o -> {
                    // False emissions, including the resets, do nothing; only a finished config
                    // load continues.
                    if (!o) return;
                    // DO OPERATION AFTER GETTING VEHICLE CONFIG

                    List<String> selectedCars = chooseCarAdapter.getSelectedCar();
                    if (selectedCars == null || selectedCars.size() == 0) {
                        showToastMessage(getSafeString(R.string.operation_cannot_be_done), Toast.LENGTH_SHORT);
                        return;
                    }

                    // This path is reached from Done with exactly one selected car, so the first
                    // element is that car.
                    String onlySelectedCar = selectedCars.get(0);
                    DeviceAccess item = devicesListViewModel.getServerPayloadItemBySerial(onlySelectedCar);
                    if (item == null) {
                        showToastMessage(getSafeString(R.string.operation_cannot_be_done), Toast.LENGTH_SHORT);
                        return;
                    }

                    // checkPolicy applies the fragment's policy package to the device; only an Ok
                    // result opens the map.
                    if (checkPolicy(item) == PolicyResult.Ok)
                        showMaps();

                })
        );
    }

    @Override
    public void onPause() {
        iAmRunning = false;
        super.onPause();

        // Disposing stops a config result that arrives while paused from navigating; a fresh
        // CompositeDisposable is made on the next resume because a disposed one cannot take new
        // subscriptions.
        if (compositeDisposable != null && !compositeDisposable.isDisposed())
            compositeDisposable.dispose();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the shared connectivity listener when the view goes away.
        NetworkChangeListener.Companion.setConnectivityReceiverListener(null);
    }

    /**
     * Besides the title and icon visibility, this asks the activity to build its Google API client
     * and location settings request.
     */
    private void setUpActionBar() {
        LocaleUtil.updateLang(baseActivity);
        baseActivity.setActionbarTitle(R.string.choose_car);
        baseActivity.showActionbarCenterIcon(false);
        baseActivity.showActionbarTitle(true);
        baseActivity.showActionbarRightIcon(true);
        baseActivity.showActionbarLeftIcon(false);
        baseActivity.showActionbarBluetoothIcon(false);
        baseActivity.showActionbarServiceIcon(false);
        baseActivity.showActionbarConnectionIcon(false);
        baseActivity.showActionbarHudIcon(false);
        baseActivity.setActionbarRightImage(R.drawable.ic_account);
        baseActivity.buildGoogleApiClient();
        baseActivity.createLocationRequest();
        baseActivity.buildLocationSettingsRequest();
    }

    /**
     * ViewModelProviders.of(this) scopes the view models to this fragment, so repeated calls
     * return the same instances.
     */
    private void initiateViewModels() {
        configViewModel = ViewModelProviders.of(this).get(VehicleConfigurationViewModel.class);
        devicesListViewModel = ViewModelProviders.of(this).get(DeviceListViewModel.class);
        chooseCarViewModel = ViewModelProviders.of(this).get(ChooseCarViewModel.class);
    }

    void observersOnApi(View rootView) {

        // Filters with no type list and the demo device id allowed; the filtered list only decides
        // whether the user has access, while the adapter is built from the full loaded list.
        devicesListViewModel.getServerPayload().observe(getViewLifecycleOwner(), loadedDevices -> {
            ArrayList<String> allowedDemoIds = new ArrayList<>();
            allowedDemoIds.add(SoldeTiaApplication.demoDeviceId);

            this.loadedDevices = loadedDevices;
            ArrayList<DeviceAccess> filteredDevices = null;
            if (this.loadedDevices != null)
                filteredDevices = devicesListViewModel.getFilterDevicesByTypes((ArrayList<DeviceAccess>) this.loadedDevices, null, allowedDemoIds);
            baseActivity.hideLoadingBar();
            // check user access to module
            // return if user hasn't access
            if (filteredDevices == null || filteredDevices.size() == 0) {
                // With no usable devices, the ban dialog is shown and the car list is swapped for
                // the dialog container.
                ShowRequestResultDialog();
                carListContainer = rootView.findViewById(R.id.carList_container);
                dialogContainer = rootView.findViewById(R.id.dialog_container);
                carListContainer.setVisibility(View.GONE);
                dialogContainer.setVisibility(View.VISIBLE);
                accessToModule = false;
                return;
            }
            // Must be set before initiateUI, which only wires the controls when access is true.
            accessToModule = true;

            // init UI
            initiateUI(getView());

            // restore the selected cars, or fall back to the favorite device
            if (chooseCarViewModel.getSelectedCars() != null && chooseCarViewModel.getSelectedCars().size() > 0) {
                // Selections kept in the view model take precedence; otherwise the favorite
                // device's serial is preselected and saved, unless it equals the literal
                // "MD123456TestMock", which leaves the list empty.
                selectedCarList = new ArrayList<>();
                selectedCarList = chooseCarViewModel.getSelectedCars();
            } else {
                selectedCarList = new ArrayList<>();
                if (!SystemPrefs.getInstance().getFavoriteDevice().getSerial().equals("MD123456TestMock")) {
                    selectedCarList.add(SystemPrefs.getInstance().getFavoriteDevice().getSerial());
                    chooseCarViewModel.setSelectedCars(selectedCarList);
                }
            }

            // The sorted list replaces loadedDevices and feeds the adapter, so selected cars
            // appear in the order sortDevicesBasedOnSelectedCars gives them.
            this.loadedDevices = chooseCarViewModel.sortDevicesBasedOnSelectedCars(loadedDevices);
            chooseCarAdapter = new ChooseCarAdapter(baseActivity, this.loadedDevices, selectedCarList);
            // lstCars is only assigned inside initiateUI, which runs just above.
            lstCars.setAdapter(chooseCarAdapter);

        });

        // The message is treated as a string resource name; getIdentifier returns 0 when no such
        // resource exists, getString(0) throws, and the catch shows the raw message instead.
        devicesListViewModel.getMessage().observe(getViewLifecycleOwner(), message -> {
            if (!StringExtension.Companion.isNullOrEmpty(message))
                try {
                    showToastMessage(getString(getResources().getIdentifier(message, "string", baseActivity.getPackageName())), Toast.LENGTH_SHORT);
                } catch (Exception e) {
                    showToastMessage(message, Toast.LENGTH_SHORT);
                }
        });

        // The loaded config is cached in InMemoryDatabase before configLoaded fires, so the
        // subscriber and later screens can read it.
        configViewModel.getVehicleConfigPayload().observe(getViewLifecycleOwner(), result -> {
            baseActivity.hideLoadingBar();

            InMemoryDatabase.INSTANCE.setCurrentVehicleConfig(result);
            configLoaded.onNext(true);
        });

        // Same lookup as above, but through getSafeString; any exception falls back to the raw
        // message.
        devicesListViewModel.getMessage().observe(getViewLifecycleOwner(), message -> {
            if (!StringExtension.Companion.isNullOrEmpty(message))
                try {
                    showToastMessage(getSafeString(getResources().getIdentifier(message, "string", baseActivity.getPackageName())), Toast.LENGTH_SHORT);
                } catch (Exception e) {
                    showToastMessage(message, Toast.LENGTH_SHORT);
                }
        });
    }

    /**
     * Saves the current selection, removes this fragment, and pushes a MapsFragment that carries a
     * two-policy package and a diag decor.
     */
    private void showMaps() {
        // Save the selected cars
        chooseCarViewModel.setSelectedCars(chooseCarAdapter.getSelectedCar());

        // The removal is committed before the map fragment is pushed.
        baseActivity.getSupportFragmentManager().beginTransaction().remove(this).commit();

        List policies = new ArrayList<>();
        NoneEcuConfigurableDevicePolicy p1 = new NoneEcuConfigurableDevicePolicy();
        EcuConfigPolicy p2 = new EcuConfigPolicy();
        policies.add(p1);
        policies.add(p2);

        MapsFragment mapFragment = MapsFragment.newInstance(0, new PolicyPackage(policies));
        mapFragment.setDecor(MapsDiagFragment.Companion.newInstance(null));

        baseActivity.pushFragment(mapFragment);
    }

    /**
     * Resets the signal, then emits true at once if the serial is not in the payload or a config
     * is already cached; otherwise it requests the config, and the observer at configViewModel
     * emits true when the result arrives.
     */
    private void loadVehicleConfig(String carSerial) {
        configLoaded.onNext(false);
        VehicleConfigResult tConfig = InMemoryDatabase.INSTANCE.getCurrentVehicleConfig();

        DeviceAccess item = devicesListViewModel.getServerPayloadItemBySerial(carSerial);
        if (item == null) {
            configLoaded.onNext(true);
            return;
        }

        if (tConfig == null) {
            baseActivity.showLoadingBar(0);

            try {
                configViewModel.getVehicleConfig(item.getId());
            } catch (AuthenticationRequiredException e) {
                baseActivity.hideLoadingBar();
                configLoaded.onNext(true);
            }
        } else configLoaded.onNext(true);
    }

    /**
     * The loading bar is shown only if the request call returns without throwing; on an
     * authentication error a retry toast appears instead.
     */
    private void getDevices() {
        try {
            devicesListViewModel.getDevices(false);
            baseActivity.showLoadingBar(0);

        } catch (AuthenticationRequiredException ex) {
            showToastMessage(getString(R.string.str_retry_test), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Runs on each device payload: it finds the list and search views and, with access, wires the
     * buttons and the search watcher.
     */
    private void initiateUI(View rootView) {

        EditTextEx edt_search = rootView.findViewById(R.id.edt_search);
        lstCars = rootView.findViewById(R.id.lstDevices);

        if (accessToModule) {

            View txt_cancel_all = rootView.findViewById(R.id.txt_cancel_all);
            txt_cancel_all.setOnClickListener(view -> {
                // Cancel-all starts a new empty selection and rebuilds the adapter from the full
                // server payload.
                selectedCarList = new ArrayList<>();
                chooseCarAdapter = new ChooseCarAdapter(baseActivity, devicesListViewModel.getServerPayload().getValue(), selectedCarList);
                lstCars.setAdapter(chooseCarAdapter);
            });

            View txt_select_all = rootView.findViewById(R.id.txt_select_all);
            txt_select_all.setOnClickListener(view -> {
                // Select-all takes every serial in the payload and rebuilds the adapter with all
                // of them checked.
                selectedCarList = devicesListViewModel.getAllDevicesSerialOnServerPayload();
                chooseCarAdapter = new ChooseCarAdapter(baseActivity, devicesListViewModel.getServerPayload().getValue(), selectedCarList);
                lstCars.setAdapter(chooseCarAdapter);
            });

            View txt_done = rootView.findViewById(R.id.txt_done);
            txt_done.setOnClickListener(view -> {
                showToastMessage(getSafeString(R.string.please_wait), Toast.LENGTH_SHORT);
                // No selection shows a fixed long toast; one car goes through the config load;
                // more than one goes through the vehicle check.
                if (chooseCarAdapter.getSelectedCar().size() > 0) {
                    if (chooseCarAdapter.getSelectedCar().size() == 1) {

                        loadVehicleConfig(chooseCarAdapter.getSelectedCar().get(0));

                    } else {
                        List<DeviceAccess> selectedItems = devicesListViewModel.getServerPayloadItemsBySerials(chooseCarAdapter.getSelectedCar());
                        if (selectedItems == null) {
                            showToastMessage(getSafeString(R.string.operation_cannot_be_done), Toast.LENGTH_SHORT);
                            return;
                        }

                        // A non-empty string means at least one selected device has no vehicle, so
                        // a warning is shown and navigation stops.
                        String selectedItemWithActiveVehicle = chooseCarViewModel.getDevicesWithoutVehicle(selectedItems);
                        if (!StringExtension.Companion.isNullOrEmpty(selectedItemWithActiveVehicle)) {
                            showWarningDialog(R.string.devices_without_vehicles, R.string.got_it, null, null, null, true, false);
                            return;
                        }

                        showMaps();
                    }
                } else showToastMessage("\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u062e\u0648\u062f\u0631\u0648\u06cc \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_LONG);
            });

            // The previous watcher is removed before a new one is added, so repeated initiateUI
            // calls do not stack listeners.
            edt_search.removeTextChangedListener(searchWatcher);
            searchWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Captures the current checks before the adapter is replaced, so selections
                    // survive each search keystroke.
                    selectedCarList = chooseCarAdapter.getSelectedCar();

                    if (charSequence.length() != 0) {
                        // search in cars
                        loadedDevices = devicesListViewModel.searchOnServerPayloadBy(charSequence.toString());
                        if (loadedDevices.size() > 0) {

                            ArrayList<DeviceType> descreteDeviceTypes = new ArrayList<>();
                            ArrayList<String> allowedDemoIds = new ArrayList<>();
                            allowedDemoIds.add(SoldeTiaApplication.demoDeviceId);
                            descreteDeviceTypes.add(DeviceType.Tracker);
                            descreteDeviceTypes.add(DeviceType.TrackerPlus);
                            descreteDeviceTypes.add(DeviceType.UltraTrackerPlus);
                            // Search results are narrowed to the three tracker device types, while
                            // the demo device id stays allowed.
                            ArrayList<DeviceAccess> filteredDevices = devicesListViewModel.getFilterDevicesByTypes((ArrayList<DeviceAccess>) loadedDevices, descreteDeviceTypes, allowedDemoIds);

                            chooseCarAdapter = new ChooseCarAdapter(baseActivity, filteredDevices, selectedCarList);
                            lstCars.setAdapter(chooseCarAdapter);
                        } else {
                            showToastMessage("\u062e\u0648\u062f\u0631\u0648\u06cc\u06cc \u0628\u0627 \u0627\u06cc\u0646 \u0645\u0634\u062e\u0635\u0627\u062a \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f", Toast.LENGTH_SHORT);
                            // With no match, the list is cleared by removing its adapter.
                            lstCars.setAdapter(null);
                        }
                    } else if (charSequence.length() == 0) {
                        // Empty search text restores the full payload and keeps the captured
                        // selection.
                        chooseCarAdapter = new ChooseCarAdapter(baseActivity, devicesListViewModel.getServerPayload().getValue(), selectedCarList);
                        lstCars.setAdapter(chooseCarAdapter);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            };
            edt_search.addTextChangedListener(searchWatcher);
        }
    }

    /**
     * Shows the tracker-module-ban dialog when the user has no usable devices.
     */
    private void ShowRequestResultDialog() {
        dialogResult = new SoldeTiaDialogBuilder()
                .setIcon(R.drawable.ic_warning)
                .setTitleResource(R.string.tracker_module_ban)
                .setPositiveButtonResource(R.string.got_it)
                .setPositiveButtonAction(this::dialogResultActOnOk)
                .setCloseButtonAction(this::dialogResultActOnClose)
                .build();
        if (getFragmentManager() != null)
            dialogResult.show(getFragmentManager(), "Dialog Result");
    }

    /**
     * Both dialog actions dismiss the dialog and clear dialogResult, returning Unit so they fit
     * the builder's Kotlin function type.
     */
    private Unit dialogResultActOnOk(Dialog dialog) {
        dialog.dismiss();
        dialogResult = null;
        return Unit.INSTANCE;
    }

    private Unit dialogResultActOnClose(Dialog dialog) {
        dialog.dismiss();
        dialogResult = null;
        return Unit.INSTANCE;
    }

}
