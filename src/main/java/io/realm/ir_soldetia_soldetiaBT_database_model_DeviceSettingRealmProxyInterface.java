package io.realm;

import java.util.Date;

/**
 * Declares get and set accessors for a device settings record kept in Realm. The record is tied to
 * a car by carId and holds a global and a local counter, plus a long for the global counter's
 * update time.
 */
public interface ir_soldetia_soldetiaBT_database_model_DeviceSettingRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public Date realmGet$logDate();
    public void realmSet$logDate(Date value);
    public String realmGet$carId();
    public void realmSet$carId(String value);
    /**
     * The counters and their update value are primitive longs, so none can be null, and each holds
     * up to about 9.2 × 10^18.
     */
    public long realmGet$globalCounter();
    public void realmSet$globalCounter(long value);
    public long realmGet$localCounter();
    public void realmSet$localCounter(long value);
    public long realmGet$globalCounterUpdateDate();
    public void realmSet$globalCounterUpdateDate(long value);
}
