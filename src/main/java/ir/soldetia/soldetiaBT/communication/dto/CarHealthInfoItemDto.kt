/*
 * Holds one health entry whose id maps to the JSON key "Id" through Gson. Two helpers split
 * dash-separated text that is passed in and do not touch the fields.
 */
package ir.soldetia.soldetiaBT.communication.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CarHealthInfoItemDto: Serializable {
    @SerializedName("carHealthInfoId")
    var carHealthInfoId: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("Id")
    var id: String? = null

    /**
     * Keeps every segment except the last. For "A-B-C", it builds "- A- B", drops the first
     * character and trims to "A- B". Input with no dash gives "".
     */
    fun toDescription(value: String?): String? {
        var descriptionTemp = ""
        if (!value.isNullOrEmpty()) {
            var descriptionArray = value.split("-")
            if (descriptionArray.size > 1) {
                descriptionArray.forEachIndexed { index, s ->
                    if (index < descriptionArray.size-1)
                        descriptionTemp += "- "+s
                }
            }
        }
        return descriptionTemp.drop(1).trim()
    }

    /**
     * Returns the trimmed last segment, so "A-B -C" gives "C", and input with no dash gives "".
     */
    fun toId(value: String?): String? {
        if (!value.isNullOrEmpty()) {
            var idArray = value.split("-")
            if (idArray.size > 1)
                return idArray[idArray.size-1].trim()
        }
        return ""
    }
}
