package io.realm;

import ir.soldetia.soldetiaBT.database.model.CarAccelerationInfo;
import ir.soldetia.soldetiaBT.database.model.CarHealthInfo;
import ir.soldetia.soldetiaBT.database.model.CarTrip;

import java.util.Date;

/**
 * Declares get and set accessor pairs for a car record kept in Realm. The car has identity fields
 * (name, VIN, color, manufacturer, model year) and a plate split into four String parts. It holds
 * String ids for its device and current ECU, and links to its trips, acceleration results and
 * health reports through RealmList fields. Each setter takes the same type its getter returns.
 */
public interface ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Date realmGet$logDate();
    public void realmSet$logDate(Date value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * The engine volume index and model year are primitive ints, so they can never be null, unlike
     * the boxed manufacturer and car values below.
     */
    public int realmGet$engineVolumeIndex();
    public void realmSet$engineVolumeIndex(int value);
    public int realmGet$modelYear();
    public void realmSet$modelYear(int value);
    public String realmGet$plateNumberPartOne();
    public void realmSet$plateNumberPartOne(String value);
    public String realmGet$plateMiddeleChar();
    public void realmSet$plateMiddeleChar(String value);
    public String realmGet$plateNumberPartTwo();
    public void realmSet$plateNumberPartTwo(String value);
    public String realmGet$plateCityCode();
    public void realmSet$plateCityCode(String value);
    public String realmGet$deviceId();
    public void realmSet$deviceId(String value);
    public String realmGet$carName();
    public void realmSet$carName(String value);
    public String realmGet$currentEcuId();
    public void realmSet$currentEcuId(String value);
    /**
     * The boxed Integer lets manufacturer be null when none is chosen. Car below is also boxed for
     * the same reason.
     */
    public Integer realmGet$manufacturer();
    public void realmSet$manufacturer(Integer value);
    public Integer realmGet$car();
    public void realmSet$car(Integer value);
    public String realmGet$color();
    public void realmSet$color(String value);
    public String realmGet$manufacturerName();
    public void realmSet$manufacturerName(String value);
    public String realmGet$vin();
    public void realmSet$vin(String value);
    /**
     * Unlike the other RealmList fields, which link to stored objects, this list holds plain
     * String values inside the car record.
     */
    public RealmList<String> realmGet$importantParams();
    public void realmSet$importantParams(RealmList<String> value);
    /**
     * CarTrip, CarAccelerationInfo and CarHealthInfo elements are links to separate Realm objects,
     * so replacing a list changes which records the car points to.
     */
    public RealmList<CarTrip> realmGet$carTrips();
    public void realmSet$carTrips(RealmList<CarTrip> value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public RealmList<CarAccelerationInfo> realmGet$carAccelerationInfo();
    public void realmSet$carAccelerationInfo(RealmList<CarAccelerationInfo> value);
    public RealmList<CarHealthInfo> realmGet$carHealthsInfo();
    public void realmSet$carHealthsInfo(RealmList<CarHealthInfo> value);
}
