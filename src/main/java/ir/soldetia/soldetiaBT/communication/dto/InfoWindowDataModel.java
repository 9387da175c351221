/*
 * Carries the inputs InfoWindowFactory needs to build an info window: the device access record,
 * the marker type that selects the extra field's label, the tracker status, an event date string
 * and the extra field value.
 */
package ir.soldetia.soldetiaBT.communication.dto;

import ir.soldetia.soldetiaBT.communication.services.models.DeviceAccess;

public class InfoWindowDataModel {

    private DeviceAccess deviceAccess;
    /**
     * Must be non-null when passed to InfoWindowFactory, which switches on it.
     */
    private MarkerType markerType;
    private String eventDate;
    private String additionalField;
    private DeviceTrackerStatus deviceTrackerStatus;

    /**
     * The parameter order differs from the field order: tracker status comes third, ahead of
     * eventDate and additionalField, so the two trailing String arguments must be passed date
     * first.
     */
    public InfoWindowDataModel(DeviceAccess deviceAccess, MarkerType markerType, DeviceTrackerStatus deviceTrackerStatus, String eventDate, String additionalField) {
        this.deviceAccess = deviceAccess;
        this.markerType = markerType;
        this.eventDate = eventDate;
        this.additionalField = additionalField;
        this.deviceTrackerStatus = deviceTrackerStatus;
    }

    public DeviceAccess getDeviceAccess() {
        return deviceAccess;
    }

    public void setDeviceAccess(DeviceAccess deviceAccess) {
        this.deviceAccess = deviceAccess;
    }

    public MarkerType getMarkerType() {
        return markerType;
    }

    public void setMarkerType(MarkerType markerType) {
        this.markerType = markerType;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public String getAdditionalField() {
        return additionalField;
    }

    public void setAdditionalField(String additionalField) {
        this.additionalField = additionalField;
    }

    public DeviceTrackerStatus getDeviceTrackerStatus() {
        return deviceTrackerStatus;
    }

    public void setDeviceTrackerStatus(DeviceTrackerStatus deviceTrackerStatus) {
        this.deviceTrackerStatus = deviceTrackerStatus;
    }

}
