/*
 * Returns every CarSensorTripInfo row of a trip from the default Realm as detached copies, an
 * empty list when the trip has none, and closes the Realm in finally.
 */
package ir.soldetia.soldetiaBT.database.repository;

import io.realm.Realm;
import io.realm.RealmResults;

import ir.soldetia.soldetiaBT.database.model.CarSensorTripInfo;
import ir.soldetia.soldetiaBT.database.repository.contracts.ICarSensorTripInfoRepository;

import java.util.List;

public class CarSensorTripInfoRepository extends RepositoryBase<CarSensorTripInfo> implements ICarSensorTripInfoRepository {

    public List<CarSensorTripInfo> getByTripId(String tripId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<CarSensorTripInfo> sensorTripInfos = realm.where(CarSensorTripInfo.class).
                    equalTo("tripId", tripId).findAll();

            return realm.copyFromRealm(sensorTripInfos);
        } finally {
            if(!realm.isClosed()) {
                realm.close();
            }
        }
    }
}
