/*
 * Converts trip locations between DTOs and stored records through one repository. It reads a
 * trip's locations, hands pending locations to the caller for upload and records uploaded ids as
 * synced. toCarSensorTripInfo builds a new location DTO but does not store it.
 */
package ir.soldetia.soldetiaBT.presenter

import ir.soldetia.soldetiaBT.communication.dto.CarSensorTripInfoDto
import ir.soldetia.soldetiaBT.database.exceptions.SoldetiaRealmException
import ir.soldetia.soldetiaBT.database.factory.RepositoryFactory
import ir.soldetia.soldetiaBT.database.model.CarSensorTripInfo
import ir.soldetia.soldetiaBT.database.repository.contracts.ICarSensorTripInfoRepository
import ir.soldetia.soldetiaBT.translator.CarSensorTripInfoTranslator

/**
 * Locations recorded during trips.
 */
object CarSensorTripInfoPresenter {
    /**
     * Fetched once, on first use of the object, and shared by all calls.
     */
    private val carSensorTripInfoRepository: ICarSensorTripInfoRepository = RepositoryFactory.getCarSensorTripInfoRepository()

    fun getByTripId(tripId: String): List<CarSensorTripInfoDto> {
        return carSensorTripInfoRepository.getByTripId(tripId).map { CarSensorTripInfoTranslator.toCarSensorTripInfoDto(it) }
    }

    fun getAllToSync(): List<CarSensorTripInfoDto>? {
        // Unlike the acceleration presenter, a null repository result is passed on as null, so
        // callers must check for it.
        val locations: List<CarSensorTripInfo> = carSensorTripInfoRepository.getAllToSync(CarSensorTripInfo::class.java) ?: return null
        return locations.map { CarSensorTripInfoTranslator.toCarSensorTripInfoDto(it) }
    }

    /**
     * Nothing is removed: the locations with these ids are marked synced.
     */
    @Throws(SoldetiaRealmException::class)
    fun deleteAllToSync(collectionId: List<String>): Boolean {
        val locations: List<CarSensorTripInfo> = carSensorTripInfoRepository.getAllToSync(CarSensorTripInfo::class.java, collectionId.toTypedArray())
        locations.forEach { it.isSynced = true }
        // The flags change only in memory until this write, whose result is returned.
        return carSensorTripInfoRepository.insertOrUpdate(locations)
    }

    /**
     * A location taken now from the favorite device.
     */
    fun toCarSensorTripInfo(latitude: Double, longitude: Double, tripId: String?): CarSensorTripInfoDto {
        return CarSensorTripInfoDto().apply {
            this.latitude = latitude
            this.longitude = longitude
            this.tripId = tripId
            // Timestamped in epoch milliseconds at the moment the DTO is built, not when the
            // position was measured.
            this.timeStamp = System.currentTimeMillis()
            this.serial = DevicePresenter.getCurrentSerialDevice()
        }
    }
}
