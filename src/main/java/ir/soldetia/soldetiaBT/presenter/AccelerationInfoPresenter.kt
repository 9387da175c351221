/*
 * Converts acceleration tests between DTOs and stored records through one repository, using the
 * translator in both directions. add and deleteAllToSync report whether the repository write
 * succeeded. getAllToSync hands pending tests to the caller, and deleteAllToSync records those ids
 * as synced.
 */
package ir.soldetia.soldetiaBT.presenter

import ir.soldetia.soldetiaBT.communication.dto.CarAccelerationInfoDto
import ir.soldetia.soldetiaBT.database.exceptions.SoldetiaRealmException
import ir.soldetia.soldetiaBT.database.factory.RepositoryFactory
import ir.soldetia.soldetiaBT.database.model.CarAccelerationInfo
import ir.soldetia.soldetiaBT.database.repository.contracts.ICarAccelerationInfoRepository
import ir.soldetia.soldetiaBT.translator.CarAccelerationInfoTranslator

/**
 * Acceleration tests of the cars; each stays queued for upload until deleteAllToSync marks it
 * synced.
 */
object AccelerationInfoPresenter {
    /**
     * Fetched once, on first use of the object, and shared by all calls.
     */
    private val carAccelerationInfoRepository: ICarAccelerationInfoRepository = RepositoryFactory.getCarAccelerationInfoRepository()

    fun add(carAccelerationInfoDto: CarAccelerationInfoDto): String? {
        val carAccelerationInfo: CarAccelerationInfo = CarAccelerationInfoTranslator.toCarAccelerationInfo(carAccelerationInfoDto)
        if (carAccelerationInfoRepository.insertOrUpdate(carAccelerationInfo)) {
            // The id is returned only after a successful write. Null signals that the write
            // failed.
            return carAccelerationInfo.id
        }
        return null
    }

    /**
     * The car's fastest test (shortest time), or null when it has none.
     */
    fun getBest(carId: String?): CarAccelerationInfoDto? {
        // Tests with a time of zero or less are dropped before taking the minimum, so times 0, 7.2
        // and 6.5 give 6.5. A null list, or one with no positive time, returns null.
        val best = carAccelerationInfoRepository.getByCarId(carId)
            ?.filter { it.time > 0 }
            ?.minByOrNull { it.time } ?: return null
        return CarAccelerationInfoTranslator.toCarAccelerationInfoDto(best)
    }

    fun getAllToSync(): List<CarAccelerationInfoDto> {
        // A null result from the repository becomes an empty list, so callers can iterate without
        // a null check.
        val accelerations: List<CarAccelerationInfo> = carAccelerationInfoRepository.getAllToSync(CarAccelerationInfo::class.java) ?: return ArrayList()
        return accelerations.map { CarAccelerationInfoTranslator.toCarAccelerationInfoDto(it) }
    }

    /**
     * Nothing is removed: the tests with these ids are marked synced.
     */
    @Throws(SoldetiaRealmException::class)
    fun deleteAllToSync(collectionId: List<String>): Boolean {
        val accelerations: List<CarAccelerationInfo> = carAccelerationInfoRepository.getAllToSync(CarAccelerationInfo::class.java, collectionId.toTypedArray())
        accelerations.forEach { it.isSynced = true }
        // The flags are only set in memory until this write. Its result tells whether they were
        // stored.
        return carAccelerationInfoRepository.insertOrUpdate(accelerations)
    }
}
