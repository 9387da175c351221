/*
 * Request code used to launch the configuration screen for a result, so the caller can match the
 * returned result.
 */
@file:JvmName("ConfigurationActivityKt")

package ir.soldetia.soldetiaBT.act.configuration

const val CONFIGURATION_ACTIVITY_RESULT_ID = 66
