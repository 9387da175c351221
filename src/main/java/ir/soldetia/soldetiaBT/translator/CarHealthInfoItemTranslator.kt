/*
 * Converts car health items between the network DTO and the database model, and
 * CarHealthInfoTranslator uses it for each entry in a record's item list. Going inbound, each
 * field is turned into a String with toString(), and id is copied only when present.
 */
package ir.soldetia.soldetiaBT.translator

import ir.soldetia.soldetiaBT.communication.dto.CarHealthInfoItemDto
import ir.soldetia.soldetiaBT.database.model.CarHealthInfoItem
import ir.soldetia.soldetiaBT.util.extension.StringExtension

object CarHealthInfoItemTranslator {

    fun toCarHealthInfoItem(carHealthInfoItemDto: CarHealthInfoItemDto): CarHealthInfoItem {
        var carHeakthInfoItem = CarHealthInfoItem()
        if (!StringExtension.isNullOrEmpty(carHealthInfoItemDto.id)) {
            // The id is set only when the DTO's id is not null or empty.
            carHeakthInfoItem.id = carHealthInfoItemDto.id.toString()
        }
        carHeakthInfoItem.carHealthInfoId = carHealthInfoItemDto.carHealthInfoId.toString()
        carHeakthInfoItem.description = carHealthInfoItemDto.description.toString()
        return carHeakthInfoItem
    }

    fun toCarHealthInfoItemDto(carHealthInfoItem: CarHealthInfoItem): CarHealthInfoItemDto {
        var carHealthInfoItemDto = CarHealthInfoItemDto().also {
            // Going outbound, the fields are copied directly without any toString() conversion.
            it.id = carHealthInfoItem.id
            it.carHealthInfoId = carHealthInfoItem.carHealthInfoId
            it.description = carHealthInfoItem.description

        }
        return carHealthInfoItemDto

    }

}
