/*
 * Turns a dictionary of requested configuration types into an ordered list of fragments that show
 * them, each paired with its type. Each of the four known types adds one fragment whose
 * newInstance gets that type's model, except auto-search, which takes none. The order is always
 * Device, Vehicle, Ecu, EcuAutoSearch, whatever order the dictionary yields its keys in, so keys
 * {Ecu, Vehicle} give [Vehicle, Ecu]. The list is never empty: with no known key it holds a single
 * Device fragment.
 */
package ir.soldetia.soldetiaBT.util.factory.configuration

import androidx.fragment.app.Fragment

import ir.soldetia.soldetiaBT.communication.dto.ConfigurationType
import ir.soldetia.soldetiaBT.communication.model.configuration.ConfigurationBaseModel
import ir.soldetia.soldetiaBT.fragment.configuration.device.DeviceConfigurationFragment
import ir.soldetia.soldetiaBT.fragment.configuration.vehicle.VehicleConfigurationFragment
import ir.soldetia.soldetiaBT.fragment.configuration.vehicleData.VehicleDataConfigurationFragment
import ir.soldetia.soldetiaBT.fragment.configuration.vehicleDataAutoSearch.VehicleDataAutoSearchConfigurationFragment

import java.util.Collections
import java.util.Dictionary

class ConfigurationFactory {

    fun getConfigurationFor(requestConfigs: Dictionary<ConfigurationType, ConfigurationBaseModel>)
            : ArrayList<ConfigurationFragment> {

        val fragmentsData = ArrayList<ConfigurationFragment>()

        // Keys are matched by identity and copied into a fresh list for each check, so each test
        // walks every key.
        if (Collections.list(requestConfigs.keys()).any { it === ConfigurationType.Device }) {
            fragmentsData.add(
                ConfigurationFragment(
                    DeviceConfigurationFragment.newInstance(
                        requestConfigs.get(ConfigurationType.Device)
                    ),
                    ConfigurationType.Device
                )
            )
        }
        if (Collections.list(requestConfigs.keys()).any { it === ConfigurationType.Vehicle }) {
            fragmentsData.add(
                ConfigurationFragment(
                    VehicleConfigurationFragment.newInstance(
                        requestConfigs.get(ConfigurationType.Vehicle)
                    ),
                    ConfigurationType.Vehicle
                )
            )
        }
        if (Collections.list(requestConfigs.keys()).any { it === ConfigurationType.Ecu }) {
            fragmentsData.add(
                ConfigurationFragment(
                    VehicleDataConfigurationFragment.newInstance(
                        requestConfigs.get(ConfigurationType.Ecu)
                    ),
                    ConfigurationType.Ecu
                )
            )
        }
        // Auto-search needs no model, so the value stored under this key is never read.
        if (Collections.list(requestConfigs.keys()).any { it === ConfigurationType.EcuAutoSearch }) {
            fragmentsData.add(
                ConfigurationFragment(
                    VehicleDataAutoSearchConfigurationFragment.newInstance(),
                    ConfigurationType.EcuAutoSearch
                )
            )
        }

        // shows device configuration if not any found
        if (fragmentsData.size == 0)
            // The fallback still looks up the Device model even though no Device key was found
            // above, so it passes whatever get returns for a missing key.
            fragmentsData.add(
                ConfigurationFragment(
                    DeviceConfigurationFragment.newInstance(
                        requestConfigs.get(ConfigurationType.Device)
                    ),
                    ConfigurationType.Device
                )
            )

        return fragmentsData
    }

    /**
     * Pairs each created fragment with the ConfigurationType that selected it.
     */
    data class ConfigurationFragment(
        val fragment: Fragment,
        val type: ConfigurationType
    )

}
