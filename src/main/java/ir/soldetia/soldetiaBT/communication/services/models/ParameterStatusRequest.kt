/*
 * Request pairing a device id and an ECU id; only deviceId can be reassigned.
 */
package ir.soldetia.soldetiaBT.communication.services.models

data class ParameterStatusRequest(var deviceId: String?, val ecuId: String?)
