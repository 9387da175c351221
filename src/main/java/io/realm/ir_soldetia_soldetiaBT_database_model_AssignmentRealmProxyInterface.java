package io.realm;

import java.util.Date;

/**
 * Declares get and set accessors for an assignment record that links a car id to a device id, both
 * stored as String keys in Realm.
 */
public interface ir_soldetia_soldetiaBT_database_model_AssignmentRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$carId();
    public void realmSet$carId(String value);
    public String realmGet$deviceId();
    public void realmSet$deviceId(String value);
    /**
     * The record keeps both a Date and a separate long timeStamp, and nothing in these accessors
     * keeps the two in step.
     */
    public Date realmGet$logDate();
    public void realmSet$logDate(Date value);
    public long realmGet$timeStamp();
    public void realmSet$timeStamp(long value);
}
