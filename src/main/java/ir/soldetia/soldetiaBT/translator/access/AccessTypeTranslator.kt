/*
 * Resolves a nullable Short type id to its AccessTypeDto constant, or to None when no constant
 * matches.
 */
package ir.soldetia.soldetiaBT.translator.access

import ir.soldetia.soldetiaBT.communication.dto.access.AccessTypeDto

object AccessTypeTranslator {
    fun toAccessTypeDto(accessType: Short?): AccessTypeDto =
        AccessTypeDto.values().find { it.id == accessType } ?: AccessTypeDto.None
}
