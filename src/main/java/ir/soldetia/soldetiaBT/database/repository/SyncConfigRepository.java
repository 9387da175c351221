package ir.soldetia.soldetiaBT.database.repository;

import ir.soldetia.soldetiaBT.database.model.SyncConfig;
import ir.soldetia.soldetiaBT.database.repository.contracts.ISyncConfigRepository;

/**
 * Repository Pattern
 * SyncConfig Database Access Layer
 * Implementation of SyncConfig tasks
 */

public class SyncConfigRepository extends RepositoryBase<SyncConfig> implements ISyncConfigRepository {

}
