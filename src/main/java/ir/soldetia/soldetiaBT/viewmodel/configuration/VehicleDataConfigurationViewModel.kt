/*
 * Loads a device's vehicle ECU configuration and lets the screen drill down from car systems to
 * ECUs to ECU parameters, then saves the edited configuration back. The demo device is served from
 * the favorite car's local ECUs; every other device goes through ServicesPorting. Remote calls run
 * on the io scheduler and deliver on the main thread, and each subscription is handed to
 * addDisposableItem. The VehicleRequest held in configurationPayload is the shared working state:
 * its selectedECUs list is edited in place, and the selected flags on fetched systems, ECUs and
 * parameters are derived from it, so it must be loaded before those flags can be set. A typical
 * order is getEcuConfigByDeviceId, then getSystems, onSystemClicked, onEcuClicked,
 * saveSelectedParameters and finally onSaveClicked, which calls setEcuConfig.
 */
package ir.soldetia.soldetiaBT.viewmodel.configuration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ir.soldetia.soldetiaBT.SoldeTiaApplication
import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.model.CarProfileSystemECU
import ir.soldetia.soldetiaBT.communication.model.CarSystemResult
import ir.soldetia.soldetiaBT.communication.model.EcuParameterResult
import ir.soldetia.soldetiaBT.communication.model.EcuResult
import ir.soldetia.soldetiaBT.communication.model.ParameterInEcuResult
import ir.soldetia.soldetiaBT.communication.services.models.EcuConfigRequest
import ir.soldetia.soldetiaBT.communication.services.models.EcuRequest
import ir.soldetia.soldetiaBT.communication.services.models.SelectedEcuParameterRequest
import ir.soldetia.soldetiaBT.communication.services.models.SelectedEcuRequest
import ir.soldetia.soldetiaBT.communication.services.models.SystemRequest
import ir.soldetia.soldetiaBT.communication.services.models.VehicleRequest
import ir.soldetia.soldetiaBT.fragment.configuration.vehicleData.IVehicleDataConfiguration
import ir.soldetia.soldetiaBT.presenter.DevicePresenter
import ir.soldetia.soldetiaBT.presenter.EcuPresenter
import ir.soldetia.soldetiaBT.translator.EcuTranslator
import ir.soldetia.soldetiaBT.translator.VehicleRequestTranslator
import ir.soldetia.soldetiaBT.util.extension.StringExtension
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs
import ir.soldetia.soldetiaBT.viewmodel.BaseViewModel

class VehicleDataConfigurationViewModel : BaseViewModel() {

    /**
     * Cleared after a successful save and read by areThereAnyChanges together with the
     * data-collector comparison.
     */
    private var unSavedChangesStatus: Boolean = false
    /**
     * ECU chosen as data collector; onSaveClicked refuses to save while it is null, and
     * deselectEcu clears it when that ECU is removed.
     */
    var selectedDataCollectorEcu: SelectedEcuRequest? = null
    /**
     * Passed to getParametersInProfile on every ECU click; a null or empty value there throws
     * IllegalArgumentException.
     */
    var deviceId: String? = null
    var autoSearchInitiated: Boolean = false
    var currentEcu: EcuResult? = null
    var vehicleDataConfigurationInterface: IVehicleDataConfiguration? = null
    /**
     * Number of parameters still choosable for the current ECU, out of
     * PARAMETER_DIALOG_MAXIMUM_CHOOSE_LIMIT; recomputed per ECU click and reset to the maximum
     * when the profile request fails.
     */
    var parameterChooseLimit: Int? = null

    /**
     * Working copy of the configuration; most selection helpers return early while it holds null,
     * and they mutate its selectedECUs in place before reposting it.
     */
    var configurationPayload: MutableLiveData<VehicleRequest> = MutableLiveData()
    var configurationUpdateStatus: MutableLiveData<Boolean> = MutableLiveData()
    var systemsPayload: MutableLiveData<List<CarSystemResult>> = MutableLiveData()
    var ecusPayload: MutableLiveData<List<EcuResult>> = MutableLiveData()
    var parametersPayload: MutableLiveData<List<ParameterInEcuResult>> = MutableLiveData()
    var selectedEcusPayload: MutableLiveData<List<CarProfileSystemECU>> = MutableLiveData()

    /**
     * Kept private so only this class can change the current system; views observe the read-only
     * currentSystemLiveData.
     */
    private var currentSystem: MutableLiveData<CarSystemResult> = MutableLiveData()
    var currentSystemLiveData: LiveData<CarSystemResult> = currentSystem

    /**
     * Set true by onSaveClicked when no data-collector ECU is chosen, and false once one is.
     */
    private var configurationHintVisibility: MutableLiveData<Boolean> = MutableLiveData()
    var configurationHintVisibilityLiveData: LiveData<Boolean> = configurationHintVisibility

    /**
     * The demo device never reaches the network and gets the favorite car's ECUs synchronously; no
     * configurationPayload is published for it.
     */
    fun getEcuConfigByDeviceId(deviceId: String) {
        if (deviceId == SoldeTiaApplication.demoDeviceId) {
            selectedEcusPayload.value = getLocalEcus()
            return
        }
        val disposable = ServicesPorting
            .getInstance()
            .getEcuConfig(deviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                // Posted even when null so observers can clear a stale configuration.
                val vehicleRequest = getEntities<VehicleRequest?>(it)
                configurationPayload.postValue(vehicleRequest)
                val message = handleMessage(it)
                // The "operation_success" text is suppressed; any other non-empty server message
                // is shown.
                if (!StringExtension.isNullOrEmpty(message) && message != "operation_success")
                    this.message.postValue(handleMessage(it))

                // toLocal uses the configuration's id as a car id and falls back to every locally
                // stored ECU of that car when the server returned no selection.
                vehicleRequest?.apply {
                    selectedEcusPayload.postValue(toLocal(id, selectedECUs))
                }

            }, {
                // On failure the favorite car's local ECUs are still shown while the configuration
                // is cleared.
                message.postValue(it.message)
                selectedEcusPayload.postValue(getLocalEcus())
                configurationPayload.postValue(null)
            })
        addDisposableItem(disposable)
    }

    /**
     * isSaveInProgress stays true until either the success or the error branch resets it.
     */
    fun setEcuConfig(config: EcuConfigRequest) {
        isSaveInProgress.postValue(true)
        val disposable = ServicesPorting
            .getInstance()
            .setEcuConfig(config)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                val vehicleRequest = getEntities<VehicleRequest?>(it)
                isSaveInProgress.postValue(false)
                if (vehicleRequest != null) {
                    // Runs before the new payload is posted, so it still reads the previous
                    // configuration and can copy ecuFullId values the response left empty.
                    fillEcuFullIdFor(vehicleRequest)
                    // Reloads the systems of the saved car so their selected flags reflect the new
                    // configuration.
                    getSystems(vehicleRequest.carId)
                    unSavedChangesStatus = false
                    configurationUpdateStatus.postValue(true)
                    configurationPayload.postValue(vehicleRequest)
                } else {
                    configurationUpdateStatus.postValue(false)
                }
                val message = handleMessage(it)
                if (!StringExtension.isNullOrEmpty(message) && message != "operation_success")
                    this.message.postValue(handleMessage(it))

            }, {
                message.postValue(it.message)
                configurationPayload.postValue(null)
                configurationUpdateStatus.postValue(false)
                isSaveInProgress.postValue(false)
            })
        addDisposableItem(disposable)
    }

    /**
     * Validation throws synchronously, before any request is made.
     */
    fun getSystems(carId: String?) {
        if (carId.isNullOrEmpty())
            throw IllegalArgumentException()
        val disposable = ServicesPorting
            .getInstance()
            .getCarSystemsFor(carId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                val systemsList = getEntities<List<CarSystemResult>>(it)
                // setSelectedSystemsFor yields null when no configuration is loaded, so the system
                // list is cleared in that case.
                systemsPayload.postValue(setSelectedSystemsFor(systemsList))
                val message = handleMessage(it)
                if (!StringExtension.isNullOrEmpty(message) && message != "operation_success")
                    this.message.postValue(handleMessage(it))
                if(systemsList.isNullOrEmpty()) return@subscribe

                // On the first load the first system becomes current and its ECUs are fetched;
                // later loads reuse the current system via onSystemClicked, which refetches its
                // ECUs with fresh selected flags.
                if(currentSystem.value == null) {

                    currentSystem.value = systemsList?.get(0)
                    getEcus(carId, systemsList[0].id)
                    if(ecusPayload.value == null) {
                        getEcus(carId, systemsList[0].id)
                    }

                }
                else { // It means that we get some update for ECUs
                    onSystemClicked(currentSystem.value)
                }

            }, {
                message.postValue(it.message)
                systemsPayload.postValue(null)
            })
        addDisposableItem(disposable)
    }

    /**
     * Fetched ECUs are marked selected when their id appears among selectedECUs' ecuId values and
     * are stamped with the requesting systemId before being published.
     */
    fun getEcus(carId: String?, systemId: String?) {
        if (carId.isNullOrEmpty() || systemId.isNullOrEmpty())
            throw IllegalArgumentException()
        val disposable = ServicesPorting
            .getInstance()
            .getEcusFor(carId, systemId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                val ecusList = getEntities<List<EcuResult>>(it)
                ecusList?.apply {
                    setSelectedEcusFor(ecusList)
                    setSystemIdForEcus(ecusList, systemId)
                }
                ecusPayload.postValue(ecusList)
                val message = handleMessage(it)
                if (!StringExtension.isNullOrEmpty(message) && message != "operation_success")
                    this.message.postValue(handleMessage(it))

            }, {
                message.postValue(it.message)
                ecusPayload.postValue(null)
            })
        addDisposableItem(disposable)
    }

    /**
     * Fetched parameters are marked selected when they are already listed under the matching ECU
     * in the configuration.
     */
    fun getParameters(ecuId: String?) {
        if (ecuId.isNullOrEmpty())
            throw IllegalArgumentException()
        val disposable = ServicesPorting
            .getInstance()
            .getParametersFor(ecuId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                val ecuParametersList = getEntities<List<ParameterInEcuResult>>(it)
                ecuParametersList?.apply {
                    setSelectedParametersFor(ecuParametersList, ecuId)
                }
                parametersPayload.postValue(ecuParametersList)
                val message = handleMessage(it)
                if (!StringExtension.isNullOrEmpty(message) && message != "operation_success")
                    this.message.postValue(handleMessage(it))

            }, {
                message.postValue(it.message)
                parametersPayload.postValue(null)
            })
        addDisposableItem(disposable)
    }

    /**
     * Profile parameters first decide parameterChooseLimit and, if any exist, mark the ECU
     * selected; only then is the full parameter list fetched. The error branch sets the maximum
     * limit and fetches no parameters.
     */
    fun getParametersInProfile(ecuId: String?, deviceId: String?) {
        if (ecuId.isNullOrEmpty() || deviceId.isNullOrEmpty())
            throw IllegalArgumentException()
        val disposable = ServicesPorting
            .getInstance()
            .getProfileParametersFor(ecuId, deviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                val parametersInProfileList = getEntities<List<EcuParameterResult>>(it)
                setParameterChooseLimit(parametersInProfileList, ecuId)
                if (!parametersInProfileList.isNullOrEmpty()) {
                    selectEcuByParametersInProfile(ecuId)
                }
                getParameters(ecuId)
                val message = handleMessage(it)
                if (!StringExtension.isNullOrEmpty(message) && message != "operation_success")
                    this.message.postValue(handleMessage(it))

            }, {
                message.postValue(it.message)
                parameterChooseLimit = PARAMETER_DIALOG_MAXIMUM_CHOOSE_LIMIT
            })
        addDisposableItem(disposable)
    }

    /**
     * Resolves the serial through the local device store and uses the first match; with no match
     * both payloads are cleared synchronously.
     */
    fun getEcuConfigBySerial(deviceSerial: String) {
        val list: ArrayList<String> = ArrayList<String>()
        list.add(deviceSerial)
        val devices = DevicePresenter.getByCollectionSerial(list)
        if (devices.isNullOrEmpty()) {
            configurationPayload.value = null
            selectedEcusPayload.value = null
            return
        }
        val id: String = devices[0].id!!
        getEcuConfigByDeviceId(id)
    }

    /**
     * A null or empty id gives null, an empty selection gives all local ECUs of that id, and
     * otherwise each entry is translated, with untranslatable ones dropped by mapNotNull.
     */
    private fun toLocal(id: String?, selectedECUs: List<SelectedEcuRequest>?): List<CarProfileSystemECU>? {
        if(id.isNullOrEmpty()) return null
        if (selectedECUs.isNullOrEmpty())
            return getAllEcusFromLocal(id)

        return selectedECUs.mapNotNull {
            EcuTranslator.toEcuDto(it)
        }
    }

    private fun getAllEcusFromLocal(id: String) = EcuPresenter.getEcusByCarId(id)

    /**
     * Returns null when no favorite car with an id is stored in preferences.
     */
    fun getLocalEcus(): List<CarProfileSystemECU>? {
        val favoriteCarId = SystemPrefs.getInstance().favoriteCar?.id
        if (favoriteCarId.isNullOrEmpty()) return null
        return EcuPresenter.getEcusByCarId(favoriteCarId)
    }


    // General
    fun areThereAnyChanges() =
        unSavedChangesStatus ||
        configurationPayload.value?.collectingDataEcuId != selectedDataCollectorEcu?.ecuFullId


    //region <Configuration form inner functionality implementation>

    fun getSelectedEcusList() = mutableListOf<String>().apply {
        // Names follow selectedECUs order, but entries without an ecu are skipped, so positions
        // match getSelectedDataCollectorEcuIndex only while every entry has an ecu.
        if(configurationPayload.value?.selectedECUs == null) return@apply
        configurationPayload.value?.selectedECUs?.forEach { selectedEcu ->
            if(selectedEcu.ecu != null)
                add(selectedEcu.ecu !!.namePersian!!)
        }
    }

    /**
     * Returns -1 when there is no selection list, no collectingDataEcuId, or no entry with that
     * ecuFullId. Example: full ids [A, B, C] with collectingDataEcuId B give 1.
     */
    fun getSelectedDataCollectorEcuIndex(): Int {
        if (configurationPayload.value?.selectedECUs == null) return -1
        val selectedDataCollectorEcuFullId = configurationPayload.value?.collectingDataEcuId
        if (selectedDataCollectorEcuFullId == null) return -1
        val selectedECU = configurationPayload.value?.selectedECUs!!.find {
            it.ecuFullId == selectedDataCollectorEcuFullId
        }
        return (
            if (selectedECU == null) -1
            else configurationPayload.value?.selectedECUs!!.indexOf(selectedECU)
        )
    }

    /**
     * First pass adds each selected parameter under its ECU entry, creating that entry from
     * currentEcu if needed. Second pass removes unselected ones and may drop an emptied ECU. A
     * null currentEcu returns from the whole function in the first pass, so nothing is removed and
     * the view is not updated.
     */
    fun saveSelectedParameters(parametersInEcuList: List<ParameterInEcuResult>?) {
        if(parametersInEcuList == null) return
        // First step, select choosed parameters and ECUs
        parametersInEcuList.filter{it.isSelected}.forEach { ecuParameter ->
            val currentEcuValue = (currentEcu ?: return)
            val selectedECU = getSelectedEcuRequestFor(currentEcuValue, ecuParameter.ecuId)
            if(selectedECU == null) return@forEach
            // Entries created by getSelectedEcuRequestFor start with an empty list, so they pass
            // this check.
            if(selectedECU.selectedECUParameters == null) return@forEach
            val selectedParameter = selectedECU.selectedECUParameters!!.find {
                it.ecuParameterId == ecuParameter.ecuParameterId
            }
            // Parameters are matched on ecuParameterId, so one already listed is not added twice.
            if(selectedParameter == null) selectedECU.selectedECUParameters!!.add(getSelectedParameterRequest(ecuParameter))
        }

        // Second step, deselect not-choosed parameters and ECUs
        parametersInEcuList.filter{!it.isSelected}.forEach { ecuParameter ->
            if (configurationPayload.value == null) return@forEach
            if (configurationPayload.value?.selectedECUs == null) return@forEach
            val selectedECU = configurationPayload.value?.selectedECUs?.find { it.ecuId == ecuParameter.ecuId }
            if(selectedECU == null) return@forEach
            if(selectedECU.selectedECUParameters == null) return@forEach
            val selectedParameter = selectedECU.selectedECUParameters!!.find {
                it.ecuParameterId == ecuParameter.ecuParameterId
            }
            if (selectedParameter == null) return@forEach
            selectedECU.selectedECUParameters?.remove(selectedParameter)
            // Removing an ECU's last parameter may also remove the ECU, subject to the limit rule
            // in deselectEcuByParametersInProfile.
            if(selectedECU.selectedECUParameters.isNullOrEmpty()) deselectEcuByParametersInProfile(selectedECU.ecuId)
        }

        // The view is told to refresh only after both passes have edited the configuration.
        vehicleDataConfigurationInterface?.updateData()
    }
    //endregion

    //region <Private functionality implementation>
    private fun setSelectedSystemsFor(systemsList: List<CarSystemResult>?): List<CarSystemResult>? {
        // A system counts as selected when any selected ECU has an ecuTypeId equal to the system
        // id. Flags are set on the given objects, and null is returned when no configuration, no
        // systems or no selectedECUs exist.
        if(systemsList.isNullOrEmpty() || configurationPayload.value == null) return null
        configurationPayload.value?.selectedECUs?.map { it.ecu?.ecuTypeId }
            ?.let { selectedSystemTypeIds ->
                systemsList.filter { selectedSystemTypeIds.contains(it.id) }.forEach { selectedSystem ->
                    selectedSystem.isSelected = true
                }
                return systemsList
            }
        return null
    }

    /**
     * Only sets flags to true; ECUs not in the selection keep whatever flag they already had.
     */
    private fun setSelectedEcusFor(ecusList: List<EcuResult>?){
        if(ecusList.isNullOrEmpty()) return
        configurationPayload.value?.selectedECUs?.map { it.ecuId }?.let { selectedEcuIds ->
            if(selectedEcuIds.isNullOrEmpty()) return
            ecusList.filter { selectedEcuIds.contains(it.id) }.forEach { selectedEcu ->
                selectedEcu.selected = true
            }
        }
    }

    /**
     * Needs an ecuId, a current system with an id and a loaded ECU list. The matching ECU is
     * flagged, given a configuration entry if it lacks one, republished, and its system is marked
     * and reported to the view.
     */
    private fun selectEcuByParametersInProfile(ecuId: String?) {
        ecuId?.let { ecuIdValue ->
            currentSystem.value?.let { currentSystemValue ->
                currentSystemValue.id?.let { systemId ->
                    val ecuList = ecusPayload.value ?: return
                    ecuList.find { it.id.equals(ecuIdValue) }?.let { selectedEcu ->
                        selectedEcu.selected = true
                        // The returned entry is ignored; the call is made so the ECU is added to
                        // selectedECUs when missing.
                        getSelectedEcuRequestFor(selectedEcu, ecuIdValue)
                        ecusPayload.postValue(ecuList)
                        selectSystem(systemId)
                        vehicleDataConfigurationInterface?.onSystemClicked(systemId)
                        return
                    }
                }
            }
        }
    }

    /**
     * The same list instance is reposted after flagging so observers redraw the changed system.
     */
    private fun selectSystem(systemId: String?) {
        systemId?.let { systemIdValue ->
            val systemsList = (systemsPayload.value ?: return)
            systemsList.find { it.id == systemIdValue }?.let { selectedSystem ->
                selectedSystem.isSelected = true
                systemsPayload.postValue(systemsList)
                return
            }
        }
    }

    private fun deselectEcuByParametersInProfile(ecuId: String?) {
        ecuId?.let {
            parameterChooseLimit?.let {
                // Deselects only when the limit equals the maximum. Example: no profile parameters
                // and none selected give 13 - 0 = 13, so the ECU is dropped; two profile
                // parameters give 11, so it stays.
                if(PARAMETER_DIALOG_MAXIMUM_CHOOSE_LIMIT - it == 0) {
                    deselectEcu(ecuId)
                }
            }
        }
    }

    /**
     * Clears the ECU's flag, posts a new list of the same ECU objects, removes the configuration
     * entry whose ecu.id matches, and resets the data collector if it pointed at that ECU.
     */
    private fun deselectEcu(ecuId: String?) {
        val ecuList =
            (ecusPayload.value ?: return).toMutableList()
        ecuList.find { it.id == ecuId }?.let {
            it.selected = false
            ecusPayload.postValue(ecuList)
            val ecuConfig = (configurationPayload.value ?: return)
            val selectedEcuList = ecuConfig.selectedECUs?.toMutableList() ?: return

            selectedEcuList.find { it.ecu?.id == ecuId }?.let { selectedEcu ->
                if(selectedDataCollectorEcu?.ecu?.id.equals(selectedEcu.ecu?.id)) {
                    selectedDataCollectorEcu = null
                }
                selectedEcuList.remove(selectedEcu)
                // A copied list with the entry removed is written back, and the configuration is
                // reposted so observers see the change.
                ecuConfig.selectedECUs = selectedEcuList
                configurationPayload.postValue(ecuConfig)
            }
        }
    }

    /**
     * Marks parameters whose ecuParameterId is already selected under the ECU entry with this
     * ecuId; nothing changes when either list or the id is empty.
     */
    private fun setSelectedParametersFor(parametersList: List<ParameterInEcuResult>?, ecuId: String?) {
        if(parametersList.isNullOrEmpty() || configurationPayload.value?.selectedECUs.isNullOrEmpty() || ecuId.isNullOrEmpty()) return
        val selectedParameters =
            configurationPayload.value?.selectedECUs?.find { it.ecuId == ecuId }?.selectedECUParameters
                ?: return
        val selectedEcuParameterIds = selectedParameters.map { it.ecuParameterId }
        if(selectedEcuParameterIds.isNullOrEmpty()) return
        parametersList.filter { selectedEcuParameterIds.contains(it.ecuParameterId) }.forEach {
            it.isSelected = true
        }
    }

    /**
     * Limit = 13 minus profile plus selected counts when both are known and sum to at most 13.
     * Otherwise it uses whichever single count is at most 13, or else 0. Examples: 4 and 5 give 4;
     * 10 and 5 sum to 15, so 13 - 10 = 3. An empty ecuId leaves the previous limit.
     */
    private fun setParameterChooseLimit(parametersInProfileList: List<EcuParameterResult>?, ecuId: String?) {
        if(ecuId.isNullOrEmpty()) return
        val parameterList =
            configurationPayload.value?.selectedECUs?.find { it.ecuId == ecuId }?.selectedECUParameters
        parameterChooseLimit =
            if(parametersInProfileList != null && parameterList != null
                && parametersInProfileList.size + parameterList.size <= PARAMETER_DIALOG_MAXIMUM_CHOOSE_LIMIT) {
                PARAMETER_DIALOG_MAXIMUM_CHOOSE_LIMIT - (parametersInProfileList.size + parameterList.size)
            } else if (parametersInProfileList != null && parametersInProfileList.size <= PARAMETER_DIALOG_MAXIMUM_CHOOSE_LIMIT) {
                PARAMETER_DIALOG_MAXIMUM_CHOOSE_LIMIT - parametersInProfileList.size
            } else if (parameterList != null && parameterList.size <= PARAMETER_DIALOG_MAXIMUM_CHOOSE_LIMIT) {
                PARAMETER_DIALOG_MAXIMUM_CHOOSE_LIMIT - parameterList.size
            } else 0
    }

    /**
     * Records the system that produced the ECUs, so each ECU carries its parent systemId.
     */
    private fun setSystemIdForEcus(ecuList: List<EcuResult>?, systemId: String?) {
        if(!ecuList.isNullOrEmpty() && !systemId.isNullOrEmpty()) {
            ecuList.forEach{it.systemId = systemId}
        }
    }

    /**
     * For response entries with no ecuFullId, copies it from the current configuration entry with
     * the same ecuId.
     */
    private fun fillEcuFullIdFor(vehicleRequest: VehicleRequest?) {
        if(vehicleRequest == null) return
        if(configurationPayload.value == null) return
        vehicleRequest.selectedECUs?.forEach {
            if(it.ecuFullId.isNullOrEmpty()) {
                configurationPayload.value?.selectedECUs?.find {
                    selectedEcu -> it.ecuId == selectedEcu.ecuId
                }?.let { selectedEcu ->
                    it.ecuFullId = selectedEcu.ecuFullId
                }
            }
        }
    }

    /**
     * Returns the existing entry for ecuId, or builds one from currentEcu's fields, appends it to
     * the configuration's selectedECUs in place and returns the appended entry. Returns null when
     * the configuration, its list or the id is missing.
     */
    private fun getSelectedEcuRequestFor(currentEcu: EcuResult?, ecuId: String?): SelectedEcuRequest? {
        if(currentEcu == null || configurationPayload.value == null || configurationPayload.value?.selectedECUs == null || ecuId.isNullOrEmpty()) return null
        ecuId?.let {
            val selectedEcuRequest =
                configurationPayload.value?.selectedECUs?.find { it.ecuId == ecuId }
            if(selectedEcuRequest != null) return selectedEcuRequest
            else {
                val newSelectedEcuRequest = SelectedEcuRequest()
                newSelectedEcuRequest.ecu = EcuRequest()
                newSelectedEcuRequest.ecu!!.id = ecuId
                newSelectedEcuRequest.ecu!!.carId = currentEcu.carId
                newSelectedEcuRequest.ecu!!.nameEnglish = currentEcu.nameEnglish
                newSelectedEcuRequest.ecu!!.namePersian = currentEcu.namePersian
                // Requires ecuType's runtime type to be SystemRequest.
                newSelectedEcuRequest.ecu!!.ecuType = currentEcu.ecuType as SystemRequest
                newSelectedEcuRequest.ecu!!.ecuTypeId = currentEcu.ecuTypeId
                newSelectedEcuRequest.selectedECUParameters = ArrayList()
                newSelectedEcuRequest.ecuFullId = currentEcu.fullId
                newSelectedEcuRequest.ecuId = currentEcu.id
                val vehicleId =
                    configurationPayload.value?.selectedECUs?.find { it.ecuId == currentEcu.id }?.vehicleId
                newSelectedEcuRequest.vehicleId = vehicleId
                @Suppress("UNCHECKED_CAST")
                val selectedEcuRequestList = configurationPayload.value?.selectedECUs as MutableList<SelectedEcuRequest>
                selectedEcuRequestList.add(newSelectedEcuRequest)
                configurationPayload.value?.let { vehicleRequest ->
                    vehicleRequest.selectedECUs = selectedEcuRequestList
                    this.configurationPayload.postValue(vehicleRequest)
                    return vehicleRequest.selectedECUs?.find { it.ecuId == ecuId }
                }
            }
        }
        return null
    }

    /**
     * Maps a displayed parameter to a request entry, with the parameter's ecuId stored as
     * selectedECUId.
     */
    private fun getSelectedParameterRequest(parameter: ParameterInEcuResult): SelectedEcuParameterRequest {
        val selectedParameterRequest = SelectedEcuParameterRequest()
        with(selectedParameterRequest) {
            id = parameter.id
            ecuParameterId = parameter.ecuParameterId
            selectedECUId = parameter.ecuId
        }
        return selectedParameterRequest
    }
    //endregion

    //region <IVehicleDataConfiguration callbacks>

    fun onChooseSystemInfoClicked() =
        vehicleDataConfigurationInterface?.onChooseSystemInfoClicked()

    fun onChooseEcuInfoClicked() =
        vehicleDataConfigurationInterface?.onChooseEcuInfoClicked()

    fun onCollectEcuDataInfoClicked() =
        vehicleDataConfigurationInterface?.onCollectEcuDataInfoClicked()

    /**
     * Needs a loaded configuration with a carId. currentSystem is posted asynchronously, and the
     * ECUs for the new system are fetched at once.
     */
    fun onSystemClicked(system: CarSystemResult?) {
        if(system == null || system.id.isNullOrEmpty()) return
        if(configurationPayload.value?.carId.isNullOrEmpty() ) return
        configurationPayload.value ?: return
        currentSystem.postValue(system)
        getEcus(configurationPayload.value?.carId, system.id)
        vehicleDataConfigurationInterface?.onSystemClicked(system.id!!)
    }

    /**
     * currentEcu is stored first because saveSelectedParameters uses it to create missing ECU
     * entries.
     */
    fun onEcuClicked(ecu: EcuResult?) {
        if(ecu == null) return
        currentEcu = ecu
        getParametersInProfile(ecu.id, deviceId)
    }

    /**
     * Removes the ECU from both the displayed list and the configuration.
     */
    fun onDeleteEcuClicked(ecu: EcuResult?) {
        if(ecu == null) return
        deselectEcu(ecu.id)
    }

    /**
     * Without a data-collector ECU only the hint is shown. Otherwise the collector's ecuFullId is
     * written into the configuration before it is translated, so the saved request carries it.
     */
    fun onSaveClicked() {
        if(configurationPayload.value == null) return
        if (selectedDataCollectorEcu == null) {
            configurationHintVisibility.postValue(true)
            return
        }
        else {
            vehicleDataConfigurationInterface?.onSaveClicked()
            configurationPayload.value?.let { it.collectingDataEcuId = selectedDataCollectorEcu?.ecuFullId }
            configurationHintVisibility.postValue(false)
        }

        setEcuConfig(
            VehicleRequestTranslator.toEcuConfigRequest(configurationPayload.value!!)
        )
    }
    //endregion

    companion object {
        /**
         * Ceiling for parameter choices, used by setParameterChooseLimit, its error fallback and
         * the deselect rule.
         */
        private const val PARAMETER_DIALOG_MAXIMUM_CHOOSE_LIMIT = 13
        private const val SPINNER_DEFAULT_INDEX = -1
    }
}
