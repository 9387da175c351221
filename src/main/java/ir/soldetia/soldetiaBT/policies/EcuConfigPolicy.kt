/*
 * Decides whether a device may use a feature that needs an ECU configuration, using the ECU config
 * held in InMemoryDatabase. Tracker and UltraTracker devices pass at once. Other devices pass only
 * when the stored config belongs to the same device id and holds both a selected ECU list and a
 * collecting-data ECU id. Otherwise the result is an Error whose positive action starts a
 * configuration screen, built by EcuConfigDirector with a ConfigurationActivityBuilder, from the
 * payload's context.
 */
package ir.soldetia.soldetiaBT.policies

import android.content.Context
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.communication.dto.DeviceDto
import ir.soldetia.soldetiaBT.communication.dto.DeviceType
import ir.soldetia.soldetiaBT.database.InMemoryDatabase
import ir.soldetia.soldetiaBT.translator.DeviceTranslator
import ir.soldetia.soldetiaBT.util.builder.configuration.ConfigurationActivityBuilder
import ir.soldetia.soldetiaBT.util.director.configuration.EcuConfigDirector

class EcuConfigPolicy : IFeaturePolicy {
    override fun isAccessible(payload: FeaturePolicyPayload?): FeaturePolicyResult {
        if (payload?.device?.id != null) {
            // Trackers do not need an ECU configuration
            if (payload.device!!.deviceTypeId == DeviceType.Tracker.id || payload.device!!.deviceTypeId == DeviceType.UltraTracker.id) return FeaturePolicyResult(PolicyResult.Ok, 0)

            // Compared with the stored config's deviceId below, so a config saved for another
            // device counts as missing.
            val deviceId = payload.device?.id
            // Converted before the dialog exists so the positive-action lambda captures the DTO.
            val deviceDto = DeviceTranslator.toDeviceDto(payload.device!!)
            val ecuConfig = InMemoryDatabase.currentEcuConfig
            val selectedEcuList = ecuConfig?.selectedECUs
            val collectingDataEcuId = ecuConfig?.collectingDataEcuId
            if (ecuConfig?.deviceId != null && ecuConfig.deviceId == deviceId && selectedEcuList != null && collectingDataEcuId != null)
                return FeaturePolicyResult(PolicyResult.Ok, 0)
            // Without a context the positive action could not start an activity, so no configure
            // dialog is offered and the result is Ok with a message resource id.
            if (payload.context == null) return FeaturePolicyResult(PolicyResult.Ok, R.string.operation_cannot_be_done)
            return FeaturePolicyResult(PolicyResult.Error,
                    R.string.ecu_config_required,
                    R.string.str_ecu_configuration, { dialog ->
                actOnPositive(deviceDto, payload.context!!)
                dialog.dismiss()
            })
        }
        // Reached when the payload, its device or the device id is null.
        return FeaturePolicyResult(PolicyResult.Error, R.string.soldetia_not_found)
    }

    private fun actOnPositive(device: DeviceDto, context: Context) {
        val ecuConfigDirector = EcuConfigDirector()
        val configurationActivityBuilder = ConfigurationActivityBuilder()

        // The builder must be set before construct is called, and construct may return null, in
        // which case nothing is started.
        ecuConfigDirector.setBuilder(configurationActivityBuilder)
        val intent = ecuConfigDirector.construct(device, context)
        if (intent != null) context.startActivity(intent)
    }
}
