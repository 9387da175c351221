/*
 * Copies a Guard's id, pageId, roleId and canBeUsed flag to and from GuardDto, building a new
 * object on each call.
 */
package ir.soldetia.soldetiaBT.translator

import ir.soldetia.soldetiaBT.communication.dto.GuardDto
import ir.soldetia.soldetiaBT.database.model.Guard

object GuardTranslator {

    fun toGuard(guardDto: GuardDto): Guard {

        val guard = Guard()

        // Unlike the id-checking translators, the id is copied as is, even when null or empty.
        guard.id = guardDto.id
        guard.pageId = guardDto.pageId
        guard.roleId = guardDto.roleId
        guard.canBeUsed = guardDto.canBeUsed

        return guard

    }

    fun toGuardDto(guard: Guard): GuardDto {

        val guardDto = GuardDto()

        guardDto.id = guard.id
        guardDto.pageId = guard.pageId
        guardDto.roleId = guard.roleId
        guardDto.canBeUsed = guard.canBeUsed

        return guardDto

    }

}
