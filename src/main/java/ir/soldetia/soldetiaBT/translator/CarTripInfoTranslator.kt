/*
 * Converts single parameter readings of a car trip between CarTripInfoDto and the database
 * CarTripInfo model. Inbound, the trip and parameter ids become strings and the dto's date becomes
 * the log date. Outbound, the log date is written three ways: as the raw date, as its default
 * toString text in createdDate, and as text in a fixed pattern with English locale.
 */
package ir.soldetia.soldetiaBT.translator

import ir.soldetia.soldetiaBT.communication.dto.CarTripInfoDto
import ir.soldetia.soldetiaBT.database.model.CarTripInfo
import ir.soldetia.soldetiaBT.util.extension.DateTimeExtension
import ir.soldetia.soldetiaBT.util.extension.StringExtension

import java.util.Locale

object CarTripInfoTranslator {
    fun toCarTripInfo(carTripInfoDto: CarTripInfoDto): CarTripInfo {
        val carTripInfo = CarTripInfo()
        carTripInfo.tripId = carTripInfoDto.tripId.toString()
        // The id is copied only when it is non-empty; otherwise the model keeps its
        // constructor-set id.
        if (!StringExtension.isNullOrEmpty(carTripInfoDto.id)) carTripInfo.id = carTripInfoDto.id.toString()
        carTripInfo.serial = carTripInfoDto.serial
        carTripInfo.ecuId = carTripInfoDto.ecuId
        carTripInfo.timeStamp = carTripInfoDto.timeStamp
        carTripInfo.parameterId = carTripInfoDto.parameterId.toString()
        carTripInfo.value = carTripInfoDto.value
        carTripInfo.logDate = carTripInfoDto.date
        return carTripInfo
    }

    fun toCarTripInfoDto(carTripInfo: CarTripInfo): CarTripInfoDto {
        val carTripInfoDto = CarTripInfoDto()
        carTripInfoDto.serial = carTripInfo.serial
        carTripInfoDto.ecuId = carTripInfo.ecuId
        carTripInfoDto.tripId = carTripInfo.tripId
        carTripInfoDto.id = carTripInfo.id
        carTripInfoDto.createdDate = carTripInfo.logDate.toString()
        carTripInfoDto.timeStamp = carTripInfo.timeStamp
        carTripInfoDto.parameterId = carTripInfo.parameterId
        carTripInfoDto.value = carTripInfo.value
        carTripInfoDto.date = carTripInfo.logDate
        carTripInfoDto.logDate = DateTimeExtension.toString(carTripInfo.logDate, "yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)
        return carTripInfoDto
    }
}
