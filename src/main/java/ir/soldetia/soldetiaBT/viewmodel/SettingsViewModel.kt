/*
 * Backs the settings screen by building a ViewData from SystemPrefs, Config.CITIES and
 * InMemoryTraceLogManager and publishing it through LiveData. Click handlers either forward to
 * settingsActivity, or flip one Boolean in the current ViewData, push it back and save it to
 * SystemPrefs. The tracing toggle starts or stops in-memory trace collection, may send dongle
 * logging commands, and on stop hands the collected trace to LoggingRepository, whose payload and
 * loading state are exposed here. settingsActivity must be assigned before any handler runs, and
 * updateViewData must run before the toggles, which do nothing while viewData is null.
 */
package ir.soldetia.soldetiaBT.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ir.soldetia.soldetiaBT.SoldeTiaApplication
import ir.soldetia.soldetiaBT.act.settings.ISettingsActivity
import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.OnDataReceivedListener
import ir.soldetia.soldetiaBT.communication.services.ApiResultPorting
import ir.soldetia.soldetiaBT.forecast.weather.model.City
import ir.soldetia.soldetiaBT.forecast.weather.model.Config
import ir.soldetia.soldetiaBT.module.CarManager
import ir.soldetia.soldetiaBT.module.DongleManager
import ir.soldetia.soldetiaBT.presenter.EcuPresenter
import ir.soldetia.soldetiaBT.repository.LoggingRepository
import ir.soldetia.soldetiaBT.util.LocaleUtil
import ir.soldetia.soldetiaBT.util.StringUtil
import ir.soldetia.soldetiaBT.util.log.InMemoryTraceLogManager
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

class SettingsViewModel: BaseViewModel() {

    companion object {
        private const val STRING_FORMAT_DOUBLE = "%s %s"
        private const val SPEED_UNIT = "Km/H"
    }

    /**
     * Being lateinit, reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var settingsActivity: ISettingsActivity

    private val loggingRepository = LoggingRepository()

    val loggingPayload: LiveData<ApiResultPorting<Boolean>> = loggingRepository.payload
    /**
     * This is the repository's own MutableLiveData object, so posting to isBusy changes the value
     * the repository exposes too.
     */
    val isBusy: MutableLiveData<Boolean> = loggingRepository.isLoading

    private val _viewData = MutableLiveData<ViewData>()
    val viewData: LiveData<ViewData> = _viewData

    private val _messageId = MutableLiveData<Int>()
    val messageId: LiveData<Int> = _messageId


    /**
     * Reuses and mutates the existing ViewData when there is one, otherwise starts from an empty
     * one; setValue notifies observers even when the same instance is set again, and must be
     * called on the main thread.
     */
    fun updateViewData() {
        (_viewData.value ?: ViewData()).let {
            // For example, a maximumSpeed of 120 yields "120 Km/H".
            val acceleration: String = String.format(STRING_FORMAT_DOUBLE, SystemPrefs.getInstance().maximumSpeed.toString(), SPEED_UNIT)
            it.accelerationValue = acceleration
            it.currentCity = getCurrentCity()
            it.dongleRequestCount = SystemPrefs.getInstance().globalCounter.toString()
            it.autoTripComputerStatus = SystemPrefs.getInstance().tripAutoStart
            it.batteryOptimizerStatus = SystemPrefs.getInstance().batteryOptimized
            it.landOrientationStatus = SystemPrefs.getInstance().landLayoutStatus
            it.tracingStatus = InMemoryTraceLogManager.isCollecting()
            _viewData.value = it
        }
    }

    /**
     * Does a linear scan for the first city whose id equals the stored id; returns null when none
     * matches, otherwise the English name for language "en" and faName for any other language.
     */
    private fun getCurrentCity(): String? {
        val cities = Config.CITIES
        val currentCityId = SystemPrefs.getInstance().currentCity
        var currentCity: City? = null
        for (city in cities){
                if (city.id == currentCityId) {
                    currentCity = city
                    break
                }
        }
        return currentCity?.let {
            return@let if (LocaleUtil.CurrentLanguage == "en") it.name else it.faName
        }
    }

    fun onAccelerationClicked() {
        settingsActivity.onAccelerationClicked()
    }

    fun onChooseCityClicked() {
        settingsActivity.onChooseCityClicked()
    }

    /**
     * There are two error paths: with no favorite car the dialog is shown with false, and with a
     * car but a null or empty ECU list it is shown with its default argument.
     */
    fun onImportantParametersClicked(){
        val car = SystemPrefs.getInstance().favoriteCar
        if (car == null) {
            settingsActivity.showConfigurationErrorDialog(false)
            return
        }
        val carId = car.id
        val ecus = EcuPresenter.getEcusByCarId(carId)
        if (ecus == null || ecus.isEmpty()) {
            settingsActivity.showConfigurationErrorDialog()
        } else
            settingsActivity.onImportantParametersClicked()
    }

    fun onDeviceInformationClicked() {
        settingsActivity.onDeviceInformationClicked()
    }

    fun onShowOverlyClicked() {
        settingsActivity.onShowOverlyClicked()
    }

    fun onBackUpCLicked() {
        settingsActivity.onBackupClicked()
    }

    /**
     * Does nothing while the status is null; otherwise the inverted value goes to both the view
     * data and tripAutoStart.
     */
    fun onAutoTripComputerClicked() {
        _viewData.value?.let {
            it.autoTripComputerStatus?.let{status->
                val newStatus = status
                it.autoTripComputerStatus = !newStatus
                _viewData.value =it
                SystemPrefs.getInstance().tripAutoStart = !newStatus
            }
        }
    }

    /**
     * The activity receives the status as it was before the flip, so a previous true passes true
     * while the stored value becomes false.
     */
    fun onBatteryOptimizationClicked(){
        _viewData.value?.let { viewData->
            viewData.batteryOptimizerStatus?.let {
                val status = it
                viewData.batteryOptimizerStatus = !status
                _viewData.value = viewData
                SystemPrefs.getInstance().batteryOptimized = !status
                settingsActivity.onAutoTripComputerClicked(status)

            }
        }
    }

    /**
     * The let runs only for a non-null status, which is what the two !! reads depend on.
     */
    fun onOrientationChanged(){
        _viewData.value?.let { viewData ->
            viewData.landOrientationStatus?.let {
                viewData.landOrientationStatus = !viewData.landOrientationStatus!!
                _viewData.value = viewData
                SystemPrefs.getInstance().landLayoutStatus = viewData.landOrientationStatus!!
            }
        }
    }

    /**
     * Dongle logging commands are sent only when the dongle reports a connection and an ECU is
     * selected.
     */
    private fun canLogDeviceCommunication() : Boolean {
        val dongleManager = DongleManager.getInstance()
        if (dongleManager.connectionStatus){
            val carManager = CarManager.getInstance()
            if (carManager.selectedEcu !=null)
                return true
        }
        return false
    }

    /**
     * When tracing is off, this turns it on; when it is on, this stops it and uploads the trace. A
     * null status or null viewData leaves everything unchanged.
     */
    fun onTracingChanged(){

        _viewData.value?.let { viewData->
            viewData.tracingStatus?.let { status ->
                if (!status) {
                    if (canLogDeviceCommunication())
                        DongleManager.getInstance().sendStartLoggingCommand(loggingCommandResultHandler)
                    // Tracing is marked on whether or not a start command was sent, since its
                    // result handler ignores the reply.
                    val newStatus = true
                    viewData.tracingStatus = newStatus
                    // postValue delivers later on the main thread, so observers do not see the
                    // change synchronously.
                    _viewData.postValue(viewData)
                    InMemoryTraceLogManager.startCollecting()
                } else {
                    // These values travel with the trace; exportDate is null when no ECU or
                    // protocol is selected.
                    val serialNumber = SystemPrefs.getInstance().favoriteDevice.serial
                    val versionName = SoldeTiaApplication.getInstance().packageManager.getPackageInfo(SoldeTiaApplication.getInstance().packageName, 0).versionName
                    val exportDate = CarManager.getInstance().selectedEcu?.protocol?.exportDate
                    val protocolVersioning = StringUtil.formatDateJson(exportDate)
                    val lastHEXVersion = SystemPrefs.getInstance().hexVersion

                    // The trailing lambda receives the collected trace as it, and the view state
                    // is switched off only inside this callback.
                    InMemoryTraceLogManager.stopCollecting(serialNumber, versionName,
                            protocolVersioning,
                            lastHEXVersion) {
                        if (canLogDeviceCommunication())
                            DongleManager.getInstance().sendStopLoggingCommand(object : OnDataReceivedListener() {
                                override fun onDataReceived(id: Long, data: String?) {

                                }

                                override fun onReceiveFailed(id: Long) {

                                }

                            })
                        val newStatus = false
                        viewData.tracingStatus = newStatus
                        _viewData.postValue(viewData)

                        // An empty trace still turns tracing off in the UI, but nothing is posted
                        // and isBusy is left untouched.
                        if (it.data.isEmpty())
                            return@stopCollecting
                        // isBusy is set to true before the upload is requested.
                        this.isBusy.postValue(true)
                        loggingRepository.postTracing(it)
                    }
                }
            }
        }

    }
    /**
     * Both callbacks are empty, so dongle replies to the start command affect no state here.
     */
    private val loggingCommandResultHandler = object : OnDataReceivedListener() {
        override fun onDataReceived(id: Long, data: String?) {

        }

        override fun onReceiveFailed(id: Long) {

        }

    }
    /**
     * All fields are nullable vars, so one instance is mutated in place, and a null Boolean makes
     * its toggle handler a no-op.
     */
    data class ViewData(var accelerationValue: String? = null, var currentCity: String? = null
                        , var dongleRequestCount: String? = null, var autoTripComputerStatus: Boolean? = null
                        , var batteryOptimizerStatus: Boolean? = null, var landOrientationStatus: Boolean? = null
                        , var tracingStatus:Boolean? = null)

}
