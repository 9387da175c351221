/*
 * Shows the gas stations near the device's current location as a list, and opens map directions to
 * the station that is tapped. In onViewCreated it gets the activity-scoped GeoLocationViewModel,
 * starts observing its gas-station payload, sets up the host activity's action bar and location
 * client, and then calls initLayout. initLayout shows the status panel and posts fillData.
 * fillData checks every second until the activity has a location, then asks the view model for
 * nearby stations. The observer turns each result into a name and distance row, switches to the
 * main panel and sends item taps to a directions URL. The location client and its updates follow
 * the fragment's start, resume, pause and stop callbacks.
 */
package ir.soldetia.soldetiaBT.fragment.tracker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import ir.soldetia.soldetiaBT.SoldeTiaApplication;
import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException;
import ir.soldetia.soldetiaBT.communication.services.models.LocationInfoResult;
import ir.soldetia.soldetiaBT.fragment.core.BaseFragment;
import ir.soldetia.soldetiaBT.util.log.Logger;
import ir.soldetia.soldetiaBT.view.GasStationItem;
import ir.soldetia.soldetiaBT.view.TextViewEx;
import ir.soldetia.soldetiaBT.viewmodel.GeoLocationViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GasStationFragment extends BaseFragment {

    public static final String GAS_STATION_DETAIL_EXTRA = "gasstation_detail";
    RelativeLayout lytStatus;
    RelativeLayout lytMain;
    TextViewEx txtStatus;
    View view;
    /**
     * Filled from the arguments bundle under the key that newInstance writes, and stays 0 when the
     * fragment has no arguments.
     */
    int fragCount;
    ListView gasStationListView;
    int showMapCnt = 0;
    private GeoLocationViewModel geoLocationViewModel;

    /**
     * The count is stored under the package-name key so that onCreateView can read it back after
     * the fragment is recreated.
     */
    public static GasStationFragment newInstance(int intFragCount) {
        Bundle args = new Bundle();
        args.putInt("ir.soldetia.soldetiaBT", intFragCount);
        GasStationFragment fragment = new GasStationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        if (bundle != null) {
            this.fragCount = bundle.getInt("ir.soldetia.soldetiaBT");
        }
        return inflater.inflate(R.layout.act_gasstation_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View inflatedView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(inflatedView, savedInstanceState);
        super.onCreate(savedInstanceState);

        // The view model is scoped to the activity, so the payload outlives this fragment's view,
        // and any fragment of the same activity that asks for it gets the same instance.
        geoLocationViewModel = ViewModelProviders.of(getActivity()).get(GeoLocationViewModel.class);

        // Registering the observer before initLayout works because LiveData only delivers once the
        // view lifecycle is started. By then initLayout has already looked up gasStationListView.
        observeOnApi();

        baseActivity.showActionbarCenterIcon( false);
        baseActivity.showActionbarTitle(true);
        baseActivity.showActionbarRightIcon(true);
        baseActivity.showActionbarLeftIcon( false);
        baseActivity.showActionbarBluetoothIcon( false);
        baseActivity.showActionbarServiceIcon( false);
        baseActivity.showActionbarConnectionIcon( false);
        baseActivity.showActionbarHudIcon( false);
        baseActivity.setActionbarTitle(R.string.act_title_gasstation);
        baseActivity.setActionbarRightImage( R.drawable.ic_account);

        // Must be assigned before initLayout and changeStatusTextTo, because both look up child
        // views through it.
        view = inflatedView;
        // Restores the activity's location fields before the location client and request are
        // built.
        updateValuesFromBundle(savedInstanceState);
        // Building the GoogleApi client
        baseActivity.buildGoogleApiClient();
        baseActivity.createLocationRequest();
        baseActivity.buildLocationSettingsRequest();
        initLayout();
    }

    private void observeOnApi() {
        geoLocationViewModel.getGasStationPayload().observe(getViewLifecycleOwner(), gasStationPayload -> {

            // A null payload is treated as a server failure, so the error text is shown without a
            // progress bar.
            if (gasStationPayload == null) {
                changeStatusTextTo(getSafeString(R.string.err_connecting_to_server), false);
            } else {
                List<GasStationItem> gasStationItems = new ArrayList<>();
                for (LocationInfoResult result : gasStationPayload) {
                    // Distance is formatted to one decimal place with half-up rounding. For
                    // example, 2.36 becomes "2.4".
                    gasStationItems.add(new GasStationItem(result.getName(), String.format(new Locale("en-US"), "%.1f", result.getDist())));
                }
                this.showMainUIContext();
                GeneralAdapterGasEx adapter = new GeneralAdapterGasEx(SoldeTiaApplication.getInstance(), gasStationItems, R.layout.item_gasstation);
                gasStationListView.setAdapter(adapter);
                // The tapped position indexes gasStationPayload directly. This works because the
                // loop above adds exactly one row per result, in the same order.
                gasStationListView.setOnItemClickListener((adapterView, view, i, l) -> {
                    // The start point is the activity's current location and the destination is
                    // the tapped station. With %f each coordinate gets six decimals, so 35.7
                    // becomes "35.700000", and Locale.ENGLISH keeps the dot as the decimal
                    // separator.
                    String Path = String.format(
                            Locale.ENGLISH,
                            "http://maps.google.com/maps?saddr=%f,%f&daddr=%f,%f",
                            this.baseActivity.getLocation().getLatitude(),
                            this.baseActivity.getLocation().getLongitude(),
                            gasStationPayload.get(i).getLat(),
                            gasStationPayload.get(i).getLon()
                    );
                    // ACTION_VIEW hands the URL to whichever installed app handles it.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Path));
                    startActivity(intent);
                });
            }
        });
    }

    void initLayout() {

        gasStationListView = view.findViewById(R.id.list_gasstations);
        lytStatus = view.findViewById(R.id.lytStatus);
        lytMain = view.findViewById(R.id.lytMain);
        txtStatus = view.findViewById(R.id.txtStatus);

        // The status panel stays visible until a payload arrives and showMainUIContext swaps the
        // panels.
        showStatusUIContext();

        baseActivity.checkLocationSettings();

        // Posted on the handler rather than called directly, so fillData runs after the current
        // setup has returned.
        handler.post(this::fillData);
    }

    protected void showMainUIContext() {
        lytMain.setVisibility(View.VISIBLE);
        lytStatus.setVisibility(View.GONE);
    }

    public void showStatusUIContext() {
        lytMain.setVisibility(View.GONE);
        lytStatus.setVisibility(View.VISIBLE);
    }

    /*region Status and main switching*/
    public void changeStatusTextTo(String text, boolean showProgress) {
        txtStatus.setText(text);

        ProgressBar progBar = view.findViewById(R.id.prgbar);
        if (showProgress) {
            progBar.setVisibility(View.VISIBLE);
        } else {
            progBar.setVisibility(View.GONE);
        }
    }
    /*endregion*/

    private void fillData() {
        // Without a location, no request is made; the else branch tries again later.
        if (baseActivity.getLocation() != null) {
            try {
                this.changeStatusTextTo(getSafeString(R.string.str_wait_for_server), true);
                // If the request reports that authentication is required, the user is told they
                // are not logged in and the account is removed from the activity.
                this.geoLocationViewModel.getGasstations(
                        this.baseActivity.getLocation().getLatitude(),
                        this.baseActivity.getLocation().getLongitude());
            } catch (AuthenticationRequiredException ex) {
                showToastMessage(getSafeString(R.string.not_logged_in), Toast.LENGTH_LONG);
                Logger.getInstance().error(getSafeString(R.string.log_err_exception_on_authentication_required), ex);
                this.baseActivity.removeAccount();
            }
        } else {
            // Posts itself again every 1000 ms for as long as the activity has no location.
            handler.postDelayed(this::fillData, 1000L);

            // The two checks split on the permission status. With permission granted, the text
            // says it is waiting for GPS and shows progress. Without permission, it shows the
            // "could not find GPS" text with no progress.
            if (isAdded() && baseActivity.getLocationPermissionStatus()) {
                changeStatusTextTo(getSafeString(R.string.str_wait_for_gps), true);
            }

            if (!baseActivity.getLocationPermissionStatus()) {
                changeStatusTextTo(getSafeString(R.string.str_could_not_find_gps), false);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Connected here and disconnected in onStop, so the client is only connected while the
        // fragment is started.
        baseActivity.getGoogleApiClient().connect();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Updates restart only when the client is connected and the activity's flag shows that
        // updates were requested.
        if (baseActivity.getGoogleApiClient().isConnected() && baseActivity.requestingLocationUpdates) {
            baseActivity.startLocationUpdates();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (baseActivity.getGoogleApiClient().isConnected()) {
            baseActivity.stopLocationUpdates();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        baseActivity.getGoogleApiClient().disconnect();

    }

    /*region Saving and retreiving status*/
    private void updateValuesFromBundle(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            if (savedInstanceState.keySet().contains("requesting-location-updates")) {
                baseActivity.requestingLocationUpdates = savedInstanceState.getBoolean("requesting-location-updates");
            }

            if (savedInstanceState.keySet().contains("location")) {
                baseActivity.currentLocation = savedInstanceState.getParcelable("location");
            }

            if (savedInstanceState.keySet().contains("last-updated-time-string")) {
                baseActivity.lastUpdateTime = savedInstanceState.getString("last-updated-time-string");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // These keys must match the ones read in updateValuesFromBundle.
        savedInstanceState.putBoolean("requesting-location-updates", baseActivity.requestingLocationUpdates);
        savedInstanceState.putParcelable("location", baseActivity.currentLocation);
        savedInstanceState.putString("last-updated-time-string", baseActivity.lastUpdateTime);
        super.onSaveInstanceState(savedInstanceState);
    }
    /*endregion*/

    public class GeneralAdapterGasEx extends BaseAdapter {
        private LayoutInflater layoutinflater;
        private List<GasStationItem> listStorage;
        private int resource;
        private Context context;

        @Override
        public int getCount() {
            return listStorage.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the GasStationItem.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public GeneralAdapterGasEx(Context context, List<GasStationItem> items, int resourceLayout) {
            this.context = context;
            resource = resourceLayout;
            layoutinflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            listStorage = items;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder listViewHolder;
            // A new row is inflated only when there is no recycled view. A recycled row reuses the
            // holder kept in its tag, which avoids repeated findViewById calls.
            if (convertView == null) {
                listViewHolder = new ViewHolder();

                convertView = layoutinflater.inflate(resource, parent, false);
                listViewHolder.textInListView = convertView.findViewById(R.id.textView);
                listViewHolder.nameInListView = convertView.findViewById(R.id.nameView);
                convertView.setTag(listViewHolder);
            } else {
                listViewHolder = (ViewHolder) convertView.getTag();
            }

            listViewHolder.nameInListView.setText(listStorage.get(position).getName());
            listViewHolder.textInListView.setText(listStorage.get(position).getdistance());

            return convertView;
        }

        private class ViewHolder {
            TextViewEx nameInListView;
            TextViewEx textInListView;
        }
    }
}
