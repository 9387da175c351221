package ir.soldetia.soldetiaBT.communication.model

/**
 * Body of checkuser and signup: the phone is the user name, the e-mail is made from it. name,
 * lastName and referralUser are set only for signup.
 */
data class CheckUserModel(
    var isMobile: String?,
    var email: String?,
    var userName: String?,
    var countryCode: String?,
    var countryName: String?,
    var reCaptchaCode: String?,
    var password: String?
) {
    var name: String? = null
    var lastName: String? = null
    var referralUser: String? = null
}
