/*
 * Declares CarTrip queries keyed by car id, by car id with a trip number, or by a list of ids,
 * plus bulk deletes.
 */
package ir.soldetia.soldetiaBT.database.repository.contracts;

import ir.soldetia.soldetiaBT.database.exceptions.SoldetiaRealmException;
import ir.soldetia.soldetiaBT.database.model.CarTrip;

import java.util.List;

public interface ICarTripRepository extends IRepository<CarTrip> {

    List<CarTrip> getByCarId(String carId);
    CarTrip getLastByCarId(String carId);
    CarTrip getByCarIdAndNo(String carId, Integer no);
    List<CarTrip> getByCollectionId(List<String> ids);
    boolean deleteByCollectionId(List<String> ids) throws SoldetiaRealmException;
    /**
     * Overloads the inherited delete with a single car-id argument and no Class parameter, and can
     * throw SoldetiaRealmException.
     */
    Boolean delete(String carId) throws SoldetiaRealmException;

}
