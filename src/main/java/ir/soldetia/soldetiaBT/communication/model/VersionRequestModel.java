/*
 * Version-check request holding the app version code and name, a phone number and the module id.
 */
package ir.soldetia.soldetiaBT.communication.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VersionRequestModel implements Serializable {
    private int versionCode;
    private String versionName;
    private String phoneNumber;
    private String moduleID;

    /**
     * Every field is set only here and no setter exists, so changing a value needs a new instance.
     */
    public VersionRequestModel(int versionCode, String versionName, String phoneNumber, String moduleID) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.phoneNumber = phoneNumber;
        this.moduleID = moduleID;
    }

    @SerializedName("VersionCode")
    public int getVersionCode() {
        return versionCode;
    }

    @SerializedName("VersionName")
    public String getVersionName() {
        return versionName;
    }

    @SerializedName("PhoneNumber")
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @SerializedName("ModuleID")
    public String getModuleID() {
        return moduleID;
    }

}
