/*
 * Declares FileVersion storage plus a lookup returning one record by its name.
 */
package ir.soldetia.soldetiaBT.database.repository.contracts;

import ir.soldetia.soldetiaBT.database.model.FileVersion;

public interface IFileVersionRepository extends IRepository<FileVersion> {
    FileVersion getByName(String name);

}
