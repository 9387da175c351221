/*
 * Copies code, name, parentId and id between BaseModelDto and the BaseModel database entity. Going
 * inbound, id is copied only when it is not null or empty.
 */
package ir.soldetia.soldetiaBT.translator

import ir.soldetia.soldetiaBT.communication.dto.BaseModelDto
import ir.soldetia.soldetiaBT.database.model.BaseModel
import ir.soldetia.soldetiaBT.util.extension.StringExtension

object BaseModelTranslator {

    fun toBaseModel(baseModelDto: BaseModelDto): BaseModel {
        var baseModel = BaseModel()
        if (!StringExtension.isNullOrEmpty(baseModelDto.id)) {
            baseModel.id = baseModelDto.id
        }
        baseModel.code = baseModelDto.code
        baseModel.name = baseModelDto.name
        baseModel.parentId = baseModelDto.parentId
        return baseModel
    }

    fun toBaseModelDto(baseModel: BaseModel): BaseModelDto {
        // Code and name go through the BaseModelDto constructor, and id and parentId are set
        // afterwards.
        var baseDto = BaseModelDto(baseModel.code, baseModel.name).apply {
            this.id = baseModel.id
            this.parentId = baseModel.parentId
        }
        return baseDto
    }
}
