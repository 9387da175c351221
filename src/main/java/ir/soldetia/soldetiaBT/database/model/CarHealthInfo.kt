/*
 * Realm record of one health report for a car and ECU, with position, an error total and a
 * directly linked list of CarHealthInfoItem entries. Each item also names this record through its
 * carHealthInfoId string.
 */
package ir.soldetia.soldetiaBT.database.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Calendar
import java.util.Date
import java.util.UUID

open class CarHealthInfo : RealmObject() {

    @PrimaryKey
    var id: String? = UUID.randomUUID().toString()
    var logDate: Date = Calendar.getInstance().time
    var message: String? = null
    var carEcuId: String? = null
    var carId: String? = null
    var timestamp: Long = 0
    var ecuId: String? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var totalErrors: Long = 0
    var altitude: Int = 0
    var carHealthInfoItems: RealmList<CarHealthInfoItem> = RealmList()
    var isSynced: Boolean = false
    var serial: String? = null
}
