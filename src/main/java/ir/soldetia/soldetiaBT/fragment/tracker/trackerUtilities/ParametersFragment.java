/*
 * Shows the live parameters of one device as a horizontal list of parameter statuses, with a line
 * chart of the selected parameter's values over time. On resume it reads the device from the
 * arguments, subscribes to live updates and requests a status list; on pause it drops the
 * subscription and resets the status. The first status list gets its names and display text filled
 * in and goes to the adapter. Later pushed values are merged into that list and, when they match
 * the selected parameter, added to the chart. The chart's x axis counts seconds from a reference
 * time that is taken again whenever the chart is reset.
 */
package ir.soldetia.soldetiaBT.fragment.tracker.trackerUtilities;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.adapter.ParametersAdapter;
import ir.soldetia.soldetiaBT.communication.SignalRService;
import ir.soldetia.soldetiaBT.communication.services.models.DeviceAccess;
import ir.soldetia.soldetiaBT.communication.services.models.ParameterStatusRequest;
import ir.soldetia.soldetiaBT.communication.services.models.ParameterStatusResult;
import ir.soldetia.soldetiaBT.communication.services.models.ParameterSubscriptionResult;
import ir.soldetia.soldetiaBT.databinding.FragmentParametersBinding;
import ir.soldetia.soldetiaBT.fragment.core.BaseFragment;
import ir.soldetia.soldetiaBT.fragment.tracker.trackerUtilities.tools.HourAxisValueFormatter;
import ir.soldetia.soldetiaBT.util.FontManager;
import ir.soldetia.soldetiaBT.util.log.Logger;
import ir.soldetia.soldetiaBT.viewmodel.DashboardTranslator;
import ir.soldetia.soldetiaBT.viewmodel.DashboardViewModel;
import ir.soldetia.soldetiaBT.viewmodel.ParameterViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

public class ParametersFragment extends BaseFragment {

    private ParametersAdapter adapter;

    private DashboardViewModel dashboardViewModel;
    private FragmentParametersBinding fragmentParametersBinding;
    private ParameterViewModel parameterViewModel;

    private DeviceAccess device;
    /**
     * Empty until a list item is tapped; a live value is charted only when its id, turned into
     * text, equals this.
     */
    private String selectedParamId = "";
    private String currentEcuId;

    /**
     * Epoch seconds captured in setChart. Chart x values are sample times minus this, and the axis
     * formatter gets the same value so it can turn them back into times.
     */
    private long systemReferenceTimestamp;
    /**
     * Guards the chart data changes in addEntry.
     */
    private final Object lock = new Object();

    private LineChart chart;
    private int currentSelectedItemPosition = 0;

    /**
     * Last status list from the server. The live observer ignores pushes while it is null or
     * empty, and merges pushes into it through the view model.
     */
    private List<ParameterStatusResult> parameterStatusResults;
    /**
     * Set at the end of onViewCreated; updateTxtParamValue reads it for invalid results.
     */
    private Context context;
    private DashboardTranslator dashboardTranslator;
    private String parameterTranslation;
    private String parameterUnit;

    private String parameterTitle;
    private int intTemp;

    private String parameterValue;

    public ParametersFragment() {
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        fragmentParametersBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_parameters, container, false);


        return fragmentParametersBinding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view models must exist before the binding gets one, and initiateUI must run before
        // setChart because it assigns chart, which setChart dereferences.
        initiateViewModels();
        fragmentParametersBinding.setParameterViewModel(parameterViewModel);
        initiateUI();
        observeOnApi();
        setChart();
        context = getContext();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The device must be read first, because both the subscription and the status request take
        // its id.
        getDeviceFromArguments();
        subscribeLiveParameters();
        getParameters();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the service's parameter listener as well, so pushes stop until a later
        // connection sets it again.
        unsubscribeLiveParameters();
        dashboardViewModel.resetParametersStatus();
    }

    /**
     * Switches from the placeholder to the chart and resets the chart with a fresh empty data
     * object and a new reference time. It then records the selected id, so only values pushed
     * after this point are plotted; earlier points are not replayed.
     */
    private void showChartFor(ParameterStatusResult parameterStatusResult) {

        if (parameterStatusResult != null) {
            fragmentParametersBinding.lytChart.setVisibility(View.VISIBLE);
            fragmentParametersBinding.lytNoParam.setVisibility(View.GONE);

            if (chart != null)
                chart.clear();
            setChart();

            selectedParamId = parameterStatusResult.getParamNameId();

            fragmentParametersBinding.txtParamName.setText(parameterStatusResult.getParamName());

            if (parameterStatusResult != null && parameterStatusResult.getParamTranslated() != null) {
                fragmentParametersBinding.txtParamValue.setText(parameterStatusResult.getParamTranslated());
            }
        }
    }

    private void initiateUI() {
         getView().findViewById(R.id.refresh).setOnClickListener(v -> getParameters());
        adapter = new ParametersAdapter();
        // A tap records the position, highlights it in the adapter, scrolls the list and opens the
        // chart for the tapped result.
        adapter.setParameterOnClick((position, result) -> {
            currentSelectedItemPosition = position;
            adapter.updateSelectedParameter(currentSelectedItemPosition);

            if (adapter.getItemCount() > 0 && fragmentParametersBinding.recyclerView != null) {
                fragmentParametersBinding.recyclerView.smoothScrollToPosition(0);
                fragmentParametersBinding.recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
                fragmentParametersBinding.recyclerView.smoothScrollToPosition(currentSelectedItemPosition);
                fragmentParametersBinding.recyclerView.hasPendingAdapterUpdates();
            }

            showChartFor(result);
            fragmentParametersBinding.lytChart.setVisibility(View.VISIBLE);
            fragmentParametersBinding.lytNoParam.setVisibility(View.GONE);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        fragmentParametersBinding.recyclerView.setLayoutManager(layoutManager);
        fragmentParametersBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        fragmentParametersBinding.recyclerView.setAdapter(adapter);

        // The chart comes from the binding, so the binding must be inflated before this runs.
        chart = fragmentParametersBinding.chart1;

    }

    private void initiateViewModels() {
        parameterViewModel = ViewModelProviders.of(this).get(ParameterViewModel.class);
        dashboardViewModel = ViewModelProviders.of(this).get(DashboardViewModel.class);
        dashboardTranslator = ViewModelProviders.of(this).get(DashboardTranslator.class);
    }


    private void callParameterStatusResultSetter(ParameterStatusResult parameterStatusResult) {



       Float setFloat = parameterStatusResult.getParamValue();
       parameterStatusResult.setParamValue(0f);
       parameterStatusResult.setParamValue(setFloat);





    }


    private void callParameterSubscriptionResultSetter(ParameterSubscriptionResult parameterSubscriptionResult) {



    }


    /**
     * Builds the display text of a pushed value. For a valid value it joins the translated text
     * and the unit looked up by the numeric id as a string, e.g. text 85 and unit km/h give "85
     * km/h". Otherwise the text is parsed as a string resource id, so it must be numeric and
     * context must already be set. It overwrites the shared parameter fields on each call.
     */
    String updateTxtParamValue(ParameterSubscriptionResult parameterSubscriptionResult) {


        // A null result gives a single space rather than an empty string.
        if (parameterSubscriptionResult == null)
            return " ";

        if (parameterSubscriptionResult.isValid()) {
            parameterTranslation = parameterSubscriptionResult.getParamTranslated();
            String paramNameConvertToString = Integer.toString(parameterSubscriptionResult.getParamNameId());
            parameterUnit = dashboardTranslator.getParameterUnit(paramNameConvertToString);
            parameterTitle = String.format("%s %s", parameterTranslation, parameterUnit);
        } else {
            // for invalid values the translated text holds a string resource id
            intTemp= Integer.parseInt(parameterSubscriptionResult.getParamTranslated());
            parameterTitle = context.getString(intTemp);
        }


        return parameterTitle;
    }

    /**
     * Same rule as the overload above, for status results whose id is already a string and is used
     * for the unit lookup directly.
     */
    String updateTxtParamValue(ParameterStatusResult parameterStatusResult) {

        if (parameterStatusResult == null)
            return " ";

        if (parameterStatusResult.isValid()) {
            parameterTranslation = parameterStatusResult.getParamTranslated();
            parameterUnit = dashboardTranslator.getParameterUnit(parameterStatusResult.getParamNameId());
            parameterTitle = String.format("%s %s", parameterTranslation, parameterUnit);
        } else {
            intTemp= Integer.parseInt(parameterStatusResult.getParamTranslated());
            parameterTitle = context.getString(intTemp);
        }


        return parameterTitle;
    }



    /**
     * Resets the chart's look and installs an empty LineData, so the first addEntry has to create
     * its data set. It also takes a new reference time, which changes what x = 0 means for every
     * later point.
     */
    private void setChart() {

        // enable touch gestures
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setDescription("");
        chart.setPinchZoom(false);
        chart.getLegend().setEnabled(false);
        chart.setBackgroundColor(Color.parseColor("#292933"));

        // add an empty data object
        LineData data = new LineData();
        data.setValueTextColor(Color.WHITE);
        chart.setData(data);

        // get the legend
        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setTypeface(FontManager.getInstance().load(getString(R.string.FontPrimary)));
        l.setTextColor(Color.WHITE);

        XAxis xAxis = chart.getXAxis();
        xAxis.setTypeface(FontManager.getInstance().load(getString(R.string.FontPrimary)));
        xAxis.setTextColor(Color.WHITE);

        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setEnabled(true);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setYOffset(-10f);
        // Kept in seconds to match the seconds worked out from sample timestamps in addEntry.
        systemReferenceTimestamp = System.currentTimeMillis() / 1000;
        xAxis.setValueFormatter(new HourAxisValueFormatter(systemReferenceTimestamp));
        xAxis.setLabelRotationAngle(20);
        // Forces exactly seven labels spread evenly across the visible range.
        xAxis.setLabelCount(7, true);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTypeface(FontManager.getInstance().load(getString(R.string.FontPrimary)));
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setDrawGridLines(true);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

    }

    private void observeOnApi() {
        // Each status list replaces the stored list. Every entry with an id gets its name and
        // display text, then the placeholder message and the adapter are refreshed.
        dashboardViewModel.getParametersStatus().observe(getViewLifecycleOwner(), new Observer<List<ParameterStatusResult>>() {
                    @Override
                    public void onChanged(@Nullable List<ParameterStatusResult> result) {

                        baseActivity.hideLoadingBar();


                        // The loading bar is hidden even for a null list, which leaves the
                        // previous list and adapter as they were.
                        if (result == null) return;
                        for (ParameterStatusResult parameterStatusResult : result) {

                            if (parameterStatusResult != null && parameterStatusResult.getParamNameId() != null) {

                                callParameterStatusResultSetter(parameterStatusResult);
                                parameterStatusResult.setParamName(dashboardTranslator.getParameterName(parameterStatusResult.getParamNameId()));
                                parameterValue = updateTxtParamValue(parameterStatusResult);
                                // Replaces the translated text with the display text built from
                                // it, which the adapter then shows.
                                parameterStatusResult.setParamTranslated(parameterValue);
                            }
                        }

                        parameterStatusResults = result;

                        setParametersMessage(parameterStatusResults);
                        adapter.setParametersList(parameterStatusResults);
                    }
                }
        );


        // Once the dashboard subscription reports a connection, the service is told to start
        // delivering pushed parameters.
        dashboardViewModel.getSubscribeDashboardPayload().observe(getViewLifecycleOwner(), isConnected -> {
            if (isConnected != null && isConnected) {
                SignalRService.INSTANCE.setParameterListener();
            }
        });

        // receive parameter signal
        SignalRService.INSTANCE.getParameter().observe(getViewLifecycleOwner(), realModel -> {
            if (realModel == null) {
                return;
            }

            if ( realModel.getParamValue() == null) {
                return;
            }

            // wait until the initial parameter status list has been loaded
            if (parameterStatusResults == null || parameterStatusResults.isEmpty()) {
                return;
            }

            // Takes the pushed value before the model is changed; the same value is then set back.
            Float setFloat = realModel.getParamValue();
            realModel.setParamValue(0f);
            realModel.setParamValue(setFloat);

            // Turns the pushed model's translated text into display text before it is merged into
            // the stored list and shown.
            parameterValue = updateTxtParamValue(realModel);
            realModel.setParamTranslated(parameterValue);

            // Merges the push into the stored list, then hands that list to the adapter again so
            // the list shows the new value.
            parameterViewModel.update(parameterStatusResults, realModel);
            adapter.setParametersList(parameterStatusResults);

            // Nothing is charted until an item has been selected.
            if (selectedParamId.equals("")) {
                return;
            }

            // Pushed ids are numeric and status ids are text, so the pushed id is turned into text
            // before comparing.
            if (realModel.getParamNameId().toString().equals(selectedParamId)) {
                if (realModel.getParamValue() == null) {
                    return;
                }

                // An invalid value updates the text but adds no chart point.
                if (realModel.isValid()) {
                    float paramValue = realModel.getParamValue();
                    String timestamp = realModel.getTimestamp();

                    addEntry(paramValue, timestamp);
                }
                fragmentParametersBinding.txtParamValue.setText(parameterValue);
            }
        });
    }

    /**
     * Leaves device and currentEcuId unchanged when the argument is missing; getArguments() itself
     * must not be null here.
     */
    private void getDeviceFromArguments() {
        if (getArguments().getSerializable("device") == null) {
            return;
        }

        device = (DeviceAccess) getArguments().getSerializable("device");
        currentEcuId = device.getCurrentEcuId();
    }


    private void getParameters() {
        // Relies on device having been set by getDeviceFromArguments. The loading bar shown here
        // is hidden when the status observer fires.
        ParameterStatusRequest request = new ParameterStatusRequest(device.getId(), currentEcuId);
        dashboardViewModel.getParameters(request);
        baseActivity.showLoadingBar(0);
    }

    /**
     * Adds one point to data set 0. The UTC timestamp is parsed to epoch seconds and shifted by
     * the reference: a sample 90 seconds after the reference gives x = 90. The chart is then
     * refreshed and scrolled to that x. A timestamp that fails to parse is logged and dropped, and
     * parse ignores any trailing text after the seconds field.
     */
    private void addEntry(final float realtimeValue, final String timestamp) {


        synchronized (lock) {
            LineData data = chart.getData();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

            if (data != null) {

                ILineDataSet set = data.getDataSetByIndex(0);

                // After a reset by setChart the data has no sets, so the first point creates and
                // adds the styled set.
                if (set == null) {
                    set = createSet();
                    data.addDataSet(set);
                }
                try {
                    Date dateFromStringTimestamp = sdf.parse(timestamp);
                    long timestampInSeconds = (dateFromStringTimestamp.getTime() / 1000);
                    timestampInSeconds = timestampInSeconds - systemReferenceTimestamp;

                    data.addEntry(new Entry((timestampInSeconds), realtimeValue), 0);

                    // The data must recompute its ranges before the chart is told to recompute its
                    // axes from them.
                    data.notifyDataChanged();

                    // let the chart know it's data has changed
                    chart.getXAxis().setDrawLabels(true);
                    chart.notifyDataSetChanged();

                    chart.moveViewToX(timestampInSeconds);

                } catch (ParseException e) {
                    Logger.getInstance().error(e.getMessage());
                }
            }
        }
    }


    /**
     * Styling for the single plotted line. Point values are not drawn, and the line uses the left
     * axis, since the right one is disabled.
     */
    private LineDataSet createSet() {
        LineDataSet set = new LineDataSet(null, "");

        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setCircleColor(ColorTemplate.rgb("#FFAB2F"));
        set.setColor(ColorTemplate.getColorWithAlphaComponent(ColorTemplate.rgb("#ef7619"), 255));
        set.setLineWidth(2f);
        set.setCircleRadius(3f);
        set.setFillAlpha(255);
        set.setFillColor(ColorTemplate.rgb("#ec6666"));
        set.setHighLightColor(Color.rgb(244, 117, 117));
        set.setValueTextColor(Color.WHITE);
        set.setValueTextSize(11f);
        set.setDrawValues(false);

        return set;
    }

    /**
     * A non-empty list shows the "nothing selected" message and an empty or null list shows the
     * "nothing to show" message; chart visibility is not changed here.
     */
    private void setParametersMessage(List<ParameterStatusResult> parameters) {

        if (parameters != null && !parameters.isEmpty()) {
            fragmentParametersBinding.parametersMessageTitle.setText(getSafeString(R.string.parameters_no_item_selected_title));
            fragmentParametersBinding.parametersMessageContent.setText(getSafeString(R.string.parameters_no_item_selected_content));
        } else {
            fragmentParametersBinding.parametersMessageTitle.setText(getSafeString(R.string.parameters_no_item_to_show_title));
            fragmentParametersBinding.parametersMessageContent.setText(getSafeString(R.string.parameters_no_item_to_show_content));
        }
    }

    /**
     * Needs both the view model and the device; with no device nothing is subscribed.
     */
    private void subscribeLiveParameters() {
        if (dashboardViewModel != null && device != null) {
            dashboardViewModel.subscribeLiveParameters(device.getId());
        }
    }

    /**
     * Mirrors subscribeLiveParameters. With no device, neither the subscription nor the service
     * listener is removed.
     */
    private void unsubscribeLiveParameters() {
        if (dashboardViewModel != null && device != null) {
            dashboardViewModel.unsubscribeLiveParameters(device.getId());
            SignalRService.INSTANCE.removeParameterListener();
        }
    }
}
