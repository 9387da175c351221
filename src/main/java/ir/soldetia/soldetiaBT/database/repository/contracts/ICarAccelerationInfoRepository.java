/*
 * Declares CarAccelerationInfo access beyond IRepository: reads by a list of ids or by car id, and
 * a bulk delete by a list of ids.
 */
package ir.soldetia.soldetiaBT.database.repository.contracts;

import ir.soldetia.soldetiaBT.database.exceptions.SoldetiaRealmException;
import ir.soldetia.soldetiaBT.database.model.CarAccelerationInfo;

import java.util.List;

public interface ICarAccelerationInfoRepository extends IRepository<CarAccelerationInfo> {
    List<CarAccelerationInfo> getByCollectionId(List<String> ids);
    List<CarAccelerationInfo> getByCarId(String carId) throws SoldetiaRealmException;
    /**
     * Variant of the car-id read that also takes a short count; both car-id reads and the bulk
     * delete can throw SoldetiaRealmException.
     */
    List<CarAccelerationInfo> getByCarId(String carId, short count) throws SoldetiaRealmException;
    boolean deleteByCollectionId(List<String> ids) throws SoldetiaRealmException;



}
