/*
 * Realm record of one device: name, serial, SIM number, type id, owner and organization, current
 * ECU, an optional access mode, and a list of AccessEntity links.
 */
package ir.soldetia.soldetiaBT.database.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import ir.soldetia.soldetiaBT.database.model.access.AccessEntity
import java.util.Calendar
import java.util.Date
import java.util.UUID

open class Device : RealmObject() {

    @PrimaryKey
    var id: String? = UUID.randomUUID().toString()
    var logDate: Date = Calendar.getInstance().time
    var name: String? = null
    var serial: String? = null
    var simNumber: String? = null
    var currentEcuId: String? = null
    var lastDataReceived: String? = null
    var isSynced: Boolean = false
    var deviceTypeId: String? = null
    /**
     * Nullable, so null marks a device whose access mode was never set.
     */
    var accessMode: Short? = null
    var subSatellites: RealmList<AccessEntity> = RealmList()
    var ownerId: String? = null
    var organizationId: String? = null
    var organizationName: String? = null
}
