package ir.soldetia.soldetiaBT.presenter

import ir.soldetia.soldetiaBT.communication.dto.CarTripDto
import ir.soldetia.soldetiaBT.database.exceptions.SoldetiaRealmException
import ir.soldetia.soldetiaBT.database.factory.RepositoryFactory
import ir.soldetia.soldetiaBT.database.model.CarTrip
import ir.soldetia.soldetiaBT.database.repository.contracts.ICarTripRepository
import ir.soldetia.soldetiaBT.translator.CarTripTranslator

/**
 * Trips recorded by the OBD monitor. A trip is stored with its parameter readings and locations,
 * and stays queued for sync until deleteAllToSync marks it synced.
 */
object CarTripPresenter {
    private val carTripRepository: ICarTripRepository = RepositoryFactory.getCarTripRepository()

    /**
     * The car's highest trip number, 0 when it has no trip.
     */
    fun getMaxNo(carId: String?): Int {
        val max = carTripRepository.getMax(CarTrip::class.java, hashMapOf("carId" to carId), null, "no")
        return max?.toInt() ?: 0
    }

    fun getByCarIdAndNo(carId: String?, no: Int): CarTripDto? {
        return CarTripTranslator.toCarTripDto(carTripRepository.getByCarIdAndNo(carId, no))
    }

    /**
     * Stores the trip, replacing an earlier save of the same trip.
     */
    fun add(carTripDto: CarTripDto): String? {
        val carTrip: CarTrip = CarTripTranslator.toCarTrip(carTripDto)
        if (carTripRepository.insertOrUpdate(carTrip)) {
            return carTrip.id
        }
        return null
    }

    fun getAllToSync(): List<CarTripDto>? {
        val carTrips: List<CarTrip> = carTripRepository.getAllToSync(CarTrip::class.java) ?: return null
        return carTrips.mapNotNull { CarTripTranslator.toCarTripDto(it) }
    }

    /**
     * Nothing is removed: the trips with these ids are marked synced.
     */
    @Throws(SoldetiaRealmException::class)
    fun deleteAllToSync(collectionId: List<String>): Boolean {
        val carTrips: List<CarTrip> = carTripRepository.getAllToSync(CarTrip::class.java, collectionId.toTypedArray())
        carTrips.forEach { it.isSynced = true }
        return carTripRepository.insertOrUpdate(carTrips)
    }
}
