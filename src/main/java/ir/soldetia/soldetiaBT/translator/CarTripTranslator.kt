/*
 * Maps a car trip field by field, in both directions, between its transfer form, CarTripDto, and
 * its database form, CarTrip. Each direction also walks the trip's two nested lists and hands
 * every element to CarTripInfoTranslator or CarSensorTripInfoTranslator, so a trip and its info
 * and sensor records convert together in one call. Only the entity-to-DTO direction accepts null,
 * and it returns null for it.
 */
package ir.soldetia.soldetiaBT.translator

import ir.soldetia.soldetiaBT.communication.dto.CarSensorTripInfoDto
import ir.soldetia.soldetiaBT.communication.dto.CarTripDto
import ir.soldetia.soldetiaBT.communication.dto.CarTripInfoDto
import ir.soldetia.soldetiaBT.database.model.CarSensorTripInfo
import ir.soldetia.soldetiaBT.database.model.CarTrip
import ir.soldetia.soldetiaBT.database.model.CarTripInfo
import ir.soldetia.soldetiaBT.util.extension.StringExtension

object CarTripTranslator {
    fun toCarTrip(carTripDto: CarTripDto): CarTrip {
        val carTrip = CarTrip()
        // The id is copied only when StringExtension.isNullOrEmpty returns false; for an empty DTO
        // id the entity keeps whatever id CarTrip is constructed with.
        if (!StringExtension.isNullOrEmpty(carTripDto.id)) {
            carTrip.id =carTripDto.id.toString()
        }
        carTrip.serial = carTripDto.serial
        carTrip.carId = carTripDto.carId
        carTrip.elapsedDistance = carTripDto.elapsedDistance
        carTrip.endKilometer = carTripDto.endKilometer
        carTrip.fuelConsumed = carTripDto.fuelConsumed
        carTrip.startKilometer = carTripDto.startKilometer
        carTrip.elapsedTime = carTripDto.elapsedTime
        carTrip.endDate = carTripDto.endDate
        carTrip.no = carTripDto.no
        carTrip.startDate = carTripDto.startDate
        // These two values pass through toString(), and Kotlin's toString on a null receiver
        // yields the text "null", so a missing unit or firmware version would be stored as that
        // text.
        carTrip.fuelConsumedUnit = carTripDto.fuelConsumedUnit.toString()
        carTrip.firmwareVersion = carTripDto.firmwareVersion.toString()
        carTrip.averageSpeed = carTripDto.averageSpeed
        carTrip.isServerSynced = carTripDto.isServerSynced
        carTrip.fuelConsumedInLitre = carTripDto.fuelConsumedInLitre
        carTrip.ecuId = carTripDto.ecuId
        carTrip.name = carTripDto.name
        carTrip.note = carTripDto.note
        // Nested records are translated one by one and appended in the DTO's list order, after
        // anything the new entity's lists already hold.
        for (info in carTripDto.carTripInfo) {
            carTrip.carTripInfo.add(CarTripInfoTranslator.toCarTripInfo(info))
        }
        for (info in carTripDto.carSensorTripInfo) {
            carTrip.carSensorTripInfo.add(CarSensorTripInfoTranslator.toCarSensorTripInfo(info))
        }
        return carTrip
    }

    fun toCarTripDto(carTrip: CarTrip?): CarTripDto? {
        // A null entity short-circuits to null; otherwise a fresh DTO is filled inside also and
        // returned as the expression's value.
        return if (carTrip == null) null else
            CarTripDto().also {carTripDto ->
                carTripDto.id = carTrip.id.toString()
                carTripDto.carId = carTrip.carId
                        carTripDto.elapsedDistance = carTrip.elapsedDistance
                carTripDto.endKilometer = carTrip.endKilometer
                carTripDto.fuelConsumed = carTrip.fuelConsumed
                carTripDto.startKilometer = carTrip.startKilometer
                carTripDto.elapsedTime = carTrip.elapsedTime
                carTripDto.endDate = carTrip.endDate
                carTripDto.no = carTrip.no
                carTripDto.startDate = carTrip.startDate
                carTripDto.fuelConsumedUnit = carTrip.fuelConsumedUnit
                carTripDto.firmwareVersion = carTrip.firmwareVersion
                carTripDto.averageSpeed = carTrip.averageSpeed
                carTripDto.isServerSynced = carTrip.isServerSynced
                carTripDto.fuelConsumedInLitre = carTrip.fuelConsumedInLitre
                carTripDto.ecuId = carTrip.ecuId
                carTripDto.name = carTrip.name
                carTripDto.note = carTrip.note
                carTripDto.serial = carTrip.serial
                // Mirrors the loops in toCarTrip, using the DTO-direction methods of the same two
                // child translators and keeping list order.
                for (info in carTrip.carTripInfo) {
                    carTripDto.carTripInfo.add(CarTripInfoTranslator.toCarTripInfoDto(info))
                }
                for (info in carTrip.carSensorTripInfo) {
                    carTripDto.carSensorTripInfo.add(CarSensorTripInfoTranslator.toCarSensorTripInfoDto(info))
                }
            }
    }
}
