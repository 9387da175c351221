package ir.soldetia.soldetiaBT.communication.model

/**
 * The push token registered for this user on the server.
 */
data class FirebaseTokenDto(var token: String?)
