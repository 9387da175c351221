/*
 * Reads CarAccelerationInfo rows from the default Realm in three ways: by car id, by car id plus
 * target speed, or by a set of car ids. Each way returns detached copies. Every read opens its own
 * Realm instance and closes it in finally, so no managed object leaves these methods.
 */
package ir.soldetia.soldetiaBT.database.repository;

import io.realm.Realm;
import io.realm.RealmResults;

import ir.soldetia.soldetiaBT.database.exceptions.SoldetiaRealmException;
import ir.soldetia.soldetiaBT.database.model.CarAccelerationInfo;
import ir.soldetia.soldetiaBT.database.repository.contracts.ICarAccelerationInfoRepository;

import java.util.List;

public class CarAccelerationInfoRepository extends RepositoryBase<CarAccelerationInfo> implements ICarAccelerationInfoRepository {

    public List<CarAccelerationInfo> getByCarId(String id) {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<CarAccelerationInfo> accelerationInfos = realm.where(CarAccelerationInfo.class).
                    equalTo("carId", id).
                    findAll();

            if (accelerationInfos == null) {
                return null;
            }

            // The cast selects the Iterable overload of copyFromRealm, which turns the results
            // into a plain list of unmanaged copies.
            return realm.copyFromRealm((Iterable<CarAccelerationInfo>)accelerationInfos);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }

    /**
     * Narrows the car-id match to rows whose toSpeed equals the given value; e.g. carId "a" with
     * 100 keeps only rows of car "a" whose toSpeed is 100.
     */
    public List<CarAccelerationInfo> getByCarId(String id, short toSpeedKph) {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<CarAccelerationInfo> accelerationInfos = realm.where(CarAccelerationInfo.class).
                    equalTo("carId", id).
                    equalTo("toSpeed", toSpeedKph).
                    findAll();

            if (accelerationInfos == null) {
                return null;
            }

            return realm.copyFromRealm((Iterable<CarAccelerationInfo>)accelerationInfos);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }

    /**
     * Matches rows whose carId is any of the given ids, so the ids are car ids, not row ids. ids
     * must be non-null, since toArray runs before any check, though finally still closes the
     * Realm.
     */
    public List<CarAccelerationInfo> getByCollectionId(List<String> ids) {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<CarAccelerationInfo> accelerationInfos =  realm.where(CarAccelerationInfo.class).
                    in("carId", ids.toArray(new String[]{})).
                    findAll();

            if (accelerationInfos == null) {
                return null;
            }

            return realm.copyFromRealm((Iterable<CarAccelerationInfo>)accelerationInfos);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }

    @Override
    public boolean deleteByCollectionId(List<String> ids) throws SoldetiaRealmException {
        return false;
    }

}
