package ir.soldetia.soldetiaBT.communication.model.viewData.profile

/**
 * What the profile screen shows and edits: the user's data, the password fields and the hint
 * shown under them.
 */
class ProfileViewData {
    var isPasswordDefined: Boolean? = null
    var isEditModeEnabled: Boolean? = null
    var userName: String? = null
    var userFamily: String? = null
    var userNationalCode: String? = null
    var userPhoneNumber: String? = null
    var userFullName: String? = null
    var userCurrentPassword: String? = null
    var userNewPassword: String? = null
    var userNewPasswordAgain: String? = null
    var passwordHintVisibility: Boolean? = null
    var passwordHintResource: Int? = null
}
