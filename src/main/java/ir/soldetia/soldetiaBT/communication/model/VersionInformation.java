/*
 * Reply to a version check: the newest version code and name and where the update can be fetched.
 * No setters exist, so values arrive only through deserialization.
 */
package ir.soldetia.soldetiaBT.communication.model;

import java.io.Serializable;

public class VersionInformation implements Serializable {
    private int lastVersionCode;
    private String lastVersionName;
    private String updateUrl;

    public int getLastVersionCode() {
        return lastVersionCode;
    }

    public String getLastVersionName() {
        return lastVersionName;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

}
