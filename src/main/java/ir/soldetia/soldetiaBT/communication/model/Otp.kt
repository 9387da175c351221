package ir.soldetia.soldetiaBT.communication.model

/**
 * The phone and the one-time code the user received on it.
 */
data class Otp(var userName: String?, var otp: String?)
