package ir.soldetia.soldetiaBT.database.repository;

import ir.soldetia.soldetiaBT.database.model.Profile;
import ir.soldetia.soldetiaBT.database.repository.contracts.IProfileRepository;

/**
 * Repository Pattern
 * Profile Database Access Layer
 * Implementation of Profile tasks
 */
public class ProfileRepository extends RepositoryBase<Profile> implements IProfileRepository {

}
