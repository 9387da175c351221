package ir.soldetia.soldetiaBT.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Calendar
import java.util.Date
import java.util.UUID

/**
 * One setting per device: id is the device id and carId names the device's current car.
 */
open class DeviceSetting : RealmObject() {

    @PrimaryKey
    var id: String? = UUID.randomUUID().toString()
    var isSynced: Boolean = false
    var logDate: Date = Calendar.getInstance().time
    var carId: String? = null
    var globalCounter: Long = 0
    var localCounter: Long = 0
    var globalCounterUpdateDate: Long = 0
}
