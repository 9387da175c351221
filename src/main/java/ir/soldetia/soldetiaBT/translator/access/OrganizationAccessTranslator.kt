/*
 * Builds an OrganizationAccessDto from an OrganizationAccessEntity by copying id, name and admin
 * access, and converts each nested role access through OrganizationRoleAccessTranslator; there is
 * no method for the reverse direction.
 */
package ir.soldetia.soldetiaBT.translator.access

import ir.soldetia.soldetiaBT.communication.dto.access.OrganizationAccessDto
import ir.soldetia.soldetiaBT.database.model.access.OrganizationAccessEntity

object OrganizationAccessTranslator {
    fun toOrganizationAccessDto(organizationAccessEntity: OrganizationAccessEntity): OrganizationAccessDto {
        val organizationAccessDto = OrganizationAccessDto()

        organizationAccessDto.id = organizationAccessEntity.id
        organizationAccessDto.name = organizationAccessEntity.name
        // A null entity list leaves the DTO list null rather than empty, and map keeps the entries
        // in their original order.
        organizationAccessDto.organizationAccessesDto =
            organizationAccessEntity.organizationAccessesEntities?.map {
                OrganizationRoleAccessTranslator.toOrganizationAccessDto(it)
            }
        organizationAccessDto.organizationAdminAccess =
            organizationAccessEntity.organizationAdminAccess

        return organizationAccessDto
    }
}
