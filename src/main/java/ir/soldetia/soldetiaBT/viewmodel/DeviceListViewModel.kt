package ir.soldetia.soldetiaBT.viewmodel

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ir.soldetia.soldetiaBT.SoldeTiaApplication
import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.dto.DeviceDto
import ir.soldetia.soldetiaBT.communication.dto.DeviceType
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException
import ir.soldetia.soldetiaBT.communication.services.models.DeviceAccess
import ir.soldetia.soldetiaBT.presenter.DevicePresenter
import ir.soldetia.soldetiaBT.translator.DeviceTranslator
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs
import ir.soldetia.soldetiaBT.util.security.DeviceGuard

/**
 * The devices the user may use, as the server lists them (serverPayload) and, once stored on the
 * phone with their access rights, as local devices with the demo device last (payload).
 */
class DeviceListViewModel : BaseViewModel() {
    val payload = MutableLiveData<List<DeviceDto>?>()
    val serverPayload = MutableLiveData<List<DeviceAccess>?>()
    val isConnectionStable = MutableLiveData<Boolean>()
    var selectedDevice: DeviceDto? = null

    @JvmOverloads
    @Throws(AuthenticationRequiredException::class)
    fun getDevices(saveLocally: Boolean = true) {
        addDisposableItem(ServicesPorting.getInstance().userActiveDevices
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                isConnectionStable.value = true
                val access = getEntities(it)
                handleMessage(it)?.let { text -> if (text != "operation_success") message.value = text }
                if (access == null) {
                    serverPayload.value = null
                    payload.value = null
                    return@subscribe
                }
                val devices = access.deviceAccess ?: listOf()
                if (saveLocally) {
                    // storing the role accesses replaces every stored access, the devices' own among them
                    DeviceGuard.setAccesses(access)
                    val local = devices.map { device -> DeviceTranslator.toDeviceDto(device).also { d -> DevicePresenter.addOrEdit(d) } }
                    payload.value = local + listOfNotNull(DevicePresenter.getById(SoldeTiaApplication.demoDeviceId))
                }
                serverPayload.value = devices
            }, {
                isConnectionStable.value = false
                handleError(it as Exception)
                serverPayload.value = null
                payload.value = null
            }))
    }

    /**
     * Makes the device the favourite one; the demo device turns demo mode on.
     */
    fun setNewDevice(device: DeviceDto, demoDeviceSerial: String) {
        SystemPrefs.getInstance().setFavoriteDeviceId(device.id)
        SystemPrefs.getInstance().setDemoVersion(device.serial == demoDeviceSerial)
    }

    fun getServerPayloadItemBySerial(serial: String?) = serverPayload.value?.firstOrNull { it.serial == serial }

    fun getServerPayloadItemsBySerials(serials: List<String>?) =
        serials?.mapNotNull { getServerPayloadItemBySerial(it) }

    fun getAllDevicesSerialOnServerPayload(): ArrayList<String> =
        ArrayList(serverPayload.value?.mapNotNull { it.serial } ?: listOf())

    /**
     * Devices whose serial, name, vehicle name or plate contains the text.
     */
    fun searchOnServerPayloadBy(value: String): List<DeviceAccess> = serverPayload.value?.filter {
        listOf(it.serial, it.name, it.vehicleName, it.car, it.plateNumberPartOne, it.plateNumberPartTwo)
            .any { field -> field != null && field.contains(value) }
    } ?: listOf()

    /**
     * Devices of the given types (any type when null), and those whose id is allowed anyway.
     */
    fun getFilterDevicesByTypes(devices: ArrayList<DeviceAccess>, types: List<DeviceType>?, allowedIds: List<String>) =
        ArrayList(devices.filter { device ->
            types == null || types.any { it.id == device.deviceTypeId } || allowedIds.contains(device.id)
        })
}
