package io.realm;

import ir.soldetia.soldetiaBT.database.model.CarSensorTripInfo;
import ir.soldetia.soldetiaBT.database.model.CarTripInfo;

import java.util.Date;

/**
 * Declares get and set accessor pairs for a trip record kept in Realm. The trip is tied to its car
 * by carId and holds start and end dates and kilometers, elapsed distance and time, average speed,
 * fuel figures, firmware and serial strings, a name, a number and a note. It links to its position
 * samples and its parameter readings through two RealmList fields. There are two separate flags,
 * isSynced and isServerSynced, and each can be set on its own.
 */
public interface ir_soldetia_soldetiaBT_database_model_CarTripRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Date realmGet$logDate();
    public void realmSet$logDate(Date value);
    /**
     * Elapsed distance and time are doubles and are stored as given; these accessors do not derive
     * them from the start and end fields.
     */
    public double realmGet$elapsedDistance();
    public void realmSet$elapsedDistance(double value);
    public double realmGet$elapsedTime();
    public void realmSet$elapsedTime(double value);
    public double realmGet$startKilometer();
    public void realmSet$startKilometer(double value);
    public double realmGet$endKilometer();
    public void realmSet$endKilometer(double value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$carId();
    public void realmSet$carId(String value);
    public Date realmGet$startDate();
    public void realmSet$startDate(Date value);
    public Date realmGet$endDate();
    public void realmSet$endDate(Date value);
    /**
     * These links point to CarSensorTripInfo records. Each of those records also carries its own
     * tripId String.
     */
    public RealmList<CarSensorTripInfo> realmGet$carSensorTripInfo();
    public void realmSet$carSensorTripInfo(RealmList<CarSensorTripInfo> value);
    public double realmGet$averageSpeed();
    public void realmSet$averageSpeed(double value);
    public String realmGet$ecuId();
    public void realmSet$ecuId(String value);
    /**
     * The fuel amount is kept as a double with a separate unit String, and fuelConsumedInLitre
     * below is kept as its own value.
     */
    public double realmGet$fuelConsumed();
    public void realmSet$fuelConsumed(double value);
    public double realmGet$fuelConsumedInLitre();
    public void realmSet$fuelConsumedInLitre(double value);
    public String realmGet$fuelConsumedUnit();
    public void realmSet$fuelConsumedUnit(String value);
    public boolean realmGet$isServerSynced();
    public void realmSet$isServerSynced(boolean value);
    public RealmList<CarTripInfo> realmGet$carTripInfo();
    public void realmSet$carTripInfo(RealmList<CarTripInfo> value);
    public String realmGet$firmwareVersion();
    public void realmSet$firmwareVersion(String value);
    public String realmGet$serial();
    public void realmSet$serial(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * A long, so the trip number can go past the int limit of 2147483647.
     */
    public long realmGet$no();
    public void realmSet$no(long value);
    public String realmGet$note();
    public void realmSet$note(String value);
}
