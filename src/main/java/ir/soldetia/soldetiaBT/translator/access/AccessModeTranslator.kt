/*
 * Maps access modes between a Short id and AccessModeDto, returning None when the id is null or
 * matches no constant.
 */
package ir.soldetia.soldetiaBT.translator.access

import ir.soldetia.soldetiaBT.communication.dto.access.AccessModeDto

object AccessModeTranslator {
    fun toAccessMode(accessModeDto: AccessModeDto): Short = accessModeDto.id

    fun toAccessModeDto(accessMode: Short?): AccessModeDto =
        AccessModeDto.values().find { it.id == accessMode } ?: AccessModeDto.None
}
