package io.realm;

import java.util.Date;

/**
 * Declares get and set accessors for a car settings record kept in Realm. It stores which ECU, ECU
 * system, list entry, car and manufacturer are selected, all as int indexes, along with two
 * nullable flags and a date.
 */
public interface ir_soldetia_soldetiaBT_database_model_CarSettingRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * The isSynced and newTrip values are boxed Booleans and may be null, while the index fields
     * below are primitive ints that cannot be.
     */
    public Boolean realmGet$isSynced();
    public void realmSet$isSynced(Boolean value);
    public Date realmGet$logDate();
    public void realmSet$logDate(Date value);
    public int realmGet$selectedEcuIndex();
    public void realmSet$selectedEcuIndex(int value);
    public int realmGet$selectedEcuSystemIndex();
    public void realmSet$selectedEcuSystemIndex(int value);
    public int realmGet$selectedEcuSystemInListIndex();
    public void realmSet$selectedEcuSystemInListIndex(int value);
    public int realmGet$selectedCarIndex();
    public void realmSet$selectedCarIndex(int value);
    public int realmGet$selectedManufacturerIndex();
    public void realmSet$selectedManufacturerIndex(int value);
    public Boolean realmGet$newTrip();
    public void realmSet$newTrip(Boolean value);
}
