/*
 * Fetches the dashboard's parameter and alarm lists from ServicesPorting, stores them in local
 * repositories and publishes them through LiveData, then answers per-id name and unit lookups from
 * stored rows. Each load subscribes on the io scheduler and delivers on the main thread. It
 * unwraps the response with the inherited getEntities, writes the rows through ParameterTranslator
 * or AlarmEventTranslator, and posts the list plus any non-empty response message. Lookups read
 * LocaleUtil.CurrentLanguage on every call, so they follow a language change without reloading. A
 * static helper maps alarm ids to drawable icons.
 */
package ir.soldetia.soldetiaBT.viewmodel

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.dto.AlarmDto
import ir.soldetia.soldetiaBT.communication.dto.ParameterDto
import ir.soldetia.soldetiaBT.database.factory.RepositoryFactory
import ir.soldetia.soldetiaBT.database.model.Translation
import ir.soldetia.soldetiaBT.database.repository.contracts.IAlarmRepository
import ir.soldetia.soldetiaBT.database.repository.contracts.IParameterRepository
import ir.soldetia.soldetiaBT.database.repository.contracts.ITranslationRepository
import ir.soldetia.soldetiaBT.translator.AlarmEventTranslator
import ir.soldetia.soldetiaBT.translator.ParameterTranslator
import ir.soldetia.soldetiaBT.util.LocaleUtil
import ir.soldetia.soldetiaBT.util.extension.StringExtension

class DashboardTranslator : BaseViewModel() {
    /**
     * The repositories come from RepositoryFactory in the init block below; the load callbacks
     * write into them and the lookup methods read from them.
     */
    private val parameterRepository: IParameterRepository
    private val alarmRepository: IAlarmRepository
    private val translationRepository: ITranslationRepository

    init {
        parameterRepository = RepositoryFactory.getParameterRepository()
        alarmRepository = RepositoryFactory.getAlarmRepository()
        translationRepository = RepositoryFactory.getTranslationRepository()
    }

    /**
     * The mutable holders stay private so only this class posts values; callers observe the
     * read-only LiveData views.
     */
    private val _parameters = MutableLiveData<List<ParameterDto>>()
    val parameters: LiveData<List<ParameterDto>> = _parameters

    private val _alarms = MutableLiveData<List<AlarmDto>>()
    val alarms: LiveData<List<AlarmDto>> = _alarms

    fun loadParameters() {
        val instance = ServicesPorting.getInstance()
        val disposable = instance.parameters
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result ->
                            val entities = getEntities(result)
                            // Rows are persisted before the list is posted, so the repository
                            // already holds them when observers are notified.
                            saveParametersOnLocal(entities)
                            _parameters.postValue(entities)
                            if (!StringExtension.isNullOrEmpty(handleMessage(result)))
                                message.postValue(handleMessage(result))
                        },
                        { throwable ->
                            handleError(throwable as Exception)
                            // On failure, observers still receive a value, an empty list, after
                            // handleError has been given the exception.
                            _parameters.postValue(emptyList())
                        }
                )
        addDisposableItem(disposable)
    }

    fun loadAlarms() {
        val instance = ServicesPorting.getInstance()
        val disposable = instance.alarms
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result ->
                            val entities = getEntities(result)
                            saveAlarmsOnLocal(entities)
                            _alarms.postValue(entities)
                            if (!StringExtension.isNullOrEmpty(handleMessage(result)))
                                message.postValue(handleMessage(result))
                        },
                        { throwable ->
                            handleError(throwable as Exception)
                            _alarms.postValue(emptyList())
                        }
                )
        addDisposableItem(disposable)
    }


    private fun saveParametersOnLocal(result: List<ParameterDto>?) {
        // A null or empty response skips the repository write; the check also smart-casts result
        // to a non-null list for the map below.
        if (result.isNullOrEmpty()) return

        parameterRepository.insertOrUpdate(result.map { ParameterTranslator.toParameter(it) })
    }

    private fun saveAlarmsOnLocal(result: List<AlarmDto>?) {
        if (result.isNullOrEmpty()) return

        alarmRepository.insertOrUpdate(result.map { AlarmEventTranslator.toAlarm(it) })
    }


    /**
     * Returns the alarm's stored name, translated for any language other than "en": with
     * CurrentLanguage "de" and name "X", it looks up the Translation whose id is "X" and returns
     * its value, or "X" itself when there is none. An unknown id or a null name yields an empty
     * string, not null.
     */
    fun getAlarmsName(id: String): String? {
        val alarm = alarmRepository.getByExternalId(id)
        if (alarm?.name != null) {
            if (LocaleUtil.CurrentLanguage == "en")
                return alarm.name

            val translation = translationRepository.getById(alarm.name, Translation::class.java)
            return translation?.value ?: alarm.name
        }
        return ""
    }

    /**
     * Picks nameEnglish only when CurrentLanguage is exactly "en"; every other language gets
     * namePersian, and an unknown id returns an empty string.
     */
    fun getParameterName(id: String): String? {
        val parameter = parameterRepository.getByExternalId(id)

        if (parameter != null) {
            return if (LocaleUtil.CurrentLanguage == "en")
                parameter.nameEnglish
            else
                parameter.namePersian
        }
        return ""
    }

    /**
     * Applies the same language rule as getParameterName to the unit fields.
     */
    fun getParameterUnit(id: String): String? {
        val parameter = parameterRepository.getByExternalId(id)

        if (parameter != null) {
            return if (LocaleUtil.CurrentLanguage == "en")
                parameter.unitEnglish
            else
                parameter.unitPersian
        }
        return ""
    }

    companion object {
        /**
         * Several ids share an icon ("2" and "3", and "20" through "23"), and any unlisted id,
         * such as "11" or "26", falls back to the same icon as "30".
         */
        @DrawableRes
        fun getAlarmIconById(id: String): Int = when (id) {
            "1" -> R.drawable.ic_max_speed
            "2" -> R.drawable.ic_accident
            "3" -> R.drawable.ic_accident
            "4" -> R.drawable.ic_fast_turn
            "5" -> R.drawable.ic_side_impact
            "6" -> R.drawable.ic_rough_street
            "7" -> R.drawable.ic_motion_detector_threshold
            "8" -> R.drawable.ic_high_coolant_temp
            "9" -> R.drawable.ic_low_battery_voltage
            "10" -> R.drawable.ic_tow_truck
            "19" -> R.drawable.ic_low_sim_charge
            "20" -> R.drawable.ic_io_sensor_0
            "21" -> R.drawable.ic_io_sensor_0
            "22" -> R.drawable.ic_io_sensor_0
            "23" -> R.drawable.ic_io_sensor_0
            "24" -> R.drawable.ic_enter_geo_fence
            "25" -> R.drawable.ic_exit_geo_fence
            "27" -> R.drawable.ic_door
            "28" -> R.drawable.ic_engin_start_shutdown
            "29" -> R.drawable.ic_moving
            "30" -> R.drawable.ic_anti_theft_alarm
            "31" -> R.drawable.ic_trunk_door
            "32" -> R.drawable.ic_analog_sensores
            else -> R.drawable.ic_anti_theft_alarm
        }
    }
}
