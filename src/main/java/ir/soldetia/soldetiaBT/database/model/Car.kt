/*
 * Realm record for one car: identity, plate parts, catalogue ids and names, and to-many Realm
 * lists of acceleration runs, trips and health reports, each list starting empty rather than null.
 */
package ir.soldetia.soldetiaBT.database.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Calendar
import java.util.Date
import java.util.UUID

/**
 * Open, like every model here, because Realm generates a subclass of each model class and Kotlin
 * classes are final otherwise.
 */
open class Car : RealmObject() {

    @PrimaryKey
    var id: String? = UUID.randomUUID().toString()
    var name: String? = null
    var deviceId: String? = null
    var modelYear: Int = 0
    var vin: String? = null
    var engineVolumeIndex: Int = 0
    var plateNumberPartOne: String? = null
    var plateNumberPartTwo: String? = null
    var plateMiddeleChar: String? = null
    var plateCityCode: String? = null
    var manufacturer: Int? = null
    var car: Int? = null
    var manufacturerName: String? = null
    var carName: String? = null
    var color: String? = null
    var importantParams: RealmList<String> = RealmList()
    /**
     * These lists link child objects directly, while each child also carries a carId string; the
     * two links are separate fields, so writers set both.
     */
    var carAccelerationInfo: RealmList<CarAccelerationInfo> = RealmList()
    var carTrips: RealmList<CarTrip> = RealmList()
    var carHealthsInfo: RealmList<CarHealthInfo> = RealmList()
    var currentEcuId: String? = null
    var logDate: Date = Calendar.getInstance().time
    var isSynced: Boolean = false
}
