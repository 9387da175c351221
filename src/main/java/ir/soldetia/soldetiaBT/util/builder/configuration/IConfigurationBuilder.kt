package ir.soldetia.soldetiaBT.util.builder.configuration

import android.content.Context
import android.content.Intent

import ir.soldetia.soldetiaBT.communication.dto.DeviceDto

/**
 * Puts together the pages of the configuration wizard and the intent that opens it. Each step
 * changes the builder and returns it, so calls can be chained or made one by one.
 */
interface IConfigurationBuilder {

    fun setCallerContext(context: Context): IConfigurationBuilder

    /**
     * The device's name, serial and SIM number.
     */
    fun addDeviceConfiguration(device: DeviceDto): IConfigurationBuilder

    /**
     * A new vehicle for the device.
     */
    fun addVehicleConfiguration(device: DeviceDto): IConfigurationBuilder

    /**
     * The device's vehicle with this id, or a new one when the id is null.
     */
    fun addVehicleConfiguration(device: DeviceDto, vehicleId: String?): IConfigurationBuilder

    /**
     * The systems, ECUs and parameters of the device's current vehicle.
     */
    fun addVehicleDataConfiguration(device: DeviceDto): IConfigurationBuilder

    /**
     * The search for the car's ECUs through the dongle.
     */
    fun addVehicleDataAutoSearchConfiguration(): IConfigurationBuilder

    /**
     * Whether the wizard follows a device's activation.
     */
    fun isDeviceActivationConfiguration(value: Boolean): IConfigurationBuilder

    fun build(): Intent
}
