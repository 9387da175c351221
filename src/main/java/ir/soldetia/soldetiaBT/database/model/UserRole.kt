/*
 * Realm-persisted link of a user id to a Role, keyed by id and stamped with its creation time.
 */
package ir.soldetia.soldetiaBT.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Calendar
import java.util.Date

open class UserRole() : RealmObject(){

    /**
     * Delegates to the no-argument constructor Realm needs, then fills the fields.
     */
    constructor(
        id: String?,
        userId: String?,
        role: Role?
    ) : this() {
        this.userId = userId
        this.id = id
        this.role = role
    }

    @PrimaryKey
    var id: String? = null
    var userId: String? = null
    var role: Role? = null
    var logDate: Date = Calendar.getInstance().time
}
