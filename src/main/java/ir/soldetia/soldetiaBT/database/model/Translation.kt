/*
 * Realm-persisted key/value pair whose nullable id serves as primary key.
 */
package ir.soldetia.soldetiaBT.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Translation (
    id: String? = null,
    value: String? = null
) : RealmObject(){

    @PrimaryKey
    var id: String? = null
    var value: String? = null

    /**
     * Copies constructor arguments into the persisted properties.
     */
    init {
        this.id = id
        this.value = value
    }
}
