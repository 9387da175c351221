package ir.soldetia.soldetiaBT.database.repository;

import ir.soldetia.soldetiaBT.database.model.Guard;
import ir.soldetia.soldetiaBT.database.repository.contracts.IGuardRepository;

/**
 * Repository Pattern
 * Guard Database Access Layer
 * Implementation of Guard tasks
 */
public class GuardRepository extends RepositoryBase<Guard> implements IGuardRepository {

}
