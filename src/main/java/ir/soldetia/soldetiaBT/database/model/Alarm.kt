/*
 * Realm model of an alarm, declared open so Realm can subclass it.
 */
package ir.soldetia.soldetiaBT.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class Alarm : RealmObject() {

    /**
     * Defaults to a fresh random UUID, so each new instance gets its own key.
     */
    @PrimaryKey
    var id: String? = UUID.randomUUID().toString()
    var externalId: String? = null
    var name: String? = null
    var `operator`: String? = null
    var hasThreshold: Boolean? = null
    var isSynced: Boolean = false
    var description: String? = null
    var unit: String? = null
}
