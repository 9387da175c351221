/*
 * Declares storage for AlarmEvent records using only the shared IRepository operations.
 */
package ir.soldetia.soldetiaBT.database.repository.contracts;

import ir.soldetia.soldetiaBT.database.model.AlarmEvent;

public interface IAlarmEventRepository extends IRepository<AlarmEvent> {

}
