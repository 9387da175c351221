package ir.soldetia.soldetiaBT.database.repository;

import ir.soldetia.soldetiaBT.database.model.Translation;
import ir.soldetia.soldetiaBT.database.repository.contracts.ITranslationRepository;

/**
 * Repository Pattern
 * Translation Database Access Layer
 * Implementation of Translation tasks
 */

public class TranslationRepository extends RepositoryBase<Translation> implements ITranslationRepository {
}
