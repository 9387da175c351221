/*
 * Device models, each pairing a Persian display name with a fixed id string; look-ups must compare
 * the whole id.
 */
package ir.soldetia.soldetiaBT.communication.dto

enum class DeviceType(val faName: String, val id: String) {
    /**
     * The Diag and Tracker ids differ only in their final character.
     */
    Diag("\u062f\u06cc\u0627\u06af", "11111111-1111-1111-1111-111111111110"),
    Tracker("\u0631\u062f\u06cc\u0627\u0628", "11111111-1111-1111-1111-111111111111"),
    TrackerPlus("\u0631\u062f\u06cc\u0627\u0628 \u067e\u0644\u0627\u0633", "7629f908-c8c1-474d-a12c-779c46d740cb"),
    UltraTracker("\u0631\u062f\u06cc\u0627\u0628 \u0627\u0648\u0644\u062a\u0631\u0627", "f6b40792-01b2-405e-bbe0-28d3be163673"),
    UltraTrackerPlus("\u0631\u062f\u06cc\u0627\u0628 \u067e\u0644\u0627\u0633 \u0627\u0648\u0644\u062a\u0631\u0627", "027e72c6-90f5-4bbb-a8ca-d89d05e8a281")
}
