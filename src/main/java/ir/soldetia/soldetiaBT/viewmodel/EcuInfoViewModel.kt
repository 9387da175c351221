/*
 * Builds a breadcrumb title from CarManager's selected manufacturer, car, ECU system and ECU and
 * exposes it read-only through ecuFullName.
 */
package ir.soldetia.soldetiaBT.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ir.soldetia.soldetiaBT.module.CarManager

class EcuInfoViewModel : ViewModel() {
    private val _ecuFullName: MutableLiveData<String> = MutableLiveData()
    val ecuFullName: LiveData<String> = _ecuFullName

    /**
     * Each level with a non-empty name is appended, and every level after the manufacturer gets a
     * " > " prefix. Manufacturer "A", car "B", no system and ECU "C" give "A > B > C". Without a
     * manufacturer the title starts with " > ". Because it uses setValue, it must run on the main
     * thread.
     */
    fun getEcuTitle() {
        val manufacturer = CarManager.getInstance().selectedManufacturer
        var title = ""
        if (manufacturer != null) {
            if (!manufacturer.name.isNullOrEmpty()) {
                title += manufacturer.name
            }
        }

        val car = CarManager.getInstance().selectedCar
        if (car != null) {
            if (!car.name.isNullOrEmpty()) {
                title += " > " + car.name
            }
        }

        val ecuSystem = CarManager.getInstance().selectedEcuSystem
        if (ecuSystem != null) {
            if (!ecuSystem.name.isNullOrEmpty()) {
                title += " > " + ecuSystem.name
            }
        }

        val ecu = CarManager.getInstance().selectedEcu
        if (ecu != null) {
            if (!ecu.name.isNullOrEmpty()) {
                title += " > " + ecu.name
            }
        }
        _ecuFullName.value = title
    }

}
