/*
 * Loads catalogues (manufacturers, one manufacturer's cars, colours) and a device's vehicle
 * configuration through the load helper, which sets each LiveData on the main thread and sets null
 * on failure. The form lives in one VehicleConfigurationViewData object; it is changed in place
 * and posted again so observers see the change. Filling the form for an existing vehicle takes
 * three steps in order. getVehicleConfig fills vehicleConfigPayload, then
 * updateManufacturerIndexFor picks the manufacturer and requests its cars, then
 * updateDataForConfiguredVehicle maps the vehicle to indexes once carsPayload and colors are
 * loaded. onSaveClicked validates the form, builds a VehicleRequest, and adds it when vehicleId is
 * null or edits it otherwise.
 */
package ir.soldetia.soldetiaBT.viewmodel.configuration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.dto.DeviceDto
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException
import ir.soldetia.soldetiaBT.communication.model.CarResult
import ir.soldetia.soldetiaBT.communication.model.CompanyResult
import ir.soldetia.soldetiaBT.communication.model.viewData.configuration.VehicleConfigurationViewData
import ir.soldetia.soldetiaBT.communication.services.ApiResultPorting
import ir.soldetia.soldetiaBT.communication.services.models.ColorResult
import ir.soldetia.soldetiaBT.communication.services.models.VehicleConfigResult
import ir.soldetia.soldetiaBT.communication.services.models.VehicleRequest
import ir.soldetia.soldetiaBT.fragment.configuration.vehicle.VehicleConfigurationInterface
import ir.soldetia.soldetiaBT.viewmodel.BaseViewModel

/**
 * The vehicle page of the configuration wizard (and the vehicle shown on the tracker home): the
 * catalogues its spinners choose from, the device's vehicles, and saving the form as a new vehicle
 * or over the configured one. Spinner choices are indexes into the catalogue lists, -1 for none.
 */
class VehicleConfigurationViewModel : BaseViewModel() {
    /**
     * deviceId goes into the saved request. vehicleId picks the configured vehicle from
     * vehicleConfigPayload's vehicles, and null turns a save into an add.
     */
    var deviceId: String? = null
    var vehicleId: String? = null
    /**
     * Only its serial is used, in the save request.
     */
    private var device: DeviceDto? = null
    /**
     * Told of every valid save before the server call is made.
     */
    private var vehicleConfigurationInterface: VehicleConfigurationInterface? = null

    val manufacturersPayload = MutableLiveData<List<CompanyResult>?>()
    val carsPayload = MutableLiveData<List<CarResult>?>()
    val colors = MutableLiveData<List<ColorResult>?>()
    val engineVolumes = MutableLiveData<List<String>?>()
    /**
     * Read by configuredVehicle and updateDataForConfiguredVehicle.
     */
    val vehicleConfigPayload = MutableLiveData<VehicleConfigResult?>()
    /**
     * Separate payloads let observers tell an added vehicle from an edited one.
     */
    val addVehicleConfigPayload = MutableLiveData<VehicleConfigResult?>()
    val editVehicleConfigPayload = MutableLiveData<VehicleConfigResult?>()
    /**
     * The last known vehicle: the server's configured copy, the request being saved, or the
     * server's answer to an add.
     */
    val vehicle = MutableLiveData<VehicleRequest?>()
    /**
     * True when the last save attempt showed at least one hint.
     */
    val fieldNotComplete = MutableLiveData<Boolean>()

    /**
     * Read-only outside; writes go through setVehicleConfigurationViewData.
     */
    private val _vehicleConfigurationViewData = MutableLiveData<VehicleConfigurationViewData>()
    val vehicleConfigurationViewData: LiveData<VehicleConfigurationViewData> = _vehicleConfigurationViewData
    private val _carProfilePhoto = MutableLiveData<ByteArray>()
    val carProfilePhoto: LiveData<ByteArray> = _carProfilePhoto

    fun setDevice(device: DeviceDto?) {
        this.device = device
    }

    fun setVehicleConfigurationInterface(value: VehicleConfigurationInterface) {
        vehicleConfigurationInterface = value
    }

    fun setVehicleConfigurationViewData(viewData: VehicleConfigurationViewData) {
        _vehicleConfigurationViewData.value = viewData
    }

    fun setCarProfilePhoto(photo: ByteArray) {
        _carProfilePhoto.value = photo
    }

    /**
     * then runs before target is set, so by the time observers of target hear of the result,
     * changes made in then (such as clearing isSaveInProgress) are already done.
     */
    private fun <T> load(call: Observable<ApiResultPorting<T>>, target: MutableLiveData<T?>, then: (T?) -> Unit = {}) {
        addDisposableItem(call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val entities = getEntities(it)
                // Any server message other than operation_success is shown through message.
                handleMessage(it)?.let { text -> if (text != "operation_success") message.value = text }
                then(entities)
                target.value = entities
            }, {
                handleError(it as Exception)
                // then also runs on failure, with null, so cleanup in the callback happens on
                // every path.
                then(null)
                target.value = null
            }))
    }

    /**
     * Each call replaces the previous list; nothing is cached.
     */
    fun getCompanies() = load(ServicesPorting.getInstance().companies, manufacturersPayload)

    fun getColors() = load(ServicesPorting.getInstance().colors, colors)

    /**
     * Engine volumes offered, in litres, from 0.8 to 4.0; a vehicle keeps its volume in cc.
     */
    fun getEngineVolumes(): Boolean {
        // Each cc value is divided by 1000 and shown with one decimal: 800 becomes "0.8" and 1600
        // becomes "1.6". String.format uses the default locale, so digits and separator follow it.
        engineVolumes.value = ENGINE_VOLUMES.map { String.format("%.1f", it / 1000.0) }
        return true
    }

    /**
     * The cars of the manufacturer at this index; null asks again for the chosen manufacturer.
     */
    fun getCarsForSelectedManufacturer(manufacturerIndex: Int?) {
        // An explicit index wins; otherwise the stored index is used, or -1 when there is none.
        // Example: with null and selectedManufacturerIndex 3, the fourth manufacturer's cars are
        // loaded.
        val index = manufacturerIndex ?: vehicleConfigurationViewData.value?.selectedManufacturerIndex ?: -1
        // getOrNull gives null for -1, for an index past the end, or when the list is not loaded.
        val company = manufacturersPayload.value?.getOrNull(index)
        if (company?.id == null) {
            // An empty list, not null, clears the car spinner without the null a failed call sets.
            carsPayload.value = listOf()
            return
        }
        load(ServicesPorting.getInstance().getCarsFor(company.id), carsPayload)
    }

    @Throws(AuthenticationRequiredException::class)
    fun getVehicleConfig(deviceId: String?) {
        // With no device the configuration is cleared without a server call.
        if (deviceId.isNullOrEmpty()) {
            vehicleConfigPayload.value = null
            return
        }
        load(ServicesPorting.getInstance().getVehicleConfig(deviceId), vehicleConfigPayload)
    }

    /**
     * Forgets the configured vehicle, so the next save is an add.
     */
    fun clearData() {
        vehicleConfigPayload.value = null
        vehicle.value = null
        vehicleId = null
    }

    /**
     * Null when no configuration is loaded or no vehicle has the current vehicleId.
     */
    private fun configuredVehicle() = vehicleConfigPayload.value?.vehicles?.firstOrNull { it.id == vehicleId }

    /**
     * Chooses the configured vehicle's manufacturer and asks for its cars.
     */
    fun updateManufacturerIndexFor(config: VehicleConfigResult) {
        // Matches on vehicleId, not on config.currentVehicleId. If that vehicle is not in config,
        // nothing changes.
        val configured = config.vehicles?.firstOrNull { it.id == vehicleId } ?: return
        val viewData = vehicleConfigurationViewData.value ?: VehicleConfigurationViewData()
        // A manufacturer matches by local id, or by serverId against companyCode; a null serverId
        // never matches. No match, or no loaded list, gives -1.
        viewData.selectedManufacturerIndex = manufacturersPayload.value?.indexOfFirst {
            it.id == configured.companyId || (it.serverId != null && it.serverId == configured.companyCode)
        } ?: -1
        _vehicleConfigurationViewData.value = viewData
        // With -1 the car list is emptied rather than loaded.
        getCarsForSelectedManufacturer(viewData.selectedManufacturerIndex)
    }

    /**
     * Fills the form from the configured vehicle, once its manufacturer's cars are known.
     */
    fun updateDataForConfiguredVehicle() {
        // Indexes are read from carsPayload and colors as they are now, so calling before they
        // load leaves those indexes at -1.
        val configured = configuredVehicle() ?: return
        val viewData = vehicleConfigurationViewData.value ?: VehicleConfigurationViewData()
        vehicle.value = configured
        viewData.selectedCarIndex = carsPayload.value?.indexOfFirst {
            it.id == configured.carId || (it.serverId != null && it.serverId == configured.carCode)
        } ?: -1
        // The volume in cc is looked up in ENGINE_VOLUMES: 1600 gives index 8. Null is looked up
        // as 0, so it gives -1, as does a value outside 800..4000 or not a multiple of 100.
        viewData.selectedEngineVolumeIndex = ENGINE_VOLUMES.indexOf(configured.enginVolume ?: 0)
        viewData.selectedColorIndex = colors.value?.indexOfFirst { it.id == configured.color } ?: -1
        viewData.carName = configured.carName
        viewData.builtYear = configured.createdYear
        viewData.vinNumber = configured.vin
        viewData.firstPlateNumber = configured.plateNumberPartOne
        viewData.plateLetter = configured.plateMiddeleChar
        viewData.secondPlateNumber = configured.plateNumberPartTwo
        viewData.regionPlateNumber = configured.plateCityCode
        _vehicleConfigurationViewData.value = viewData
    }

    /**
     * Takes the configuration the server answered a save with.
     */
    fun updateUiData(config: VehicleConfigResult) {
        // The payload is replaced first so the refill reads the new vehicles list with the current
        // vehicleId.
        vehicleConfigPayload.value = config
        updateDataForConfiguredVehicle()
    }

    /**
     * Saves the form when manufacturer, car and engine volume are chosen and the optional fields
     * that are filled are well formed; otherwise shows the hints.
     */
    fun onSaveClicked() {
        // Without view data nothing is validated or saved.
        val viewData = vehicleConfigurationViewData.value ?: return
        val company = manufacturersPayload.value?.getOrNull(viewData.selectedManufacturerIndex)
        val car = carsPayload.value?.getOrNull(viewData.selectedCarIndex)
        val plate = listOf(viewData.firstPlateNumber, viewData.plateLetter, viewData.secondPlateNumber, viewData.regionPlateNumber)
        viewData.manufacturerHintVisibility = company == null
        viewData.carHintVisibility = car == null
        // ENGINE_VOLUMES holds 33 values, so any index outside 0..32 counts as not chosen.
        viewData.engineVolumeHintVisibility = viewData.selectedEngineVolumeIndex !in ENGINE_VOLUMES.indices
        // An empty year is allowed; a filled one must be exactly four digits. Example: "1398"
        // passes and "98" shows the hint.
        viewData.builtYearHintVisibility = !viewData.builtYear.isNullOrEmpty() && !viewData.builtYear!!.matches(Regex("\\d{4}"))
        // The VIN is optional, but a filled one must have exactly 17 characters.
        viewData.vinNumberHintVisibility = !viewData.vinNumber.isNullOrEmpty() && viewData.vinNumber!!.length != 17
        // The plate is all or nothing: the hint shows only when some parts are filled and others
        // empty, so all four empty passes.
        viewData.plateNumberHintVisibility = plate.any { it.isNullOrEmpty() } && plate.any { !it.isNullOrEmpty() }
        _vehicleConfigurationViewData.value = viewData
        val incomplete = listOf(viewData.manufacturerHintVisibility, viewData.carHintVisibility, viewData.engineVolumeHintVisibility,
            viewData.builtYearHintVisibility, viewData.vinNumberHintVisibility, viewData.plateNumberHintVisibility).any { it == true }
        fieldNotComplete.value = incomplete
        // A null company or car already means incomplete. Checking them here lets Kotlin treat
        // them as non-null below.
        if (incomplete || company == null || car == null) return

        val request = VehicleRequest()
        // A null id marks a new vehicle.
        request.id = vehicleId
        request.deviceId = deviceId
        request.deviceSerial = device?.serial
        request.companyId = company.id
        request.companyCode = company.serverId
        request.manufacturerName = company.nameEnglish
        request.carId = car.id
        request.carCode = car.serverId
        request.carName = car.nameEnglish
        // The index was checked above, so this is a volume from 800 to 4000.
        request.enginVolume = ENGINE_VOLUMES[viewData.selectedEngineVolumeIndex]
        // No colour chosen (-1) sends a null colour.
        request.color = colors.value?.getOrNull(viewData.selectedColorIndex)?.id
        request.createdYear = viewData.builtYear
        request.vin = viewData.vinNumber
        request.plateNumberPartOne = viewData.firstPlateNumber
        request.plateMiddeleChar = viewData.plateLetter
        request.plateNumberPartTwo = viewData.secondPlateNumber
        request.plateCityCode = viewData.regionPlateNumber
        // ECU choices of the configured vehicle carry over, so saving this page keeps them; a new
        // vehicle gets an empty list.
        request.selectedECUs = configuredVehicle()?.selectedECUs ?: ArrayList()
        request.collectingDataEcuId = configuredVehicle()?.collectingDataEcuId
        vehicle.value = request
        // The interface hears of the save before the server answers.
        vehicleConfigurationInterface?.onSaveClicked(request)

        // Cleared in load's then callback on both success and failure.
        isSaveInProgress.value = true
        // Captured once: it picks the call and the payload, and it is read again when the answer
        // arrives.
        val isNew = vehicleId == null
        val call = if (isNew) ServicesPorting.getInstance().addVehicleConfig(request)
        else ServicesPorting.getInstance().editVehicleConfig(request)
        load(call, if (isNew) addVehicleConfigPayload else editVehicleConfigPayload) { result ->
            isSaveInProgress.value = false
            if (result != null && isNew)
                // After an add, the server's vehicle with currentVehicleId replaces the request;
                // if there is none, the request stays.
                vehicle.value = result.vehicles?.firstOrNull { it.id == result.currentVehicleId } ?: request
        }
    }

    companion object {
        /**
         * Engine volumes in cc, 800 to 4000 in steps of 100: 33 values.
         */
        private val ENGINE_VOLUMES = (8..40).map { it * 100 }
    }
}
