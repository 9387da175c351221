/*
 * Realm record of one parameter reading in a trip: the parameter id, its value and timestamp, plus
 * the device serial and ECU id it came from.
 */
package ir.soldetia.soldetiaBT.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Calendar
import java.util.Date
import java.util.UUID

open class CarTripInfo : RealmObject() {

    @PrimaryKey
    var id: String? = UUID.randomUUID().toString()
    var tripId: String? = null
    var logDate: Date = Calendar.getInstance().time
    var parameterId: String? = null
    var value: Double = 0.0
    var timeStamp: Long = 0
    var isSynced: Boolean = false
    var serial: String? = null
    var ecuId: String? = null
}
