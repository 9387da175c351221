/*
 * Handles cars stored through one repository taken from RepositoryFactory when the object is first
 * used, translating between CarDto and Car in both directions. Single edits are stored as
 * unsynced, while bulk edits and deleteAllToSync store cars as synced. Deleting a car also passes
 * its id to EcuPresenter. Choosing a favorite car writes the selection to SystemPrefs, then
 * updates the device setting, assignment and car settings through the other presenters in a fixed
 * order.
 */
package ir.soldetia.soldetiaBT.presenter

import ir.soldetia.soldetiaBT.communication.connection.base.Communication
import ir.soldetia.soldetiaBT.communication.connection.base.CommunicationFactory
import ir.soldetia.soldetiaBT.communication.connection.base.models.ConnectionType
import ir.soldetia.soldetiaBT.communication.dto.AssignmentDto
import ir.soldetia.soldetiaBT.communication.dto.CarDto
import ir.soldetia.soldetiaBT.communication.dto.DeviceSettingDto
import ir.soldetia.soldetiaBT.database.exceptions.SoldetiaRealmException
import ir.soldetia.soldetiaBT.database.factory.RepositoryFactory
import ir.soldetia.soldetiaBT.database.model.Car
import ir.soldetia.soldetiaBT.database.repository.contracts.ICarRepository
import ir.soldetia.soldetiaBT.module.CarManager
import ir.soldetia.soldetiaBT.module.model.CarModel
import ir.soldetia.soldetiaBT.translator.CarTranslator
import ir.soldetia.soldetiaBT.util.extension.StringExtension
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs
import java.util.UUID

object CarPresenter {
    private val carRepository: ICarRepository = RepositoryFactory.getCarRepository()
    /**
     * A car without a deviceId is refused with null before translation; on success the car's id is
     * returned.
     */
    fun addOrEdit(carDto: CarDto): String? {
        //NULL SAFETY
        if (StringExtension.isNullOrEmpty(carDto.deviceId)) {
            return null
        }

        val car: Car = CarTranslator.toCar(carDto)
        car.isSynced = false

        val result: Boolean = carRepository.insertOrUpdate(car)
        if (result) {
            return car.id
        }

        return null
    }

    /**
     * A null result from the repository is treated as an empty list; translator results are added
     * without a null check.
     */
    fun getAll(): MutableList<CarDto?> {
        val cars: List<Car> = carRepository.getAll(Car::class.java)
            ?: ArrayList<Car>()


        val carInfoDtoList: MutableList<CarDto?> = ArrayList<CarDto?>()
        for (car: Car in cars) {
            carInfoDtoList.add(CarTranslator.toCarDto(car))
        }

        return carInfoDtoList
    }

    fun getById(id: String): CarDto? {
        val car: Car? = carRepository.getById(id, Car::class.java)

        if (car != null) {
            return CarTranslator.toCarDto(car)
        }

        return null
    }

    fun getByDeviceId(deviceId: String): MutableList<CarDto?> {
        val cars: List<Car> = carRepository.getByDeviceId(deviceId)
            ?: ArrayList<Car>()

        val carDto: MutableList<CarDto?> = ArrayList<CarDto?>()

        for (car: Car in cars) {
            carDto.add(CarTranslator.toCarDto(car))
        }

        return carDto
    }

    fun any(deviceId: String): Boolean {
        return carRepository.any(deviceId)
    }

    /**
     * EcuPresenter.remove gets the id only after the car row was deleted; a failed delete returns
     * false without calling it.
     */
    fun delete(id: String): Boolean {
        val result: Boolean = carRepository.delete(id, Car::class.java)
        if (result) {
            EcuPresenter.remove(id)
        }

        return result
    }

    fun deleteByDeviceId(deviceId: String): Boolean {
        return carRepository.deleteByDeviceId(deviceId)
    }

    // In demo mode only the demo car ("0101") is permitted; an unknown car is never permitted
    fun hasNotPermission(manufacturerIndex: Int, carIndex: Int): Boolean {
        // An unknown selection (null car) falls through to true. The !! throws when CarManager or
        // CommunicationFactory has no instance, or when no Bluetooth communication exists.
        // Example: with demo off, any found car gives false; with demo on, only fullID "0101"
        // gives false.
        val car: CarModel? = CarManager.getInstance()!!.getSelectedCar(manufacturerIndex, carIndex)
        if (car != null) {
            val connection: Communication? = CommunicationFactory.getInstance()!!
                .getByType(ConnectionType.Bluetooth)
            if (!connection!!.isDemo || car.fullID.equals("0101")) {
                return false
            }
        }
        return true
    }

    /**
     * Null only when the repository returns null; a null element in its list throws at the !!.
     */
    val allToSync: MutableList<CarDto?>?
        get() {
            var cars: List<Car?>?

            cars = carRepository.getAllToSync(Car::class.java)
            if (cars != null) {
                val carDto: MutableList<CarDto?> = ArrayList<CarDto?>()

                for (car: Car? in cars) {
                    carDto.add(CarTranslator.toCarDto(car!!))
                }

                return carDto
            }
            return null
        }

    /**
     * The UUIDs are turned into strings for the lookup; the matched cars are marked synced and
     * written back in one call, and nothing is removed.
     */
    @Throws(SoldetiaRealmException::class)
    fun deleteAllToSync(collectionId: MutableList<UUID>): Boolean {
        val cars: List<Car?> = carRepository.getAllToSync(
            Car::class.java,
            collectionId.map { obj: UUID -> obj.toString() }
                .toTypedArray<String?>()
        )
        cars.forEach { data: Car? ->
            data!!.isSynced = true
        }

        return carRepository.insertOrUpdate(cars)
    }

    /**
     * Null or empty input returns true without touching the repository.
     */
    fun addOrEdit(carsDto: List<CarDto>?): Boolean {
        if (carsDto == null || carsDto.isEmpty()) {
            return true
        }

        val cars: MutableList<Car?> = ArrayList<Car?>()
        for (carDto: CarDto in carsDto) {
            cars.add(CarTranslator.toCar(carDto))
        }
        cars.forEach { data: Car? ->
            data!!.isSynced = true
        }

        return carRepository.insertOrUpdate(cars)
    }

    /**
     * Nothing happens for an empty id or for an id with no stored car.
     */
    fun setFavoriteCar(carId: String?) {
        if (StringExtension.isNullOrEmpty(carId)) {
            return
        }
        if (carId == null) {
            throw NullPointerException()
        }

        val favoriteCar: CarDto? = getById(carId)
        if (favoriteCar != null) {
            setFavoriteCar(favoriteCar)
        }
    }

    private fun setFavoriteCar(car: CarDto?) {
        if (car == null) {
            return
        }

        SystemPrefs.getInstance()!!.selectedManufacturerIndex = car.manufacturer
        SystemPrefs.getInstance()!!.selectedCarIndex = car.car

        val deviceSettingDto: DeviceSettingDto = DeviceSettingDto()
        deviceSettingDto.carId = car.id
        val carId = deviceSettingDto.carId
        // The device setting is keyed by the car's deviceId, so choosing another car for the same
        // device writes to the same id.
        deviceSettingDto.id = car.deviceId
        DeviceSettingPresenter.addOrEdit(deviceSettingDto)

        val assignmentDto: AssignmentDto = AssignmentDto()
        assignmentDto.carId = car.id
        assignmentDto.deviceId = car.deviceId
        // Each choice stores a new timestamp from System.currentTimeMillis together with the car
        // and device ids.
        assignmentDto.timeStamp = System.currentTimeMillis()
        AssignmentPresenter.addOrEdit(assignmentDto)

        // carId was copied from car.id above, so save and reset get the same id, with save always
        // first.
        CarSettingPresenter.save(carId)
        CarSettingPresenter.reset(car.id)
    }

    fun deleteByCollectionId(values: MutableList<String>) {
        carRepository.deleteByCollectionId(values)
    }
}
