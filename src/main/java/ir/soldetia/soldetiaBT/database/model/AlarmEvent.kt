/*
 * Realm record linking an alarm id to a device serial and a trip id. A new instance gets a random
 * UUID key and its creation time as logDate.
 */
package ir.soldetia.soldetiaBT.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Calendar
import java.util.Date
import java.util.UUID

open class AlarmEvent : RealmObject() {

    @PrimaryKey
    var id: String? = UUID.randomUUID().toString()
    var logDate: Date = Calendar.getInstance().time
    var serial: String? = null
    var timestamp: Long = 0
    var isSynced: Boolean = false
    var tripId: String? = null
    var alarmId: Short = 0
}
