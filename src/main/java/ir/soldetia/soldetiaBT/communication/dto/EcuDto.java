/*
 * Maps an ECU record between JSON and Java through Gson, binding each field to a PascalCase key
 * with @SerializedName; for example, the JSON key Id fills id. It links the ECU to a car by CarId
 * and by manufacturer and car indexes, and nests system and ECU details as BaseModelDto values.
 * The accessors only read and write fields.
 */
package ir.soldetia.soldetiaBT.communication.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EcuDto extends BaseDto implements Serializable {

    /**
     * Gson reads and writes these fields directly, so the key strings, not the getter names,
     * decide the JSON shape. Renaming a Java field leaves the JSON unchanged, while changing a key
     * string changes which payload key fills the field.
     */
    @SerializedName("Id")
    private String id;
    @SerializedName("CarIndex")
    private int carIndex;
    @SerializedName("CarId")
    private String carId;
    @SerializedName("ManufacturerIndex")
    private int manufacturerIndex;
    @SerializedName("SystemFullId")
    private String systemFullId;

    @SerializedName("EcuFullId")
    private String ecuFullId;
    @SerializedName("SystemInfo")
    private BaseModelDto systemInfo;
    @SerializedName("EcuInfo")
    private BaseModelDto ecuInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public BaseModelDto getSystemInfo() {
        return systemInfo;
    }

    public void setSystemInfo(BaseModelDto systemInfo) {
        this.systemInfo = systemInfo;
    }

    public BaseModelDto getEcuInfo() {
        return ecuInfo;
    }

    public void setEcuInfo(BaseModelDto ecuInfo) {
        this.ecuInfo = ecuInfo;
    }

    public String getEcuFullId() {
        return ecuFullId;
    }

    public void setEcuFullId(String ecuFullId) {
        this.ecuFullId = ecuFullId;
    }

    public String getSystemFullId() {
        return systemFullId;
    }

    public void setSystemFullId(String systemFullId) {
        this.systemFullId = systemFullId;
    }

    public int getManufacturerIndex() {
        return manufacturerIndex;
    }

    public void setManufacturerIndex(int manufacturerIndex) {
        this.manufacturerIndex = manufacturerIndex;
    }

    public int getCarIndex() {
        return carIndex;
    }

    public void setCarIndex(int carIndex) {
        this.carIndex = carIndex;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }
}
