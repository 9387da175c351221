package ir.soldetia.soldetiaBT.communication.model

/**
 * Asks the server to send a one-time code to the phone.
 */
data class OtpFirstStep(var userName: String?, var reCaptchaCode: String?)
