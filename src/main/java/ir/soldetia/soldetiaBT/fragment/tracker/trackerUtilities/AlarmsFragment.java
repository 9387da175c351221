/*
 * Shows the alarm events of one device and keeps a live subscription to new ones while the
 * fragment is visible. On every resume it reads the device from the "device" argument, subscribes
 * to live events for its id, clears the alarm badge and requests the event list. onPause undoes
 * the subscription and calls clearAllAlarms. Two observers handle the results: alarm statuses from
 * DashboardViewModel go to addAlarms, while the inherited alarmViewModel's list gets translated
 * alarm names and becomes the list adapter. The refresh button and alarmSeen callbacks from the
 * adapter act on the same list.
 */
package ir.soldetia.soldetiaBT.fragment.tracker.trackerUtilities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.adapter.AlarmAdapter;
import ir.soldetia.soldetiaBT.communication.services.models.AlarmEventResult;
import ir.soldetia.soldetiaBT.communication.services.models.DeviceAccess;
import ir.soldetia.soldetiaBT.fragment.tracker.core.BaseTrackerUtilityFragment;
import ir.soldetia.soldetiaBT.viewmodel.DashboardTranslator;
import ir.soldetia.soldetiaBT.viewmodel.DashboardViewModel;

import java.util.List;

public class AlarmsFragment extends BaseTrackerUtilityFragment implements IAlarmsFragment {

    private ListView lstAlarm;
    private DashboardViewModel dashboardViewModel;
    private DashboardTranslator dashboardTRanslator;
    private DeviceAccess deviceAccess;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alarm_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpViewModels();
        initiateUI(view);
        observeOnApi();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The device is read before subscribing and fetching, because both of those do nothing
        // while deviceAccess is null.
        getDeviceFromArguments();
        subscribeAlarmEvents();
        clearMapsAlarmNotificationBadge();
        getAlarms();
    }

    @Override
    public void onPause() {
        super.onPause();
        unsubscribeAlarmEvents();
        // Runs after unsubscribing, so no live events for this device are requested once the
        // fragment is paused.
        clearAllAlarms();
    }
    /* on Alarm seen */

    @Override
    public void alarmSeen(@Nullable AlarmEventResult alarmEventModelList) {
        if (alarmEventModelList != null) {
            removeNewAlarm(alarmEventModelList);
        }
    }

    private void initiateUI(View view) {

        lstAlarm = view.findViewById(R.id.listAlarm);
        lstAlarm.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any change of scroll state clears the badge, including the start and end of a
                // fling.
                clearMapsAlarmNotificationBadge();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        view.findViewById(R.id.refresh).setOnClickListener(view1 -> getAlarms());
    }

    private void setUpViewModels() {
        // Both view models are scoped to this fragment, not to its activity.
        dashboardTRanslator = ViewModelProviders.of(this).get(DashboardTranslator.class);
        dashboardViewModel = ViewModelProviders.of(this).get(DashboardViewModel.class);
    }

    private void observeOnApi() {
        dashboardViewModel.getAlarmsStatus().observe(getViewLifecycleOwner(), alarmEventModels -> {
            // The loading bar is hidden on every delivery, including a null one.
            baseActivity.hideLoadingBar();
            if (alarmEventModels != null) {
                addAlarms(alarmEventModels);
            }
        });

        alarmViewModel.getAlarms().observe(getViewLifecycleOwner(), alarmEventModels -> {
            if(alarmEventModels != null){
                for (AlarmEventResult item : alarmEventModels) {
                    // The numeric alarm id is turned into a string to look up its display name.
                    item.setAlarmName(dashboardTRanslator.getAlarmsName(String.valueOf(item.getAlarmId())));
                }
                setAlarmAdapter(alarmEventModels);
            }
        });
    }

    private void getAlarms(){
        if (deviceAccess != null) {
            // The loading bar is shown only when a request is actually sent; the alarm-status
            // observer hides it again.
            dashboardViewModel.getAlarmEvents(deviceAccess.getId());
            baseActivity.showLoadingBar(0);
        }
    }

    private void getDeviceFromArguments() {
        Bundle bundle = getArguments();
        deviceAccess = (DeviceAccess) bundle.getSerializable("device");
    }

    private void setAlarmAdapter(List<AlarmEventResult> alarmEventList) {
        // A null or empty list keeps whatever adapter was set before and only shows a "not found"
        // toast.
        if (alarmEventList != null && alarmEventList.size() > 0) {
            AlarmAdapter alarmAdapter = new AlarmAdapter(getActivity(), alarmEventList, this);
            lstAlarm.setAdapter(alarmAdapter);
        } else {
            baseActivity.showToastMessage(getSafeString(R.string.data_not_found), Toast.LENGTH_SHORT);
        }
        baseActivity.hideLoadingBar();
    }

    private void subscribeAlarmEvents(){
        if(dashboardViewModel != null && deviceAccess != null){
            dashboardViewModel.subscribeLiveAlarmEvents(deviceAccess.getId());
        }
    }

    private void unsubscribeAlarmEvents(){
        if(dashboardViewModel != null && deviceAccess != null){
            dashboardViewModel.unsubscribeLiveAlarms(deviceAccess.getId());
        }
    }
}
