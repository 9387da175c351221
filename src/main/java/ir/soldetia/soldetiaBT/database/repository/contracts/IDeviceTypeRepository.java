/*
 * Declares DeviceType storage using only the shared IRepository operations, with no extra queries.
 */
package ir.soldetia.soldetiaBT.database.repository.contracts;

import ir.soldetia.soldetiaBT.database.model.DeviceType;

public interface IDeviceTypeRepository extends IRepository<DeviceType> {

}
