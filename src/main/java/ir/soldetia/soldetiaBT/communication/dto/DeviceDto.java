/*
 * Describes one tracking device as a Serializable value: its identifiers, type, access mode, SIM
 * number, owner and organization, current ECU, last-data-received value, a list of sub-satellite
 * access entries and a nested CarDto. Three constructors fill different subsets of fields, and the
 * rest stay null until set through the accessors. The createdDate inherited from BaseDto falls
 * outside Java serialization because BaseDto does not implement Serializable; on deserialization
 * BaseDto's no-argument constructor runs and leaves it null.
 */
package ir.soldetia.soldetiaBT.communication.dto;

import ir.soldetia.soldetiaBT.communication.dto.access.AccessDto;
import ir.soldetia.soldetiaBT.communication.dto.access.AccessModeDto;

import java.io.Serializable;
import java.util.List;

public class DeviceDto
        extends BaseDto implements Serializable {
    private String id;
    private String serial;
    private String name;
    private String deviceTypeId;
    private AccessModeDto accessMode;
    private String simNumber;
    private String ownerId;
    private String currentEcuId;
    private String lastDataReceived;
    /**
     * Each entry is an AccessDto; the list is null when the device is built by the short or
     * no-argument constructor.
     */
    private List<AccessDto> subSatellites;
    /**
     * No constructor sets this, so it stays null unless setCar has been called.
     */
    private CarDto car;
    private String organizationName;
    private String organizationId;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public AccessModeDto getAccessMode() {
        return accessMode;
    }

    public void setAccessMode(AccessModeDto accessMode) {
        this.accessMode = accessMode;
    }

    public String getSimNumber() {
        return simNumber;
    }

    public void setSimNumber(String simNumber) {
        this.simNumber = simNumber;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getCurrentEcuId() {
        return currentEcuId;
    }

    public void setCurrentEcuId(String currentEcuId) {
        this.currentEcuId = currentEcuId;
    }

    public String getLastDataReceived() {
        return lastDataReceived;
    }

    public void setLastDataReceived(String lastDataReceived) {
        this.lastDataReceived = lastDataReceived;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public List<AccessDto> getSubSatellites() {
        return subSatellites;
    }

    public void setSubSatellites(List<AccessDto> subSatellites) {
        this.subSatellites = subSatellites;
    }

    /**
     * Fills every field except car, which stays null until setCar is called. The list reference is
     * stored as is, not copied, so later changes the caller makes to that list show through here.
     */
    public DeviceDto(String id, String serial, String name, String deviceTypeId, AccessModeDto accessMode, String simNumber, String ownerId, String currentEcuId, String lastDataReceived, String organizationName, String organizationId, List<AccessDto> subSatellites) {
        this.id = id;
        this.serial = serial;
        this.name = name;
        this.deviceTypeId = deviceTypeId;
        this.accessMode = accessMode;
        this.simNumber = simNumber;
        this.ownerId = ownerId;
        this.currentEcuId = currentEcuId;
        this.lastDataReceived = lastDataReceived;
        this.organizationName = organizationName;
        this.organizationId = organizationId;
        this.subSatellites = subSatellites;
    }

    /**
     * Leaves every field null, including car and subSatellites, so callers must null-check them
     * before use.
     */
    public DeviceDto() {
    }

    /**
     * Sets only serial, name and deviceTypeId; id, accessMode, car and every other field stay
     * null.
     */
    public DeviceDto(String serial, String name, String deviceTypeId) {
        this.serial = serial;
        this.name = name;
        this.deviceTypeId = deviceTypeId;
    }


    public CarDto getCar() {
        return car;
    }

    public void setCar(CarDto car) {
        this.car = car;
    }

}
