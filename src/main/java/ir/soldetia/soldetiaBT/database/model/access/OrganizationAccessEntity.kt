/*
 * Realm object grouping OrganizationRoleAccessEntity records under a name, with an admin flag.
 */
package ir.soldetia.soldetiaBT.database.model.access

import io.realm.RealmList
import io.realm.RealmObject

open class OrganizationAccessEntity : RealmObject(){
    var id: String? = null
    var name: String? = null
    /**
     * Unset by default, so readers must handle null.
     */
    var organizationAccessesEntities: RealmList<OrganizationRoleAccessEntity>? = null
    var organizationAdminAccess: Boolean? = null
}
