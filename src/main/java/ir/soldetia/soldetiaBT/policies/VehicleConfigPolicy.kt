/*
 * Allows a feature only when the in-memory vehicle configuration has at least one vehicle and a
 * non-empty current vehicle id. Otherwise, given a context, it returns an Error whose positive
 * action builds a vehicle-configuration intent with ConfigurationActivityBuilder, starts it and
 * dismisses the dialog.
 */
package ir.soldetia.soldetiaBT.policies

import android.content.Context
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.communication.services.models.DeviceAccess
import ir.soldetia.soldetiaBT.database.InMemoryDatabase
import ir.soldetia.soldetiaBT.translator.DeviceTranslator
import ir.soldetia.soldetiaBT.util.builder.configuration.ConfigurationActivityBuilder

class VehicleConfigPolicy : IFeaturePolicy {
    override fun isAccessible(payload: FeaturePolicyPayload?): FeaturePolicyResult {
        if (payload?.device?.id != null) {
            val vehicleConfig = InMemoryDatabase.currentVehicleConfig
            // Accessible only when vehicles exist and one of them is selected
            isValid@ do {
                if (vehicleConfig?.vehicles.isNullOrEmpty()) break@isValid
                if (vehicleConfig?.currentVehicleId.isNullOrEmpty()) break@isValid

                return FeaturePolicyResult(PolicyResult.Ok, 0)
            } while (false)
            // No context means no screen can be launched, so the result is Ok with a message
            // resource id and no action.
            if (payload.context == null) return FeaturePolicyResult(PolicyResult.Ok, R.string.operation_cannot_be_done)
            return FeaturePolicyResult(
                    PolicyResult.Error,
                    R.string.vehicle_config_required,
                    R.string.str_vehicle_configuration,
                    { dialog ->
                        actOnPositive(payload.context!!, payload.device!!)
                        dialog.dismiss()
                    }
            )
        }
        return FeaturePolicyResult(PolicyResult.Error, R.string.soldetia_not_found)
    }

    /**
     * The device is converted to a DTO here, when the button is pressed, not when the result is
     * built.
     */
    private fun actOnPositive(context: Context, device: DeviceAccess) {
        val intent = ConfigurationActivityBuilder()
                .setCallerContext(context)
                .addVehicleConfiguration(DeviceTranslator.toDeviceDto(device))
                .build()
        context.startActivity(intent)
    }
}
