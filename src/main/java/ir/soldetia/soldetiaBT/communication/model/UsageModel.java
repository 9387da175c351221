/*
 * Serializable usage counter paired with the time of its last update, sent as UsageCount and
 * LastUsageUpdate.
 */
package ir.soldetia.soldetiaBT.communication.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class UsageModel implements Serializable {
    @SerializedName("UsageCount")
    private long usageCount;
    @SerializedName("LastUsageUpdate")
    private Date lastUsageUpdate;

    /**
     * The constructor takes the date first and the count second, so argument order must follow
     * this signature, not the field order.
     */
    public UsageModel(Date lastUsageUpdate, long usageCount) {
        this.lastUsageUpdate = lastUsageUpdate;
        this.usageCount = usageCount;
    }

    public Date getLastUsageUpdate() {
        return lastUsageUpdate;
    }

    public void setLastUsageUpdate(Date lastUsageUpdate) {
        this.lastUsageUpdate = lastUsageUpdate;
    }

    public long getUsageCount() {
        return usageCount;
    }

    public void setUsageCount(long usageCount) {
        this.usageCount = usageCount;
    }
}
