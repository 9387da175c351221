package ir.soldetia.soldetiaBT.database.repository.contracts;

import ir.soldetia.soldetiaBT.database.exceptions.SoldetiaRealmException;
import ir.soldetia.soldetiaBT.database.model.Car;
import ir.soldetia.soldetiaBT.database.model.CarAccelerationInfo;

import java.util.List;

public interface ICarRepository extends IRepository<Car> {

    /**
     * Acceleration records are added through the Car repository, keyed by carId; a storage failure
     * surfaces as SoldetiaRealmException.
     */
    Boolean addAccelerationInfo(String carId, CarAccelerationInfo carAccelerationInfo) throws SoldetiaRealmException;

    Boolean any(String uniqueId);

    Boolean deleteByCollectionId(List<String> ids) throws SoldetiaRealmException;
    List<Car> getByDeviceId(String deviceId);
    Boolean deleteByDeviceId(String deviceId) throws SoldetiaRealmException;
}
