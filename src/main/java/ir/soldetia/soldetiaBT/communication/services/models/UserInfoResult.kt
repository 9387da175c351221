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
    /**
     * This and the two values below are derived on each read from invitedUsers, birthDate and
     * sex, so they follow what the parsed response fills in after construction. gender stays
     * writable for ProfileTranslator.toUserInfo, which sets sex beside it; sex decides its value.
     */
    val invitedUserUserNameCollection: List<String?>?
        get() = invitedUsers?.map { it.mobileNo }
    val birthDateInPersian: String?
        get() = StringExtension.toDisplayDate(birthDate)
    var gender = false
        get() = sex != null && sex != 1.toShort()
}
