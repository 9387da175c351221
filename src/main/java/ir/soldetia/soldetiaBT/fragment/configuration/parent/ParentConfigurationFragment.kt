package ir.soldetia.soldetiaBT.fragment.configuration.parent

/**
 * Key and tag names used by the configuration screens. Any lookup by the old string stops matching
 * if a value is renamed.
 */
const val CONFIGURATION_DICTIONARY = "configurationDictionary"
const val MANDATORY_CONFIGURATIONS_STATUS = "mandatoryConfigurationStatus"
const val OPTIONAL_CONFIGURATIONS_STATUS = "optionalConfigurationStatus"
const val CONFIGURATION_DEVICE_ACTIVATION = "deviceActivationConfigurations"
const val PARENT_CONFIGURATION_TAG = "parentConfigurationFragment"
