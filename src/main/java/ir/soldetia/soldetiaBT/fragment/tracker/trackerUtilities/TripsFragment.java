/*
 * Lists a device's trips for a time range picked in a spinner, and lets each trip open a details
 * dialog or request its route. getTrip reads the device and organization ids from the arguments,
 * turns the spinner position into a from/to range and asks the view model for the trip history.
 * The history observer fills the list or shows an empty message. When a trip's map action is used,
 * its locations are requested, and the locations observer posts any non-empty result on the
 * default EventBus.
 */
package ir.soldetia.soldetiaBT.fragment.tracker.trackerUtilities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.adapter.TripsAdapter;
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException;
import ir.soldetia.soldetiaBT.communication.services.models.BaseTripReportFilter;
import ir.soldetia.soldetiaBT.communication.services.models.TripReportDetailRequest;
import ir.soldetia.soldetiaBT.communication.services.models.TripReportResult;
import ir.soldetia.soldetiaBT.fragment.core.BaseFragment;
import ir.soldetia.soldetiaBT.fragment.tracker.trackerUtilities.tools.TripItemClickListener;
import ir.soldetia.soldetiaBT.util.factory.time.SoldeTiaDateManager;
import ir.soldetia.soldetiaBT.util.log.Logger;
import ir.soldetia.soldetiaBT.view.TextViewIranYekan;
import ir.soldetia.soldetiaBT.view.TripDetailsDialog;
import ir.soldetia.soldetiaBT.viewmodel.TripReportViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TripsFragment extends BaseFragment implements TripItemClickListener {

    private TripReportViewModel tripReportViewModel;
    private Spinner statusTypesSpinner;
    private ListView lstTrips;

    public TripsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.trips_frag,
                container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViewModels();
        initiateUI(view);
        observeOnApi();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume. Selecting a spinner item, including the first selection the
        // spinner reports after its adapter is set, also calls getTrip.
        getTrip();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void showTripDetails(@Nullable TripReportResult tripReportResult, @Nullable String subscriptionMode) {
        if (tripReportResult != null && subscriptionMode != null && !subscriptionMode.isEmpty()) {
            showTripDetailsDialog(tripReportResult, subscriptionMode);
        }
    }

    @Override
    public void showTripOnMap(@Nullable TripReportResult tripReportResult) {
        // Serial, start, end and the deviceId argument must all be present; the deviceId is only
        // checked here and is not put in the request.
        if (tripReportResult == null
                || tripReportResult.getSerial() == null || tripReportResult.getTripStart() == null
                || tripReportResult.getTripEnd() == null || getArguments().getString("deviceId") == null)
            return;

        try {
            // The loading bar is hidden by the locations observer or, if authentication fails, in
            // the catch below.
            baseActivity.showLoadingBar(0);
            TripReportDetailRequest request = new TripReportDetailRequest();
            request.setSerial(tripReportResult.getSerial());
            request.setStartTime(tripReportResult.getTripStart());
            request.setEndTime(tripReportResult.getTripEnd());

            tripReportViewModel.getTripLocationsFor(request);
        } catch (AuthenticationRequiredException e) {
            Logger.getInstance().error(e.getMessage());
            baseActivity.hideLoadingBar();
        }
    }

    private void initiateUI(View view) {
        lstTrips = view.findViewById(R.id.listTrips);
        statusTypesSpinner = view.findViewById(R.id.trip_history_spinner);



        // The spinner entries come from this array, and their order has to match the position
        // cases in getTrip.
        String[] stringArray = getResources().getStringArray(R.array.trip_analytic_status);

        ArrayAdapter<String> statusTypes = new ArrayAdapter(getActivity(),
                R.layout.view_spinnertextview_device_status_item, R.id.txt);

        statusTypes.addAll(stringArray);

        statusTypesSpinner.setAdapter(statusTypes);



        statusTypesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                getTrip();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        view.findViewById(R.id.refresh).setOnClickListener(v -> {
            baseActivity.showLoadingBar(0);
            getTrip();
        });
    }

    private void setupViewModels() {
        tripReportViewModel = ViewModelProviders.of(this).get(TripReportViewModel.class);
    }

    private void getTrip() {
        baseActivity.showLoadingBar(0);


        if (getArguments() == null) {
            return;
        }


        // Both ids are required; a missing or empty one ends the call without a request.
        String deviceId = getArguments().getString("deviceId");
        String organizationId = getArguments().getString("organizationId");

        if (deviceId == null || deviceId.isEmpty() ||
                organizationId == null || organizationId.isEmpty()) {

            return;
        }



        // The filter takes a list of ids; here it holds only this device.
        List<String> selectedDevice = new ArrayList<>();
        selectedDevice.add(deviceId);

        // the spinner position selects the start of the requested time range

        int position = statusTypesSpinner.getSelectedItemPosition();
        SoldeTiaDateManager soldeTiaDateManager = new SoldeTiaDateManager();
        String untilDateTime = soldeTiaDateManager.getCurrentDate();
        String sinceDateTime;


        // Position 0 or any other position means the last hour, 1 the last day, 2 seven days and 3
        // thirty days; the range always ends at the current date.
        if (position == 0)
            sinceDateTime = soldeTiaDateManager.getPreviousHourAt(1);

        else if (position == 1)
            sinceDateTime = soldeTiaDateManager.getPreviousDateAt(1);
        else if (position == 2)
            sinceDateTime = soldeTiaDateManager.getPreviousDateAt(7);
        else if (position == 3)
            sinceDateTime = soldeTiaDateManager.getPreviousDateAt(30);
        else
            sinceDateTime = soldeTiaDateManager.getPreviousHourAt(1);


        BaseTripReportFilter baseTripReportFilter = new BaseTripReportFilter();
        baseTripReportFilter.setSelectedDeviceIds(selectedDevice);
        baseTripReportFilter.setDateTo(untilDateTime);
        baseTripReportFilter.setDateFrom(sinceDateTime);
        baseTripReportFilter.setOrganizationId(organizationId);

        // An authentication failure hides the loading bar and tells the user they are not logged
        // in.
        try {
            tripReportViewModel.getTripHistory(baseTripReportFilter);
        } catch (AuthenticationRequiredException e) {
            Logger.getInstance().error(e.getMessage());
            baseActivity.hideLoadingBar();
            showToastMessage(getSafeString(R.string.not_logged_in), Toast.LENGTH_SHORT);
        }
    }

    private void observeOnApi() {
        // The empty message view is looked up once and used by the history observer below.
        TextViewIranYekan txtMessage = getView().findViewById(R.id.tracker_trip_message_empty);
        // Only the first result's trips are shown, and a new adapter is built for each payload. A
        // missing or empty trip list clears the list and shows the empty message, while a null
        // payload leaves everything as it was.
        tripReportViewModel.getTripHistoryPayload().observe(getViewLifecycleOwner(), tripReportResult -> {
            baseActivity.hideLoadingBar();

            if (tripReportResult == null)
                return;

            if (tripReportResult.size() > 0
                    && tripReportResult.get(0) != null
                    && tripReportResult.get(0).getTrips() != null
                    && tripReportResult.get(0).getTrips().size() > 0) {
                txtMessage.setVisibility(View.GONE);
                TripsAdapter tripsAdapter = new TripsAdapter(getActivity(),
                        tripReportResult.get(0).getTrips(), this);
                lstTrips.setAdapter(tripsAdapter);

            } else {
                txtMessage.setVisibility(View.VISIBLE);
                lstTrips.setAdapter(null);
            }

        });

        tripReportViewModel.getTripLocations().observe(getViewLifecycleOwner(), deviceLocationList -> {
            baseActivity.hideLoadingBar();

            // Null or empty locations show a toast instead of being posted.
            if (deviceLocationList == null || deviceLocationList.size() < 1) {
                showToastMessage(getSafeString(R.string.data_not_found), Toast.LENGTH_SHORT);
                return;
            }

            EventBus.getDefault().post(deviceLocationList);
        });

    }

    private void showTripDetailsDialog(TripReportResult tripReportResult, String subscriptionMode) {
        // A new dialog is created for each request.
        TripDetailsDialog dialog = new TripDetailsDialog(getActivity());
        dialog.setContent(tripReportResult, subscriptionMode);
        dialog.show();
    }
}
