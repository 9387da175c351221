package ir.soldetia.soldetiaBT.communication.services.models

import ir.soldetia.soldetiaBT.util.extension.StringExtension

class UserInfoResult {
    var birthDate: String? = null
    var displayName: String? = null
    var email: String? = null
    var invitedUsers: ArrayList<InvitedUser>? = null
    var lastLoginDate: String? = null
    var lastName: String? = null
    var name: String? = null
    var nationalCode: String? = null
    var sex: Short? = null
    var status = 0
    var userName: String? = null
    var invitedUserUserNameCollection: List<String?>? = null
    var birthDateInPersian: String? = null
    var gender = false

    /**
     * Runs once during construction, after the initializers above, so later writes to
     * invitedUsers, birthDate or sex never refresh these derived values.
     */
    init {
        invitedUserUserNameCollection =
            invitedUsers?.map { it.mobileNo }
        birthDateInPersian = StringExtension.toDisplayDate(birthDate)
        gender = sex != null && sex != 1.toShort()
    }
}
