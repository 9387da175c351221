package ir.soldetia.soldetiaBT.communication.dto

/**
 * A user role: name is the Persian title, latinName the server's name (a RoleType name).
 */
class RoleDto {
    var id: String? = null
    var name: String? = null
    var latinName: String? = null
}
