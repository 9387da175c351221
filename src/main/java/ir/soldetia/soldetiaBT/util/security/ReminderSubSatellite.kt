/*
 * Names the service reminder sub-satellite by its string key.
 */
package ir.soldetia.soldetiaBT.util.security

enum class ReminderSubSatellite(val value: String) {
    ServiceReminder("ServiceReminder");
}
