/*
 * Bundles nullable startup data: devices, a roles flag, user info, vehicles, parameters and
 * alarms.
 */
package ir.soldetia.soldetiaBT.communication.dto

import ir.soldetia.soldetiaBT.communication.services.models.UserInfoResult

class StartupRequirement(var devices: List<DeviceDto>?, var roles: Boolean?,
                         var usersInfo: UserInfoResult?, var vehicles: List<CarDto>?, var parameters: List<ParameterDto>?, var alarms: List<AlarmDto>?) {

}
