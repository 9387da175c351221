/*
 * Drives a configuration builder through a fixed chain of calls and returns the Intent it builds:
 * caller context first, then optional vehicle data, then auto-search. Until setBuilder is called,
 * both construct methods return null.
 */
package ir.soldetia.soldetiaBT.util.director.configuration

import android.content.Context
import android.content.Intent

import ir.soldetia.soldetiaBT.communication.dto.DeviceDto
import ir.soldetia.soldetiaBT.util.builder.configuration.IConfigurationBuilder

class EcuConfigDirector {

    private var builder: IConfigurationBuilder? = null

    fun setBuilder(value: IConfigurationBuilder){
        builder = value
    }

    fun construct(context: Context): Intent? {

        return builder?.setCallerContext(context)
            ?.addVehicleDataAutoSearchConfiguration()
            ?.build()
    }

    /**
     * Adds the device's vehicle data before auto-search; a null from any step in the chain makes
     * the whole result null.
     */
    fun construct(device: DeviceDto, context: Context): Intent? {

        return builder?.setCallerContext(context)
            ?.addVehicleDataConfiguration(device)
            ?.addVehicleDataAutoSearchConfiguration()
            ?.build()
    }
}
