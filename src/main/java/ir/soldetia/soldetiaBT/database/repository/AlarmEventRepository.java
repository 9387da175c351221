/*
 * Realm-backed repository for AlarmEvent records, using only the generic operations inherited from
 * RepositoryBase.
 */
package ir.soldetia.soldetiaBT.database.repository;

import ir.soldetia.soldetiaBT.database.model.AlarmEvent;
import ir.soldetia.soldetiaBT.database.repository.contracts.IAlarmEventRepository;

public class AlarmEventRepository extends RepositoryBase<AlarmEvent> implements IAlarmEventRepository {
}
