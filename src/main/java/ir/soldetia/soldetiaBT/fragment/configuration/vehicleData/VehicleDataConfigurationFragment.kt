package ir.soldetia.soldetiaBT.fragment.configuration.vehicleData

/**
 * Private argument keys and a dialog tag. They are only read inside this file.
 */
private const val VEHICLE_DATA_CONFIGURATION_DATA = "configurationData"
private const val VEHICLE_DATA_PARAMETERS_NEED_SAVE = "vehicleDataParametersNeedSaving"

private const val DIALOG_ECU_CONFIGURATION_NEEDED = "Dialog_Ecu_Configuration_Needed"
