/*
 * Finds a Parameter by its externalId rather than its primary id, and returns a detached copy, or
 * null when no row has that externalId.
 */
package ir.soldetia.soldetiaBT.database.repository;

import io.realm.Realm;

import ir.soldetia.soldetiaBT.database.model.Parameter;
import ir.soldetia.soldetiaBT.database.repository.contracts.IParameterRepository;

/**
 * Repository Pattern
 * Parameter Database Access Layer
 * Implementation of Parameter tasks
 */
public class ParameterRepository extends RepositoryBase<Parameter> implements IParameterRepository {
    @Override
    public Parameter getByExternalId(String externalId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            Parameter parameter = realm.where(Parameter.class)
                .equalTo("externalId", externalId)
                .findFirst();
            if (parameter == null) {
                return null;
            }

            // Copying before the finally block closes the Realm keeps the returned object usable
            // by the caller.
            return realm.copyFromRealm(parameter);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }

}
