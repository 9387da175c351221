/*
 * Converts a car health record and its list of items between the network DTO and the database
 * model, passing each item to CarHealthInfoItemTranslator. It also flattens a record into one
 * CarHealthPackageDto per item for upload. The two outbound functions return null for a null
 * record, while the inbound one requires a non-null DTO.
 */
package ir.soldetia.soldetiaBT.translator

import ir.soldetia.soldetiaBT.communication.dto.CarHealthInfoDto
import ir.soldetia.soldetiaBT.communication.dto.CarHealthPackageDto
import ir.soldetia.soldetiaBT.database.model.CarHealthInfo
import ir.soldetia.soldetiaBT.util.extension.DateTimeExtension
import ir.soldetia.soldetiaBT.util.extension.StringExtension

import java.util.ArrayList
import java.util.Locale

object CarHealthInfoTranslator {
    fun toCarHealthInfo(carHealthInfoDto: CarHealthInfoDto): CarHealthInfo {
        var carHealthInfo = CarHealthInfo()
        if (!StringExtension.isNullOrEmpty(carHealthInfoDto.id)) {
            // Going inbound, id, carId and ecuId are turned into Strings with toString(), and id
            // is set only when it is present. No field here sets logDate.
            carHealthInfo.id = carHealthInfoDto.id.toString()
        }
        carHealthInfo.serial = carHealthInfoDto.serial
        carHealthInfo.carId = carHealthInfoDto.carId.toString()
        carHealthInfo.ecuId = carHealthInfoDto.ecuId.toString()
        carHealthInfo.totalErrors = carHealthInfoDto.totalErrors
        carHealthInfo.timestamp = carHealthInfoDto.timestamp
        carHealthInfo.carEcuId = carHealthInfoDto.carEcuId
        carHealthInfo.longitude = carHealthInfoDto.longitude
        carHealthInfo.latitude = carHealthInfoDto.latitude
        carHealthInfo.altitude = carHealthInfoDto.altitude
        carHealthInfo.message = carHealthInfoDto.message

       // Items are appended to the list the new CarHealthInfo already holds, in the DTO's order.
       for(item in carHealthInfoDto.carHealthInfoItems){
           carHealthInfo.carHealthInfoItems.add(CarHealthInfoItemTranslator.toCarHealthInfoItem(item))
       }

        return carHealthInfo
    }

    fun toCarHealthInfoDto(carHealthInfo: CarHealthInfo?): CarHealthInfoDto? {
        if(carHealthInfo == null)
            return null

        val carHealthInfoDto = CarHealthInfoDto().also {
            it.id = carHealthInfo.id
            it.serial = carHealthInfo.serial
            it.carId = carHealthInfo.carId
            it.ecuId = carHealthInfo.ecuId
            it.totalErrors = carHealthInfo.totalErrors
            it.timestamp = carHealthInfo.timestamp
            // The DTO's date comes from logDate, which the inbound conversion never sets.
            it.date = carHealthInfo.logDate
            it.carEcuId = carHealthInfo.carEcuId
            it.longitude = carHealthInfo.longitude
            it.latitude = carHealthInfo.latitude
            it.altitude = carHealthInfo.altitude
            it.message = carHealthInfo.message
        }

        for(item in carHealthInfo.carHealthInfoItems){
            carHealthInfoDto.carHealthInfoItems.add(CarHealthInfoItemTranslator.toCarHealthInfoItemDto(item))
        }

        return carHealthInfoDto
    }

    /**
     * Builds one package per item, repeating the record's fields in each. For example, a record
     * with three items yields three packages that share id, serial and location but differ in code
     * and description. A record with no items yields an empty list, not null.
     */
    fun toCarHealthPackageDto(item: CarHealthInfo?): ArrayList<CarHealthPackageDto>? {
        if(item == null){
            return null
        }

        val packages = ArrayList<CarHealthPackageDto>()
        for(it in item.carHealthInfoItems){
            val carHealthPackageDto = CarHealthPackageDto()
            val carHealthInfoItemDto = CarHealthInfoItemTranslator.toCarHealthInfoItemDto(it)
            carHealthPackageDto.also{new ->
                new.id = item.id
                new.serial = item.serial
                new.vehicleId = item.carId
                // The package's ecuId takes the record's carEcuId, not its ecuId field.
                new.ecuId = item.carEcuId
                // The pattern ends in a numeric zone offset, and Locale.ENGLISH is passed along
                // with it to DateTimeExtension.toString.
                new.date = DateTimeExtension.toString(item.logDate,"yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)
                // The package code holds the item's id.
                new.code = carHealthInfoItemDto.id
                new.description  = carHealthInfoItemDto.description
                new.longitude = item.longitude
                new.latitude = item.latitude
                new.altitude = item.altitude
            }
            packages.add(carHealthPackageDto)
        }

        return packages
    }

}
