/*
 * Looks up single AccessEntity records in the default Realm by id, by name ignoring case, or by
 * name with an optional access type. Each method opens its own Realm instance, takes the first
 * match of one query, and returns a detached copy or null. The instance is closed in a finally
 * block on every path, including when the query throws.
 */
package ir.soldetia.soldetiaBT.database.repository

import io.realm.Case
import io.realm.Realm

import ir.soldetia.soldetiaBT.database.model.access.AccessEntity
import ir.soldetia.soldetiaBT.database.repository.contracts.IAccessEntityRepository

class AccessEntityRepository : RepositoryBase<AccessEntity>(), IAccessEntityRepository {

    override fun getByName(name: String): AccessEntity? {
        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
            var e =
                        realm.where(AccessEntity::class.java).equalTo("name", name, Case.INSENSITIVE).findFirst()
            return if (e == null) {
                e
            } else {
                // The managed result becomes unusable once the instance closes below, so a
                // detached copy is returned instead.
                realm.copyFromRealm(e)
            }
        } finally {
            // The null check covers getDefaultInstance itself throwing before realm is assigned.
            realm?.let {
                if (!it.isClosed) {
                    it.close()
                }
            }
        }
    }

    override fun getById(id: String): AccessEntity? {
        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
            val e = realm.where(AccessEntity::class.java).equalTo("id", id).findFirst()
            return if (e == null) {
                e
            } else {
                realm.copyFromRealm(e)
            }
        } finally {
            realm?.let {
                if (!it.isClosed) {
                    it.close()
                }
            }
        }
    }

    override fun getByNameAndAccessType(name: String, accessType: Short?): AccessEntity? {
        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
            var e = realm.where(AccessEntity::class.java)
                .equalTo("name", name, Case.INSENSITIVE)
                .let { realmQuery -> if(accessType == null) realmQuery else realmQuery.equalTo("accessType", accessType) }
                .findFirst()
            return if (e == null) {
                e
            } else {
                realm.copyFromRealm(e)
            }
        } finally {
            realm?.let {
                if (!it.isClosed) {
                    it.close()
                }
            }
        }
    }
}
