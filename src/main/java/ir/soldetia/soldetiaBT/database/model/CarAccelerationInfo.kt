/*
 * Realm record of one acceleration measurement for a car: a target speed, a time and a value, with
 * an optional note and a sync flag.
 */
package ir.soldetia.soldetiaBT.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Calendar
import java.util.Date
import java.util.UUID

open class CarAccelerationInfo : RealmObject() {

    @PrimaryKey
    var id: String? = UUID.randomUUID().toString()
    var carId: String? = null
    var name: String? = null
    var toSpeed: Short = 0
    var time: Double = 0.0
    var value: Double = 0.0
    var logDate: Date = Calendar.getInstance().time
    var note: String? = null
    var isSynced: Boolean = false
}
