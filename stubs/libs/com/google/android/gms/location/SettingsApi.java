// Stand-in for Google Play services location (com.google.android.gms.location) over Android's LocationManager: called members only.
package com.google.android.gms.location;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/**
 * Location settings are satisfied when a provider the requests can use is on: GPS for high
 * accuracy, else GPS or network. Otherwise the resolution opens the location settings screen.
 */
public final class SettingsApi {

    SettingsApi() {
    }

    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean highAccuracy = false;
        for (LocationRequest locationRequest : request.getLocationRequests())
            highAccuracy |= locationRequest.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY;
        boolean satisfied = manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || (!highAccuracy && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)));
        Status status = satisfied
                ? new Status(LocationSettingsStatusCodes.SUCCESS, null)
                : manager == null
                ? new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE, null)
                : new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        return new PendingResult<>(new LocationSettingsResult(status));
    }
}
