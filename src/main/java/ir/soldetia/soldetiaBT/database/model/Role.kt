/*
 * Realm record of a role with a name and a latinName. Its id has no default, so the key must come
 * from the three-argument constructor or the setter.
 */
package ir.soldetia.soldetiaBT.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Role() : RealmObject() {

    constructor(
        id: String?,
        name: String?,
        latinName: String?
    ) : this() {
        this.id = id
        this.name = name
        this.latinName = latinName
    }

    @PrimaryKey
    var id: String? = null
    var name: String? = null
    var latinName: String? = null
}
