/*
 * Looks up manufacturers, cars, ECU systems and ECUs by id in the nested car model, and returns
 * each match with its position. Ids are left-padded with zeros to two digits, or to four for ECUs,
 * and then compared as exact strings, so "3" matches "03". When nothing matches, a short toast
 * names the missing id, and the method returns an index of -1 or null, which callers must check.
 * Lookups by index use non-null assertions and throw when the index is out of range.
 */
package ir.soldetia.soldetiaBT.module

import android.widget.Toast

import ir.soldetia.soldetiaBT.SoldeTiaApplication
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.communication.dto.CarDto
import ir.soldetia.soldetiaBT.module.model.CarModel
import ir.soldetia.soldetiaBT.module.model.EcuModel
import ir.soldetia.soldetiaBT.module.model.EcuSystemModel
import ir.soldetia.soldetiaBT.module.model.ManufacturerModel

object CarManagerUtility {
    fun getManufacturer(
        manufacturers: Array<ManufacturerModel>,
        manufacturerId: String?
    ): IndexedValue<ManufacturerModel?> {
        // A null id stays null, so it matches only a manufacturer whose id is null, and the toast
        // then shows "null".
        val id = manufacturerId?.padStart(2, '0')
        for (mf in manufacturers.withIndex()) {
            val mnf = mf.value
            if (mnf.id == id) {
                return IndexedValue(mf.index, mnf)
            }
        }
        Toast.makeText(
            SoldeTiaApplication.getInstance(),
            SoldeTiaApplication.getInstance().resources.getString(R.string.unmatch_company) + " " +
                    id + " ",
            Toast.LENGTH_SHORT
        ).show()
        return IndexedValue(-1, null)
    }

    fun getManufacturer(
        manufacturers: Array<ManufacturerModel>,
        manufacturerIndex: Int
    ): ManufacturerModel {
        // Throws when no element has this index, and that includes the -1 returned by a failed
        // lookup.
        return manufacturers.withIndex().find { it.index == manufacturerIndex }!!.value
    }

    fun getCarIndex(manufacturer: ManufacturerModel, carId: String): Int {
        val id = carId.padStart(2, '0')
        if (manufacturer.cars != null) {
            val cars = manufacturer.cars
            for (cr in cars.indices) {
                if (cars[cr].id == id) {
                    return cr
                }
            }
        }
        Toast.makeText(
            SoldeTiaApplication.getInstance(),
            SoldeTiaApplication.getInstance().resources.getString(R.string.unmatch_cars) +
                    id + " " + SoldeTiaApplication.getInstance().resources.getString(R.string.company) +
                    " " + manufacturer.id,
            Toast.LENGTH_SHORT
        ).show()
        return -1
    }

    /**
     * Unlike the other lookups, a miss here returns null instead of an index of -1.
     */
    fun getCar(
        manufacturer: ManufacturerModel,
        carId: String
    ): IndexedValue<CarModel?>? {
        val id = carId.padStart(2, '0')
        val cars = manufacturer.cars
        for (cr in cars.indices) {
            if (cars[cr].id == id) {
                return IndexedValue(cr, cars[cr])
            }
        }
        Toast.makeText(
            SoldeTiaApplication.getInstance(),
            SoldeTiaApplication.getInstance().resources.getString(R.string.unmatch_cars)
                    + id + " " + SoldeTiaApplication.getInstance().resources.getString(R.string.company) +
                    " " + manufacturer.id,
            Toast.LENGTH_SHORT
        ).show()
        return null
    }

    fun getCarId(manufacturer: ManufacturerModel, carIndex: Int): String? {
        val cars: Array<CarModel> = manufacturer.cars
        // Throws for an index outside the car array.
        return cars.withIndex().find { it.index == carIndex }!!.value.id
    }

    fun getSystem(car: CarModel, systemId: String): IndexedValue<EcuSystemModel?> {
        val id = systemId.padStart(2, '0')
        for (sy in car.systems.indices) {
            if (car.systems[sy].id == id) {
                return IndexedValue(sy, car.systems[sy])
            }
        }
        Toast.makeText(
            SoldeTiaApplication.getInstance(),
            SoldeTiaApplication.getInstance().resources.getString(R.string.unmatch_ecuType) + id + " ",
            Toast.LENGTH_SHORT
        ).show()
        return IndexedValue(-1, null)
    }

    fun getEcu(system: EcuSystemModel, ecuId: String): IndexedValue<EcuModel?> {
        // ECU ids are padded to four digits, so "7" becomes "0007". A null ECU entry throws at the
        // assertion.
        val id = ecuId.padStart(4, '0')
        for (ec in system.ecus.indices) {
            if (system.ecus[ec]!!.id == id) {
                return IndexedValue(ec, system.ecus[ec])
            }
        }
        Toast.makeText(
            SoldeTiaApplication.getInstance(),
            SoldeTiaApplication.getInstance().resources.getString(R.string.unmatch_ecu) + id + " ",
            Toast.LENGTH_SHORT
        ).show()
        return IndexedValue(-1, null)
    }

    fun isOBD2(car: CarDto): Boolean {
        val carFullInfo: CarModel? = CarManager.getInstance()
            .getSelectedCar(car.manufacturer, car.car)
        // The system code is the first two characters of the selected car's full id, so a full id
        // starting with "03" counts as OBD2. Throws when no car is found or when the full id has
        // fewer than two characters.
        val ecuSystem = carFullInfo!!.fullID.substring(0, 2)
        return ecuSystem == "03"
    }
}
