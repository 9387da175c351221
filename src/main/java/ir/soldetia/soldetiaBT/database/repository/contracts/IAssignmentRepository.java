/*
 * Declares Assignment storage plus a lookup returning every assignment for one device id.
 */
package ir.soldetia.soldetiaBT.database.repository.contracts;

import ir.soldetia.soldetiaBT.database.model.Assignment;

import java.util.List;

public interface IAssignmentRepository extends IRepository<Assignment> {

    List<Assignment> getByDeviceId(String deviceId);

}
