/*
 * Deletes or reads CarTripInfo rows, either by trip id directly or by a car id and trip number
 * that are first resolved to a trip. Each delete runs in one transaction on the default Realm and,
 * on failure, rolls back and rethrows as SoldetiaRealmException. Reads return detached copies.
 */
package ir.soldetia.soldetiaBT.database.repository;

import io.realm.Realm;
import io.realm.RealmResults;

import ir.soldetia.soldetiaBT.database.exceptions.SoldetiaRealmException;
import ir.soldetia.soldetiaBT.database.model.CarTrip;
import ir.soldetia.soldetiaBT.database.model.CarTripInfo;
import ir.soldetia.soldetiaBT.database.repository.contracts.ICarTripInfoRepository;

import java.util.List;

public class CarTripInfoRepository extends RepositoryBase<CarTripInfo> implements ICarTripInfoRepository {

    /**
     * Removes every trip-info row of the car's trip with this number in one transaction.
     */
    public Boolean deleteByCarIdAndNo(String carId, int no) throws SoldetiaRealmException {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Trip-info rows keep only their trip's id, so the trip is found first.
            CarTrip carTrip = realm.where(CarTrip.class).equalTo("carId", carId).equalTo("no", no).findFirst();
            RealmResults<CarTripInfo> tripInfos = realm.where(CarTripInfo.class).
                    in("tripId", carTrip == null ? new String[0] : new String[]{carTrip.getId()}).findAll();

            if (tripInfos == null) {
                return false;
            }

            // The query runs before the transaction and only the removal happens inside it; the
            // catch block therefore checks isInTransaction before cancelling.
            realm.beginTransaction();
            tripInfos.deleteAllFromRealm();
            realm.commitTransaction();
            // Returns true once the commit succeeds, even when no row matched and nothing was
            // removed.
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

    /**
     * Follows the same flow as the method above, but matches tripId directly without resolving a
     * trip first.
     */
    public Boolean deleteByTripId(String tripId) throws SoldetiaRealmException {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<CarTripInfo> tripInfos = realm.where(CarTripInfo.class).
                    equalTo("tripId", tripId).findAll();

            if (tripInfos == null) {
                return false;
            }

            realm.beginTransaction();
            tripInfos.deleteAllFromRealm();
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

    /**
     * Returns an empty list, not null, when the trip has no rows.
     */
    public List<CarTripInfo> getByTripId(String tripId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<CarTripInfo> carTripInfoRealmResults = realm.where(CarTripInfo.class).
                    equalTo("tripId", tripId).findAll();

            return realm.copyFromRealm(carTripInfoRealmResults);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }
}
