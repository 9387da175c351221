/*
 * Describes one recorded car trip exchanged as JSON through Gson. Each @SerializedName string
 * fixes the wire key, not the Kotlin property name, so renaming a property is safe but editing an
 * annotation string is not. Summary figures such as distance, time, kilometers and fuel sit beside
 * two nested lists of per-reading records. Implementing Serializable lets the whole trip, lists
 * included, go through Java serialization, which needs the list element types to be Serializable
 * too.
 */
package ir.soldetia.soldetiaBT.communication.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList
import java.util.Date

class CarTripDto : Serializable {

        @SerializedName("Id")
        var id: String? = null

        @SerializedName("Name")
        var name: String? = null

        @SerializedName("Note")
        var note: String? = null

        @SerializedName("EndDate")
        var endDate: Date? = null

        @SerializedName("StartDate")
        var startDate: Date? = null

        /**
         * Numeric fields start at 0.0, and Gson keeps that value when a key is absent, because the
         * class has a no-argument constructor.
         */
        @SerializedName("AverageSpeed")
        var averageSpeed: Double = 0.toDouble()

        @SerializedName("ElapsedDistance")
        var elapsedDistance: Double = 0.toDouble()

        @SerializedName("ElapsedTime")
        var elapsedTime: Double = 0.toDouble()

        @SerializedName("EndKilometer")
        var endKilometer: Double = 0.toDouble()

        @SerializedName("FirmwareVersion")
        var firmwareVersion: String? = null

        @SerializedName("FuelConsumed")
        var fuelConsumed: Double = 0.toDouble()

        @SerializedName("FuelConsumedInLitre")
        var fuelConsumedInLitre: Double = 0.toDouble()

        @SerializedName("FuelConsumedUnit")
        var fuelConsumedUnit: String? = null

        @SerializedName("Serial")
        var serial: String? = null

        @SerializedName("StartKilometer")
        var startKilometer: Double = 0.toDouble()

        @SerializedName("No")
        var no: Long = 0

        @SerializedName("CarId")
        var carId: String?= null

        @SerializedName("CarTripInfo")
        var carTripInfo: ArrayList<CarTripInfoDto> = arrayListOf()

        /**
         * Reading ecuId before Gson or a caller assigns it throws
         * UninitializedPropertyAccessException.
         */
        @SerializedName("EcuId")
        lateinit var ecuId:String

        @SerializedName("CarSensorTripInfo")
        var carSensorTripInfo: ArrayList<CarSensorTripInfoDto> =arrayListOf()

        @SerializedName("IsServerSynced")
        var isServerSynced:Boolean =false
}
