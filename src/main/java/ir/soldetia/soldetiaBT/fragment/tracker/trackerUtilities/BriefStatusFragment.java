/*
 * Shows summary figures for a period chosen from a spinner: total fuel, consumption rate, average
 * speed, distance, duration, trip count, DTC count and crash count. On view creation it gets the
 * activity-scoped DashboardViewModel, registers the device serials passed in the "userAccessData"
 * argument, binds the views and spinner, and observes the analytics payload. A resume, a spinner
 * selection or a refresh click each reset the fields to "undefined" and request analytics for the
 * selected spinner position. The observer either fills the fields or clears them on a null
 * payload. onPause resets the shared payload.
 */
package ir.soldetia.soldetiaBT.fragment.tracker.trackerUtilities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException;
import ir.soldetia.soldetiaBT.communication.services.models.AnalyticDataResult;
import ir.soldetia.soldetiaBT.communication.services.models.DashboardStatusRequest;
import ir.soldetia.soldetiaBT.fragment.core.BaseFragment;
import ir.soldetia.soldetiaBT.util.extension.NumericExtension;
import ir.soldetia.soldetiaBT.util.extension.StringExtension;
import ir.soldetia.soldetiaBT.util.log.Logger;
import ir.soldetia.soldetiaBT.viewmodel.DashboardViewModel;

public class BriefStatusFragment extends BaseFragment {

    private Spinner statusTypesSpinner;
    private DashboardViewModel dashboardViewModel;

    private TextView totalConsumption;
    private TextView pathLength;
    private TextView consumptionRate;
    private TextView duration;
    private TextView averageSpeed;
    private TextView tripsCount;
    private TextView dtcCount;
    private TextView crashCount;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.summery_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initiateViewModels();
        // Must follow initiateViewModels, because the serials are added to dashboardViewModel.
        setSerialCollection();
        initiateUI(view);
        observeOnApi();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDashboardCountAnalytics();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The payload lives in the activity-scoped view model, so it is reset when this fragment
        // stops being in the foreground.
        dashboardViewModel.resetDashboardCountAnalyticsPayload();
    }

    private void initiateViewModels() {
        dashboardViewModel = ViewModelProviders.of(baseActivity).get(DashboardViewModel.class);
    }

    private void observeOnApi() {
        // On a null payload the fields are cleared, but the loading bar is left as it is.
        dashboardViewModel.getDashboardCountAnalyticsPayload().observe(this, payLoad -> {
            if (payLoad != null) {
                baseActivity.hideLoadingBar();
                setSummeryData(payLoad);
            } else {
                clearControls();
            }
        });
    }

    private void getDashboardCountAnalytics(){
        try {
            // The fields show "undefined" while a request is in flight, so old figures are never
            // shown next to a new period.
            clearControls();
            // The selected spinner index is the request value. For example, the third entry of
            // summary_analytic_status sends 2.
            DashboardStatusRequest payload = new DashboardStatusRequest(statusTypesSpinner.getSelectedItemPosition());
            dashboardViewModel.getDashboardCountAnalytics(payload);
            // If the request throws AuthenticationRequiredException, this line is skipped and the
            // catch hides the loading bar instead.
            baseActivity.showLoadingBar(0);
        } catch (AuthenticationRequiredException ex) {
            baseActivity.hideLoadingBar();
            Logger.getInstance().error(ex.getMessage());
        }
    }

    private void initTimeSpinner(View view) {
        statusTypesSpinner = view.findViewById(R.id.spnSummaryStatus);
        String[] periods = getResources().getStringArray(R.array.summary_analytic_status);

        ArrayAdapter<CharSequence> monthsAdapter = new ArrayAdapter<>(getActivity(), R.layout.view_spinnertextview_device_status_item, R.id.txt);
        monthsAdapter.addAll(periods);
        statusTypesSpinner.setAdapter(monthsAdapter);
        // A Spinner also reports its initial selection after layout, so this listener can send a
        // request on top of the one made in onResume.
        statusTypesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                baseActivity.showLoadingBar(0);
                getDashboardCountAnalytics();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setSerialCollection() {
        Bundle bundle = getArguments();
        // Serials are added only when the array is present; without it, nothing is registered.
        String[] filterDevice = bundle.getStringArray("userAccessData");
        if (filterDevice != null) {
            for (String item : filterDevice) {
                dashboardViewModel.addDeviceSerial(item);
            }
        }
    }

    private void clearControls() {
        totalConsumption.setText(getContext().getString(R.string.undefined));
        pathLength.setText(getContext().getString(R.string.undefined));
        consumptionRate.setText(getContext().getString(R.string.undefined));
        duration.setText(getContext().getString(R.string.undefined));
        averageSpeed.setText(getContext().getString(R.string.undefined));
        tripsCount.setText(getContext().getString(R.string.undefined));
        dtcCount.setText(getContext().getString(R.string.undefined));
        crashCount.setText(getContext().getString(R.string.undefined));
    }

    private void setSummeryData(AnalyticDataResult analyticDataResult) {
        // Each rounded value is passed to getValueOrDefault with "0" as the fallback, then placed
        // into its unit format string from resources.
        totalConsumption.setText(String.format(getActivity().getResources().getString(R.string._value_liter), StringExtension.Companion.getValueOrDefault(NumericExtension.INSTANCE.rounding(analyticDataResult.getTotalLitreFuelConsumption()),"0")));
        consumptionRate.setText(String.format(getActivity().getResources().getString(R.string._value_liter_on_100_kilometers), StringExtension.Companion.getValueOrDefault(NumericExtension.INSTANCE.rounding(analyticDataResult.getTotalAverageFuelConsumption()),"0")));
        averageSpeed.setText(String.format(getActivity().getResources().getString(R.string._value_kilometers_on_hour), StringExtension.Companion.getValueOrDefault(NumericExtension.INSTANCE.rounding(analyticDataResult.getTotalAverageSpeed()),"0")));
        // Counts are not rounded; each is written as its string value followed by a space.
        dtcCount.setText(String.format("%s ", StringExtension.Companion.getValueOrDefault(String.valueOf(analyticDataResult.getTotalDTCCount()),"0")));
        pathLength.setText(String.format(getActivity().getResources().getString(R.string._value_kilometers), StringExtension.Companion.getValueOrDefault(NumericExtension.INSTANCE.rounding(analyticDataResult.getTotalTravelledDistance()),"0")));
        // Duration uses the display value from the result as given, without rounding.
        duration.setText(String.format(getActivity().getResources().getString(R.string._value_hours), StringExtension.Companion.getValueOrDefault(String.valueOf(analyticDataResult.getDisplayTotalTrimTime()),"0")));
        tripsCount.setText(String.format("%s ", StringExtension.Companion.getValueOrDefault(String.valueOf(analyticDataResult.getTotalTripCount()),"0")));
        crashCount.setText(String.format("%s ", StringExtension.Companion.getValueOrDefault(String.valueOf(analyticDataResult.getTotalAccidentCount()),"0")));
    }

    private void initiateUI(View fragmentView) {
        totalConsumption = fragmentView.findViewById(R.id.txt_total_fuel_consumption);
        pathLength = fragmentView.findViewById(R.id.txtpathLength);
        consumptionRate = fragmentView.findViewById(R.id.avgConsumption);
        duration = fragmentView.findViewById(R.id.duration);
        averageSpeed = fragmentView.findViewById(R.id.avgSpeed);
        tripsCount = fragmentView.findViewById(R.id.tripCount);
        dtcCount = fragmentView.findViewById(R.id.dtcCount);
        crashCount = fragmentView.findViewById(R.id.hitCount);

        final ImageButton refresh = fragmentView.findViewById(R.id.refresh);

        // The fields start as "undefined" until the first payload arrives.
        totalConsumption.setText(getContext().getString(R.string.undefined));
        pathLength.setText(getContext().getString(R.string.undefined));
        consumptionRate.setText(getContext().getString(R.string.undefined));
        duration.setText(getContext().getString(R.string.undefined));
        averageSpeed.setText(getContext().getString(R.string.undefined));
        tripsCount.setText(getContext().getString(R.string.undefined));
        dtcCount.setText(getContext().getString(R.string.undefined));
        crashCount.setText(getContext().getString(R.string.undefined));

        refresh.setOnClickListener(v -> getDashboardCountAnalytics());
        // Set up last, so any request triggered by a spinner selection finds every text field
        // already bound.
        initTimeSpinner(fragmentView);
    }
}
