/*
 * Realm record pairing a file name with a version string, under a random UUID key.
 */
package ir.soldetia.soldetiaBT.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class FileVersion : RealmObject() {

    @PrimaryKey
    var id: String? = UUID.randomUUID().toString()
    var name: String? = null
    var version: String? = null
}
