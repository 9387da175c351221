/*
 * Request body carrying diagnostic trouble codes together with the phone's location, a device
 * description, the current module serial and the app language. The constructor fills every field
 * from global state at the moment the request is created, and Gson sends them under short keys
 * such as Codes, lat, DInfo and HwID.
 */
package ir.soldetia.soldetiaBT.communication.model;

import android.location.Location;
import android.os.Build;

import com.google.gson.annotations.SerializedName;

import ir.soldetia.soldetiaBT.presenter.DevicePresenter;
import ir.soldetia.soldetiaBT.util.LocaleUtil;

import java.util.List;

public class DTCRequest {

    @SerializedName("Codes")
    private List<String> dtcCodes;

    @SerializedName("lat")
    private Double latitude;

    @SerializedName("lng")
    private Double longitude;

    @SerializedName("DInfo")
    private String deviceInfo;

    @SerializedName("HwID")
    private String moduleId;

    @SerializedName("lang")
    private String language;

    public DTCRequest(Location location, List<String> dtcCodes) {
        // Language and module serial are read once here, so later changes to LocaleUtil or
        // DevicePresenter do not reach an existing request.
        language = LocaleUtil.CurrentLanguage;
        moduleId = DevicePresenter.INSTANCE.getCurrentSerialDevice();
        // With a null location, latitude and longitude stay null, and Gson by default leaves null
        // fields out, so lat and lng are then absent.
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
        // Produces text shaped like "maker - brand - model - bootloader (release)" from the Build
        // constants.
        deviceInfo = android.os.Build.MANUFACTURER + " - " + android.os.Build.BRAND + " - " + android.os.Build.MODEL + " - " + android.os.Build.BOOTLOADER
                + " (" + Build.VERSION.RELEASE + ")";
        this.dtcCodes = dtcCodes;
    }

    public List<String> getDtcCodes() {
        return dtcCodes;
    }
}
