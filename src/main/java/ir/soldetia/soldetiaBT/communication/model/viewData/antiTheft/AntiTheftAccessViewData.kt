package ir.soldetia.soldetiaBT.communication.model.viewData.antiTheft

/**
 * Which anti-theft controls the device type offers; the others are shown dimmed.
 */
data class AntiTheftAccessViewData(
    var vehicleContainer: Boolean = false,
    var alarmContainer: Boolean = false,
    var armStateLock: Boolean = false,
    var armStateUnlock: Boolean = false,
    var silentMode: Boolean = false,
    var deviceLed: Boolean = false,
    var cutAlarm: Boolean = false,
    var engineFuelCut: Boolean = false,
    var networkMode: Boolean = false,
    var listenToCabin: Boolean = false,
    var watchCabin: Boolean = false,
    var openTrunk: Boolean = false,
    var windowLifter: Boolean = false,
    var more: Boolean = false
)
