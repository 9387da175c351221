/*
 * The three outcomes of a configuration check, used by CheckConfigurationResult.
 */
package ir.soldetia.soldetiaBT.communication.dto

enum class ConfigurationResult {
    FullyConfigured,
    NotConfigured,
    NotFullyConfigured
}
