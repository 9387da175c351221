/*
 * Serializable result for one scanned system. It holds the ECU model index and ECU index, the
 * system name, an error count and a message, with JSON keys equal to the field names.
 */
package ir.soldetia.soldetiaBT.communication.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtcResultModel implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds while the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 7361930666277291973L;
    @SerializedName("ecuModelIndex")
    private int ecuModelIndex;
    @SerializedName("ecuIndex")
    private int ecuIndex;
    @SerializedName("systemName")
    private String systemName;
    /**
     * The error count is held as a String rather than a number, so any arithmetic or comparison on
     * it needs a parse first, and a non-numeric value would fail there.
     */
    @SerializedName("numberOfErrors")
    private String numberOfErrors;
    @SerializedName("message")
    private String message;

    public int getEcuModelIndex() {
        return ecuModelIndex;
    }

    public void setEcuModelIndex(int ecuModelIndex) {
        this.ecuModelIndex = ecuModelIndex;
    }

    public int getEcuIndex() {
        return ecuIndex;
    }

    public void setEcuIndex(int ecuIndex) {
        this.ecuIndex = ecuIndex;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public String getNumberOfErrors() {
        return numberOfErrors;
    }

    public void setNumberOfErrors(String numberOfErrors) {
        this.numberOfErrors = numberOfErrors;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
