/*
 * Converts stored trip parameter readings to DTOs and back through the repository and
 * CarTripInfoTranslator. For sync, getAllToSync hands pending readings to a caller, and
 * deleteAllToSync flags the readings with the given ids. toCarTripInfo builds fresh DTOs from a
 * live parameter map, stamped with the current time and DevicePresenter's favorite serial.
 */
package ir.soldetia.soldetiaBT.presenter

import ir.soldetia.soldetiaBT.communication.dto.CarTripInfoDto
import ir.soldetia.soldetiaBT.database.exceptions.SoldetiaRealmException
import ir.soldetia.soldetiaBT.database.factory.RepositoryFactory
import ir.soldetia.soldetiaBT.database.model.CarTripInfo
import ir.soldetia.soldetiaBT.database.repository.contracts.ICarTripInfoRepository
import ir.soldetia.soldetiaBT.translator.CarTripInfoTranslator

/**
 * Parameter readings of trips.
 */
object CarTripInfoPresenter {
    /**
     * Fetched once, when the object is first used, and shared by every call below.
     */
    private val carTripInfoRepository: ICarTripInfoRepository = RepositoryFactory.getCarTripInfoRepository()

    fun getByTripId(tripId: String): List<CarTripInfoDto> {
        return carTripInfoRepository.getByTripId(tripId).map { CarTripInfoTranslator.toCarTripInfoDto(it) }
    }

    fun getAllToSync(): List<CarTripInfoDto>? {
        // A null from the repository is passed on as null, not turned into an empty list.
        val carTripInfos: List<CarTripInfo> = carTripInfoRepository.getAllToSync(CarTripInfo::class.java) ?: return null
        return carTripInfos.map { CarTripInfoTranslator.toCarTripInfoDto(it) }
    }

    /**
     * Nothing is removed: the readings with these ids are marked synced.
     */
    @Throws(SoldetiaRealmException::class)
    fun deleteAllToSync(collectionId: List<String>): Boolean {
        // The id-filtered lookup decides which readings match; each match is flagged and the whole
        // list saved in one insertOrUpdate, whose result is returned.
        val carTripInfos: List<CarTripInfo> = carTripInfoRepository.getAllToSync(CarTripInfo::class.java, collectionId.toTypedArray())
        carTripInfos.forEach { it.isSynced = true }
        return carTripInfoRepository.insertOrUpdate(carTripInfos)
    }

    /**
     * One reading per parameter id, taken now from the favorite device.
     */
    fun toCarTripInfo(parameters: Map<String, Double>, tripId: String?): List<CarTripInfoDto> {
        // Taken once before the loop so all readings of one call share it; a map of three
        // parameters gives three DTOs with the same timeStamp.
        val now = System.currentTimeMillis()
        // Empty string when no favorite device is set.
        val serial = DevicePresenter.getCurrentSerialDevice()
        // Keys are parameter ids and values are readings; a null tripId is copied as it is.
        return parameters.map { (parameterId, value) ->
            CarTripInfoDto().apply {
                this.tripId = tripId
                this.parameterId = parameterId
                this.value = value
                this.timeStamp = now
                this.serial = serial
            }
        }
    }
}
