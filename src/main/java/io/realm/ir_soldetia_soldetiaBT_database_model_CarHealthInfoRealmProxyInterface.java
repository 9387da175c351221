package io.realm;

import ir.soldetia.soldetiaBT.database.model.CarHealthInfoItem;

import java.util.Date;

/**
 * Declares get and set accessors for a car health report kept in Realm. The report refers to its
 * car and ECU by String ids, records a position and error count, and owns a list of
 * CarHealthInfoItem objects.
 */
public interface ir_soldetia_soldetiaBT_database_model_CarHealthInfoRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Date realmGet$logDate();
    public void realmSet$logDate(Date value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$carEcuId();
    public void realmSet$carEcuId(String value);
    public String realmGet$carId();
    public void realmSet$carId(String value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public String realmGet$ecuId();
    public void realmSet$ecuId(String value);
    /**
     * Latitude and longitude are doubles and altitude below is an int, so the height is kept only
     * in whole units while the coordinates keep fractions.
     */
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    /**
     * A long, so the error total can go far beyond the int range of about 2.1 billion.
     */
    public long realmGet$totalErrors();
    public void realmSet$totalErrors(long value);
    public int realmGet$altitude();
    public void realmSet$altitude(int value);
    /**
     * A RealmList of CarHealthInfoItem objects holds links to other stored records, unlike the
     * String ids above, which are only text.
     */
    public RealmList<CarHealthInfoItem> realmGet$carHealthInfoItems();
    public void realmSet$carHealthInfoItems(RealmList<CarHealthInfoItem> value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$serial();
    public void realmSet$serial(String value);
}
