package ir.soldetia.soldetiaBT.act.diagnostic

/**
 * File-private keys; each value must stay distinct so entries never collide.
 */
private const val CURRENT_ECU_ID = "Current Ecu Id"

private const val DIALOG_RESULT = "Dialog Result"

private const val DEVICE_ID = "Device Id"

private const val DIALOG_SHOW_COMMENTS = "Dialog Show Comments"
