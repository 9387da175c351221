/*
 * Realm record naming a device type under a UUID key.
 */
package ir.soldetia.soldetiaBT.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class DeviceType : RealmObject() {

    @PrimaryKey
    var id: String? = UUID.randomUUID().toString()
    var name: String? = null
}
