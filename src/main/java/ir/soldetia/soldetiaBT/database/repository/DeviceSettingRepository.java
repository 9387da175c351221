/*
 * Realm-backed repository for DeviceSetting records, using only the generic operations inherited
 * from RepositoryBase.
 */
package ir.soldetia.soldetiaBT.database.repository;

import ir.soldetia.soldetiaBT.database.model.DeviceSetting;
import ir.soldetia.soldetiaBT.database.repository.contracts.IDeviceSettingRepository;

public class DeviceSettingRepository extends RepositoryBase<DeviceSetting> implements IDeviceSettingRepository {
}
