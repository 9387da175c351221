package ir.soldetia.soldetiaBT.database.repository;

import io.realm.Realm;
import io.realm.RealmResults;

import ir.soldetia.soldetiaBT.database.exceptions.SoldetiaRealmException;
import ir.soldetia.soldetiaBT.database.model.UserRole;
import ir.soldetia.soldetiaBT.database.repository.contracts.IUserRoleRepository;

/**
 * Repository Pattern
 * UserRole Database Access Layer
 * Implementation of UserRole tasks
 */

public class UserRoleRepository extends RepositoryBase<UserRole> implements IUserRoleRepository {
    /**
     * Deletes every role link for the user in one transaction. Returns false, without opening a
     * transaction, when the user has none. Failures are cancelled and rethrown as
     * SoldetiaRealmException.
     */
    @Override
    public Boolean deleteByUserId(String userId) throws SoldetiaRealmException {
        Realm realm = Realm.getDefaultInstance();

        try {
            RealmResults<UserRole> results = realm.where(UserRole.class).equalTo("userId", userId).findAll();

            if (results == null || results.size() == 0) {
                return false;
            }

            realm.beginTransaction();
            results.deleteAllFromRealm();
            realm.commitTransaction();

            return true;
        } catch (Exception e) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw new SoldetiaRealmException(e.getMessage(), e);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }
}
