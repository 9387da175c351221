/*
 * Maps a KeyValueModel<Int, String> to a BaseModelDto and back, with key as code and value as
 * name. Neither id nor parentId is carried in either direction.
 */
package ir.soldetia.soldetiaBT.translator

import ir.soldetia.soldetiaBT.communication.dto.BaseModelDto
import ir.soldetia.soldetiaBT.module.model.KeyValueModel

object BaseModelDtoTranslator {
    fun toBaseModelDto(data : KeyValueModel<Int, String>): BaseModelDto {
        return BaseModelDto(data.key, data.value)
    }

    fun toKeyValueModel(data: BaseModelDto): KeyValueModel<Int, String> {
        var keyValueModel = KeyValueModel<Int, String>().apply {
            this.key = data.code
            this.value = data.name
        }

        return keyValueModel
    }
}
