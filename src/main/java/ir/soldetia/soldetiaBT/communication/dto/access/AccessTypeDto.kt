/*
 * Serializable Read, Write and None access levels with Short ids 0 to 2.
 */
package ir.soldetia.soldetiaBT.communication.dto.access

import java.io.Serializable

enum class AccessTypeDto(val id: Short) : Serializable
{
    Read(0),
    Write(1),
    None(2),
}
