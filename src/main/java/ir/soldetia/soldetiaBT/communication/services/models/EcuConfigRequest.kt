package ir.soldetia.soldetiaBT.communication.services.models

/**
 * The vehicle configuration with its selected ECUs and data-collecting ECU, as saved.
 */
class EcuConfigRequest : BaseConfig()
