/*
 * Serializable location record with address, distance, coordinates, name, phone and user id, read
 * from capitalized JSON keys.
 */
package ir.soldetia.soldetiaBT.communication.services.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LocationInfoResult : Serializable {
    /**
     * Each SerializedName fixes the exact JSON key, so renaming a property keeps parsing intact,
     * while editing the key string stops that value from being read.
     */
    @SerializedName("Address")
    var address: String? = null

    @SerializedName("Dist")
    var dist: Double? = null

    @SerializedName("Lat")
    var lat: Double? = null

    @SerializedName("Lon")
    var lon: Double? = null

    @SerializedName("Name")
    var name: String? = null

    @SerializedName("Phone")
    var phone: String? = null

    @SerializedName("UserId")
    var userId: String? = null
}
