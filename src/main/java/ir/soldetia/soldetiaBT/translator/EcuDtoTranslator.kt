/*
 * Converts an ECU selection between CarProfileSystemECU and EcuDto. The car and manufacturer
 * selection ids map to carIndex and manufacturerIndex, and the ECU and system info go through
 * BaseModelDtoTranslator in one direction and back through code and name setters in the other.
 */
package ir.soldetia.soldetiaBT.translator

import ir.soldetia.soldetiaBT.communication.dto.EcuDto
import ir.soldetia.soldetiaBT.communication.model.CarProfileSystemECU

object EcuDtoTranslator {
    /**
     * Both info objects are handed to BaseModelDtoTranslator as they are, with no null check here.
     */
    fun toEcuDto(carProfileEcuSystem: CarProfileSystemECU): EcuDto {
        val ecuDto = EcuDto()
        ecuDto.carIndex = carProfileEcuSystem.carSelectedID
        ecuDto.ecuFullId = carProfileEcuSystem.ecuFullId
        ecuDto.ecuInfo = BaseModelDtoTranslator.toBaseModelDto(carProfileEcuSystem.ecuInfo)
        ecuDto.manufacturerIndex = carProfileEcuSystem.mnfrSelectedID
        ecuDto.systemFullId = carProfileEcuSystem.systemFullId
        ecuDto.systemInfo = BaseModelDtoTranslator.toBaseModelDto(carProfileEcuSystem.systemInfo)
        return ecuDto
    }

    fun toCarProfileSystemECU(ecuDto: EcuDto): CarProfileSystemECU {
        val carProfileSystemECU = CarProfileSystemECU()
        carProfileSystemECU.carSelectedID = ecuDto.carIndex
        carProfileSystemECU.ecuFullId = ecuDto.ecuFullId
        // The ECU info is set only when the DTO carries it, passing its code and name; the null
        // check comes before the !! reads. Otherwise the profile keeps its constructor's ECU info.
        if (ecuDto.ecuInfo != null) {
            carProfileSystemECU.setEcuInfo(ecuDto.ecuInfo!!.code, ecuDto.ecuInfo!!.name)
        }
        carProfileSystemECU.mnfrSelectedID = ecuDto.manufacturerIndex
        carProfileSystemECU.systemFullId = ecuDto.systemFullId
        // Same rule as for the ECU info: a null systemInfo leaves the profile's system info
        // untouched.
        if (ecuDto.systemInfo != null) {
            carProfileSystemECU.setSystemInfo(ecuDto.systemInfo!!.code, ecuDto.systemInfo!!.name)
        }
        return carProfileSystemECU
    }
}
