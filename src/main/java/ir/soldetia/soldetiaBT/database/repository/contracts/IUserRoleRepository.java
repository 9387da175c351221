/*
 * Declares UserRole storage, adding a removal by user id that can throw SoldetiaRealmException.
 */
package ir.soldetia.soldetiaBT.database.repository.contracts;

import ir.soldetia.soldetiaBT.database.exceptions.SoldetiaRealmException;
import ir.soldetia.soldetiaBT.database.model.UserRole;

public interface IUserRoleRepository extends IRepository<UserRole> {
    Boolean deleteByUserId(String userId) throws SoldetiaRealmException;
}
