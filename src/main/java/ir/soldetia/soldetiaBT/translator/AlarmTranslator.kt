/*
 * Maps a nullable alarm subscription result to an AlarmEventResult, returning null for null input.
 */
package ir.soldetia.soldetiaBT.translator

import ir.soldetia.soldetiaBT.communication.services.models.AlarmEventResult
import ir.soldetia.soldetiaBT.communication.services.models.AlarmEventSubscriptionResult

object AlarmTranslator {

    fun getAlarmEventResultFrom(alarm: AlarmEventSubscriptionResult?): AlarmEventResult?{
        return if(alarm != null){
            AlarmEventResult().apply {
                this.alarmId = alarm.alarmId
                this.latitude = alarm.latitude
                this.longitude = alarm.longitude
                this.maxValue = alarm.maxValue
                this.setClear = alarm.setClear
                this.threshold = alarm.threshold
                this.insertTime = alarm.insertTime
                this.timestamp = alarm.timestamp
                // Marks the result as not new. Serial is not copied here, unlike in
                // AlarmEventTranslator.toAlarmEventResult.
                this.isNew = false
            }
        }else{
            null
        }
    }


}
