/*
 * Collects configuration pages through chained setters, each returning the builder, and build
 * turns them into an Intent for ConfigurationActivity. setCallerContext must come before build,
 * because the context is a lateinit field. The page table and the activation flag keep whatever
 * earlier calls set.
 */
package ir.soldetia.soldetiaBT.util.builder.configuration

import android.content.Context
import android.content.Intent

import ir.soldetia.soldetiaBT.act.configuration.ConfigurationActivity
import ir.soldetia.soldetiaBT.communication.dto.ConfigurationType
import ir.soldetia.soldetiaBT.communication.dto.DeviceDto
import ir.soldetia.soldetiaBT.communication.model.configuration.ConfigurationBaseModel
import ir.soldetia.soldetiaBT.communication.model.configuration.DeviceConfigurationModel
import ir.soldetia.soldetiaBT.communication.model.configuration.VehicleConfigurationModel
import ir.soldetia.soldetiaBT.fragment.configuration.parent.CONFIGURATION_DEVICE_ACTIVATION
import ir.soldetia.soldetiaBT.fragment.configuration.parent.CONFIGURATION_DICTIONARY

import java.util.Hashtable

/**
 * The only way ConfigurationActivity is opened: the pages asked for go, keyed by type, into the
 * "configurationDictionary" extra, and the activation flag into "deviceActivationConfigurations".
 */
class ConfigurationActivityBuilder : IConfigurationBuilder {
    /**
     * Calling build before setCallerContext throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    /**
     * Holds one model per type, so adding the same type twice keeps only the last one; a Hashtable
     * is Serializable, so it can go into an Intent extra.
     */
    private val configurations = Hashtable<ConfigurationType, ConfigurationBaseModel>()
    /**
     * Stays false unless isDeviceActivationConfiguration sets it.
     */
    private var deviceActivation = false

    override fun setCallerContext(context: Context): IConfigurationBuilder {
        this.context = context
        return this
    }

    override fun addDeviceConfiguration(device: DeviceDto): IConfigurationBuilder {
        // Replaces any earlier Device page.
        configurations[ConfigurationType.Device] = DeviceConfigurationModel(device)
        return this
    }

    /**
     * The overload without a vehicle passes null as vehicleId.
     */
    override fun addVehicleConfiguration(device: DeviceDto): IConfigurationBuilder =
        addVehicleConfiguration(device, null)

    override fun addVehicleConfiguration(device: DeviceDto, vehicleId: String?): IConfigurationBuilder {
        // The device's id is passed both inside the DTO and as a separate argument.
        configurations[ConfigurationType.Vehicle] = VehicleConfigurationModel(device, device.id, vehicleId)
        return this
    }

    override fun addVehicleDataConfiguration(device: DeviceDto): IConfigurationBuilder {
        // The Ecu page reuses DeviceConfigurationModel and holds only the device.
        configurations[ConfigurationType.Ecu] = DeviceConfigurationModel(device)
        return this
    }

    override fun addVehicleDataAutoSearchConfiguration(): IConfigurationBuilder {
        // This page carries nothing beyond its type, so a bare ConfigurationBaseModel is enough.
        configurations[ConfigurationType.EcuAutoSearch] = ConfigurationBaseModel()
        return this
    }

    override fun isDeviceActivationConfiguration(value: Boolean): IConfigurationBuilder {
        deviceActivation = value
        return this
    }

    /**
     * Sends the pages collected so far and the activation flag, which is false unless it was set.
     */
    override fun build(): Intent = Intent(context, ConfigurationActivity::class.java)
        .putExtra(CONFIGURATION_DICTIONARY, configurations)
        .putExtra(CONFIGURATION_DEVICE_ACTIVATION, deviceActivation)
}
