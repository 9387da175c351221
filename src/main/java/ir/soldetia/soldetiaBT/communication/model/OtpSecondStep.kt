package ir.soldetia.soldetiaBT.communication.model

/**
 * Signs in with the received code; otpToken is the id the first step returned.
 */
data class OtpSecondStep(var otp: Otp?, var reCaptchaCode: String?, var otpToken: String?)
