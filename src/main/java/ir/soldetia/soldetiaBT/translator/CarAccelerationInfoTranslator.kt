/*
 * Converts car acceleration records between the network DTO and the database model by copying
 * fields. The two directions are not symmetric. Going outbound, the model's logDate becomes the
 * DTO's date, but going inbound nothing sets logDate, so a DTO converted to a model and back loses
 * its date. Going inbound, id is also copied only when it is present.
 */
package ir.soldetia.soldetiaBT.translator

import ir.soldetia.soldetiaBT.communication.dto.CarAccelerationInfoDto
import ir.soldetia.soldetiaBT.database.model.CarAccelerationInfo
import ir.soldetia.soldetiaBT.util.extension.StringExtension

object CarAccelerationInfoTranslator {

    fun toCarAccelerationInfo(carAccelerationInfoDto: CarAccelerationInfoDto): CarAccelerationInfo {
        var carAccelerationInfo = CarAccelerationInfo()

        // A null or empty DTO id leaves the model with its constructor default.
        if(!StringExtension.isNullOrEmpty(carAccelerationInfoDto.id)) {
            carAccelerationInfo.id = carAccelerationInfoDto.id
        }
        carAccelerationInfo.value = carAccelerationInfoDto.value
        carAccelerationInfo.toSpeed = carAccelerationInfoDto.toSpeed
        carAccelerationInfo.carId = carAccelerationInfoDto.carId
        carAccelerationInfo.name = carAccelerationInfoDto.name
        carAccelerationInfo.note = carAccelerationInfoDto.note
        carAccelerationInfo.time = carAccelerationInfoDto.time

        return carAccelerationInfo
    }

    fun toCarAccelerationInfoDto(carAccelerationInfo: CarAccelerationInfo): CarAccelerationInfoDto {
        var carAccelerationInfoDto = CarAccelerationInfoDto()
            carAccelerationInfoDto.id = carAccelerationInfo.id
            carAccelerationInfoDto.value = carAccelerationInfo.value
            carAccelerationInfoDto.toSpeed = carAccelerationInfo.toSpeed
            carAccelerationInfoDto.carId = carAccelerationInfo.carId
            // The DTO's date comes from logDate, the only field copied under a different name.
            carAccelerationInfoDto.date = carAccelerationInfo.logDate
            carAccelerationInfoDto.name = carAccelerationInfo.name
            carAccelerationInfoDto.note = carAccelerationInfo.note
            carAccelerationInfoDto.time = carAccelerationInfo.time

        return carAccelerationInfoDto
    }

}
