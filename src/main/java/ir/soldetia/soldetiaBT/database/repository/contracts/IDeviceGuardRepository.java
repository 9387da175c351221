/*
 * Declares DeviceGuard access with a single-record lookup by device type id and page id, which may
 * throw SoldetiaRealmException.
 */
package ir.soldetia.soldetiaBT.database.repository.contracts;

import ir.soldetia.soldetiaBT.database.exceptions.SoldetiaRealmException;
import ir.soldetia.soldetiaBT.database.model.DeviceGuard;

public interface IDeviceGuardRepository extends IRepository <DeviceGuard> {

    DeviceGuard getByDeviceTypeIdAndPageId(String deviceTypeId, String PageId) throws SoldetiaRealmException;

}
