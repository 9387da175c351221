/*
 * Realm catalogue entry for one parameter: local, external and server ids, English and Persian
 * names and units, and gauge settings. Every numeric setting is a nullable Int, so null marks a
 * value not set.
 */
package ir.soldetia.soldetiaBT.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class Parameter : RealmObject() {

    @PrimaryKey
    var id: String? = UUID.randomUUID().toString()
    var externalId: String? = null
    var serverId: String? = null
    var nameEnglish: String? = null
    var namePersian: String? = null
    var type: String? = null
    var unit: String? = null
    var unitEnglish: String? = null
    var unitPersian: String? = null
    var widget: String? = null
    var angle: Int? = null
    var max: Int? = null
    var maxDanger: Int? = null
    var min: Int? = null
    var minDanger: Int? = null
    var ratio: Int? = null
    var scale: Int? = null
    var step: Int? = null
}
