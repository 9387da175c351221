package ir.soldetia.soldetiaBT.viewmodel

import ir.soldetia.soldetiaBT.communication.services.models.DeviceAccess
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

class ChooseCarViewModel : BaseViewModel() {

    fun setSelectedCars(selectedCarsList: List<String>) =
        SystemPrefs.getInstance().setUserSelectedCars(selectedCarsList)

    fun getSelectedCars(): List<String>? =
        SystemPrefs.getInstance().userSelectedCars

    /**
     * Joins the serials of devices that have no vehicle, each preceded by a newline. Serials A and
     * B give "\nA\nB", and no matches give "".
     */
    fun getDevicesWithoutVehicle(devices: List<DeviceAccess>) = StringBuilder()
        .apply {
            val deviceWithoutVehicles = devices.filter { device -> device.vehicleId.isNullOrEmpty() }

            deviceWithoutVehicles.forEach { device ->
                if (!device.serial.isNullOrEmpty())
                    this.append("\n${device.serial}")
            }
        }.toString()

    /**
     * Moves devices whose serial is among the selected cars to the front, keeping their relative
     * order. The passed list is changed in place and a copy is returned.
     */
    fun sortDevicesBasedOnSelectedCars(devices: MutableList<DeviceAccess>): List<DeviceAccess> {
        // If user has done no selection or selected car list is empty or null, return
        // devices list
        val selectedCars = getSelectedCars()
        if (selectedCars.isNullOrEmpty())
            return devices.toList()

        // Collect selected cars from devices list. since we are modifying original list
        // we should collect item that we want to modify.
        val selectedDevices = devices.filter { device -> selectedCars.contains(device.serial) }

        // Now first remove all selected items from original list. Later we would bring
        // them at begging of the list.
        devices.removeAll(selectedDevices)

        // Add selected device to begging of the list.
        devices.addAll(0, selectedDevices)

        return devices.toList()
    }
}
