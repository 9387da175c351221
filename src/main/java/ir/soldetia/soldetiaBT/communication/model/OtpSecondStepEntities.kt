package ir.soldetia.soldetiaBT.communication.model

/**
 * Answer of a sign-in (by code or password): who signed in and the session token.
 */
data class OtpSecondStepEntities(var logenInResponse: LoginResponse?) {
    data class LoginResponse(var name: String?, var userName: String?, var token: String?)
}
