package ir.soldetia.soldetiaBT.communication.model.viewData.antiTheft

/**
 * Which anti-theft controls and status panels the selected device offers; a false one is shown
 * dimmed and disabled.
 */
data class AntiTheftAccessViewData(
    val vehicleContainer: Boolean,
    val alarmContainer: Boolean,
    val armStateLock: Boolean,
    val armStateUnlock: Boolean,
    val cutAlarm: Boolean,
    val deviceLed: Boolean,
    val silentMode: Boolean,
    val engineFuelCut: Boolean,
    val openTrunk: Boolean,
    val windowLifter: Boolean,
    val listenToCabin: Boolean,
    val watchCabin: Boolean,
    val networkMode: Boolean,
    val more: Boolean
)
