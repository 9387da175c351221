/*
 * Builds the configuration intent for a diag device from its configuration check result and starts
 * it for a result. Device configuration is added unless the device is already FullyConfigured.
 * Vehicle configuration is added fresh when NotConfigured, with the existing vehicleId when
 * NotFullyConfigured, and left out otherwise. The intent is always flagged as a device-activation
 * configuration and launched with CONFIGURATION_ACTIVITY_RESULT_ID.
 */
package ir.soldetia.soldetiaBT.act.devicemanagement

import ir.soldetia.soldetiaBT.act.configuration.CONFIGURATION_ACTIVITY_RESULT_ID
import ir.soldetia.soldetiaBT.act.devicemanagement.contracts.SelectionArgs
import ir.soldetia.soldetiaBT.communication.dto.ConfigurationResult
import ir.soldetia.soldetiaBT.util.builder.configuration.ConfigurationActivityBuilder
import ir.soldetia.soldetiaBT.util.builder.configuration.IConfigurationBuilder

class DiagDeviceSelection: DeviceSelection() {
    override fun onSelected(args : SelectionArgs) {
        var builder: IConfigurationBuilder = ConfigurationActivityBuilder()
                .setCallerContext(args.context)
        // For example, a device that is NotFullyConfigured with a FullyConfigured vehicle yields
        // an intent with only the device configuration step.
        if (args.checkConfigurationResult.deviceConfigurationResult != ConfigurationResult.FullyConfigured) {
            builder = builder.addDeviceConfiguration(args.device)
        }
        if (args.checkConfigurationResult.vehicleConfigResult == ConfigurationResult.NotConfigured) {
            builder = builder.addVehicleConfiguration(args.device)
        } else if (args.checkConfigurationResult.vehicleConfigResult == ConfigurationResult.NotFullyConfigured) {
            builder = builder.addVehicleConfiguration(args.device,args.checkConfigurationResult.vehicleId)
        }
        val intent = builder.isDeviceActivationConfiguration(true).build()
        args.context.startActivityForResult(intent, CONFIGURATION_ACTIVITY_RESULT_ID)
    }
}
