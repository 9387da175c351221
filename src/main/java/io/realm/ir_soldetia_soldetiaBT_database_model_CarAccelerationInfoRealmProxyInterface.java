package io.realm;

import java.util.Date;

/**
 * Declares get and set accessor pairs for an acceleration measurement tied to a car by its carId
 * String, kept in Realm. Besides that key, it holds a name, target speed, timing and value
 * figures, a date, a note and a sync flag.
 */
public interface ir_soldetia_soldetiaBT_database_model_CarAccelerationInfoRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$carId();
    public void realmSet$carId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * A short only holds up to 32767, so the target speed must fit that range before it is set.
     */
    public short realmGet$toSpeed();
    public void realmSet$toSpeed(short value);
    /**
     * Both time and value are doubles, so they can carry fractions such as 8.5, unlike the
     * whole-number toSpeed.
     */
    public double realmGet$time();
    public void realmSet$time(double value);
    public double realmGet$value();
    public void realmSet$value(double value);
    public Date realmGet$logDate();
    public void realmSet$logDate(Date value);
    public String realmGet$note();
    public void realmSet$note(String value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
}
