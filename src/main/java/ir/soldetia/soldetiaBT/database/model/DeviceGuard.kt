/*
 * Realm rule stating whether a page can be used with a device type.
 */
package ir.soldetia.soldetiaBT.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class DeviceGuard() : RealmObject() {

    /**
     * Overwrites the random id, so a null id argument leaves the key null. Realm itself uses the
     * no-argument constructor.
     */
    constructor(
        id: String?,
        deviceTypeId: String?,
        pageId: String?,
        canBeUsed: Boolean?
    ) : this() {
        this.id = id
        this.deviceTypeId = deviceTypeId
        this.pageId = pageId
        this.canBeUsed = canBeUsed
    }

    @PrimaryKey
    var id: String? = UUID.randomUUID().toString()
    var pageId: String? = null
    var deviceTypeId: String? = null
    var canBeUsed: Boolean? = null
}
