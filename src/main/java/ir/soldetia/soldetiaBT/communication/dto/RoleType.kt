/*
 * Enumerates five role kinds, from Customer to SuperAdmin.
 */
package ir.soldetia.soldetiaBT.communication.dto

enum class RoleType {
    Customer,
    Admin,
    Business,
    Mechanic,
    SuperAdmin
}
