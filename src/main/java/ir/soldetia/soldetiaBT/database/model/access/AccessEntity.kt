/*
 * Realm object naming an access type and a linked Satellite; it declares no primary key.
 */
package ir.soldetia.soldetiaBT.database.model.access

import io.realm.RealmObject

open class AccessEntity : RealmObject(){

    var id: String? = null
    var name: String? = null
    var accessType: Short? = null
    var satellite: Satellite? = null
}
