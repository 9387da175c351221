/*
 * Declares DeviceSetting storage using only the shared IRepository operations, with no extra
 * queries.
 */
package ir.soldetia.soldetiaBT.database.repository.contracts;

import ir.soldetia.soldetiaBT.database.model.DeviceSetting;

public interface IDeviceSettingRepository extends IRepository<DeviceSetting> {

}
