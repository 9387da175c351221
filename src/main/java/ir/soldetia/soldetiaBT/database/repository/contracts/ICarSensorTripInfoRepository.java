/*
 * Declares CarSensorTripInfo storage using the shared IRepository operations plus a lookup of all
 * records for one trip id.
 */
package ir.soldetia.soldetiaBT.database.repository.contracts;

import ir.soldetia.soldetiaBT.database.model.CarSensorTripInfo;

import java.util.List;

public interface ICarSensorTripInfoRepository extends IRepository<CarSensorTripInfo> {

    List<CarSensorTripInfo> getByTripId(String tripId);

}
