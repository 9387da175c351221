package ir.soldetia.soldetiaBT.communication.model

/**
 * مدل اطلاعات مورد نیاز جهت تعیین کلمه عبور جدید کاربر
 */
data class AddPasswordModel(
    var newPassword: String?,
    var reCaptchaCode: String?,
    var userName: String?
)
