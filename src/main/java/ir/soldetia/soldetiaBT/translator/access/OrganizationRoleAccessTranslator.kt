/*
 * Converts one OrganizationRoleAccessEntity into its DTO, keeping only the access type and the
 * organization access name.
 */
package ir.soldetia.soldetiaBT.translator.access

import ir.soldetia.soldetiaBT.communication.dto.access.OrganizationRoleAccessDto
import ir.soldetia.soldetiaBT.database.model.access.OrganizationRoleAccessEntity

object OrganizationRoleAccessTranslator {
    fun toOrganizationAccessDto(organizationRoleAccessEntity: OrganizationRoleAccessEntity): OrganizationRoleAccessDto {
        val organizationRoleAccessDto = OrganizationRoleAccessDto()

        // The stored Short becomes an AccessTypeDto; an id that no constant carries yields
        // AccessTypeDto.None instead of failing.
        organizationRoleAccessDto.accessType = AccessTypeTranslator.toAccessTypeDto(organizationRoleAccessEntity.accessType)
        organizationRoleAccessDto.organizationAccessDtoName = organizationRoleAccessEntity.organizationAccessEntityName

        return organizationRoleAccessDto
    }
}
