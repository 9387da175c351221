package io.realm;

import java.util.Date;

/**
 * Declares get and set accessors for one parameter reading within a trip kept in Realm. The
 * reading is tied to its trip by tripId and to its parameter by parameterId, and it carries a
 * double value, a date, a long timestamp, a serial, an ECU id and a sync flag.
 */
public interface ir_soldetia_soldetiaBT_database_model_CarTripInfoRealmProxyInterface {
    public String realmGet$tripId();
    public void realmSet$tripId(String value);
    public Date realmGet$logDate();
    public void realmSet$logDate(Date value);
    public String realmGet$parameterId();
    public void realmSet$parameterId(String value);
    /**
     * A double, so a reading such as 12.75 keeps its fraction.
     */
    public double realmGet$value();
    public void realmSet$value(double value);
    public long realmGet$timeStamp();
    public void realmSet$timeStamp(long value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$serial();
    public void realmSet$serial(String value);
    public String realmGet$ecuId();
    public void realmSet$ecuId(String value);
}
