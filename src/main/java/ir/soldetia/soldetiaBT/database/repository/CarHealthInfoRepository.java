/*
 * Serves a car's health records from the default Realm: all of them, the one last in result order,
 * or every record sharing the highest timestamp. It also offers a delete that removes one record
 * together with its CarHealthInfoItem rows. Reads return detached copies, and the delete rolls
 * back and rethrows any failure as SoldetiaRealmException.
 */
package ir.soldetia.soldetiaBT.database.repository;

import io.realm.Realm;
import io.realm.RealmResults;

import ir.soldetia.soldetiaBT.database.exceptions.SoldetiaRealmException;
import ir.soldetia.soldetiaBT.database.model.CarHealthInfo;
import ir.soldetia.soldetiaBT.database.model.CarHealthInfoItem;
import ir.soldetia.soldetiaBT.database.repository.contracts.ICarHealthInfoRepository;

import java.util.List;

public class CarHealthInfoRepository  extends RepositoryBase<CarHealthInfo> implements ICarHealthInfoRepository {

    public List<CarHealthInfo> getByCarId(String carId) {
        Realm realm = Realm.getDefaultInstance();
        try {
           RealmResults<CarHealthInfo> carHealthInfoRealmResults = realm.where(CarHealthInfo.class).
                   equalTo("carId", carId).findAll();

           // There is no empty check here, so a car with no records yields an empty list rather
           // than null.
           return realm.copyFromRealm(carHealthInfoRealmResults);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }

    /**
     * Takes the last element of an unsorted query, so "last" follows Realm's result order, not any
     * timestamp.
     */
    public CarHealthInfo getLastByCarId(String carId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<CarHealthInfo> carHealthInfoRealmResults = realm.where(CarHealthInfo.class).
                    equalTo("carId", carId).findAll();

            if (carHealthInfoRealmResults == null || carHealthInfoRealmResults.size() == 0) {
                return null;
            }

            CarHealthInfo carHealthInfo =  carHealthInfoRealmResults.last();
            if (carHealthInfo == null) {
                return null;
            }

            return realm.copyFromRealm(carHealthInfo);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }


    // Returns every record of the car that shares the latest timestamp.
    public List<CarHealthInfo> getAllLastByCarId(String carId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Realm's max yields null when the car has no records, and that case becomes a null
            // result below.
            Number timestampMax =  realm.where(CarHealthInfo.class).
                    equalTo("carId", carId).max("timestamp");

            if (timestampMax == null) {
                return null;
            }

            Long timestampLong = timestampMax.longValue();
            // E.g. timestamps 100, 200 and 200 give a max of 200, and the second query returns
            // both records at 200; a negative max returns null instead.
            if (timestampLong < 0) {
                return null;
            }

            RealmResults<CarHealthInfo> carHealthInfoRealmResults = realm.where(CarHealthInfo.class).
                    equalTo("carId", carId).
                    equalTo("timestamp", timestampLong).
                    findAll();

            if (carHealthInfoRealmResults == null || carHealthInfoRealmResults.size() == 0) {
                return null;
            }

            return realm.copyFromRealm(carHealthInfoRealmResults);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }

    /**
     * Both queries run before the write transaction begins. Items are matched by carHealthInfoId
     * equal to the record id, so the record and its items are removed in one commit.
     */
    public Boolean delete(String id) throws SoldetiaRealmException {
        Realm realm = Realm.getDefaultInstance();
        try {
            CarHealthInfo carHealthInfo = realm.where(CarHealthInfo.class).equalTo("id", id).findFirst();
            if (carHealthInfo == null) { return false; }

            RealmResults<CarHealthInfoItem> carHealthInfoItems = realm.where(CarHealthInfoItem.class).
                    equalTo("carHealthInfoId", id).
                    findAll();

            realm.beginTransaction();
            carHealthInfo.deleteFromRealm();
            if (carHealthInfoItems != null){
                carHealthInfoItems.deleteAllFromRealm();
            }
            realm.commitTransaction();

            return true;
        } catch (Exception ex) {
            // Rolls back only if the failure happened after beginTransaction, then rethrows with
            // the original exception as cause.
            if (realm.isInTransaction()) { realm.cancelTransaction(); }
            throw new SoldetiaRealmException(ex.getMessage(), ex);
        }
        finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }

    }
}
