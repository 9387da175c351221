/*
 * Looks up a single FileVersion by exact name and returns a detached copy, or null when no row
 * matches, closing the default Realm before returning.
 */
package ir.soldetia.soldetiaBT.database.repository;

import io.realm.Realm;

import ir.soldetia.soldetiaBT.database.model.FileVersion;
import ir.soldetia.soldetiaBT.database.repository.contracts.IFileVersionRepository;

/**
 * Repository Pattern
 * FileVersion Database Access Layer
 * Implementation of FileVersion tasks
 */

public class FileVersionRepository extends RepositoryBase<FileVersion> implements IFileVersionRepository {

    @Override
    public FileVersion getByName(String name) {
        Realm realm = Realm.getDefaultInstance();

        try {
            FileVersion fileVersion = realm.where(FileVersion.class).equalTo("name", name).findFirst();

            if (fileVersion == null) {
                return null;
            }

            // A copy is needed because managed objects can't be read once the Realm is closed
            // below.
            return realm.copyFromRealm(fileVersion);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }
}
