/*
 * Converts alarm and alarm-event records between network DTOs and database models by copying
 * fields one by one, and maps a subscription result to an AlarmEventResult. In the conversions
 * from DTO to model, id is copied only when it is not null or empty, so the model otherwise keeps
 * the id its constructor gives it. In the conversions from model to DTO, id is copied as is. Each
 * function is stateless and builds a fresh object.
 */
package ir.soldetia.soldetiaBT.translator

import ir.soldetia.soldetiaBT.communication.dto.AlarmDto
import ir.soldetia.soldetiaBT.communication.dto.AlarmEventDto
import ir.soldetia.soldetiaBT.communication.services.models.AlarmEventResult
import ir.soldetia.soldetiaBT.communication.services.models.AlarmEventSubscriptionResult
import ir.soldetia.soldetiaBT.database.model.Alarm
import ir.soldetia.soldetiaBT.database.model.AlarmEvent
import ir.soldetia.soldetiaBT.util.extension.StringExtension

object AlarmEventTranslator {

    fun toAlarmEvent(alarmEventDto: AlarmEventDto): AlarmEvent {
        var alarmEvent = AlarmEvent()
        // When the DTO has no id, the AlarmEvent keeps its constructor default rather than taking
        // a null or empty id.
        if (!StringExtension.isNullOrEmpty(alarmEventDto.id)) {
            alarmEvent.id = alarmEventDto.id
        }
        alarmEvent.alarmId = alarmEventDto.alarmId
        alarmEvent.serial = alarmEventDto.serial
        alarmEvent.tripId = alarmEventDto.tripId
        alarmEvent.timestamp = alarmEventDto.timestamp
        return alarmEvent
    }

    fun toAlarmEventDto(alarmEvent: AlarmEvent): AlarmEventDto {
        // Copies id unconditionally, so a model that never had an id set passes its default id on
        // to the DTO.
        var alarmEventDto = AlarmEventDto().apply {
            this.id = alarmEvent.id
            this.alarmId = alarmEvent.alarmId
            this.serial = alarmEvent.serial
            this.tripId = alarmEvent.tripId
            this.timestamp = alarmEvent.timestamp
        }
        return alarmEventDto
    }

    fun toAlarm(alarmDto: AlarmDto): Alarm {
        var alarm = Alarm()
        // The same id guard as toAlarmEvent applies here. The remaining fields are copied even
        // when they are null.
        if (!StringExtension.isNullOrEmpty(alarmDto.id)) {
            alarm.id = alarmDto.id
        }
        alarm.description = alarmDto.description
        alarm.externalId = alarmDto.externalId
        alarm.hasThreshold = alarmDto.hasThreshold
        alarm.name = alarmDto.name
        alarm.operator = alarmDto.operator
        alarm.unit = alarmDto.unit
        return alarm
    }

    fun toAlarmDto(alarm: Alarm): AlarmDto {
        var alarmDto = AlarmDto().apply {
            this.id = alarm.id
            this.description = alarm.description
            this.externalId = alarm.externalId
            this.hasThreshold = alarm.hasThreshold
            this.name = alarm.name
            this.operator = alarm.operator
            this.unit = alarm.unit
        }
        return alarmDto
    }

    /**
     * Unlike AlarmTranslator.getAlarmEventResultFrom, this copies serial, leaves isNew at its
     * default and accepts only a non-null input.
     */
    fun toAlarmEventResult(alarm: AlarmEventSubscriptionResult): AlarmEventResult {
        return AlarmEventResult().apply {
            this.maxValue = alarm.maxValue
            this.alarmId = alarm.alarmId
            this.latitude = alarm.latitude
            this.longitude = alarm.longitude
            this.setClear = alarm.setClear
            this.threshold = alarm.threshold
            this.serial = alarm.serial
            this.insertTime = alarm.insertTime
            this.timestamp = alarm.timestamp
        }
    }
}
