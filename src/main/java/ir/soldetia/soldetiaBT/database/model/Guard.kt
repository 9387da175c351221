/*
 * Realm rule stating whether a page can be used by a role. A null canBeUsed means the value is not
 * set.
 */
package ir.soldetia.soldetiaBT.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class Guard : RealmObject() {

    @PrimaryKey
    var id: String? = UUID.randomUUID().toString()
    var pageId: String? = null
    var roleId: String? = null
    var canBeUsed: Boolean? = null
}
