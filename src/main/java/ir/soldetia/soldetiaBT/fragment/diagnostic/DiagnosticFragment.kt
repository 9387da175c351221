package ir.soldetia.soldetiaBT.fragment.diagnostic

/**
 * Fragment-manager tags, one for each kind of dialog this screen shows.
 */
private const val DIALOG_BLUETOOTH_STATUS = "Dialog Bluetooth Status"
private const val DIALOG_DEVICE_CHECK = "Dialog Device Check"
private const val DIALOG_RESULT = "Dialog Result"
