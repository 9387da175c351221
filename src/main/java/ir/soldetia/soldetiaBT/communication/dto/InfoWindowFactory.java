/*
 * Builds the text for a marker's info window in two steps. Every field is first set to a localized
 * unknown placeholder, then overwritten from the model where data exists. The device access record
 * supplies the plate, serial, name and title. The marker type decides the label of the extra field
 * and whether a speed unit is appended to it.
 */
package ir.soldetia.soldetiaBT.communication.dto;

import android.content.Context;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.communication.services.models.DeviceAccess;
import ir.soldetia.soldetiaBT.util.extension.StringExtension;

public class InfoWindowFactory {
    public InfoWindowData getInfoWindowData(InfoWindowDataModel model, Context context) {
        InfoWindowData infoWindowData = new InfoWindowData();
        // A null context yields null rather than a placeholder window, since no strings can be
        // loaded without it.
        if (context == null)
            return null;
        initializeInfoWindow(context, infoWindowData);

        // With a null model, the placeholders are returned unchanged.
        if (model != null) {
            if (model.getDeviceAccess() != null) {
                DeviceAccess deviceAccess = model.getDeviceAccess();
                // The arguments fill the string_format_plate resource in the order city code, part
                // two, middle character, part one.
                infoWindowData.vehiclePlateNumber = String.format(context.getString(R.string.string_format_plate), deviceAccess.getPlateCityCode(), deviceAccess.getPlateNumberPartTwo(), deviceAccess.getPlateMiddeleChar(), deviceAccess.getPlateNumberPartOne());
                infoWindowData.deviceSerial = model.getDeviceAccess().getSerial();
                infoWindowData.vehicleTitle = model.getDeviceAccess().getName();
                infoWindowData.deviceSerial = model.getDeviceAccess().getSerial();

                // String concatenation turns any null car, color or company into the text null.
                infoWindowData.infoWindowTitle = model.getDeviceAccess().getCar() + " " + model.getDeviceAccess().getColor() + " (" + model.getDeviceAccess().getCompany() + ")";
            }
            infoWindowData.deviceTrackerStatus = model.getDeviceTrackerStatus();
            // Copied even when null, replacing the unknown placeholder.
            infoWindowData.additionalField = model.getAdditionalField();
            // The text .000 is appended to the raw event date before toDisplayDate converts it.
            infoWindowData.eventDate = StringExtension.Companion.toDisplayDate(model.getEventDate() + ".000");
            // Java throws NullPointerException here if the marker type is null. The two location
            // markers share the speed label and unit suffix, while alarm markers keep the raw
            // value.
            switch (model.getMarkerType()) {
                case locationSubscriptionResultMarker:
                case locationResultMarker:
                    infoWindowData.additionalFieldTitle = context.getString(R.string.live_speed_instant_title);
                    infoWindowData.additionalField = model.getAdditionalField().concat(" " + context.getString(R.string.speed_unit));
                    break;
                case locationAlarmResultMarker:
                    infoWindowData.additionalFieldTitle = context.getString(R.string.alarm_type);
                    break;
            }

        }
        return infoWindowData;
    }

    private void initializeInfoWindow(Context context, InfoWindowData infoWindowData) {
        if (context == null)
            return;
        infoWindowData.infoWindowTitle = context.getString(R.string.unknown);
        infoWindowData.vehicleTitle = context.getString(R.string.unknown);
        infoWindowData.vehiclePlateNumber = context.getString(R.string.unknown);
        infoWindowData.deviceSerial = context.getString(R.string.unknown);
        infoWindowData.additionalField = context.getString(R.string.unknown);
        infoWindowData.eventDate = context.getString(R.string.unknown);
        infoWindowData.additionalFieldTitle = context.getString(R.string.unknown_field);
        infoWindowData.deviceTrackerStatus = DeviceTrackerStatus.NOT_FROM_TRACKER;
    }
}
