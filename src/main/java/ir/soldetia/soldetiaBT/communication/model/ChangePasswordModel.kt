/*
 * Holds current, new and confirmed passwords, and positional construction takes the confirmation
 * first.
 */
package ir.soldetia.soldetiaBT.communication.model

data class ChangePasswordModel(
    var confirmNewPassword: String?,
    var newPassword: String?,
    var password: String?
)
