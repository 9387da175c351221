/*
 * Holds one car's identity, registration plate parts, linked device and lists of trip, health and
 * acceleration records as a Serializable value object. Most members are plain field accessors, but
 * two getters compute their results. getCarModelInfo resolves the car's model through the
 * CarManager singleton from the manufacturer and car numbers, and only does so once an id is set.
 * getEngineVolumeInLitre converts the stored engine volume by dividing it by 1000.
 */
package ir.soldetia.soldetiaBT.communication.dto;

import ir.soldetia.soldetiaBT.module.CarManager;
import ir.soldetia.soldetiaBT.module.model.CarModel;
import ir.soldetia.soldetiaBT.util.extension.NumericExtension;
import ir.soldetia.soldetiaBT.util.extension.StringExtension;

import java.io.Serializable;
import java.util.List;

public class CarDto implements Serializable {
    /**
     * Fixed serialization version, so Java deserialization accepts only streams written with this
     * same value; changing it makes previously serialized CarDto data unreadable.
     */
    private static final long serialVersionUID = 7361930666277291973L;

    private String id;

    /**
     * Passed together with manufacturer, manufacturer first, to CarManager.getSelectedCar when
     * getCarModelInfo resolves the model.
     */
    private int car;
    private int manufacturer;

    private String deviceId;
    private int modelYear;
    private int engineVolume;
    private String manufacturerName;
    private String vin;
    private String color;
    private String currentEcuId;

    private String name;
    private String carName;
    private String plateNumberPartTwo;
    private String plateNumberPartOne;
    private String plateMiddeleChar;
    private String plateCityCode;
    private String deviceSerial;

    private CarModel carModelInfo;

    private List<CarTripDto> carTrips;

    private List<CarHealthInfoDto> carHealthInfo;

    private List<CarAccelerationInfoDto> carAccelerationInfo;

    private List<String> importantParams;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCar() {
        return car;
    }

    public void setCar(int car) {
        this.car = car;
    }

    public int getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(int manufacturer) {
        this.manufacturer = manufacturer;
    }

    public int getModelYear() {
        return modelYear;
    }

    public void setModelYear(int modelYear) {
        this.modelYear = modelYear;
    }


    public int getEngineVolume() {
        return engineVolume;
    }

    public void setEngineVolume(int engineVolume) {
        this.engineVolume = engineVolume;
    }

    public String getVin() {
        return vin;
    }


    public void setVin(String vin) {
        this.vin = vin;
    }

    public List<CarTripDto> getCarTrips() {
        return carTrips;
    }

    public void setCarTrips(List<CarTripDto> carTrips) {
        this.carTrips = carTrips;
    }

    /**
     * Reads and writes the carHealthInfo field under the CarHealths name, so code that finds
     * getters and setters by property name sees carHealths, not carHealthInfo.
     */
    public List<CarHealthInfoDto> getCarHealths() {
        return carHealthInfo;
    }

    public void setCarHealths(List<CarHealthInfoDto> carHealthInfo) {
        this.carHealthInfo = carHealthInfo;
    }

    public List<CarAccelerationInfoDto> getCarAccelerationInfo() {
        return carAccelerationInfo;
    }

    public void setCarAccelerationInfo(List<CarAccelerationInfoDto> carAccelerationInfo) {
        this.carAccelerationInfo = carAccelerationInfo;
    }

    /**
     * While id is null or empty this returns a fresh empty CarModel, so a car without an id never
     * queries CarManager. Otherwise the model comes from CarManager's shared instance, keyed by
     * manufacturer and car, so the result follows those two numbers and is looked up again on
     * every call.
     */
    public CarModel getCarModelInfo() {
        if (StringExtension.Companion.isNullOrEmpty(getId()))
            return new CarModel();
        return CarManager.getInstance().getSelectedCar(getManufacturer(), getCar());
    }

    public List<String> getImportantParams() {
        return importantParams;
    }

    public void setImportantParams(List<String> importantParams) {
        this.importantParams = importantParams;
    }


    public String getPlateNumberPartOne() {
        return plateNumberPartOne;
    }

    public void setPlateNumberPartOne(String plateNumberPartOne) {
        this.plateNumberPartOne = plateNumberPartOne;
    }

    public String getPlateNumberPartTwo() {
        return plateNumberPartTwo;
    }

    public void setPlateNumberPartTwo(String plateNumberPartTwo) {
        this.plateNumberPartTwo = plateNumberPartTwo;
    }

    public String getPlateMiddeleChar() {
        return plateMiddeleChar;
    }

    public void setPlateMiddeleChar(String plateMiddeleChar) {
        this.plateMiddeleChar = plateMiddeleChar;
    }

    public String getPlateCityCode() {
        return plateCityCode;
    }

    public void setPlateCityCode(String plateCityCode) {
        this.plateCityCode = plateCityCode;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }


    /**
     * Converts engineVolume by dividing it by 1000, so 1600 becomes 1.6; zero is returned directly
     * without reaching the parse step.
     */
    public double getEngineVolumeInLitre() {
        if (getEngineVolume() == 0)
            return 0;
        // The quotient is turned into text with String.valueOf and parsed back through
        // NumericExtension.tryParseDouble, so for 1600 the call receives the string 1.6. The 1000d
        // literal keeps the division in floating point; integer division would give 1 for 1600.
        return NumericExtension.INSTANCE.tryParseDouble(String.valueOf(getEngineVolume() / 1000d));
    }

    public String getCurrentEcuId() {
        return currentEcuId;
    }

    public void setCurrentEcuId(String currentEcuId) {
        this.currentEcuId = currentEcuId;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
