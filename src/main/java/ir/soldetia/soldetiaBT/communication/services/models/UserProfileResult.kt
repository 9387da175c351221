/*
 * Extends LightUserProfileResult with account, login, security and contact fields, plus a nested
 * PersonResult, all nullable and null until set.
 */
package ir.soldetia.soldetiaBT.communication.services.models

class UserProfileResult : LightUserProfileResult() {
    var customTwoFactorEnabled: Boolean? = null
    var emailConfirmed: Boolean? = null
    var isBusiness: Boolean? = null
    var lastLoginDate: String? = null
    var lastLoginIp: String? = null
    var parentUserName: String? = null
    var password: String? = null
    /**
     * Personal details come as a separate PersonResult object, not as flat fields.
     */
    var person: PersonResult? = null
    var phoneNumber: String? = null
    var phoneNumberConfirmed: Boolean? = null
    var referralUserName: String? = null
    var status: String? = null
    var twoFactorMode: String? = null
    var value: String? = null
}
