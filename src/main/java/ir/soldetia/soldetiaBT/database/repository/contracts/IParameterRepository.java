/*
 * Declares Parameter storage plus a single-record lookup by its external id string.
 */
package ir.soldetia.soldetiaBT.database.repository.contracts;

import ir.soldetia.soldetiaBT.database.model.Parameter;

public interface IParameterRepository extends IRepository<Parameter>{
    Parameter getByExternalId(String externalId);
}
