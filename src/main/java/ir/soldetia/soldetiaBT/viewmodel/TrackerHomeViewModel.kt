/*
 * Turns vehicle parameter readings into LiveData for a tracker home screen. Readings arrive two
 * ways: as an initial snapshot passed to initialParameterValues, and as live SignalR PARAMETER
 * messages whose handler is registered in init and removed in onCleared. Both paths pick out a
 * parameter by its id and funnel into one private dispatcher. The dispatcher posts a validity flag
 * with display text and, for some parameters, a numeric form.
 */
package ir.soldetia.soldetiaBT.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.microsoft.signalr.Action1
import ir.soldetia.soldetiaBT.communication.SignalRService
import ir.soldetia.soldetiaBT.communication.dto.TripParameter
import ir.soldetia.soldetiaBT.communication.services.models.DeviceStatusResult
import ir.soldetia.soldetiaBT.communication.services.models.ParameterStatusResult
import ir.soldetia.soldetiaBT.communication.services.models.ParameterSubscriptionResult
import ir.soldetia.soldetiaBT.presenter.ProfilePresenter
import ir.soldetia.soldetiaBT.util.extension.StringExtension
import kotlin.math.roundToInt

const val NULL_VALUE = "---"
private const val NA_VALUE = "16777215"

private const val NR_VALUE = "16777087"

private const val UR_VALUE = "16777214"

private const val BATTERY_VOLTAGE = 1000

private const val WATER_TEMPERATURE = 1002

class TrackerHomeViewModel : BaseViewModel() {

    /**
     * Each Pair holds the validity flag first and the translated display text second.
     */
    var fuelConsumptionValue: MutableLiveData<Pair<Boolean, String>> = MutableLiveData()
    var numericFuelConsumptionValue: MutableLiveData<Int> = MutableLiveData()
    var averageFuelConsumptionValue: MutableLiveData<Pair<Boolean, String>> = MutableLiveData()
    var vehicleSpeedValue: MutableLiveData<Pair<Boolean, String>> = MutableLiveData()
    var numericVehicleSpeedValue: MutableLiveData<Int> = MutableLiveData()
    var averageVehicleSpeedValue: MutableLiveData<Pair<Boolean, String>> = MutableLiveData()
    var batteryVoltageValue: MutableLiveData<Pair<Boolean, String>> = MutableLiveData()
    var waterTemperatureValue: MutableLiveData<Pair<Boolean, String>> = MutableLiveData()
    var lastUpdateTime: MutableLiveData<String> = MutableLiveData()
    /**
     * Holds the raw float and its validity rather than text, so observers get the unrounded
     * number.
     */
    var waterTemperatureNumericColor = MutableLiveData<ParameterModel>()
    var batteryVoltageNumericColor = MutableLiveData<ParameterModel>()

    init {

        // The handler is registered only if the connection is ready when this view model is built;
        // if the connection becomes ready later, this class adds no handler.
        if (SignalRService.isReady()) {

            SignalRService.geConnection().getValue()?.on(SignalRService.PARAMETER, object : Action1<String> {
                override fun invoke(param: String?) {
                    if (param == null) return

                    val result =Gson().fromJson(param, ParameterSubscriptionResult::class.java)
                    result?.let {
                        // postValue may be called from any thread; if several posts land before
                        // the main thread runs them, observers see only the last.
                        lastUpdateTime.postValue(StringExtension.toDisplayDate(it.timestamp))
                        it.resetParamValue()
                        // A missing value becomes -1f and a missing id becomes "-1"; both go
                        // through the same dispatcher as any other reading.
                        setParameterValueById(it.paramTranslated, it.paramValue ?: -1f, it.isValid, it.paramNameId?.toString() ?: "-1")
                    }
                }
            }, String::class.java)
        }

    }

    private fun toNumericFuelConsumptionFormat(
            value: Float?
    ): Int = parseValueToNumeric(value)

    private fun toNumericVehicleSpeedFormat(value: Float?): Int = parseValueToNumeric(value)


    override fun onCleared() {
        super.onCleared()
        // Drops the handlers for PARAMETER by name, so the connection stops posting into this
        // cleared instance.
        SignalRService.geConnection().getValue()?.remove(SignalRService.PARAMETER)
    }

    // Raw sentinel values from the device are shown as 0.
    private fun parseValueToNumeric(value: Float?): Int {
        return if (value == null) {
            0
        } else {
            // Matching is on text: 42.6 becomes "42.6", then "426", which holds no sentinel, so it
            // rounds to 43; removing the dot lets a sentinel that prints with a dot still match.
            val strVal = value.toString()
            when {
                (strVal.replace(".", "").contains(NR_VALUE)) -> 0
                (strVal.replace(".", "").contains(NA_VALUE)) -> 0
                (strVal.replace(".", "").contains(UR_VALUE)) -> 0
                else -> {
                    value.roundToInt()
                }
            }
        }
    }

    fun getName(): String? {
        val profile = ProfilePresenter.get()
        // Returns null only when both names are empty; if only the last name is set, the empty
        // first name is returned.
        return if (StringExtension.isNullOrEmpty(profile.name) && StringExtension.isNullOrEmpty(profile.lastName))
            null
        else
            profile.name
    }


    fun initialParameterValues(values: DeviceStatusResult) {
        // Seeds the same LiveData from a status snapshot; only these four ids are looked up, so
        // any other parameters in it are ignored.
        setParameterValueById(values, TripParameter.AverageFuelConsumption.id)
        setParameterValueById(values, TripParameter.VehicleSpeed.id)
        setParameterValueById(values, TripParameter.BatteryVoltage.id)
        setParameterValueById(values, TripParameter.WaterTemperature.id)
    }

    /**
     * Does the same seeding for a bare parameter list.
     */
    fun initialParameterValues(values: List<ParameterStatusResult>) {
        setParameterValueById(values, TripParameter.AverageFuelConsumption.id)
        setParameterValueById(values, TripParameter.VehicleSpeed.id)
        setParameterValueById(values, TripParameter.BatteryVoltage.id)
        setParameterValueById(values, TripParameter.WaterTemperature.id)
    }

    private fun setParameterValueById(values: DeviceStatusResult, id: String) {
        // A null parameter list or no matching id posts nothing; with duplicate ids only the first
        // entry counts, and a null isValid is treated as false.
        values.parameters?.firstOrNull { it.paramNameId == id }?.let {
            it.resetParamValue()
            setParameterValueById(it.paramTranslated, it.paramValue ?: -1f, it.isValid
                    ?: false, id)


        }
    }

    private fun setParameterValueById(values: List<ParameterStatusResult>, id: String) {
        values.firstOrNull { it.paramNameId == id }?.let {
            it.resetParamValue()
            setParameterValueById(it.paramTranslated, it.paramValue ?: -1f, it.isValid
                    ?: false, id)
        }
    }

    /**
     * Ids outside the four branches fall through and post nothing.
     */
    private fun setParameterValueById(paramTranslatedValue: String, paramValue: Float, isValid: Boolean, id: String) {

        when (id) {

            TripParameter.AverageFuelConsumption.id -> {
                fuelConsumptionValue.postValue(Pair(isValid, paramTranslatedValue))
                // Fuel and speed get a rounded Int, so a missing value's -1f ("-1.0", then "-10",
                // no sentinel) posts -1.
                numericFuelConsumptionValue.postValue(toNumericFuelConsumptionFormat(paramValue))
            }

            TripParameter.VehicleSpeed.id -> {
                vehicleSpeedValue.postValue(Pair(isValid, paramTranslatedValue))
                numericVehicleSpeedValue.postValue(toNumericVehicleSpeedFormat(paramValue))
            }

            TripParameter.BatteryVoltage.id -> {
                batteryVoltageValue.postValue(Pair(isValid, paramTranslatedValue))
                // Battery and water post the raw float unchanged, sentinel values included.
                batteryVoltageNumericColor.postValue(ParameterModel(paramValue, isValid))
            }


            TripParameter.WaterTemperature.id -> {
                waterTemperatureValue.postValue(Pair(isValid, paramTranslatedValue))
                waterTemperatureNumericColor.postValue(ParameterModel(paramValue, isValid))
            }
        }
    }

    data class ParameterModel(var value: Float?, var validationStatus: Boolean)

}
