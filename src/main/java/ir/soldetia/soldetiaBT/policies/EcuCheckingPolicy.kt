/*
 * Prompts the user to choose car systems when the device's car has no identified ECU. The device
 * id leads to a car through DeviceSettingPresenter and to its ECU list through EcuPresenter. If
 * that list is empty, or every ECU's info value equals the localized unknown string, a Warning
 * offers to open the ECU configuration screen or to ignore the prompt. Otherwise the result is Ok;
 * a car that cannot be found gives a vehicle-not-found Error, and a missing device id gives a
 * not-found Error.
 */
package ir.soldetia.soldetiaBT.policies

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.presenter.DeviceSettingPresenter
import ir.soldetia.soldetiaBT.presenter.EcuPresenter
import ir.soldetia.soldetiaBT.util.builder.configuration.ConfigurationActivityBuilder
import ir.soldetia.soldetiaBT.util.director.configuration.EcuConfigDirector

class EcuCheckingPolicy : IFeaturePolicy {
    override fun isAccessible(payload: FeaturePolicyPayload?): FeaturePolicyResult {
        payload?.device?.id?.let { device ->
            val car = DeviceSettingPresenter.getCarByDeviceId(device) ?: return FeaturePolicyResult(
                policyResult =  PolicyResult.Error,
                message = R.string.vehicle_not_found,
                actionBtn = null,
                onAction = null
            )

            // Unlike the activation policy, this list is not filtered by ECU key.
            val ecuList = EcuPresenter.getEcusByCarId(car.id)
            // Ask the user to pick systems unless at least one ECU is known
            if (ecuList.isNullOrEmpty() || ecuList.none { it.ecuInfo.value != payload.context?.getString(R.string.unknown) })
                // Without a context the unknown string is null, so any ECU with a non-null value
                // counts as known and no warning is shown.
                return FeaturePolicyResult(
                    PolicyResult.Warning,
                    R.string.str_set_your_car_systems,
                    R.string._choose_system,
                    { _ ->
                        payload?.context?.let { nConText ->
                            EcuConfigDirector().apply {
                                // The action builds and starts the same configuration screen that
                                // the activation policy opens.
                                setBuilder(ConfigurationActivityBuilder())
                                construct(nConText)?.let { nIntent ->
                                    nConText.startActivity(nIntent)
                                }
                            }
                        }
                    },
                    R.string._ignore,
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
}
