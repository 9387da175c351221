/*
 * Finds one OrganizationAccessEntity either by name, ignoring letter case, or by exact id. Both
 * lookups open the default Realm, take the first match, return a detached copy or null, and close
 * the Realm in finally.
 */
package ir.soldetia.soldetiaBT.database.repository;

import io.realm.Case;
import io.realm.Realm;

import ir.soldetia.soldetiaBT.database.model.access.OrganizationAccessEntity;
import ir.soldetia.soldetiaBT.database.repository.contracts.IOrganizationAccessEntityRepository;

public class OrganizationAccessEntityRepository extends RepositoryBase<OrganizationAccessEntity> implements IOrganizationAccessEntityRepository {
    @Override
    public OrganizationAccessEntity getByName(String name) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Case.INSENSITIVE makes a stored name such as Admin match a query for admin; if
            // several rows differ only in case, the first one found is returned.
            OrganizationAccessEntity entity = realm.where(OrganizationAccessEntity.class)
                    .equalTo("name", name, Case.INSENSITIVE)
                    .findFirst();

            if (entity == null) {
                return null;
            }

            return realm.copyFromRealm(entity);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }

    @Override
    public OrganizationAccessEntity getById(String id) {
        Realm realm = Realm.getDefaultInstance();

        try {
            OrganizationAccessEntity entity = realm.where(OrganizationAccessEntity.class)
                    .equalTo("id", id)
                    .findFirst();

            if (entity == null) {
                return null;
            }

            return realm.copyFromRealm(entity);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }
}
