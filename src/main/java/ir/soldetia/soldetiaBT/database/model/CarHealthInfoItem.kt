/*
 * Realm record holding one description line of a health report, pointing back to its CarHealthInfo
 * by that record's id string.
 */
package ir.soldetia.soldetiaBT.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Calendar
import java.util.Date
import java.util.UUID

open class CarHealthInfoItem : RealmObject() {

    @PrimaryKey
    var id: String? = UUID.randomUUID().toString()
    var logDate: Date = Calendar.getInstance().time
    var carHealthInfoId: String? = null
    var description: String? = null
    var isSynced: Boolean = false
}
