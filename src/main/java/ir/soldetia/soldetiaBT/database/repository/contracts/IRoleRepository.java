/*
 * Declares Role storage using only the shared IRepository operations, with no extra queries.
 */
package ir.soldetia.soldetiaBT.database.repository.contracts;

import ir.soldetia.soldetiaBT.database.model.Role;

public interface IRoleRepository extends IRepository<Role> {

}
