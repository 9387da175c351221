/*
 * Reads and deletes Ecu rows by their carId, on top of the generic operations inherited from
 * RepositoryBase. Each method opens the default Realm and closes it in a finally block. The read
 * returns detached copies. The delete also removes the BaseModel objects that the matched ECUs
 * link to as system info and ECU info, in the same transaction as the ECUs.
 */
package ir.soldetia.soldetiaBT.database.repository;

import io.realm.Realm;
import io.realm.RealmResults;

import ir.soldetia.soldetiaBT.database.exceptions.SoldetiaRealmException;
import ir.soldetia.soldetiaBT.database.model.BaseModel;
import ir.soldetia.soldetiaBT.database.model.Ecu;
import ir.soldetia.soldetiaBT.database.repository.contracts.IEcuRepository;

import java.util.ArrayList;
import java.util.List;

public class EcuRepository extends RepositoryBase<Ecu> implements IEcuRepository {

    @Override
    public List<Ecu> getByCarId(String carId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<Ecu> ecuResults = realm.where(Ecu.class)
                    .equalTo("carId", carId)
                    .findAll();

            if (ecuResults == null) {
                return null;
            }

            // Copies are detached from the Realm, so the returned list stays readable after the
            // close in the finally block.
            return realm.copyFromRealm(ecuResults);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }

    @Override
    public Boolean deleteByCarId(String carId) throws SoldetiaRealmException {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<Ecu> ecuResults = realm.where(Ecu.class)
                    .equalTo("carId", carId)
                    .findAll();

            // Collects the ids of every linked system info and ECU info object without duplicates;
            // for example, two ECUs sharing system info s1 with ECU infos e1 and e2 give the keys
            // s1, e1, e2.
            List<String> basemodelKeys = new ArrayList<>();

            for (Ecu ecu : ecuResults) {
                String systemInfoId = ecu.getSystemInfo().getId();
                String ecuInfoId = ecu.getEcuInfo().getId();
                if (!basemodelKeys.contains(systemInfoId)) {
                    basemodelKeys.add(systemInfoId);
                }
                if (!basemodelKeys.contains(ecuInfoId)) {
                    basemodelKeys.add(ecuInfoId);
                }
            }

            // The linked objects are looked up by id through BaseModel before the transaction
            // starts, so both result sets are deleted together or, if an exception cancels the
            // transaction, not at all.
            RealmResults<BaseModel> systemInfoEcuInfoResults = realm.where(BaseModel.class)
                    .in("id", basemodelKeys.toArray(new String[0]))
                    .findAll();

            if (ecuResults == null) {
                return false;
            }

            realm.beginTransaction();
            ecuResults.deleteAllFromRealm();
            if (systemInfoEcuInfoResults != null) {
                systemInfoEcuInfoResults.deleteAllFromRealm();
            }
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
