package ir.soldetia.soldetiaBT.viewmodel.configuration

import ir.soldetia.soldetiaBT.viewmodel.BaseViewModel

/**
 * The ECU auto-search page; its layout shows the progress while isSaveInProgress is true.
 */
class VehicleDataAutoSearchConfigurationViewModel : BaseViewModel()
