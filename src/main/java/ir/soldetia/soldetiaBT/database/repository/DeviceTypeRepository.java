/*
 * Realm-backed repository for DeviceType records, using only the generic operations inherited from
 * RepositoryBase.
 */
package ir.soldetia.soldetiaBT.database.repository;

import ir.soldetia.soldetiaBT.database.model.DeviceType;
import ir.soldetia.soldetiaBT.database.repository.contracts.IDeviceTypeRepository;

public class DeviceTypeRepository extends RepositoryBase<DeviceType> implements IDeviceTypeRepository {
}
