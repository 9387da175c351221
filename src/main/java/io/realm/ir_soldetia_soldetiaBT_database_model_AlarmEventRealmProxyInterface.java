/*
 * Declares one get and set accessor pair per stored field of an alarm event kept in Realm. The
 * setter in each pair takes exactly the type its getter returns.
 */
package io.realm;

import java.util.Date;

public interface ir_soldetia_soldetiaBT_database_model_AlarmEventRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Date realmGet$logDate();
    public void realmSet$logDate(Date value);
    public String realmGet$serial();
    public void realmSet$serial(String value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    /**
     * A primitive boolean, so the synced flag cannot be set to null and is always true or false.
     */
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$tripId();
    public void realmSet$tripId(String value);
    /**
     * A short only holds -32768 to 32767, so an alarm number such as 40000 must be narrowed by the
     * caller before it can be set here.
     */
    public short realmGet$alarmId();
    public void realmSet$alarmId(short value);
}
