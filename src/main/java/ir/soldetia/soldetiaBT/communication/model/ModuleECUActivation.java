/*
 * Read-only record that Gson fills from the CarID, ECUID and Activation keys, linking an
 * activation value to a car and an ECU. All three are strings, and no setters exist.
 */
package ir.soldetia.soldetiaBT.communication.model;

import com.google.gson.annotations.SerializedName;

public class ModuleECUActivation {
    @SerializedName("CarID")
    private String carId;
    @SerializedName("ECUID")
    private String ecuID;
    @SerializedName("Activation")
    private String activation;

    public String getCarId() {
        return carId;
    }

    public String getECUID() {
        return ecuID;
    }

    public String getActivation() {
        return activation;
    }
}
