/*
 * Declares Alarm storage plus a single-record lookup by its external id.
 */
package ir.soldetia.soldetiaBT.database.repository.contracts;

import ir.soldetia.soldetiaBT.database.model.Alarm;

public interface IAlarmRepository extends IRepository<Alarm>{
    Alarm getByExternalId(String externalId);
}
