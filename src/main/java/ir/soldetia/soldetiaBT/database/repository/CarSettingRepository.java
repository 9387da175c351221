/*
 * Deletes a CarSetting from the default Realm in its own transaction. Returns false when none
 * matches, and on failure rolls back and rethrows as SoldetiaRealmException.
 */
package ir.soldetia.soldetiaBT.database.repository;

import io.realm.Realm;

import ir.soldetia.soldetiaBT.database.exceptions.SoldetiaRealmException;
import ir.soldetia.soldetiaBT.database.model.CarSetting;
import ir.soldetia.soldetiaBT.database.repository.contracts.ICarSettingRepository;

public class CarSettingRepository extends RepositoryBase<CarSetting> implements ICarSettingRepository {

    public Boolean deleteByCarId(String carId) throws SoldetiaRealmException {
        Realm realm = Realm.getDefaultInstance();
        try {
            // The setting is found by its id field compared with the given car id, so a setting's
            // id must equal its car's id for the lookup to succeed.
            CarSetting carSetting = realm.where(CarSetting.class).equalTo("id", carId).findFirst();
            if (carSetting == null) {
                return false;
            }
            realm.beginTransaction();
            carSetting.deleteFromRealm();
            realm.commitTransaction();
            return true;

        } catch (Exception ex) {
            if (realm.isInTransaction()) { realm.cancelTransaction(); }
            throw new SoldetiaRealmException(ex.getMessage(), ex);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }
}
