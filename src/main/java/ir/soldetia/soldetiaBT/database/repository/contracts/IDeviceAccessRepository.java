/*
 * Stores DeviceAccess objects from the communication dto package using only IRepository
 * operations.
 */
package ir.soldetia.soldetiaBT.database.repository.contracts;

import ir.soldetia.soldetiaBT.communication.dto.DeviceAccess;

public interface IDeviceAccessRepository extends IRepository<DeviceAccess> {

}
