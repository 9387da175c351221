/*
 * Realm-stored access entry keyed by id; the class is open because Realm subclasses model classes.
 */
package ir.soldetia.soldetiaBT.communication.dto

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DeviceAccess(
    @PrimaryKey
    var id: String?=null,
    var name: String?=null,
    var nameEn: String?=null
): RealmObject()
