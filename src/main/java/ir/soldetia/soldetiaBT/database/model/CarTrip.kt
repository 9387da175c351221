/*
 * Realm record of one car trip: start and end dates and kilometres, distance, time, speed and fuel
 * totals, and linked lists of position samples and per-parameter readings.
 */
package ir.soldetia.soldetiaBT.database.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Calendar
import java.util.Date
import java.util.UUID

open class CarTrip : RealmObject() {

    @PrimaryKey
    var id: String? = UUID.randomUUID().toString()
    var logDate: Date = Calendar.getInstance().time
    var elapsedDistance: Double = 0.0
    var elapsedTime: Double = 0.0
    var startKilometer: Double = 0.0
    var endKilometer: Double = 0.0
    var isSynced: Boolean = false
    var carId: String? = null
    var startDate: Date? = null
    var endDate: Date? = null
    var carSensorTripInfo: RealmList<CarSensorTripInfo> = RealmList()
    var averageSpeed: Double = 0.0
    /**
     * Non-null, unlike ecuId in the other models, so readers need no null check.
     */
    var ecuId: String = ""
    var fuelConsumed: Double = 0.0
    var fuelConsumedInLitre: Double = 0.0
    var fuelConsumedUnit: String? = null
    /**
     * A second flag kept apart from isSynced; setting one leaves the other unchanged.
     */
    var isServerSynced: Boolean = false
    var carTripInfo: RealmList<CarTripInfo> = RealmList()
    var firmwareVersion: String? = null
    var serial: String? = null
    var name: String? = null
    var no: Long = 0
    var note: String? = null
}
