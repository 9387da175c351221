/*
 * Declares CarHealthInfo queries by car id, returning every record, the latest records, or a
 * single latest one, plus deletion by car id.
 */
package ir.soldetia.soldetiaBT.database.repository.contracts;

import ir.soldetia.soldetiaBT.database.exceptions.SoldetiaRealmException;
import ir.soldetia.soldetiaBT.database.model.CarHealthInfo;

import java.util.List;

public interface ICarHealthInfoRepository extends IRepository<CarHealthInfo> {

    List<CarHealthInfo> getByCarId(String carId);
    List<CarHealthInfo> getAllLastByCarId(String carId);
    CarHealthInfo getLastByCarId(String carId);
    /**
     * Overloads the inherited delete with only a car id and no Class argument, and can throw
     * SoldetiaRealmException.
     */
    Boolean delete(String carId) throws SoldetiaRealmException;
}
