package ir.soldetia.soldetiaBT.presenter

import ir.soldetia.soldetiaBT.communication.dto.CarDto
import ir.soldetia.soldetiaBT.communication.model.CarProfileSystemECU
import ir.soldetia.soldetiaBT.database.exceptions.SoldetiaRealmException
import ir.soldetia.soldetiaBT.database.factory.RepositoryFactory
import ir.soldetia.soldetiaBT.database.model.Ecu
import ir.soldetia.soldetiaBT.database.repository.contracts.IEcuRepository
import ir.soldetia.soldetiaBT.module.CarManagerUtility
import ir.soldetia.soldetiaBT.translator.EcuDtoTranslator
import ir.soldetia.soldetiaBT.translator.EcuTranslator
import ir.soldetia.soldetiaBT.util.Constants

/**
 * The ECUs chosen for each car, in the order they were stored.
 */
object EcuPresenter {
    private val ecuRepository: IEcuRepository = RepositoryFactory.getEcuRepository()

    fun getEcusByCarId(carId: String?): List<CarProfileSystemECU> {
        return ecuRepository.getByCarId(carId).map { EcuDtoTranslator.toCarProfileSystemECU(EcuTranslator.toEcuDto(it)) }
    }

    /**
     * Stores the car's ECUs. Unless keepExisting, the car's earlier ECUs are removed first, so the
     * given list replaces them.
     */
    @Throws(SoldetiaRealmException::class)
    fun addOrEditEcu(carId: String, ecus: List<CarProfileSystemECU>?, keepExisting: Boolean): Boolean {
        if (!keepExisting) {
            ecuRepository.deleteByCarId(carId)
        }
        if (ecus.isNullOrEmpty()) {
            return true
        }
        val models: List<Ecu> = ecus.map { ecu ->
            EcuTranslator.toEcu(EcuDtoTranslator.toEcuDto(ecu).apply { this.carId = carId })
        }
        return ecuRepository.insertOrUpdate(models)
    }

    @Throws(SoldetiaRealmException::class)
    fun remove(carId: String?): Boolean {
        return ecuRepository.deleteByCarId(carId)
    }

    /**
     * Ids of the speed, coolant temperature and battery voltage parameters, in that order: the
     * OBD2 ids for a generic OBD2 car, the catalogue's own ids otherwise.
     */
    fun getParametersBasedOnType(car: CarDto?): Array<String> {
        if (car != null && CarManagerUtility.isOBD2(car)) {
            return arrayOf(Constants.SPEED_ID_IN_OBD2, Constants.WATER_TEMPERATURE_ID_IN_OBD2, Constants.BATTERYVOLTAGE_ID_IN_OBD2)
        }
        return arrayOf(Constants.SPEED_ID, Constants.WATER_TEMPERATURE, Constants.BATTERYVOLTAGE)
    }
}
