/*
 * Serializable record of the system and ECU chosen for a car profile. It keeps each as an id/name
 * pair, along with their full ids and the selected manufacturer and car ids. Gson maps the fields
 * to the PascalCase JSON keys given in SerializedName.
 */
package ir.soldetia.soldetiaBT.communication.model;

import com.google.gson.annotations.SerializedName;

import ir.soldetia.soldetiaBT.module.model.KeyValueModel;

import java.io.Serializable;

public class CarProfileSystemECU implements Serializable {
    /**
     * A fixed serialVersionUID lets Java-serialized instances be read back as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = -3424038036674308355L;
    @SerializedName("SystemInfo")
    private KeyValueModel<Integer, String> systemInfo;
    @SerializedName("EcuInfo")
    private KeyValueModel<Integer, String> ecuInfo;
    @SerializedName("SystemFullId")
    private String systemFullId;
    @SerializedName("EcuFullId")
    private String ecuFullId;
    /**
     * The JSON key SelectedMnfrId differs in word order from the Java name mnfrSelectedID. Both
     * int ids read as 0 when never set.
     */
    @SerializedName("SelectedMnfrId")
    private int mnfrSelectedID;
    @SerializedName("SelectedCarId")
    private int carSelectedID;

    public KeyValueModel<Integer, String> getSystemInfo() {
        return systemInfo;
    }

    /**
     * Builds a fresh KeyValueModel from the id and name instead of accepting a pair. Callers
     * therefore pass the two parts separately, and the same holds for setEcuInfo.
     */
    public void setSystemInfo(Integer id, String name) {
        this.systemInfo = new KeyValueModel<>(id, name);
    }

    public KeyValueModel<Integer, String> getEcuInfo() {
        return ecuInfo;
    }

    public void setEcuInfo(Integer id, String name) {
        this.ecuInfo = new KeyValueModel<>(id, name);
    }

    public String getSystemFullId() {
        return systemFullId;
    }

    public void setSystemFullId(String systemFullId) {
        this.systemFullId = systemFullId;
    }

    public String getEcuFullId() {
        return ecuFullId;
    }

    public void setEcuFullId(String ecuFullId) {
        this.ecuFullId = ecuFullId;
    }

    public int getMnfrSelectedID() {
        return mnfrSelectedID;
    }

    public void setMnfrSelectedID(int mnfrSelectedID) {
        this.mnfrSelectedID = mnfrSelectedID;
    }

    public int getCarSelectedID() {
        return carSelectedID;
    }

    public void setCarSelectedID(int carSelectedID) {
        this.carSelectedID = carSelectedID;
    }
}
