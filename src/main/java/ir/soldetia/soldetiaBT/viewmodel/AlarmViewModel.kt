/*
 * Keeps the alarm list, always sorted newest first by timestamp, and a flag that shows or hides
 * the alarm badge on the map. addAlarms replaces the list and records the newest timestamp, and
 * addAlarm then measures each incoming event against that timestamp. Timestamps are compared as
 * strings, so their text order must follow time order. The remove functions clear per-item isNew
 * flags or the whole list.
 */
package ir.soldetia.soldetiaBT.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ir.soldetia.soldetiaBT.communication.services.models.AlarmEventResult
import ir.soldetia.soldetiaBT.communication.services.models.AlarmEventSubscriptionResult
import ir.soldetia.soldetiaBT.translator.AlarmTranslator
import ir.soldetia.soldetiaBT.util.factory.time.SoldeTiaDateManager

class AlarmViewModel : BaseViewModel() {

    private val _alarms = MutableLiveData<List<AlarmEventResult>?>()

    private val _mapsAlarmNotificationBadgeVisibility = MutableLiveData<Boolean>()
    /**
     * Set only by addAlarms and by a live alarm that is not older than it; while it is empty,
     * every live alarm shows the badge and leaves it empty.
     */
    private var latestAlarmTimeStamp: String? = null

    val alarms: LiveData<List<AlarmEventResult>?> = _alarms
    val mapsAlarmNotificationBadgeVisibility: LiveData<Boolean> = _mapsAlarmNotificationBadgeVisibility

    fun addAlarm(alarm: AlarmEventSubscriptionResult?) {
        alarm?.let {
            val alarmEventResult = AlarmTranslator.getAlarmEventResultFrom(alarm)
            alarmEventResult?.let { alarmEventResultItem ->
                if (alarmEventResultItem.timestamp.isNullOrEmpty())
                    // Events whose translated timestamp is missing are dropped without changing
                    // the list or the badge.
                    return

                var isNew = true
                if (latestAlarmTimeStamp.isNullOrEmpty()) {
                    _mapsAlarmNotificationBadgeVisibility.value = true
                } else if (alarm.timestamp!! >= latestAlarmTimeStamp!!) {
                    latestAlarmTimeStamp = alarm.timestamp
                    _mapsAlarmNotificationBadgeVisibility.value = true
                } else {
                    // When no difference can be computed, the alarm is discarded. A difference of
                    // 1,800,000 ms is within the one-hour window, so the alarm stays new and the
                    // badge shows; 7,200,000 ms marks it old and hides the badge.
                    val diff = SoldeTiaDateManager().getTimeDifferenceBetween(alarm.timestamp, latestAlarmTimeStamp) ?: return
                    _mapsAlarmNotificationBadgeVisibility.value = diff <= HOUR_BY_MILLI_SECONDS
                    isNew = diff <= HOUR_BY_MILLI_SECONDS
                }
                alarmEventResultItem.isNew = isNew

                val result = _alarms.value?.toMutableList() ?: mutableListOf()
                result.add(alarmEventResultItem)
                _alarms.value = result.sortedByDescending { it.timestamp }
            }
        }
    }

    fun addAlarms(alarms: List<AlarmEventResult>?) {
        if (alarms.isNullOrEmpty()) {
            _alarms.value = listOf()
            return
        }
        // The first element after a descending sort is the newest timestamp in the batch.
        latestAlarmTimeStamp = alarms.sortedByDescending { it.timestamp }[0].timestamp
        _alarms.value = alarms.sortedByDescending { it.timestamp }
    }

    fun removeAlarmBadge(alarm: AlarmEventResult?) {
        alarm?.let {
            val result = _alarms.value
            result?.let {
                val resultItem = result.firstOrNull { item -> item.alarmId == alarm.alarmId }
                // The item is changed in place, and the same list is reassigned so that observers
                // are notified again.
                resultItem?.isNew = false
                _alarms.value = result
            }
        }
    }

    fun removeAlarmsBadge() {
        val result = _alarms.value
        result?.let {
            val newAlarms = result.filter { it.isNew }
            // Only items still marked new are reset, and each one is changed in place.
            newAlarms.onEach { it.isNew = false }
            _alarms.value = result.sortedByDescending { it.timestamp }
            _mapsAlarmNotificationBadgeVisibility.value = false
        }
    }

    fun removeAlarms() {
        // Null, unlike the empty list set by addAlarms, means there is no list at all;
        // latestAlarmTimeStamp is kept.
        _alarms.value = null
    }

    fun clearMapAlarmNotificationBadgeVisibility() {
        _mapsAlarmNotificationBadgeVisibility.value = false
    }

    companion object {
        /**
         * One hour in milliseconds, 60 × 60 × 1000.
         */
        private const val HOUR_BY_MILLI_SECONDS = 3600000
    }
}
