package io.realm;

import java.util.Date;

/**
 * Declares get and set accessors for one position sample of a trip kept in Realm. The sample is
 * tied to its trip by the tripId String and carries a date, a long timestamp, latitude, longitude,
 * a device serial and a sync flag.
 */
public interface ir_soldetia_soldetiaBT_database_model_CarSensorTripInfoRealmProxyInterface {
    public String realmGet$tripId();
    public void realmSet$tripId(String value);
    public Date realmGet$logDate();
    public void realmSet$logDate(Date value);
    public long realmGet$timeStamp();
    public void realmSet$timeStamp(long value);
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    /**
     * A primitive boolean, so each sample is either synced or not and never null.
     */
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$serial();
    public void realmSet$serial(String value);
}
