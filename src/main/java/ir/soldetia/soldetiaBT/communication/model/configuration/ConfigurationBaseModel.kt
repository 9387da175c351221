package ir.soldetia.soldetiaBT.communication.model.configuration

import java.io.Serializable

/**
 * What one page of the configuration wizard is opened with.
 */
open class ConfigurationBaseModel : Serializable
