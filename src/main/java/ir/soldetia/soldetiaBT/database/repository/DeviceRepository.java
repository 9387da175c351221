/*
 * Reads Device rows from the default Realm as detached copies. It returns either the devices whose
 * serial is in a given array, or all rows of a class sorted by logDate with the newest first.
 */
package ir.soldetia.soldetiaBT.database.repository;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import ir.soldetia.soldetiaBT.database.model.Device;
import ir.soldetia.soldetiaBT.database.repository.contracts.IDeviceRepository;

import java.util.List;

public class DeviceRepository extends RepositoryBase<Device> implements IDeviceRepository {

    public List<Device> getByCollectionSerial(String[] serials) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Matches any serial in the array; e.g. {"A1","B2"} returns the devices with either
            // serial and ignores serials that are not stored.
            RealmResults<Device> devices = realm.where(Device.class).
                    in("serial", serials).
                    findAll();

            if (devices == null) {
                return null;
            }

            return realm.copyFromRealm(devices);
        } finally {
            if (!realm.isClosed()){
                realm.close();
            }
        }
    }


    public List<Device> getAll(Class<Device> deviceClass) {

        Realm realm = Realm.getDefaultInstance();
        try {
            // The descending logDate order puts the most recently logged device at index 0.
            RealmResults<Device> cars = realm.where(deviceClass).sort("logDate", Sort.DESCENDING ).findAll();
            if (cars == null) {
                return null;
            }

            return realm.copyFromRealm(cars);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }


}
