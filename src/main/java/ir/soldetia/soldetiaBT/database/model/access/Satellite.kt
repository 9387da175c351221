/*
 * Realm object describing a Satellite and holding its SubSatellite list.
 */
package ir.soldetia.soldetiaBT.database.model.access

import io.realm.RealmList
import io.realm.RealmObject

open class Satellite constructor() : RealmObject() {
    var id: String? = null
    var name: String? = null
    var description: String? = null
    /**
     * Starts as an empty list and is never null.
     */
    var subSatellites: RealmList<SubSatellite> = RealmList()
}
