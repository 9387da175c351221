/*
 * Realm object tied to a Satellite by both an id and a direct link.
 */
package ir.soldetia.soldetiaBT.database.model.access

import io.realm.RealmObject

open class SubSatellite : RealmObject(){
    var id: String? = null
    var name: String? = null
    /**
     * Nothing here keeps this id matched to the linked satellite's id.
     */
    var satelliteId: String? = null
    var satellite: Satellite? = null
}
