/*
 * Realm record pairing a car id with a device id. The key and logDate are filled at construction,
 * and timeStamp stays 0 until it is set.
 */
package ir.soldetia.soldetiaBT.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Calendar
import java.util.Date
import java.util.UUID

open class Assignment : RealmObject() {

    @PrimaryKey
    var id: String? = UUID.randomUUID().toString()
    var carId: String? = null
    var deviceId: String? = null
    var logDate: Date = Calendar.getInstance().time
    var timeStamp: Long = 0
}
