/*
 * Access modes a user can hold, each carrying a distinct Short id from 0 to 7.
 */
package ir.soldetia.soldetiaBT.communication.dto.access

enum class AccessModeDto(val id: Short) {
    Owner(0),
    RoleAccessDto(1),

    Assignee(2),
    AdminAccess(3),
    OrganizationAdminAccess(4),
    OrganizationRoleAccess(5),

    OrganizationRoleStateflow(6),
    None(7)
}
