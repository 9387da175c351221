/*
 * Declares Device storage, adding a lookup of all devices matching an array of serials.
 */
package ir.soldetia.soldetiaBT.database.repository.contracts;

import ir.soldetia.soldetiaBT.database.model.Device;

import java.util.List;

public interface IDeviceRepository extends IRepository<Device> {
    List<Device> getByCollectionSerial(String[] serials);

}
