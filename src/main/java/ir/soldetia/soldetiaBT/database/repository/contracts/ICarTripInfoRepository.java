/*
 * Declares CarTripInfo access: reading records by trip id, and deleting either by trip id or by a
 * car id paired with an int number.
 */
package ir.soldetia.soldetiaBT.database.repository.contracts;

import ir.soldetia.soldetiaBT.database.exceptions.SoldetiaRealmException;
import ir.soldetia.soldetiaBT.database.model.CarTripInfo;

import java.util.List;

public interface ICarTripInfoRepository extends IRepository<CarTripInfo> {

    List<CarTripInfo> getByTripId(String tripId);
    Boolean deleteByCarIdAndNo(String carId, int no) throws SoldetiaRealmException;
    Boolean deleteByTripId(String tripId) throws SoldetiaRealmException;

}
