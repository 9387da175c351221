/*
 * Finds the DeviceGuard for a device type and page in the default Realm, returning a detached copy
 * of the first match or null, and closes the Realm in finally.
 */
package ir.soldetia.soldetiaBT.database.repository;

import io.realm.Realm;

import ir.soldetia.soldetiaBT.database.exceptions.SoldetiaRealmException;
import ir.soldetia.soldetiaBT.database.model.DeviceGuard;
import ir.soldetia.soldetiaBT.database.repository.contracts.IDeviceGuardRepository;

public class DeviceGuardRepository extends RepositoryBase<DeviceGuard> implements IDeviceGuardRepository {
    @Override
    public DeviceGuard getByDeviceTypeIdAndPageId(String deviceTypeId, String pageId) throws SoldetiaRealmException {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Both fields must match; if several guards share the pair, only the first in result
            // order is returned.
            DeviceGuard deviceGuard = realm.where(DeviceGuard.class).
                    equalTo("deviceTypeId", deviceTypeId).
                    equalTo("pageId", pageId).
                    findFirst();

            if (deviceGuard == null) { return null; }
            return realm.copyFromRealm(deviceGuard);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }
}
