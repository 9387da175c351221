/*
 * Holds one snapshot of values for a device tracker view: the chosen DeviceDto, spinner entries,
 * readings kept as ready-made strings, status values from enums nested in HomeTrackerViewModel,
 * and three boolean flags. Every field except the flags is nullable and defaults to null, so an
 * empty instance can be filled in piece by piece. The three flags default to false.
 */
package ir.soldetia.soldetiaBT.communication.model.viewData.home.tracker

import ir.soldetia.soldetiaBT.communication.dto.DeviceDto
import ir.soldetia.soldetiaBT.viewmodel.HomeTrackerViewModel

/**
 * All properties are var and all are constructor parameters, so the generated equals, hashCode and
 * copy use their current values. Changing a field after a comparison or a copy changes later
 * results.
 */
data class HomeTrackerViewData(

    var selectedDevice: DeviceDto? = null,

    var deviceSpinnerData: Pair<List<String>, List<*>>? = null,
    var deviceSpinnerItemLayout: Int? = null,



    var lastUpdateTime: String? = null,

    var locationStatus: HomeTrackerViewModel.LocationStatus? = null,
    var networkSignalStatus: HomeTrackerViewModel.NetworkSignalStatus? = null,


    var engineCheckStatus: HomeTrackerViewModel.EngineErrorStatus? = null,
    var engineCheckDangerVisibility: Boolean? = null,
    var engineCheckErrorsVisibility: Boolean? = null,
    var engineCheckErrorCounter: String? = null,

    var weatherTemperature: String? = null,

    var batteryVoltage: String? = null,
    var batteryVoltageStatus: HomeTrackerViewModel.BatteryVoltageStatus? = null,

    var waterTemperature: String? = null,
    var waterTemperatureStatus: HomeTrackerViewModel.WaterTemperatureStatus? = null,

    var vehicleSpeed: String? = null,
    var vehicleSpeedStatus: HomeTrackerViewModel.VehicleSpeedStatus? = null,

    var hillDegree: String? = null,

    var fuelConsumptionTabUnderLineVisibility: Boolean = false,
    var drivingSpeedTabUnderLineVisibility: Boolean = false,
    var totalDistanceTabUnderLineVisibility: Boolean = false

)
