package io.realm;

import ir.soldetia.soldetiaBT.database.model.access.AccessEntity;

import java.util.Date;

/**
 * Declares get and set accessor pairs for a device record kept in Realm. The record holds its
 * name, serial and SIM number, its current ECU id, and the last data received as text. It also
 * stores its type, owner and organization as String ids or names, and links to AccessEntity
 * objects through a RealmList.
 */
public interface ir_soldetia_soldetiaBT_database_model_DeviceRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Date realmGet$logDate();
    public void realmSet$logDate(Date value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$serial();
    public void realmSet$serial(String value);
    public String realmGet$simNumber();
    public void realmSet$simNumber(String value);
    public String realmGet$currentEcuId();
    public void realmSet$currentEcuId(String value);
    /**
     * Stored as a String rather than a Date, so these accessors do no date parsing or checking.
     */
    public String realmGet$lastDataReceived();
    public void realmSet$lastDataReceived(String value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$deviceTypeId();
    public void realmSet$deviceTypeId(String value);
    /**
     * A boxed Short, so the access mode may be null, and a set value must lie within -32768 to
     * 32767.
     */
    public Short realmGet$accessMode();
    public void realmSet$accessMode(Short value);
    /**
     * A RealmList of AccessEntity links to separate stored objects rather than holding copies of
     * ids.
     */
    public RealmList<AccessEntity> realmGet$subSatellites();
    public void realmSet$subSatellites(RealmList<AccessEntity> value);
    public String realmGet$ownerId();
    public void realmSet$ownerId(String value);
    public String realmGet$organizationId();
    public void realmSet$organizationId(String value);
    public String realmGet$organizationName();
    public void realmSet$organizationName(String value);
}
