/*
 * Builds the tracker utility fragments, each with its inputs packed into an argument Bundle under
 * the keys that fragment is given. Every method makes a new fragment and Bundle per call and keeps
 * no state.
 */
package ir.soldetia.soldetiaBT.act.dashboard;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ir.soldetia.soldetiaBT.communication.services.models.DeviceAccess;
import ir.soldetia.soldetiaBT.fragment.tracker.trackerUtilities.AlarmsFragment;
import ir.soldetia.soldetiaBT.fragment.tracker.trackerUtilities.BriefStatusFragment;
import ir.soldetia.soldetiaBT.fragment.tracker.trackerUtilities.ParametersFragment;
import ir.soldetia.soldetiaBT.fragment.tracker.trackerUtilities.TripsFragment;

public class FragmentUtility {
    /**
     * The String array is stored with putSerializable under "userAccessData" as an array, not as a
     * DeviceAccess.
     */
    public static Fragment BriefStatus(String[] deviceAccess) {
        Fragment briefStatusFragment = new BriefStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("userAccessData", deviceAccess);
        briefStatusFragment.setArguments(bundle);
        return briefStatusFragment;
    }

    /**
     * The parameter order is deviceId, organizationId, serial, which differs from the order the
     * values are put; callers must match the parameter order.
     */
    public static TripsFragment trips(String deviceId, String organizationId, String serial) {
        TripsFragment tripsFragment = new TripsFragment();

        Bundle bundle = new Bundle();
        bundle.putString("deviceId", deviceId);
        bundle.putString("serial", serial);
        bundle.putString("organizationId", organizationId);
        tripsFragment.setArguments(bundle);

        return tripsFragment;
    }
    /**
     * alarms and parameters both store the DeviceAccess under the same key "device", so the two
     * fragments read their argument the same way.
     */
    public static AlarmsFragment alarms(DeviceAccess deviceAccess) {
        AlarmsFragment alarmsFragment = new AlarmsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("device", deviceAccess);

        alarmsFragment.setArguments(bundle);
        return alarmsFragment;
    }

    public static ParametersFragment parameters(DeviceAccess deviceAccess) {
        ParametersFragment parametersFragment = new ParametersFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("device", deviceAccess);

        parametersFragment.setArguments(bundle);
        return parametersFragment;
    }
}
