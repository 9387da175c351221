/*
 * Manages Car rows in the default Realm. It appends an acceleration record to a car, lists, tests
 * for or deletes cars by device id, and deletes cars by a list of ids. Each write runs in a single
 * transaction and, on failure, rolls back and rethrows as SoldetiaRealmException. Reads return
 * detached copies.
 */
package ir.soldetia.soldetiaBT.database.repository;

import io.realm.Realm;
import io.realm.RealmResults;

import ir.soldetia.soldetiaBT.database.exceptions.SoldetiaRealmException;
import ir.soldetia.soldetiaBT.database.model.Car;
import ir.soldetia.soldetiaBT.database.model.CarAccelerationInfo;
import ir.soldetia.soldetiaBT.database.repository.contracts.ICarRepository;

import java.util.List;

public class CarRepository extends RepositoryBase<Car> implements ICarRepository {

    public Boolean addAccelerationInfo(String carId, CarAccelerationInfo carAccelerationInfo) throws SoldetiaRealmException {
        Realm realm = Realm.getDefaultInstance();

        try {
            // The transaction opens before the car is loaded through the base class, so the
            // not-found path must cancel it before returning false.
            realm.beginTransaction();
            Car car = super.getById(carId, Car.class);
            if (car == null){
                realm.cancelTransaction();
                return false;
            }

            // The record is appended to the car's list and the whole car is written back with
            // insertOrUpdate, so the new entry is stored in the same commit.
            car.getCarAccelerationInfo().add(carAccelerationInfo);

            realm.insertOrUpdate(car);
            realm.commitTransaction();
            return true;
        }
        catch (Exception e) {
            realm.cancelTransaction();
            throw new SoldetiaRealmException(e.getMessage(), e);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }

    public List<Car> getByDeviceId(String deviceId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<Car> cars = realm.where(Car.class).
                    equalTo("deviceId", deviceId).
                    findAll();

            if (cars == null) {
                return null;
            }

            return realm.copyFromRealm(cars);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }

    /**
     * Only tests existence with findFirst, so no copy is made; it is true if at least one car
     * carries the device id.
     */
    public Boolean any(String deviceId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            Car car = realm.where(Car.class).equalTo("deviceId", deviceId).findFirst();
            return car != null;
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }

    public Boolean deleteByDeviceId(String deviceId) throws SoldetiaRealmException {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<Car> cars = realm.where(Car.class).equalTo("deviceId", deviceId).findAll();
            // Returns false without opening a transaction when nothing matches; otherwise every
            // matching car is removed and true is returned.
            if (cars == null || cars.isEmpty()) {
                return false;
            }
            realm.beginTransaction();
            cars.deleteAllFromRealm();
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

    public Boolean deleteByCollectionId(List<String> ids) throws SoldetiaRealmException {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Matches on the car's own id field. A null ids list throws inside try and surfaces
            // wrapped in SoldetiaRealmException.
            RealmResults<Car> cars = realm.where(Car.class).
                    in("id", ids.toArray(new String[ids.size()])).
                    findAll();

            if (cars == null || cars.isEmpty()) {
                return false;
            }

            realm.beginTransaction();
            cars.deleteAllFromRealm();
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
