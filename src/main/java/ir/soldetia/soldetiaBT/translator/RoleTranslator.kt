/*
 * Copies a stored Role's id, name and latinName into a new RoleDto; its other fields keep their
 * defaults.
 */
package ir.soldetia.soldetiaBT.translator

import ir.soldetia.soldetiaBT.communication.dto.RoleDto
import ir.soldetia.soldetiaBT.database.model.Role

object RoleTranslator {
    fun toRoleDto(role: Role): RoleDto {
        val roleDto = RoleDto()
        roleDto.id = role.id
        roleDto.name = role.name
        roleDto.latinName = role.latinName
        return roleDto
    }
}
