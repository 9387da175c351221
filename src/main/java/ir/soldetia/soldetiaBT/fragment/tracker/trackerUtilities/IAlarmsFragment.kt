/*
 * Declares one callback that receives an alarm event result, which may be null.
 */
package ir.soldetia.soldetiaBT.fragment.tracker.trackerUtilities

import ir.soldetia.soldetiaBT.communication.services.models.AlarmEventResult

interface IAlarmsFragment {
    fun alarmSeen(alarm: AlarmEventResult?)
}
