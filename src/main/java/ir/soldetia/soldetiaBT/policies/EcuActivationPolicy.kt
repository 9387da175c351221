/*
 * Makes sure every ECU of a device's car is activated before a feature opens. The demo device
 * passes at once. Otherwise the device id leads to a car through DeviceSettingPresenter and to its
 * ECUs through EcuPresenter, and EcuActivationManager checks each ECU against the car selected in
 * CarManager. Any inactive ECU yields a Warning whose action opens the ECU configuration screen. A
 * missing device, car, ECU list or selected car yields an Error.
 */
package ir.soldetia.soldetiaBT.policies

import ir.soldetia.soldetiaBT.SoldeTiaApplication
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.communication.model.CarProfileSystemECU
import ir.soldetia.soldetiaBT.entity.ValidationStatus
import ir.soldetia.soldetiaBT.module.CarManager
import ir.soldetia.soldetiaBT.module.EcuActivationManager
import ir.soldetia.soldetiaBT.module.model.CarModel
import ir.soldetia.soldetiaBT.presenter.DeviceSettingPresenter
import ir.soldetia.soldetiaBT.presenter.EcuPresenter
import ir.soldetia.soldetiaBT.util.builder.configuration.ConfigurationActivityBuilder
import ir.soldetia.soldetiaBT.util.director.configuration.EcuConfigDirector

class EcuActivationPolicy : IFeaturePolicy {
    override fun isAccessible(payload: FeaturePolicyPayload?): FeaturePolicyResult {

        // The demo comparison runs before any null handling of the payload.
        if (payload?.device?.id == SoldeTiaApplication.demoDeviceId)
            return FeaturePolicyResult(policyResult = PolicyResult.Ok, message = 0, actionBtn = null, onAction = null)

        payload?.device?.id?.let { device ->
            val car = DeviceSettingPresenter.getCarByDeviceId(device) ?: return FeaturePolicyResult(
                policyResult =  PolicyResult.Error,
                message = R.string.vehicle_not_found,
                actionBtn = null,
                onAction = null
            )

            // ECUs whose info key is -1 are dropped; an ECU with null info has a null key, so it
            // is kept. If every ECU has key -1, the list ends up empty and the error below is
            // returned.
            val ecuList = EcuPresenter.getEcusByCarId(car.id).filter { it.ecuInfo?.key != -1 }
            // Activation is checked against the car selected in CarManager, not the car found from
            // the device id.
            val selectedCar = CarManager.getInstance().selectedCar
            if (ecuList.isNullOrEmpty() || selectedCar == null)
                return FeaturePolicyResult(
                    policyResult =  PolicyResult.Error,
                    message = R.string.str_error_on_ecu_connecting,
                    actionBtn = null,
                    onAction = null)

            // One inactive ECU is enough to raise the warning.
            if (ecuList.any { !isEcuActivated(selectedCar, it) })
                return FeaturePolicyResult(
                    PolicyResult.Warning,
                    R.string.ecu_activation_policy_message,
                    R.string.ecu_activation,
                    { _ ->
                        payload?.context?.let { nConText ->
                            EcuConfigDirector().apply {
                                // The builder is set before construct is called, and a null intent
                                // from construct starts no activity.
                                setBuilder(ConfigurationActivityBuilder())
                                construct(nConText)?.let { nIntent ->
                                    nConText.startActivity(nIntent)
                                }
                            }
                        }
                    },
                    R.string.cancel,
                    null,
                    false,
                    true)

            return FeaturePolicyResult(policyResult = PolicyResult.Ok, message = 0, actionBtn = null, onAction = null)

        }

        return FeaturePolicyResult(
            policyResult =  PolicyResult.Error,
            message = R.string.soldetia_not_found,
            actionBtn = null,
            onAction = null
        )

    }

    private fun isEcuActivated(carModel: CarModel, ecuModel: CarProfileSystemECU): Boolean {
        // Only ECU_STAT_ACTIVE and ECU_STAT_ACTIVE_AND_INIT count as activated; any other status
        // counts as inactive.
        val status = EcuActivationManager.getInstance().checkEcuStatus(carModel.fullID, ecuModel.ecuFullId)
        return status == ValidationStatus.ECU_STAT_ACTIVE || status == ValidationStatus.ECU_STAT_ACTIVE_AND_INIT
    }
}
