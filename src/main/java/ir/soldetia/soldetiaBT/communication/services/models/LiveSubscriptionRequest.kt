/*
 * Request naming a device and the tables to subscribe to live; both nullable.
 */
package ir.soldetia.soldetiaBT.communication.services.models

data class LiveSubscriptionRequest (
    val deviceId:String?,
    val tables: List<String>?
)
