/*
 * Serializable mutable holder of a user's profile; its strings start as null, and gender and
 * isSuperAdmin start as false.
 */
package ir.soldetia.soldetiaBT.communication.dto

import java.io.Serializable

class ProfileDto : Serializable {
    var id: String? = null
    var phone: String? = null
    var referralCode: String? = null
    var name: String? = null
    var lastName: String? = null
    var userName: String? = null
    var displayName: String? = null
    var level: String? = null
    var photo: String? = null
    /**
     * Defaults to false, so an unset value cannot be told apart from a false one.
     */
    var gender: Boolean = false
    var nationalCode: String? = null
    var birthDate: String? = null
    var isSuperAdmin: Boolean = false
}
