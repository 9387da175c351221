/*
 * Stores and looks up devices through the device repository, converting between the Device model
 * and DeviceDto with DeviceTranslator. Single-serial lookups go through the collection query,
 * while the favorite device's serial comes from SystemPrefs rather than the database.
 */
package ir.soldetia.soldetiaBT.presenter

import ir.soldetia.soldetiaBT.communication.dto.DeviceDto
import ir.soldetia.soldetiaBT.database.factory.RepositoryFactory
import ir.soldetia.soldetiaBT.database.model.Device
import ir.soldetia.soldetiaBT.database.repository.contracts.IDeviceRepository
import ir.soldetia.soldetiaBT.translator.DeviceTranslator
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

object DevicePresenter {
    private val deviceRepository: IDeviceRepository = RepositoryFactory.getDeviceRepository()

    /**
     * Returns the model's id when insertOrUpdate reports success, null otherwise.
     */
    fun addOrEdit(deviceDto: DeviceDto): String? {
        val device: Device = DeviceTranslator.toDevice(deviceDto)
        if (deviceRepository.insertOrUpdate(device)) {
            return device.id
        }
        return null
    }

    fun getById(id: String?): DeviceDto? {
        // Null when the repository finds no device for the id.
        val device: Device = deviceRepository.getById(id, Device::class.java) ?: return null
        return DeviceTranslator.toDeviceDto(device)
    }

    fun getBySerial(serial: String): DeviceDto? {
        // Reuses the collection query with a one-element list; null when that query gives null or
        // nothing, and the first result when several devices share the serial.
        return getByCollectionSerial(listOf(serial))?.firstOrNull()
    }

    fun getByCollectionSerial(serials: List<String>): List<DeviceDto>? {
        // A null from the repository stays null here, unlike getAll, which turns it into an empty
        // list.
        val devices: List<Device> = deviceRepository.getByCollectionSerial(serials.toTypedArray()) ?: return null
        return devices.map { DeviceTranslator.toDeviceDto(it) }
    }

    /**
     * Newest first, as the repository sorts them.
     */
    fun getAll(): List<DeviceDto> {
        // A fresh empty list replaces a null result, so callers of getAll never get null.
        val devices: List<Device> = deviceRepository.getAll(Device::class.java) ?: return ArrayList()
        return devices.map { DeviceTranslator.toDeviceDto(it) }
    }

    /**
     * Serial of the favorite device, "" when none is chosen.
     */
    fun getCurrentSerialDevice(): String {
        // SystemPrefs is read on every call, so a change of favorite shows up at once.
        return SystemPrefs.getInstance().favoriteDevice?.serial ?: ""
    }
}
