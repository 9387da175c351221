/*
 * Data class holding the password, reCAPTCHA code and user name for a sign-in.
 */
package ir.soldetia.soldetiaBT.communication.model

data class PasswordLoginModel(var password: String?, var reCaptchaCode: String?, var userName: String?)
