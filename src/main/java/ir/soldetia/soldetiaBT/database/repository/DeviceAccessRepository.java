/*
 * Realm-backed repository for DeviceAccess objects, relying entirely on the generic operations
 * inherited from RepositoryBase.
 */
package ir.soldetia.soldetiaBT.database.repository;

import ir.soldetia.soldetiaBT.communication.dto.DeviceAccess;
import ir.soldetia.soldetiaBT.database.repository.contracts.IDeviceAccessRepository;

public class DeviceAccessRepository extends RepositoryBase<DeviceAccess> implements IDeviceAccessRepository {

}
