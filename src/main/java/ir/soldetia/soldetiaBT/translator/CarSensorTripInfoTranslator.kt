/*
 * Converts car sensor trip points between the transport DTO and the database model, field by
 * field, in both directions. Inbound, the ids are turned into strings and the dto's date becomes
 * the log date. Outbound, the log date is written out as text using a fixed pattern and an
 * explicit English locale.
 */
package ir.soldetia.soldetiaBT.translator

import ir.soldetia.soldetiaBT.communication.dto.CarSensorTripInfoDto
import ir.soldetia.soldetiaBT.database.model.CarSensorTripInfo
import ir.soldetia.soldetiaBT.util.extension.DateTimeExtension
import ir.soldetia.soldetiaBT.util.extension.StringExtension

import java.util.Locale

object CarSensorTripInfoTranslator {
    fun toCarSensorTripInfo(carSensorTripInfoDto: CarSensorTripInfoDto): CarSensorTripInfo {
        val carSensorTripInfo = CarSensorTripInfo()
        // The id is copied only when the dto has a non-empty one. Otherwise the model keeps
        // whatever id its constructor gave it.
        if (!StringExtension.isNullOrEmpty(carSensorTripInfoDto.id)) carSensorTripInfo.id = carSensorTripInfoDto.id.toString()
        carSensorTripInfo.serial = carSensorTripInfoDto.serial
        carSensorTripInfo.longitude = carSensorTripInfoDto.longitude
        carSensorTripInfo.latitude = carSensorTripInfoDto.latitude
        carSensorTripInfo.timeStamp = carSensorTripInfoDto.timeStamp
        carSensorTripInfo.tripId = carSensorTripInfoDto.tripId.toString()
        carSensorTripInfo.logDate = carSensorTripInfoDto.date
        return carSensorTripInfo
    }

    fun toCarSensorTripInfoDto(carSensorTripInfo: CarSensorTripInfo): CarSensorTripInfoDto {
        val carSensorTripInfoDto = CarSensorTripInfoDto()
        carSensorTripInfoDto.serial = carSensorTripInfo.serial
        carSensorTripInfoDto.longitude = carSensorTripInfo.longitude
        carSensorTripInfoDto.latitude = carSensorTripInfo.latitude
        carSensorTripInfoDto.timeStamp = carSensorTripInfo.timeStamp
        carSensorTripInfoDto.tripId = carSensorTripInfo.tripId.toString()
        carSensorTripInfoDto.id = carSensorTripInfo.id
        // This direction sets only logDate, as text. It does not set the dto's date field, which
        // is the field toCarSensorTripInfo reads.
        carSensorTripInfoDto.logDate = DateTimeExtension.toString(carSensorTripInfo.logDate, "yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)
        return carSensorTripInfoDto
    }
}
