/*
 * Declares OrganizationAccessEntity lookups by id or by name; this getById takes no Class
 * argument, unlike the inherited overload.
 */
package ir.soldetia.soldetiaBT.database.repository.contracts;

import ir.soldetia.soldetiaBT.database.model.access.OrganizationAccessEntity;

public interface IOrganizationAccessEntityRepository extends IRepository<OrganizationAccessEntity> {

    OrganizationAccessEntity getById(String id);
    OrganizationAccessEntity getByName(String name);

}
