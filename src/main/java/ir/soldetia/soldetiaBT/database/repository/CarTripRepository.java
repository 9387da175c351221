/*
 * Reads and deletes CarTrip rows in the default Realm, keyed by car id and trip number, where the
 * number sets trip order. Reads return detached copies: all trips of a car in ascending number,
 * the trips of several cars, the highest-numbered trip, or one trip by number. Deleting a trip
 * also removes its CarTripInfo rows in the same transaction, and on failure rolls back and
 * rethrows as SoldetiaRealmException.
 */
package ir.soldetia.soldetiaBT.database.repository;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import ir.soldetia.soldetiaBT.database.exceptions.SoldetiaRealmException;
import ir.soldetia.soldetiaBT.database.model.CarTrip;
import ir.soldetia.soldetiaBT.database.model.CarTripInfo;
import ir.soldetia.soldetiaBT.database.repository.contracts.ICarTripRepository;

import java.util.List;

public class CarTripRepository extends RepositoryBase<CarTrip> implements ICarTripRepository {

    public List<CarTrip> getByCarId(String carId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<CarTrip> carTripRealmResults = realm.
                    where(CarTrip.class).
                    equalTo("carId", carId).
                    sort("no").
                    findAll();

            return realm.copyFromRealm(carTripRealmResults);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }

    public List<CarTrip> getByCollectionId(List<String> ids) {
        Realm realm = Realm.getDefaultInstance();
        try {
           RealmResults<CarTrip> carTripRealmResults = realm.where(CarTrip.class).
                    in("carId", ids.toArray(new String[]{})).
                    findAll();

            if (carTripRealmResults == null) {
                return null;
            }

            return realm.copyFromRealm(carTripRealmResults);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }

    public CarTrip getLastByCarId(String carId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            CarTrip carTrip = realm.where(CarTrip.class).
                    equalTo("carId", carId).
                    sort("no", Sort.DESCENDING).
                    findFirst();

            if (carTrip == null) {
                return null;
            }

            return realm.copyFromRealm(carTrip);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }

    }

    /**
     * Returns null when no trip of that car has the given number.
     */
    public CarTrip getByCarIdAndNo(String carId, Integer tripNo) {
        Realm realm = Realm.getDefaultInstance();
        try {
            CarTrip carTrip = realm.where(CarTrip.class).
                    equalTo("carId", carId).
                    equalTo("no", tripNo).
                    findFirst();

            if (carTrip == null) {
                return null;
            }

            return realm.copyFromRealm(carTrip);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }

    public Boolean delete(String id) throws SoldetiaRealmException {
        Realm realm = Realm.getDefaultInstance();
        try {
            CarTrip carTrip = realm.where(CarTrip.class).equalTo("id", id).findFirst();
            if (carTrip == null) {
                return false;
            }
            // Info rows are matched by tripId equal to the trip id and removed with the trip in
            // one commit, so none of them outlive the trip.
            RealmResults<CarTripInfo> realmResults = realm.where(CarTripInfo.class).equalTo("tripId", id).findAll();

            realm.beginTransaction();
            carTrip.deleteFromRealm();
            if (realmResults != null){
                realmResults.deleteAllFromRealm();
            }
            realm.commitTransaction();

            return true;
        } catch (Exception ex) {
            // Rolls back only when the failure happened after beginTransaction.
            if (realm.isInTransaction()) { realm.cancelTransaction(); }
            throw new SoldetiaRealmException(ex.getMessage(), ex);
        }
        finally {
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
