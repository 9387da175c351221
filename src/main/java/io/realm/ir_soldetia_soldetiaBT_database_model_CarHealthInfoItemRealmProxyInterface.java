package io.realm;

import java.util.Date;

/**
 * Declares get and set accessors for one item of a car health report kept in Realm. The item
 * points back to its report only through the carHealthInfoId String.
 */
public interface ir_soldetia_soldetiaBT_database_model_CarHealthInfoItemRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Date realmGet$logDate();
    public void realmSet$logDate(Date value);
    /**
     * This is a plain text key, not a Realm object link, so nothing here checks that a matching
     * report exists.
     */
    public String realmGet$carHealthInfoId();
    public void realmSet$carHealthInfoId(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
}
