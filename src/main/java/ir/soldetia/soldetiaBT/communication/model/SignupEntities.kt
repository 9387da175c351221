/*
 * Mutable signup record whose fields are all nullable; userRoleAccess is typed Any?, so its shape
 * is unchecked.
 */
package ir.soldetia.soldetiaBT.communication.model

data class SignupEntities (
    var `email`: String?,
    var `isBusiness`: Boolean?,
    var `name`: String?,
    var `profileImage`: String?,
    var `roles`: List<String>?,
    var `token`: String?,
    var `userName`: String?,
    var `userRoleAccess`: Any?,
    var `userStatus`: String?
        )
