/*
 * Realm-persisted record of one ECU selection: it gets a random UUID id, the creation time and an
 * unsynced flag when constructed. It links two BaseModel objects for system and ECU details,
 * alongside string ids, manufacturer and car indices and a car id.
 */
package ir.soldetia.soldetiaBT.database.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

@SuppressWarnings("unused")
public class Ecu extends RealmObject {
    public Ecu() {
        setId(UUID.randomUUID().toString());
        setLogDate(Calendar.getInstance().getTime());
        setSynced(false);
    }

    @PrimaryKey
    private String id;
    /**
     * These links to other Realm objects start null and are filled only through setSystemInfo and
     * setEcuInfo.
     */
    private BaseModel systemInfo;
    private BaseModel ecuInfo;
    private String ecuFullId;
    private String systemFullId;
    /**
     * Unlike CarSetting's indices, these int fields are not initialized in the constructor, so a
     * new Ecu reports 0 for both until set.
     */
    private int manufacturerIndex;
    private int carIndex;
    private String carId;
    /**
     * Set to the construction time; setLogDate can replace it with any Date, including null.
     */
    private Date logDate;
    private Boolean isSynced;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public BaseModel getSystemInfo() {
        return systemInfo;
    }

    public void setSystemInfo(BaseModel systemInfo) {
        this.systemInfo = systemInfo;
    }

    public BaseModel getEcuInfo() {
        return ecuInfo;
    }

    public void setEcuInfo(BaseModel ecuInfo) {
        this.ecuInfo = ecuInfo;
    }

    public String getEcuFullId() {
        return ecuFullId;
    }

    public void setEcuFullId(String ecuFullId) {
        this.ecuFullId = ecuFullId;
    }

    public String getSystemFullId() {
        return systemFullId;
    }

    public void setSystemFullId(String systemFullId) {
        this.systemFullId = systemFullId;
    }

    public int getManufacturerIndex() {
        return manufacturerIndex;
    }

    public void setManufacturerIndex(int manufacturerIndex) {
        this.manufacturerIndex = manufacturerIndex;
    }

    public int getCarIndex() {
        return carIndex;
    }

    public void setCarIndex(int carIndex) {
        this.carIndex = carIndex;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public Date getLogDate() {
        return logDate;
    }

    public void setLogDate(Date logDate) {
        this.logDate = logDate;
    }

    public Boolean getSynced() {
        return isSynced;
    }

    public void setSynced(Boolean synced) {
        isSynced = synced;
    }
}
