/*
 * Subclasses receive onBluetoothStateChanged and onDeviceConnectionStateChanged from two streams
 * of the shared Bluetooth communication. Both streams are subscribed in onCreate and disposed in
 * onDestroy, where the EventBus registration also ends. Activity results for request codes not yet
 * marked ready wait in unprocessedActivityResults until setReadyToGetActivityResults replays them.
 * The location path needs buildGoogleApiClient, createLocationRequest,
 * buildLocationSettingsRequest and checkLocationSettings in that order, since each uses what the
 * one before built. A settings SUCCESS, or an accepted resolution, leads to startLocationUpdates,
 * and the updates then fill currentLocation and lastUpdateTime.
 */
package ir.soldetia.soldetiaBT.act.base;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.disposables.CompositeDisposable;
import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.communication.connection.base.CommunicationFactory;
import ir.soldetia.soldetiaBT.communication.connection.base.ConnectionStatus;
import ir.soldetia.soldetiaBT.communication.connection.base.DeviceConnectionStatus;
import ir.soldetia.soldetiaBT.communication.connection.base.models.ConnectionType;
import ir.soldetia.soldetiaBT.util.PermissionUtil;
import ir.soldetia.soldetiaBT.util.log.Logger;
import ir.soldetia.soldetiaBT.widget.BluetoothResponseMessage;

/**
 * Follows the Bluetooth link (enable requests, state changes, serial check events) and the
 * phone's location, and holds activity results back until the screen says it is ready for them.
 * Bluetooth state 1 means usable, 2 means enabling failed or the link dropped.
 */
public abstract class BaseConnectionActivity extends BaseActionbarActivity implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        LocationListener, ResultCallback<LocationSettingsResult> {

    public static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    /**
     * The location permission is asked under this code; LandingActivity answers it.
     */
    public static final int REQUEST_LOCATION_PERMISSION = 2;
    /**
     * Both codes differ from REQUEST_LOCATION_PERMISSION, which is answered through permission
     * results rather than onActivityResult.
     */
    protected static final int REQUEST_ENABLE_BLUETOOTH = 2001;
    protected static final int REQUEST_CHECK_LOCATION_SETTINGS = 2002;
    /**
     * Updates are asked for every 10000 ms and accepted as often as every 5000 ms.
     */
    private static final long UPDATE_INTERVAL_MILLIS = 10000;
    private static final long FASTEST_UPDATE_INTERVAL_MILLIS = UPDATE_INTERVAL_MILLIS / 2;

    protected GoogleApiClient googleApiClient;
    protected LocationRequest locationRequest;
    protected LocationSettingsRequest locationSettingsRequest;
    public Location currentLocation;
    /**
     * True while updates are wanted and allowed; they then restart each time the client is
     * connected or the screen resumes.
     */
    public boolean requestingLocationUpdates;
    public String lastUpdateTime;

    /**
     * Holds both Bluetooth subscriptions so that onDestroy can end them together.
     */
    protected CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Held in arrival order; setReadyToGetActivityResults walks it from the end.
     */
    private final List<ActivityResult> unprocessedActivityResults = new ArrayList<>();
    /**
     * A code, once added, is never removed, so every later result for it goes straight through.
     */
    private final Set<Integer> readyActivityResultHandlers = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marked in onCreate, so location settings results are handled as soon as they arrive.
        setReadyToGetActivityResults(REQUEST_CHECK_LOCATION_SETTINGS);
        // EventBus delivers BluetoothResponseMessage posts to onEvent while this screen stays
        // registered.
        EventBus.getDefault().register(this);
        disposable.add(CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth).getStatus()
                .subscribe(status -> {
                    if (status == ConnectionStatus.FailedToEnable) {
                        onBluetoothStateChanged(2);
                    } else if (status == ConnectionStatus.ReadyToEnable) {
                        // The system enable-Bluetooth prompt answers under
                        // REQUEST_ENABLE_BLUETOOTH, and that answer is held until the code is
                        // marked ready.
                        startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BLUETOOTH);
                    } else {
                        // Every other status is reported as state 1, not only a connected one.
                        onBluetoothStateChanged(1);
                    }
                }));
        disposable.add(CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth).getDeviceConnectionStatus()
                .subscribe(this::onDeviceConnectionStateChanged));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!disposable.isDisposed()) disposable.dispose();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(BluetoothResponseMessage event) {
        // the device serial does not match the bluetooth device serial
        if (!event.Success()) {
            runOnUiThread(() -> showToastMessage(getString(R.string.serial_not_match_warning), Toast.LENGTH_SHORT));
        }
    }

    /**
     * Empty here, so a screen that does not override it ignores both states.
     */
    public void onBluetoothStateChanged(int state) {
    }

    public void onDeviceConnectionStateChanged(DeviceConnectionStatus deviceConnectionStatus) {
    }

    //region activity results
    protected boolean isReadyToGetActivityResult(int requestCode) {
        return readyActivityResultHandlers.contains(requestCode);
    }

    /**
     * Delivers the results held for requestCode, newest first, and lets later ones through at once.
     * Returns how many were delivered.
     */
    public int setReadyToGetActivityResults(int requestCode) {
        // For example, with held results for codes 5, 2001 and 5 and a call for 5, index 2 and
        // then index 0 are delivered and removed, 2001 stays, and 2 is returned. Walking backwards
        // keeps removals from shifting entries not yet visited.
        readyActivityResultHandlers.add(requestCode);
        int counter = 0;
        for (int index = unprocessedActivityResults.size() - 1; index >= 0; index--) {
            ActivityResult r = unprocessedActivityResults.get(index);
            if (r.requestCode == requestCode) {
                try {
                    // The code is already in the ready set, so onActivityResult handles the result
                    // instead of holding it again.
                    onActivityResult(r.requestCode, r.resultCode, r.data);
                } catch (Exception e) {
                    Logger.getInstance().error(getString(R.string.log_err_exception_on_activity_result_base_result_handler), e);
                } finally {
                    // Removed even when handling throws, so a failing result is not replayed, and
                    // the count still includes it.
                    unprocessedActivityResults.remove(index);
                }
                counter++;
            }
        }
        return counter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first in every case; results arriving before their code is ready are held.
        if (!isReadyToGetActivityResult(requestCode)) {
            unprocessedActivityResults.add(new ActivityResult(requestCode, resultCode, data));
        } else if (requestCode == REQUEST_CHECK_LOCATION_SETTINGS && resultCode == Activity.RESULT_OK) {
            startLocationUpdates();
        }
    }

    private static class ActivityResult {
        final int requestCode;
        final int resultCode;
        final Intent data;

        ActivityResult(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }
    }
    //endregion

    //region location
    public synchronized void buildGoogleApiClient() {
        // synchronized keeps two threads from building clients at once; the client is only built
        // here, not connected.
        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    public GoogleApiClient getGoogleApiClient() {
        return googleApiClient;
    }

    public void createLocationRequest() {
        // PRIORITY_HIGH_ACCURACY asks for the most precise location the phone can give.
        locationRequest = LocationRequest.create()
                .setInterval(UPDATE_INTERVAL_MILLIS)
                .setFastestInterval(FASTEST_UPDATE_INTERVAL_MILLIS)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    public void buildLocationSettingsRequest() {
        // Reads locationRequest, so createLocationRequest must run first.
        locationSettingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .build();
    }

    /**
     * Asks whether the phone's location settings serve the request; the answer comes to onResult.
     */
    public void checkLocationSettings() {
        // Needs googleApiClient and locationSettingsRequest built beforehand.
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, locationSettingsRequest)
                .setResultCallback(this);
    }

    @Override
    public void onResult(@NonNull LocationSettingsResult result) {
        Status status = result.getStatus();
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                startLocationUpdates();
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                // The user is shown the location settings; the outcome comes back to
                // onActivityResult.
                try {
                    status.startResolutionForResult(this, REQUEST_CHECK_LOCATION_SETTINGS);
                } catch (IntentSender.SendIntentException e) {
                    Logger.getInstance().error(e.getMessage(), e);
                }
                break;
            // For example SETTINGS_CHANGE_UNAVAILABLE, where no dialog can fix the settings, is
            // only logged, and updates do not start.
            default:
                Logger.getInstance().info("Location settings can not be changed: " + status.getStatusCode());
                break;
        }
    }

    /**
     * Without the location permission, the user is asked for it under REQUEST_LOCATION_PERMISSION
     * and nothing starts until this is called again; until then resuming asks no more.
     */
    public void startLocationUpdates() {
        // The permission is checked on every call, so a permission granted later takes effect the
        // next time this runs.
        requestingLocationUpdates = PermissionUtil.checkPermission(this, LOCATION_PERMISSIONS);
        if (!requestingLocationUpdates) {
            PermissionUtil.requestPermission(this, REQUEST_LOCATION_PERMISSION, LOCATION_PERMISSIONS);
            return;
        }
        // With permission but no connected client, the flag stays true and onConnected starts the
        // updates later.
        if (googleApiClient == null || !googleApiClient.isConnected()) return;
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
    }

    public void stopLocationUpdates() {
        if (googleApiClient == null) return;
        // Leaves requestingLocationUpdates as it is, so a later onConnected starts updates again.
        LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
    }

    /**
     * The latest location known, or null when there is none yet or no permission to read it.
     */
    @Nullable
    public Location getLocation() {
        // The last known location is read only while currentLocation is null; after that it
        // changes only through onLocationChanged.
        if (currentLocation == null && googleApiClient != null && googleApiClient.isConnected()
                && PermissionUtil.checkPermission(this, LOCATION_PERMISSIONS)) {
            // getLastLocation can return null when no location is known yet; lastUpdateTime then
            // keeps its old value.
            currentLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            if (currentLocation != null)
                lastUpdateTime = DateFormat.getTimeInstance().format(new Date());
        }
        return currentLocation;
    }

    @Override
    public void onConnected(@Nullable Bundle connectionHint) {
        // Fills currentLocation from the last known location before any updates start.
        getLocation();
        if (requestingLocationUpdates)
            startLocationUpdates();
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Reconnecting leads to onConnected again, which restarts updates when the flag is set.
        if (googleApiClient != null)
            googleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Nothing retries or resolves the failure, so currentLocation stays as it was.
        Logger.getInstance().info("Location client connection failed: " + connectionResult.getErrorCode());
    }

    @Override
    public void onLocationChanged(Location location) {
        currentLocation = location;
        // The time of day in the default locale's format, without the date.
        lastUpdateTime = DateFormat.getTimeInstance().format(new Date());
    }
    //endregion
}
