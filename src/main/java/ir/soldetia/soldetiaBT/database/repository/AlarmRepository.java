/*
 * Looks up a single Alarm by its external id in the default Realm and returns a detached copy, or
 * null when none matches.
 */
package ir.soldetia.soldetiaBT.database.repository;

import io.realm.Realm;

import ir.soldetia.soldetiaBT.database.model.Alarm;
import ir.soldetia.soldetiaBT.database.repository.contracts.IAlarmRepository;

public class AlarmRepository extends RepositoryBase<Alarm> implements IAlarmRepository {

    public Alarm getByExternalId(String externalId){
        Realm realm = Realm.getDefaultInstance();
        try {
            Alarm alarm = realm.where(Alarm.class).
                    equalTo("externalId", externalId).
                    findFirst();

            if (alarm == null) {
                return null;
            }

            // The copy is unmanaged, so the caller can still read it after the Realm is closed in
            // the finally block.
            return realm.copyFromRealm(alarm);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }
}
