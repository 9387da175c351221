/*
 * Lists top-level satellite keys, each constant carrying its string name in value, covering device
 * logs, dashboard, commands, reports, configuration and reminders.
 */
package ir.soldetia.soldetiaBT.util.security

enum class Satellites(val value: String) {
    DEVICE_CHANGE_STATUS_LOG("DeviceChangeStatusLog"),
    DEVICE_ASSIGNEE("DeviceAssignee"),
    DEVICE_PAYMENT_LOG("DevicePayamentLog"),
    ANDROID_DEVICE_DATA("AndroidDeviceData"),
    DASHBOARD("Dashboard"),
    DEVICE_COMMAND("DeviceCommand"),
    REPORT_DATA("ReportData"),
    CONFIGURATION("Configuration"),
    REMINDER("Reminder");
}
