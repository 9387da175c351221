package ir.soldetia.soldetiaBT.database.repository;

import ir.soldetia.soldetiaBT.database.model.Role;
import ir.soldetia.soldetiaBT.database.repository.contracts.IRoleRepository;

/**
 * Repository Pattern
 * Role Database Access Layer
 * Implementation of Role tasks
 */

public class RoleRepository extends RepositoryBase<Role> implements IRoleRepository {
}
