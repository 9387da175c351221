/*
 * Maps parameter definitions between the Parameter database model and ParameterDto in both
 * directions, and maps live ParameterSubscriptionResult updates to ParameterStatusResult. The two
 * definition methods copy the same seventeen descriptive fields plus the id, so a field added to
 * either class must be added to both methods to survive a round trip. The status mapping runs one
 * way only; no method here turns a status back into a subscription result.
 */
package ir.soldetia.soldetiaBT.translator

import ir.soldetia.soldetiaBT.communication.dto.ParameterDto
import ir.soldetia.soldetiaBT.communication.services.models.ParameterStatusResult
import ir.soldetia.soldetiaBT.communication.services.models.ParameterSubscriptionResult
import ir.soldetia.soldetiaBT.database.model.Parameter
import ir.soldetia.soldetiaBT.util.extension.StringExtension

object ParameterTranslator {

    fun toParameter(parameterDto: ParameterDto): Parameter {

        val parameter = Parameter()

        // The DTO's id is written only when it is not null or empty, so a DTO without an id yields
        // a Parameter with its constructor's default id.
        if (StringExtension.isNullOrEmpty(parameterDto.id).not())
            parameter.id = parameterDto.id

        parameter.angle = parameterDto.angle
        parameter.externalId = parameterDto.externalId
        // The range and danger limits (max, maxDanger, min, minDanger) are copied unchanged. No
        // ordering between them is checked or enforced here.
        parameter.max = parameterDto.max
        parameter.maxDanger = parameterDto.maxDanger
        parameter.min = parameterDto.min
        parameter.minDanger = parameterDto.minDanger
        parameter.nameEnglish = parameterDto.nameEnglish
        parameter.namePersian = parameterDto.namePersian
        parameter.ratio = parameterDto.ratio
        parameter.scale = parameterDto.scale
        parameter.serverId = parameterDto.serverId
        parameter.step = parameterDto.step
        parameter.type = parameterDto.type
        parameter.unit = parameterDto.unit
        parameter.unitEnglish = parameterDto.unitEnglish
        parameter.unitPersian = parameterDto.unitPersian
        parameter.widget = parameterDto.widget

        return parameter

    }

    fun toParameterDto(parameter: Parameter): ParameterDto {

        val parameterDto = ParameterDto()

        // Here the id is copied unconditionally, including a null or empty one.
        parameterDto.id = parameter.id
        parameterDto.angle = parameter.angle
        parameterDto.externalId = parameter.externalId
        parameterDto.max = parameter.max
        parameterDto.maxDanger = parameter.maxDanger
        parameterDto.min = parameter.min
        parameterDto.minDanger = parameter.minDanger
        parameterDto.nameEnglish = parameter.nameEnglish
        parameterDto.namePersian = parameter.namePersian
        parameterDto.ratio = parameter.ratio
        parameterDto.scale = parameter.scale
        parameterDto.serverId = parameter.serverId
        parameterDto.step = parameter.step
        parameterDto.type = parameter.type
        parameterDto.unit = parameter.unit
        parameterDto.unitEnglish = parameter.unitEnglish
        parameterDto.unitPersian = parameter.unitPersian
        parameterDto.widget = parameter.widget

        return parameterDto

    }

    /**
     * Maps a subscription update to a status result; paramNameId is turned into a string with
     * toString().
     */
    fun toParameterStatusResult(parameter: ParameterSubscriptionResult): ParameterStatusResult {

        // Builds a fresh status result on each call and leaves the subscription update unchanged.
        val parameterStatusResult = ParameterStatusResult()

        parameterStatusResult.ecuId = parameter.ecuId
        parameterStatusResult.isValid = parameter.isValid
        parameterStatusResult.paramNameId = parameter.paramNameId.toString()
        parameterStatusResult.paramTranslated = parameter.paramTranslated
        parameterStatusResult.paramValue = parameter.paramValue
        // Both timestamp and insertTime are carried over, so the status keeps both time values of
        // the update.
        parameterStatusResult.timestamp = parameter.timestamp
        parameterStatusResult.insertTime = parameter.insertTime
        parameterStatusResult.serial = parameter.serial

        return parameterStatusResult

    }

}
