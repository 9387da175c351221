/*
 * Realm object pairing an access entity name with an access type value.
 */
package ir.soldetia.soldetiaBT.database.model.access

import io.realm.RealmObject

open class OrganizationRoleAccessEntity : RealmObject(){
    var organizationAccessEntityName: String? = null
    var accessType: Short? = null
}
