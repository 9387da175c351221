/*
 * Shows the selected vehicles on a Google map inside a tracker screen, with a collapsible drawer
 * of brief status, alarms, trips and parameters tabs. View models supply the selected serials,
 * device details, dashboard status and marker lists, and the fragment observes them with its view
 * lifecycle, redrawing map markers whenever the marker list changes. Live location and alarm
 * updates arrive through SignalRService LiveData and are kept only when they match the device
 * resolved from the first selected serial. EventBus events replace the map with an alarm point or
 * a trip route and reveal a back button that restores tracker mode. The connected setup runs from
 * onViewCreated, or from a later onResume if the first attempt was offline, and onPause and
 * onDestroyView undo subscriptions and tab fragments.
 */
package ir.soldetia.soldetiaBT.fragment.tracker;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.act.dashboard.FragmentUtility;
import ir.soldetia.soldetiaBT.act.diagnostic.DiagnosticErrorsActivity;
import ir.soldetia.soldetiaBT.communication.SignalRService;
import ir.soldetia.soldetiaBT.communication.dto.DeviceTrackerStatus;
import ir.soldetia.soldetiaBT.communication.dto.InfoWindowData;
import ir.soldetia.soldetiaBT.communication.dto.InfoWindowDataModel;
import ir.soldetia.soldetiaBT.communication.dto.InfoWindowFactory;
import ir.soldetia.soldetiaBT.communication.dto.MarkerType;
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException;
import ir.soldetia.soldetiaBT.communication.services.models.AlarmEventResult;
import ir.soldetia.soldetiaBT.communication.services.models.AlarmEventSubscriptionResult;
import ir.soldetia.soldetiaBT.communication.services.models.DashboardStatusRequest;
import ir.soldetia.soldetiaBT.communication.services.models.DeviceAccess;
import ir.soldetia.soldetiaBT.communication.services.models.LocationResult;
import ir.soldetia.soldetiaBT.communication.services.models.LocationSubscriptionResult;
import ir.soldetia.soldetiaBT.communication.services.models.VehicleRequest;
import ir.soldetia.soldetiaBT.database.InMemoryDatabase;
import ir.soldetia.soldetiaBT.fragment.base.MapView;
import ir.soldetia.soldetiaBT.fragment.dialog.message.SoldeTiaDialogBuilder;
import ir.soldetia.soldetiaBT.fragment.tracker.trackerUtilities.tools.TrackerMarkerInfoDialog;
import ir.soldetia.soldetiaBT.module.model.TrackerMarker;
import ir.soldetia.soldetiaBT.policies.PolicyPackage;
import ir.soldetia.soldetiaBT.policies.PolicyResult;
import ir.soldetia.soldetiaBT.policies.VehicleConfigPolicy;
import ir.soldetia.soldetiaBT.util.LocaleUtil;
import ir.soldetia.soldetiaBT.util.NetworkUtils;
import ir.soldetia.soldetiaBT.util.extension.StringExtension;
import ir.soldetia.soldetiaBT.util.factory.image.ImageFactory;
import ir.soldetia.soldetiaBT.util.log.Logger;
import ir.soldetia.soldetiaBT.util.manager.MapManager;
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs;
import ir.soldetia.soldetiaBT.util.ui.behaviour.DrawerBehaviour;
import ir.soldetia.soldetiaBT.view.ButtonYekan;
import ir.soldetia.soldetiaBT.viewmodel.DashboardTranslator;
import ir.soldetia.soldetiaBT.viewmodel.DashboardViewModel;
import ir.soldetia.soldetiaBT.viewmodel.DeviceListViewModel;
import ir.soldetia.soldetiaBT.viewmodel.MapsViewModel;
import ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleDataConfigurationViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

public class MapsFragment extends MapView {
    /**
     * Set true in onResume and false in onPause. Being static, one flag covers every instance, so
     * with two instances the last lifecycle call decides its value.
     */
    public static boolean iAmRunning = false;
    /**
     * Key under which newInstance stores the PolicyPackage and onViewCreated reads it back. It is
     * built from the class name plus a suffix.
     */
    static final String POLICY = String.format("%s%s", MapsFragment.class.getName(), "_policy");
    private final DrawerBehaviour drawerBehaviour = new DrawerBehaviour();
    /**
     * Stays null until the getMapAsync callback in setUpMapsFragment runs, so most drawing paths
     * return early while it is null.
     */
    private GoogleMap map;
    /**
     * A null value tells onResume that the connected view has not been built yet. onDestroyView
     * resets it so that a new view builds a fresh map fragment.
     */
    private SupportMapFragment mapFragment;
    private Button startDiagnosticErrorsActivity;
    private ButtonYekan backToTrackerButton;
    private DashboardViewModel dashboardViewModel;
    private DashboardTranslator dashboardTRanslator;
    private MapsViewModel mapsViewModel;
    private VehicleDataConfigurationViewModel configViewModel;
    private ImageView handle;
    /**
     * Flipped by the drawer handle. The tab click listeners act only while it is true, which lets
     * the handle open a tab right after flipping it.
     */
    private boolean isStatusPanelExpand = false;

    private DeviceListViewModel deviceListViewModel;

    /**
     * Resolved from the first selected serial when the server payload arrives. It drives the
     * title, policy checks, trip ids, live subscriptions and the serial filter on SignalR updates,
     * and it is null until then.
     */
    private DeviceAccess device;
    private String currentEcuId;
    /**
     * Holds the network warning dialog built by checkNetwork. Both dialog buttons dismiss it and
     * clear this reference.
     */
    DialogFragment dialogResult;

    /**
     * Stores the section number under a fixed key and the policy package under POLICY. Only the
     * policy is read back in onViewCreated.
     */
    public static MapsFragment newInstance(int sectionNumber, PolicyPackage policyPackage) {
        Bundle args = new Bundle();
        args.putInt("ir.soldetia.soldetiaBT", sectionNumber);
        args.putSerializable(POLICY, policyPackage);
        MapsFragment fragment = new MapsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tracker, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // The policy is restored from the arguments before anything else. Missing arguments leave
        // the base class policy unset.
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            setPolicyPackage((PolicyPackage) bundle.getSerializable(POLICY));
        }
        // The action bar and the activity's location requests are prepared even when offline, so
        // the screen has its title before any connection exists.
        setUpActionBar();
        initiateViewModels();
        // Without a connection, the map, observers, EventBus registration and live subscriptions
        // are skipped until a later resume finds a connection; onResume shows the warning. Only the
        // action bar and view models are set up.
        if (!NetworkUtils.INSTANCE.isConnected())
            return;

        setUpConnectedView(view);

    }

    /**
     * The order matters: serials are copied into the dashboard view model before initiateUI,
     * because the tab and diagnostic button setup read its selected devices, and the map fragment
     * exists before observers start drawing markers.
     */
    private void setUpConnectedView(View view) {
        addSelectedDevicesToDashboardViewModel();
        initiateUI();
        setUpMapsFragment();
        observersOnApi(view);
        setSubscription();
        // The map decor may reject the selected cars. A false first value shows a warning that
        // uses the second value as its string resource.
        Pair<Boolean, Integer> respond = onStart(mapsViewModel.getSelectedCars());
        if (!respond.getFirst())
            showMessageDialog(R.drawable.ic_warning, respond.getSecond());
    }

    /**
     * Each call builds and shows a new dialog. It runs from onResume, so an offline resume shows
     * the dialog again. It returns false even when the view or container is missing.
     */
    private Boolean checkNetwork() {
        if (!NetworkUtils.INSTANCE.isConnected()) {
            dialogResult = new SoldeTiaDialogBuilder()
                    .setIcon(R.drawable.ic_warning)
                    .setTitleResource(R.string.internet_required)
                    .setPositiveButtonResource(R.string.got_it)
                    .setPositiveButtonAction(dialog -> MapsFragment.this.dialogResultActOnOk(dialog))
                    .setCloseButtonAction(dialog -> MapsFragment.this.dialogResultActOnClose(dialog))
                    .build();

            // The dialog is shown only if a fragment manager is attached, but the container is
            // still hidden whenever a view exists.
            if (getFragmentManager() != null) {
                dialogResult.show(getFragmentManager(), "Dialog Result");
            }
            if (getView() == null) return false;
            if (getView().findViewById(R.id.container_layout) == null) return false;

            getView().findViewById(R.id.container_layout).setVisibility(View.GONE);
            return false;
        }
        return true;
    }

    /**
     * The dialog builder expects Kotlin lambdas, so this returns Unit. The handler is identical to
     * the OK action.
     */
    private Unit dialogResultActOnClose(Dialog dialog) {
        dialog.dismiss();
        dialogResult = null;

        return Unit.INSTANCE;
    }

    /**
     * Same steps as the close action: dismiss the dialog and drop the stored reference.
     */
    private Unit dialogResultActOnOk(Dialog dialog) {
        dialog.dismiss();
        dialogResult = null;

        return Unit.INSTANCE;
    }

    /**
     * The ECU configuration is fetched only when exactly one car is selected; with zero or two
     * cars the method returns and no loading bar appears. The loading bar is hidden again by the
     * configuration payload observer.
     */
    private void loadEcuConfig() {
        if (mapsViewModel.getSelectedCars() == null ||
                mapsViewModel.getSelectedCars().size() != 1)
            return;
        String singeleCar = mapsViewModel.getSelectedCars().get(0);
        baseActivity.showLoadingBar(0);
        configViewModel.getEcuConfigBySerial(singeleCar);
    }

    @Override
    public void onResume() {
        // The flag is set before super.onResume, so it is already true while the base class
        // resumes.
        iAmRunning = true;
        super.onResume();
        // Writes a fixed step value into the system preferences each time the screen resumes.
        SystemPrefs.getInstance().setTrackerPageStep(2);
        if (!checkNetwork())
            return;
        // A fragment created offline has no map fragment yet. The first online resume shows the
        // container again and builds the connected view.
        if (mapFragment == null && getView() != null) {
            View container = getView().findViewById(R.id.container_layout);
            if (container != null)
                container.setVisibility(View.VISIBLE);
            setUpConnectedView(getView());
        }
        // Requests the device list. The server payload observer then resolves the device, sets the
        // title, fetches dashboard data and subscribes to live data.
        getDeviceForSelectedCar();
        loadEcuConfig();
    }

    @Override
    public void onPause() {
        // Live subscriptions and SignalR listeners are dropped while paused. They are made again
        // from the server payload and subscribe observers.
        iAmRunning = false;
        super.onPause();
        unSubscribeLiveData();
        SignalRService.INSTANCE.clearAlarm();
    }

    /**
     * backToTrackerButton must be assigned before initCollapseBtn's listener and
     * initiateBackToTrackerButton use it. The alarm badge starts hidden until the badge observer
     * shows it.
     */
    private void initiateUI() {
        if (getView() == null)
            return;

        getView().findViewById(R.id.tracker_drawer_tab_alarms_notification_badge).setVisibility(View.GONE);

        backToTrackerButton = getView().findViewById(R.id.backToTracker);
        initTab();
        initCollapseBtn();
        initiateDiagnosticErrorsButton();
        initiateBackToTrackerButton();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the edit button that setUpActionBar showed, so it does not stay on the next
        // screen.
        baseActivity.showActionBarEdit(false);

        EventBus.getDefault().unregister(this);
        // Clearing the map fragment makes the next view build a new one in setUpConnectedView.
        mapFragment = null;
        // Tab fragments are added to the activity's fragment manager, not the child manager, so
        // they outlive this view. They are removed here unless the activity state is already
        // saved. When the view is torn down while still resumed and not already being removed,
        // this fragment is removed too.
        if (!baseActivity.getSupportFragmentManager().isStateSaved())
            removeFragments();
        if (isResumed() && !isRemoving()) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        }
    }

    private void setUpActionBar() {
        LocaleUtil.updateLang(baseActivity);
        baseActivity.setActionbarTitle(R.string.tracker);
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
        baseActivity.showActionBarEdit(true);
    }

    /**
     * With one selected device, the title is the vehicle name, or company, car and color joined by
     * spaces with getValueOrDefault defaults. With a null device it is the unknown string. Any
     * other count, including zero, shows the count in a fixed text, so three selected cars put 3
     * into the title.
     */
    private void setCarName() {
        String[] devices = getSelectedDevices();
        if (devices == null)
            return;

        if (devices.length == 1) {
            if (device == null) {
                baseActivity.setActionbarTitle(R.string.unknown);
                return;
            }
            if (device.getVehicleName() != null) {
                String carTitle = StringExtension.Companion.getValueOrDefault(device.getVehicleName(), "");
                baseActivity.setActionbarTitle(carTitle);
            } else {
                baseActivity.setActionbarTitle(
                        String.format("%s %s %s",
                                StringExtension.Companion.getValueOrDefault(device.getCompany(), ""),
                                StringExtension.Companion.getValueOrDefault(device.getCar(), ""),
                                StringExtension.Companion.getValueOrDefault(device.getColor(), ""))
                );
            }
        } else {
            baseActivity.setActionbarTitle(
                    String.format("%s خودرو انتخاب شده", devices.length)
            );
        }
    }

    /**
     * Each click toggles the drawer. Opening slides the toolbar container up to the inner view's
     * height and lifts both floating buttons by the container height minus that height. For
     * example, 600 and 120 move them by -480. Closing returns them to 0.
     */
    private void initCollapseBtn() {
        if (getView() == null)
            return;

        handle = getView().findViewById(R.id.tracker_drawer_button_open_close);

        View trackerToolbarContainer = getView().findViewById(R.id.tracker_tool_bar_container);
        View view = getView().findViewById(R.id.view);

        handle.setOnClickListener(v -> {

            if (isStatusPanelExpand) {
                drawerBehaviour.slideDownToClose(trackerToolbarContainer);
                startDiagnosticErrorsActivity.animate().translationY(0);
                backToTrackerButton.animate().translationY(0);
                handle.setImageResource(R.drawable.ic_white_arrow_up);
            } else {
                drawerBehaviour.slideUpToOpen(
                        trackerToolbarContainer,
                        view.getHeight()
                );
                startDiagnosticErrorsActivity.animate().translationY(0 - (trackerToolbarContainer.getHeight() - view.getHeight()));
                backToTrackerButton.animate().translationY(0 - (trackerToolbarContainer.getHeight() - view.getHeight()));
                handle.setImageResource(R.drawable.ic_white_arrow_down);
            }
            // The flag flips before the tab is reopened, so the performClick in openTab reaches a
            // listener that already sees the panel as open.
            isStatusPanelExpand = !isStatusPanelExpand;


            // Reopening passes true, so the click happens even for the current tab. A null tab
            // falls back to BriefStatus, and an unknown name opens no tab.
            if (isStatusPanelExpand) {
                String selectedTab = mapsViewModel.getCurrentTabInMapsFragment();
                if (selectedTab == null) {
                    openTab(R.id.tracker_drawer_tab_brief_status, "BriefStatus", true);
                    return;
                }

                switch (selectedTab) {
                    case "BriefStatus":
                        openTab(R.id.tracker_drawer_tab_brief_status, "BriefStatus", true);
                        break;
                    case "Alarms":
                        openTab(R.id.tracker_drawer_tab_alarms, "Alarms", true);
                        break;
                    case "Trips":
                        openTab(R.id.tracker_drawer_tab_trips, "Trips", true);
                        break;
                    case "Parameters":
                        openTab(R.id.tracker_drawer_tab_parameters, "Parameters", true);
                        break;
                }
            }
        });
    }

    /**
     * Used for trip start and end points. When no icon is given, one is chosen from the status. A
     * null icon, location, coordinate or serial ends the method without a marker, and the marker
     * is created with isTracker false.
     */
    private void setupMarkerData(@Nullable BitmapDescriptor bitmapDescriptor,
                                 DeviceTrackerStatus status,
                                 LocationResult locationResult) {
        BitmapDescriptor descriptor =
                bitmapDescriptor == null ?
                        getMarkerIconFor(status) :
                        bitmapDescriptor;
        if (descriptor == null ||
                locationResult == null ||
                locationResult.getLatitude() == null ||
                locationResult.getLongitude() == null ||
                locationResult.getSerial() == null) return;

        LatLng latLng = new LatLng(locationResult.getLatitude().floatValue(), locationResult.getLongitude().floatValue());
        DeviceAccess item = deviceListViewModel.getServerPayloadItemBySerial(locationResult.getSerial());
        InfoWindowDataModel model = new InfoWindowDataModel(
                item,
                MarkerType.locationResultMarker,
                status,
                locationResult.getTimestamp(),
                locationResult.getGpsSpeed().toString()
        );
        createTrackerMarker(latLng, descriptor, model, locationResult.getGpsSpeed(), false, false);
    }

    /**
     * Used by the markers observer with a null icon, so the icon always comes from the marker
     * status. Unlike the LocationResult variant, it passes isTracker true.
     */
    private void setupMarkerData(@Nullable BitmapDescriptor bitmapDescriptor,
                                 DeviceTrackerStatus status,
                                 LocationSubscriptionResult locationResponse) {
        BitmapDescriptor descriptor =
                bitmapDescriptor == null ?
                        getMarkerIconFor(status) :
                        bitmapDescriptor;
        if (descriptor == null ||
                locationResponse == null ||
                locationResponse.getLatitude() == null ||
                locationResponse.getLongitude() == null ||
                locationResponse.getSerial() == null) return;

        LatLng latLng = new LatLng(locationResponse.getLatitude().floatValue(), locationResponse.getLongitude().floatValue());
        DeviceAccess item = deviceListViewModel.getServerPayloadItemBySerial(locationResponse.getSerial());
        InfoWindowDataModel model = new InfoWindowDataModel(
                item,
                MarkerType.locationSubscriptionResultMarker,
                status,
                locationResponse.getTimestamp(),
                locationResponse.getGpsSpeed().toString()
        );
        createTrackerMarker(latLng, descriptor, model, locationResponse.getGpsSpeed(), false, true);
    }

    /**
     * Clears the map before validating, so an alarm with missing coordinates still leaves an empty
     * map. The info text is the alarm name instead of a speed, and a fixed speed value is passed
     * to the marker.
     */
    private void setupMarkerData(DeviceTrackerStatus status,
                                 AlarmEventResult alarmEvent,
                                 BitmapDescriptor descriptor) {
        if (map != null)
            map.clear();

        if (descriptor == null ||
                alarmEvent == null ||
                alarmEvent.getLatitude() == null ||
                alarmEvent.getLongitude() == null ||
                alarmEvent.getSerial() == null) return;

        LatLng latLng = new LatLng(alarmEvent.getLatitude().floatValue(), alarmEvent.getLongitude().floatValue());
        DeviceAccess item = deviceListViewModel.getServerPayloadItemBySerial(alarmEvent.getSerial());
        InfoWindowDataModel model = new InfoWindowDataModel(
                item,
                MarkerType.locationAlarmResultMarker,
                status,
                alarmEvent.getTimestamp(),
                alarmEvent.getAlarmName()
        );
        createTrackerMarker(latLng, descriptor, model, (short) 12, true, true);
    }

    /**
     * Nothing is drawn without a map, context, position and model. When isDirectionImportance is
     * true, the map is cleared so that only this marker remains.
     */
    private void createTrackerMarker(LatLng latLng, BitmapDescriptor descriptor,
                                     InfoWindowDataModel model, Short gpsSpeed,
                                     boolean isDirectionImportance, Boolean isTracker) {
        if (map != null && getContext() != null
                && latLng != null
                && model != null) {

            if (isDirectionImportance)
                map.clear();

            Marker marker = new MapManager().setMarker(map, descriptor, latLng, gpsSpeed, null, isTracker);
            InfoWindowFactory factory = new InfoWindowFactory();
            InfoWindowData data = factory.getInfoWindowData(model, getContext());
            TrackerMarkerInfoDialog myDialog = new TrackerMarkerInfoDialog(getContext());

            // The adapter is set on the whole map, and each marker carries its own InfoWindowData
            // in its tag. A marker without data gets no tag.
            if (marker != null && data != null) {
                map.setInfoWindowAdapter(myDialog);
                marker.setTag(data);
            }
        }
    }

    /**
     * A null status returns null, which makes the caller skip the marker. Any status other than
     * ACTIVE or PENDING, NOT_FROM_TRACKER included, gets the car-off icon.
     */
    private BitmapDescriptor getMarkerIconFor(DeviceTrackerStatus status) {
        if (status == null) return null;

        BitmapDescriptor icon = new ImageFactory().getBitmapDescriptorFrom(baseActivity, R.drawable.ic_car_off);
        if (status == DeviceTrackerStatus.ACTIVE)
            icon = new ImageFactory().getBitmapDescriptorFrom(baseActivity, R.drawable.ic_car_marker);
        else if (status == DeviceTrackerStatus.PENDING)
            icon = new ImageFactory().getBitmapDescriptorFrom(baseActivity, R.drawable.ic_car_waiting);
        else if (status == DeviceTrackerStatus.DE_ACTIVE)
            icon = new ImageFactory().getBitmapDescriptorFrom(baseActivity, R.drawable.ic_car_off);

        return icon;
    }

    /**
     * Converts the markers to points and animates the camera over them with a fixed value of 350.
     * It is only called when more than one car is selected.
     */
    private void groupCameraUpdate(List<TrackerMarker> markerLocation) {
        if (markerLocation == null)
            return;

        List<LatLng> pointsList = mapsViewModel.getLatLngListFromMarkers(markerLocation);
        new MapManager().animateCamera(map, pointsList, 350);
    }

    /**
     * The parameters tab needs the policy check on the current device to pass. Otherwise
     * BriefStatus opens with isExpand false, which does nothing when BriefStatus is already the
     * current tab.
     */
    private void openParametersSection() {
        PolicyResult result = this.checkPolicy(device);

        if (result == PolicyResult.Ok) {
            changeFragment(FragmentUtility.parameters(device),
                    R.id.tracker_drawer_tab_parameters_text,
                    getView(), "Parameters");
            return;
        }

        openTab(R.id.tracker_drawer_tab_brief_status, "BriefStatus", false);
    }

    /**
     * Unlike parameters, the alarms tab opens without a policy check.
     */
    private void openAlarmsSection() {
        changeFragment(FragmentUtility.alarms(device),
                R.id.tracker_drawer_tab_alarms_text,
                getView(), "Alarms");
    }

    /**
     * selectedDevices is captured once here, so the brief status and trips listeners keep the
     * selection from setup time. The trips tab uses its first serial, and the device id and
     * organization id are null until the device resolves.
     */
    private void initTab() {
        String[] selectedDevices = getSelectedDevices();


        getView().findViewById(R.id.tracker_drawer_tab_brief_status).setOnClickListener(v -> {
            if (isStatusPanelExpand) {
                changeFragment(FragmentUtility.BriefStatus(selectedDevices),
                        R.id.tracker_drawer_tab_brief_status_text,
                        getView(), "BriefStatus");
            }
        });

        getView().findViewById(R.id.tracker_drawer_tab_trips).setOnClickListener(v -> {
            if (isStatusPanelExpand) {
                changeFragment(FragmentUtility.trips(
                        device == null ? null : device.getId(),
                        device == null ? null : device.getOrganizationId(),
                        selectedDevices != null ? selectedDevices[0] : null),
                        R.id.tracker_drawer_tab_trips_text,
                        getView(), "Trips");
            }
        });

        getView().findViewById(R.id.tracker_drawer_tab_parameters).setOnClickListener(v -> {
            if (isStatusPanelExpand)
                openParametersSection();
        });

        getView().findViewById(R.id.tracker_drawer_tab_alarms).setOnClickListener(v -> {
            if (isStatusPanelExpand)
                openAlarmsSection();
        });


        // The edit button belongs to the activity. Its listener pushes the car chooser with a
        // single VehicleConfigPolicy.
        baseActivity.btnEdit.setOnClickListener(v -> {
            List policyList = new ArrayList<>();
            policyList.add(new VehicleConfigPolicy());
            baseActivity.pushFragment(ChooseCarFragment.newInstance(0, new PolicyPackage(policyList)));
        });
    }

    /**
     * Runs before the network check, so getSelectedDevices and unSubscribeLiveData have view
     * models even when offline. All five view models are scoped to this fragment.
     */
    private void initiateViewModels() {
        dashboardViewModel = ViewModelProviders.of(this).get(DashboardViewModel.class);
        dashboardTRanslator = ViewModelProviders.of(this).get(DashboardTranslator.class);
        deviceListViewModel = ViewModelProviders.of(this).get(DeviceListViewModel.class);
        mapsViewModel = ViewModelProviders.of(this).get(MapsViewModel.class);
        configViewModel = ViewModelProviders.of(this).get(VehicleDataConfigurationViewModel.class);
    }

    /**
     * Copies the maps view model's selected cars into the dashboard view model one serial at a
     * time.
     */
    private void addSelectedDevicesToDashboardViewModel() {
        String[] devices = mapsViewModel.getSelectedCars().toArray(new String[0]);
        for (String device : devices) {
            dashboardViewModel.addDeviceSerial(device);
        }
    }

    private void observersOnApi(View view) {
        // The device is taken from the first selected serial. Each non-null payload sets the title
        // again, refetches dashboard data and subscribes to live data again.
        deviceListViewModel.getServerPayload().observe(this.getViewLifecycleOwner(), r -> {
            String[] devices = getSelectedDevices();
            if (r != null && devices != null) {
                device = deviceListViewModel.getServerPayloadItemBySerial(devices[0]);
                currentEcuId = device == null ? null : device.getCurrentEcuId();

                setCarName();
                getDashboardData();
                subscribeLiveData();
            }
        });

        // One device shows all four tabs. Several devices leave only brief status visible and
        // refresh dashboard data. A null or empty list unsubscribes from live data.
        dashboardViewModel.getSelectedDevices().observe(this.getViewLifecycleOwner(), devices -> {
            if (devices != null && devices.size() != 0) {
                if (devices.size() == 1) {
                    view.findViewById(R.id.tracker_drawer_tab_parameters).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.tracker_drawer_tab_trips).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.tracker_drawer_tab_brief_status).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.tracker_drawer_tab_alarms).setVisibility(View.VISIBLE);
                } else {
                    view.findViewById(R.id.tracker_drawer_tab_trips).setVisibility(View.GONE);
                    view.findViewById(R.id.tracker_drawer_tab_parameters).setVisibility(View.GONE);
                    view.findViewById(R.id.tracker_drawer_tab_brief_status).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.tracker_drawer_tab_alarms).setVisibility(View.GONE);

                    getDashboardData();
                }
            } else {
                unSubscribeLiveData();
            }
        });

        // Dashboard location status feeds the marker list, which the markers observer below turns
        // into map markers.
        dashboardViewModel.getDashboardDataPayload().observe(this.getViewLifecycleOwner(), r -> {
            if (r != null)
                mapsViewModel.updateMarkers(r.getLocationStatus());
        });

        // SignalR listeners are attached only after the dashboard reports a successful
        // subscription. unSubscribeLiveData removes them again.
        dashboardViewModel.getSubscribeDashboardPayload().observe(this.getViewLifecycleOwner(), r -> {
            if (r != null && r) {
                SignalRService.INSTANCE.setLocationListener();
                SignalRService.INSTANCE.setAlarmEventListener();
            }
        });

        // Live positions are kept only when their serial equals the current device's serial, so
        // updates for other vehicles, or any update before the device resolves, are dropped.
        SignalRService.INSTANCE.getLocation().observe(this.getViewLifecycleOwner(), r -> {
            if (device == null || device.getSerial() == null ||
                    r == null || r.getSerial() == null ||
                    !r.getSerial().equals(device.getSerial()))
                return;
            mapsViewModel.updateMarkers(r);
        });

        // Same serial filter as for locations. A matching alarm is handed to addNewAlarm.
        SignalRService.INSTANCE.getAlarmEvent().observe(this.getViewLifecycleOwner(), r -> {
            if (device == null || device.getSerial() == null
                    || r == null || r.getSerial() == null ||
                    !r.getSerial().equals(device.getSerial()))
                return;
            addNewAlarm(r);
        });

        // Hides the loading bar that loadEcuConfig showed and stores the configuration that the
        // diagnostic button later reads.
        configViewModel.getConfigurationPayload().observe(this.getViewLifecycleOwner(), r -> {
            baseActivity.hideLoadingBar();
            InMemoryDatabase.INSTANCE.setCurrentEcuConfig(r);
        });

        alarmViewModel.getMapsAlarmNotificationBadgeVisibility().observe(this.getViewLifecycleOwner(), b -> {
            if (b != null)
                view.findViewById(R.id.tracker_drawer_tab_alarms_notification_badge).setVisibility(b ? View.VISIBLE : View.GONE);
        });

        // A non-empty list clears the map and redraws every marker, while an empty or null list
        // leaves the map untouched. The camera is grouped only when more than one car is selected.
        mapsViewModel.getMarkers().observe(this.getViewLifecycleOwner(), trackerMarkers -> {
            if (trackerMarkers != null && !trackerMarkers.isEmpty()) {

                if (map != null)
                    map.clear();

                for (TrackerMarker marker : trackerMarkers) {
                    setupMarkerData(null, marker.getStatus(), marker.getLocationSubscriptionResult());
                }

                if (mapsViewModel.getSelectedCars() != null
                        && mapsViewModel.getSelectedCars().size() > 1)
                    groupCameraUpdate(trackerMarkers);
            }
        });


        // The message is used as a string resource name. An unknown name makes getIdentifier
        // return 0, which is passed on to getSafeString as is. Only an exception falls back to
        // showing the raw message.
        dashboardViewModel.getMessage().observe(this.getViewLifecycleOwner(), message -> {
            if (StringExtension.Companion.isNullOrEmpty(message))
                return;

            try {
                int resId = getResources().getIdentifier(message, "string", baseActivity.getPackageName());
                showToastMessage(getSafeString(resId), Toast.LENGTH_SHORT);
            } catch (Exception e) {
                showToastMessage(message, Toast.LENGTH_SHORT);
            }
        });
    }

    private void setNotification(AlarmEventSubscriptionResult alarmEventSubscriptionResult) {
        if (alarmEventSubscriptionResult == null ||
                alarmEventSubscriptionResult.getAlarmId() == null ||
                getActivity() == null)
            return;

        Notification.Builder builder = new Notification.Builder(getContext());
        builder.setSmallIcon(DashboardTranslator.Companion
                .getAlarmIconById(String.valueOf(alarmEventSubscriptionResult.getAlarmId())));
        builder.setContentTitle(StringExtension.Companion.getValueOrDefault(
                dashboardTRanslator.getAlarmsName(String.valueOf(alarmEventSubscriptionResult.getAlarmId())),
                getResources().getString(R.string.str_unknown)));

        NotificationManager notificationManager =
                (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(alarmEventSubscriptionResult.getAlarmId().shortValue(), builder.build());
    }

    /**
     * An authentication failure is logged and swallowed. In that case no payload update follows
     * and the device stays unresolved.
     */
    private void getDeviceForSelectedCar() {
        try {
            deviceListViewModel.getDevices(false);
        } catch (AuthenticationRequiredException e) {
            Logger.getInstance().error(e.getMessage(), e);
        }
    }

    /**
     * The map fragment is created only once per view and placed with the child fragment manager.
     * The style is applied before the map field is set, so drawing waits for a styled map.
     */
    private void setUpMapsFragment() {
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            mapFragment.getMapAsync(googleMap -> {
                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(baseActivity, R.raw.style_json));
                map = googleMap;
            });

            getChildFragmentManager().beginTransaction()
                    .replace(R.id.tracker_map, mapFragment)
                    .commit();
        }
    }

    /**
     * EventBus throws if the same subscriber registers twice, so the check keeps repeated calls
     * from setUpConnectedView harmless.
     */
    private void setSubscription() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * An alarm posted over EventBus takes over the map. The back button appears, an open drawer is
     * collapsed through the handle, and tracker mode is switched off. The alarm is ignored while
     * the map is not ready or when its location is invalid.
     */
    @Subscribe
    public void onEvent(AlarmEventResult alarmEventResponse) {
        if (map == null)
            return;

        BitmapDescriptor alarmIcon =
                new ImageFactory().getBitmapDescriptorFrom(baseActivity,
                        DashboardTranslator.Companion.getAlarmIconById(String.valueOf(alarmEventResponse.getAlarmId())));

        if (!mapsViewModel.isLocationValid(alarmEventResponse))
            return;

        if (mapsViewModel.checkAlarmEventLocationFromEventBus(alarmEventResponse)) {
            map.clear();
        }

        backToTrackerButton.setVisibility(View.VISIBLE);
        if (isStatusPanelExpand)
            handle.performClick();
        mapsViewModel.setTrackerMode(false);
        setupMarkerData(DeviceTrackerStatus.NOT_FROM_TRACKER, alarmEventResponse, alarmIcon);
    }

    /**
     * Draws a trip: the first point gets the start icon, the last point gets the end icon, and a
     * polyline joins all points. With a single point, both markers land on the same spot.
     */
    @Subscribe
    public void onEvent(List<LocationResult> pointsList) {
        if (map == null || pointsList == null || pointsList.isEmpty())
            return;

        map.clear();

        backToTrackerButton.setVisibility(View.VISIBLE);
        mapsViewModel.setTrackerMode(false);
        if (isStatusPanelExpand)
            handle.performClick();
        BitmapDescriptor locationToBitmap = new ImageFactory().getBitmapDescriptorFrom(baseActivity, R.drawable.ic_start_trip);
        BitmapDescriptor pointsToBitmap = new ImageFactory().getBitmapDescriptorFrom(baseActivity, R.drawable.ic_end_trip);

        setupMarkerData(locationToBitmap, DeviceTrackerStatus.NOT_FROM_TRACKER, pointsList.get(0));
        setupMarkerData(pointsToBitmap, DeviceTrackerStatus.NOT_FROM_TRACKER, pointsList.get(pointsList.size() - 1));
        new MapManager().drawPolyLine(map, locationToBitmap, pointsToBitmap, mapsViewModel.getLatLngList(pointsList), null);
    }

    /**
     * Requests dashboard status with a fixed argument of 0. An authentication failure is only
     * logged.
     */
    private void getDashboardData() {
        try {
            DashboardStatusRequest requestData = new DashboardStatusRequest(0);
            dashboardViewModel.getDashboardData(requestData);
        } catch (AuthenticationRequiredException e) {
            Logger.getInstance().error(e.getMessage());
        }
    }

    /**
     * Highlights the tab label, hides the current tab fragment, then adds the new fragment on its
     * first use or shows the one already stored under the tag. A stored fragment wins, so the
     * newly built instance and its arguments are dropped. The activity's manager is used, which is
     * why onDestroyView removes these fragments.
     */
    private void changeFragment(Fragment fragment, int selectedTab, View view, String tag) {
        selectTabUI(selectedTab, view);

        FragmentManager fragmentManager = baseActivity.getSupportFragmentManager();

        Fragment savedFragment = fragmentManager.findFragmentByTag(tag);
        hideCurrentFragment(tag);
        if (savedFragment == null) {
            fragmentManager.beginTransaction()
                    .add(R.id.tracker_drawer_fragment_place_holder, fragment, tag).commit();
        } else {
            fragmentManager.beginTransaction().show(savedFragment).commit();
        }
        mapsViewModel.setCurrentTabInMapsFragment(tag);
    }

    /**
     * Leaving the Alarms tab for another tab clears the new-alarm state. Reselecting Alarms keeps
     * it.
     */
    private void hideCurrentFragment(String newTabName) {
        String currentTab = mapsViewModel.getCurrentTabInMapsFragment();
        FragmentManager manager = baseActivity.getSupportFragmentManager();
        Fragment current = manager.findFragmentByTag(currentTab);

        if (current != null) {
            manager.beginTransaction().hide(current).commit();
            if (currentTab != null && currentTab.equals("Alarms") && !newTabName.equals("Alarms"))
                clearNewAlarms();
        }
    }

    /**
     * Each of the four tags is removed in its own transaction. Tags with no fragment are skipped.
     */
    private void removeFragments() {
        FragmentManager manager = baseActivity.getSupportFragmentManager();

        Fragment briefFragment = manager.findFragmentByTag("BriefStatus");
        Fragment alarmsFragment = manager.findFragmentByTag("Alarms");
        Fragment parametersFragment = manager.findFragmentByTag("Parameters");
        Fragment tripsFragment = manager.findFragmentByTag("Trips");

        if (briefFragment != null)
            manager.beginTransaction().remove(briefFragment).commit();

        if (alarmsFragment != null)
            manager.beginTransaction().remove(alarmsFragment).commit();

        if (parametersFragment != null)
            manager.beginTransaction().remove(parametersFragment).commit();

        if (tripsFragment != null)
            manager.beginTransaction().remove(tripsFragment).commit();
    }

    /**
     * All four labels are set to grey, and then the chosen label is set to white. selectedTab must
     * be one of these TextView ids.
     */
    private void selectTabUI(int selectedTab, View view) {
        ((TextView) view.findViewById(R.id.tracker_drawer_tab_brief_status_text)).setTextColor(Color.parseColor("#767676"));
        ((TextView) view.findViewById(R.id.tracker_drawer_tab_trips_text)).setTextColor(Color.parseColor("#767676"));
        ((TextView) view.findViewById(R.id.tracker_drawer_tab_alarms_text)).setTextColor(Color.parseColor("#767676"));
        ((TextView) view.findViewById(R.id.tracker_drawer_tab_parameters_text)).setTextColor(Color.parseColor("#767676"));
        ((TextView) view.findViewById(selectedTab)).setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * Returns null while the dashboard view model is missing or its value is null. Otherwise it
     * returns an array copy of the current selection.
     */
    private String[] getSelectedDevices() {
        if (dashboardViewModel != null) {
            List<String> selectedDevices = dashboardViewModel.getSelectedDevices().getValue();
            if (selectedDevices == null) return null;
            return selectedDevices.toArray(new String[0]);
        }
        return null;
    }

    /**
     * Opens a tab by clicking its view, so the listener's open-panel check and policy logic still
     * apply. With isExpand false, a tab that is already current is left alone, which keeps the
     * parameters fallback from reloading BriefStatus.
     */
    private void openTab(int idOfTab, String nameOfTab, boolean isExpand) {
        if (!isExpand &&
                mapsViewModel.getCurrentTabInMapsFragment() != null &&
                mapsViewModel.getCurrentTabInMapsFragment().equals(nameOfTab))
            return;

        if (getView() == null)
            return;

        View view = getView().findViewById(idOfTab);
        if (view == null) return;

        view.performClick();
    }

    /**
     * Visibility is decided once, from the selection at setup time. A click needs the policy to
     * pass on the device and an ECU configuration stored by the configuration observer with both a
     * device id and an ECU id. Otherwise nothing happens.
     */
    private void initiateDiagnosticErrorsButton() {
        if (getView() == null)
            return;

        startDiagnosticErrorsActivity = getView().findViewById(R.id.start_fragment_diagnostic_errors);
        List<String> selectedDevices = dashboardViewModel.getSelectedDevices().getValue();
        startDiagnosticErrorsActivity.setVisibility(
                mapsViewModel.isDiagnosticButtonVisible(selectedDevices) ?
                        View.VISIBLE : View.GONE);

        startDiagnosticErrorsActivity.setOnClickListener(v -> {
            PolicyResult result = this.checkPolicy(device);
            if (result != PolicyResult.Ok)
                return;

            VehicleRequest vRequest = InMemoryDatabase.INSTANCE.getCurrentEcuConfig();
            if (vRequest == null || vRequest.getDeviceId() == null ||
                    vRequest.getCollectingDataEcuId() == null)
                return;

            startActivity(DiagnosticErrorsActivity.Companion
                    .newInstance(baseActivity, vRequest.getDeviceId(), vRequest.getCollectingDataEcuId()));
        });
    }

    /**
     * Has no effect until the map exists. It hides itself, clears any alarm or trip drawing, asks
     * the view model to refresh markers and turns tracker mode back on.
     */
    private void initiateBackToTrackerButton() {
        backToTrackerButton.setOnClickListener(v -> {
            if (map != null) {
                backToTrackerButton.setVisibility(View.GONE);
                map.clear();
                mapsViewModel.refreshMarkers();
                mapsViewModel.setTrackerMode(true);
            }
        });
    }

    /**
     * Delegates to the map decor from the base class. Without a decor it reports success with no
     * message, so setUpConnectedView shows no dialog.
     */
    @NotNull
    @Override
    public Pair<Boolean, Integer> onStart(@org.jetbrains.annotations.Nullable List<String> car_serial_list) {
        if (getMapDecor() != null)
            return getMapDecor().onStart(car_serial_list);
        else
            return new Pair<>(true, null);
    }

    /**
     * Subscribes by device id, not by serial, so it waits until the server payload has resolved
     * the device. It runs on every server payload update.
     */
    private void subscribeLiveData() {
        if (dashboardViewModel == null || device == null)
            return;

        dashboardViewModel.subscribeLiveLocations(device.getId());
        dashboardViewModel.subscribeLiveAlarmEvents(device.getId());
    }

    /**
     * Ends both server-side subscriptions and removes the SignalR listeners that the subscribe
     * payload observer attached. Without a resolved device it does nothing.
     */
    private void unSubscribeLiveData() {
        if (dashboardViewModel == null || device == null)
            return;

        dashboardViewModel.unsubscribeLiveLocations(device.getId());
        dashboardViewModel.unsubscribeLiveAlarms(device.getId());

        SignalRService.INSTANCE.removeLocationListener();
        SignalRService.INSTANCE.removeAlarmEventListener();
    }
}
