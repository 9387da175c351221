/*
 * Fetches every Assignment bound to a device id from the default Realm and returns them as
 * detached copies.
 */
package ir.soldetia.soldetiaBT.database.repository;

import io.realm.Realm;
import io.realm.RealmResults;

import ir.soldetia.soldetiaBT.database.model.Assignment;
import ir.soldetia.soldetiaBT.database.repository.contracts.IAssignmentRepository;

import java.util.List;

public class AssignmentRepository  extends RepositoryBase<Assignment> implements IAssignmentRepository {

    public List<Assignment> getByDeviceId(String deviceId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<Assignment> assignments = realm.where(Assignment.class).
                    equalTo("deviceId", deviceId).
                    findAll();

            // An empty match is reported as null rather than an empty list, so callers must check
            // for null.
            if (assignments == null || assignments.size() == 0) {
                return null;
            }

            return realm.copyFromRealm(assignments);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }

}
