/*
 * Builds CarDto objects from three sources: the database Car, a VehicleRequest and a DeviceAccess.
 * It also turns a CarDto back into a VehicleRequest. Between Car and CarDto, fields are copied one
 * to one, and the acceleration, health and trip lists are converted item by item through their own
 * translators. The server-facing paths instead translate between server codes and the list indexes
 * held by CarDto. They look these up in CarManager.getInstance().manufacturers through
 * CarManagerUtility, so their results depend on the contents of that list.
 */
package ir.soldetia.soldetiaBT.translator

import ir.soldetia.soldetiaBT.communication.dto.CarDto
import ir.soldetia.soldetiaBT.communication.services.models.DeviceAccess
import ir.soldetia.soldetiaBT.communication.services.models.VehicleRequest
import ir.soldetia.soldetiaBT.database.model.Car
import ir.soldetia.soldetiaBT.module.CarManager
import ir.soldetia.soldetiaBT.module.CarManagerUtility
import ir.soldetia.soldetiaBT.util.extension.StringExtension

object CarTranslator {
    fun toCar(carDto: CarDto): Car {
        val car = Car()
        if (!StringExtension.isNullOrEmpty(carDto.id)) car.id = carDto.id
        car.car = carDto.car
        car.deviceId = carDto.deviceId
        car.engineVolumeIndex = carDto.engineVolume
        car.manufacturer = carDto.manufacturer
        car.modelYear = carDto.modelYear
        // Null dto lists are skipped. Items are appended to the model's existing lists rather than
        // replacing them.
        carDto.importantParams?.forEach { param -> car.importantParams.add(param) }
        car.name = carDto.name
        car.plateNumberPartOne = carDto.plateNumberPartOne
        car.plateMiddeleChar = carDto.plateMiddeleChar
        car.plateNumberPartTwo = carDto.plateNumberPartTwo
        car.plateCityCode = carDto.plateCityCode
        car.currentEcuId = carDto.currentEcuId
        car.vin = carDto.vin
        car.manufacturerName = carDto.manufacturerName
        car.carName = carDto.carName
        car.color = carDto.color
        // Each acceleration entry goes through CarAccelerationInfoTranslator, and the health and
        // trip lists below follow the same pattern.
        carDto.carAccelerationInfo?.forEach { carAccelerationInfoDto ->
            car.carAccelerationInfo.add(
                CarAccelerationInfoTranslator.toCarAccelerationInfo(
                    carAccelerationInfoDto
                )
            )
        }
        carDto.carHealths?.forEach { carHealthInfoDto -> car.carHealthsInfo.add(CarHealthInfoTranslator.toCarHealthInfo(carHealthInfoDto)) }
        carDto.carTrips?.forEach { carTripDto -> car.carTrips.add(CarTripTranslator.toCarTrip(carTripDto)) }
        return car
    }

    fun toCarDto(car: Car): CarDto {
        val carDto = CarDto()
        carDto.id = car.id
        carDto.deviceId = car.deviceId
        // Null car and manufacturer indexes on the model become 0 in the dto.
        carDto.car = car.car ?: 0
        carDto.engineVolume = car.engineVolumeIndex
        carDto.manufacturer = car.manufacturer ?: 0
        carDto.modelYear = car.modelYear
        carDto.name = car.name
        carDto.plateNumberPartOne = car.plateNumberPartOne
        carDto.plateMiddeleChar = car.plateMiddeleChar
        carDto.plateNumberPartTwo = car.plateNumberPartTwo
        carDto.plateCityCode = car.plateCityCode
        carDto.currentEcuId = car.currentEcuId
        // importantParams is assigned directly, while the three nested lists below are converted
        // item by item.
        carDto.importantParams = car.importantParams
        carDto.manufacturerName = car.manufacturerName
        carDto.carName = car.carName
        carDto.color = car.color
        carDto.vin = car.vin
        car.carAccelerationInfo.forEach { carAccelerationInfo ->
            carDto.carAccelerationInfo.add(
                CarAccelerationInfoTranslator.toCarAccelerationInfoDto(
                    carAccelerationInfo
                )
            )
        }
        car.carHealthsInfo.forEach { carHealthInfo -> carDto.carHealths.add(CarHealthInfoTranslator.toCarHealthInfoDto(carHealthInfo)) }
        car.carTrips.forEach { carTrip -> carDto.carTrips.add(CarTripTranslator.toCarTripDto(carTrip)) }
        return carDto
    }

    /**
     * Maps a server VehicleRequest to a CarDto, turning companyCode and carCode into manufacturer
     * and car indexes.
     */
    fun toCarDto(car: VehicleRequest): CarDto {
        val carDto = CarDto()
        carDto.id = car.id

        carDto.deviceId = car.deviceId
        // Without a company code, both indexes fall back to 0. With one, the indexes are set only
        // when the lookup gives a value and an index other than -1; otherwise they are left
        // unassigned.
        if (car.companyCode == null) {
            carDto.car = 0
            carDto.manufacturer = 0
        } else {
            val manufacturerModel = CarManagerUtility.getManufacturer(
                CarManager.getInstance().manufacturers, car.companyCode!!
            )

            if (manufacturerModel?.value != null && manufacturerModel.index != -1) {
                carDto.manufacturer = manufacturerModel.index
                // Under a found manufacturer, a missing carCode gives car index 0.
                carDto.car = if (car.carCode == null) {
                    0
                } else {
                    manufacturerModel.value?.let { CarManagerUtility.getCarIndex(it, car.carCode!!) }!!
                }
            }
        }

        carDto.engineVolume = car.enginVolume ?: 0
        // A missing createdYear defaults to "0" before the Int conversion. A non-numeric year
        // makes toInt throw NumberFormatException.
        carDto.modelYear = StringExtension.getValueOrDefault(car.createdYear, "0").toInt()
        carDto.name = car.name

        carDto.plateNumberPartOne = car.plateNumberPartOne
        carDto.plateMiddeleChar = car.plateMiddeleChar
        carDto.plateNumberPartTwo = car.plateNumberPartTwo
        carDto.plateCityCode = car.plateCityCode
        carDto.currentEcuId = car.currentEcuId

        carDto.manufacturerName = car.manufacturerName
        carDto.carName = car.carName

        carDto.color = car.color
        carDto.vin = car.vin


        return carDto
    }

    /**
     * Builds a CarDto from device access data: vehicleId becomes the dto id, and the device's own
     * id becomes deviceId.
     */
    fun toCarDto(device: DeviceAccess): CarDto {
        val carDto = CarDto()
        carDto.id = device.vehicleId
        carDto.deviceId = device.id

        if (device.companyCode == null) {
            carDto.car = 0
            carDto.manufacturer = 0
        } else {
            val manufacturerModel = CarManagerUtility.getManufacturer(
                CarManager.getInstance().manufacturers, device.companyCode!!
            )
            // Unlike the VehicleRequest path, the manufacturer index is stored as returned,
            // without checking it. Only the car index checks for a missing lookup value.
            carDto.manufacturer = manufacturerModel.index

            carDto.car = if (device.carCode == null || manufacturerModel.value == null) {
                0
            } else {
                CarManagerUtility.getCarIndex(manufacturerModel.value!!, device.carCode!!)
            }

        }

        // On this path, engine volume is always 0, and manufacturerName and carName are not set.
        carDto.engineVolume = 0
        carDto.modelYear = StringExtension.getValueOrDefault(device.createdYear, "0").toInt()
        carDto.name = device.vehicleName

        carDto.plateNumberPartOne = device.plateNumberPartOne
        carDto.plateMiddeleChar = device.plateMiddeleChar
        carDto.plateNumberPartTwo = device.plateNumberPartTwo
        carDto.plateCityCode = device.plateCityCode
        carDto.currentEcuId = device.currentEcuId


        carDto.color = device.color
        carDto.vin = device.vin


        return carDto
    }

    /**
     * Converts a CarDto into a VehicleRequest, turning the dto's manufacturer and car indexes back
     * into one combined carCode.
     */
    fun toVehicleRequest(car: CarDto): VehicleRequest {
        val vehicle = VehicleRequest()
        val carModel = CarManagerUtility.getManufacturer(
            CarManager.getInstance().manufacturers,
            car.manufacturer
        )
        val manufacturer = carModel?.id
        val carId = CarManagerUtility.getCarId(carModel!!, car.car)
        vehicle.id = car.id
        vehicle.vin = car.vin
        vehicle.createdYear = car.modelYear.toString()
        vehicle.name = car.name
        // A null color is sent as an empty string.
        vehicle.color = car.color ?: ""
        vehicle.plateNumberPartOne = car.plateNumberPartOne
        vehicle.plateNumberPartTwo = car.plateNumberPartTwo
        vehicle.plateMiddeleChar = car.plateMiddeleChar
        vehicle.plateCityCode = car.plateCityCode

        vehicle.deviceId = car.deviceId
        vehicle.deviceSerial = car.deviceSerial
        // carId is set to null, so the car model reaches the request only through carCode.
        vehicle.carId = null

        // The manufacturer id and car id are each left-padded with '0' to at least two characters
        // and then joined. For example, ids "3" and "12" give "0312", while longer ids are kept
        // whole.
        vehicle.carCode =
            String.format("%s%s", manufacturer!!.padStart(2, '0'), carId!!.padStart(2, '0'))
        vehicle.enginVolume = car.engineVolume
        vehicle.currentEcuId = car.currentEcuId

        return vehicle
    }


}
