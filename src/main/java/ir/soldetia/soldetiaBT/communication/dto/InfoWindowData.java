/*
 * Mutable public-field holder that InfoWindowFactory fills with display text and tracker status
 * for one marker's info window.
 */
package ir.soldetia.soldetiaBT.communication.dto;

public class InfoWindowData {
    public String deviceSerial;
    public String infoWindowTitle;
    public String vehicleTitle;
    public String vehiclePlateNumber;
    public String additionalFieldTitle;
    public String additionalField;
    public String eventDate;
    public DeviceTrackerStatus deviceTrackerStatus;

}
