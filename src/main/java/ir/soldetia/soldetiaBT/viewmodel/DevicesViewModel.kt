/*
 * Holds the user's device list in a LiveData and answers lookups from it. get() builds that list
 * from local storage, minus the demo device, narrows it by type and by excluded ids, attaches each
 * device's car, then posts it. Every lookup reads payload.value directly. postValue hands the list
 * to the main thread, so a lookup made straight after get() can still see the previous list.
 */
package ir.soldetia.soldetiaBT.viewmodel

import androidx.lifecycle.MutableLiveData

import ir.soldetia.soldetiaBT.SoldeTiaApplication
import ir.soldetia.soldetiaBT.communication.dto.DeviceDto
import ir.soldetia.soldetiaBT.communication.dto.DeviceType
import ir.soldetia.soldetiaBT.presenter.CarPresenter
import ir.soldetia.soldetiaBT.presenter.DevicePresenter
import ir.soldetia.soldetiaBT.presenter.DeviceSettingPresenter

class DevicesViewModel : BaseViewModel() {
    val payload = MutableLiveData<List<DeviceDto>>()
    /**
     * Needs payload to be set: a null value throws here instead of returning null.
     */
    fun getUserFilteredDevices() = payload.value!!.filter { it.name != null }
    fun getDeviceSerials() = payload.value?.map { it.serial } ?: ArrayList()
    fun getDeviceByIndex(index: Int): DeviceDto? {
        return if (payload.value == null || payload.value!!.isEmpty())
            null
        else if (index < payload.value!!.size)
            // Any index at or past the end gives null instead of throwing.
            payload.value!![index]
        else
            null
    }
    fun getIndexByDeviceSerial(serial: String?): Int? {
        if (payload.value == null) return null
        if (serial.isNullOrEmpty()) return null
        // indexOfFirst returns -1 when no serial matches, which becomes null below.
        val index = payload.value!!.indexOfFirst { it.serial == serial }
        return if (index >= 0)
            index
        else
            null
    }
    fun getDeviceBySerial(serial: String) = payload.value?.firstOrNull { it.serial == serial }
    fun getUserDeviceBySerial(serial: String) = payload.value?.firstOrNull { it.serial == serial }
    fun get(deviceTypes : List<DeviceType>? = null, excludedDevices : List<String>? = null){
        var devices = getAllFromLocal()
        if (devices.isNotEmpty()) {
            // A null or empty list of types or exclusions leaves the devices unfiltered.
            if (!deviceTypes.isNullOrEmpty())
                devices = devices.filter { deviceTypes.map { t->t.id }.contains(it.deviceTypeId) }
            if (!excludedDevices.isNullOrEmpty())
                devices = devices.filter { !excludedDevices.contains(it.id) }
            for (device in devices)
            {
                val deviceSetting = DeviceSettingPresenter.getByDeviceId(device.id!!)
                if (deviceSetting != null && !deviceSetting.carId.isNullOrEmpty()){
                    // Sets the car on the device object itself, so callers holding that object see
                    // the change.
                    device.car = CarPresenter.getById(deviceSetting.carId!!)
                }
            }
            // An empty local list posts null rather than an empty list, so the lookups then return
            // null.
            payload.postValue(devices)
        }
        else
            payload.postValue(null)
    }
    // Matches the device's serial or name first, then the fields of its car, if it has one
    fun searchBy(value: String) = payload.value?.filter {listOf(it.serial, it.name).any { it != null && it.contains(value) } || it.car?.let { listOf(it.color, it.manufacturerName, it.carName, it.name, it.plateCityCode, it.plateMiddeleChar, it.plateNumberPartOne, it.plateNumberPartTwo) }?.any {it != null && it.contains(value) } == true}
    fun getAllDevicesSerial() = payload.value?.map{it.serial}
    private fun getAllFromLocal() = DevicePresenter.getAll().filter {  d -> d.id != SoldeTiaApplication.demoDeviceId }
}
