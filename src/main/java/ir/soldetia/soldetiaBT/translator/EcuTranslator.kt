package ir.soldetia.soldetiaBT.translator

import ir.soldetia.soldetiaBT.communication.dto.EcuDto
import ir.soldetia.soldetiaBT.communication.model.CarProfileSystemECU
import ir.soldetia.soldetiaBT.communication.services.models.SelectedEcuRequest
import ir.soldetia.soldetiaBT.database.model.Ecu
import ir.soldetia.soldetiaBT.module.CarManager
import ir.soldetia.soldetiaBT.module.CarManagerUtility
import ir.soldetia.soldetiaBT.util.extension.StringExtension

/**
 * Converts between stored Ecu rows, EcuDto objects and the CarProfileSystemECU selection model.
 */
object EcuTranslator {

    fun toEcu(ecuDto: EcuDto): Ecu {

        val ecu = Ecu()

        // A null or empty DTO id is not copied, so the new Ecu keeps whatever id its constructor
        // gives it.
        if (!StringExtension.isNullOrEmpty(ecuDto.id))
            ecu.id = ecuDto.id

        ecu.carId = ecuDto.carId
        ecu.carIndex = ecuDto.carIndex
        ecu.ecuFullId = ecuDto.ecuFullId
        ecu.ecuInfo = BaseModelTranslator.toBaseModel(ecuDto.ecuInfo)
        ecu.manufacturerIndex = ecuDto.manufacturerIndex
        ecu.systemFullId = ecuDto.systemFullId
        ecu.systemInfo = BaseModelTranslator.toBaseModel(ecuDto.systemInfo)

        return ecu

    }

    /**
     * Copies every field as is, including a null or empty id.
     */
    fun toEcuDto(ecu: Ecu): EcuDto {

        val ecuDto = EcuDto()

        ecuDto.id = ecu.id
        ecuDto.carId = ecu.carId
        ecuDto.carIndex = ecu.carIndex
        ecuDto.ecuFullId = ecu.ecuFullId
        ecuDto.ecuInfo = BaseModelTranslator.toBaseModelDto(ecu.ecuInfo)
        ecuDto.manufacturerIndex = ecu.manufacturerIndex
        ecuDto.systemFullId = ecu.systemFullId
        ecuDto.systemInfo = BaseModelTranslator.toBaseModelDto(ecu.systemInfo)

        return ecuDto

    }

    /**
     * Returns null when the request has no ecuFullId. The id is read by position: characters 0-1
     * give the manufacturer code, 2-3 the car code, 4-5 the system code, and the rest the ecu
     * code.
     */
    fun toEcuDto(selectedEcu: SelectedEcuRequest, manufacturerCode: String? = null, carCode: String? = null): CarProfileSystemECU? {

        val ecuFullId = selectedEcu.ecuFullId
        if (ecuFullId.isNullOrEmpty())
            return null

        val ecu = CarProfileSystemECU()

        // Codes are chosen in this order: the argument, then the linked server ids, and last the
        // ecuFullId slice.
        var selectedManufacturerCode = manufacturerCode
        if (selectedManufacturerCode == null) {
            // wse inaro az ecu dato migiram.
            selectedManufacturerCode = selectedEcu.ecu?.car?.company?.serverId
            if (selectedManufacturerCode == null) {// age alan contani nist esh ro az ecu id migiram.
                // For example, "0102030405" gives manufacturer "01", car "02", system "03" and ecu
                // "0405".
                selectedManufacturerCode = ecuFullId.substring(0, 2)
            }
        }

        var selectedCarCode = carCode
        if (selectedCarCode == null) {
            // wse inaro az ecu dato migiram.
            selectedCarCode = selectedEcu.ecu?.car?.serverId
            if (selectedCarCode == null) {// age alan contani nist esh ro az ecu id migiram.
                selectedCarCode = ecuFullId.substring(2, 4)
            }
        }

        // The system code always comes from the id, so ecuFullId must have at least 6 characters
        // or substring throws.
        var systemCode = ecuFullId.substring(4, 6)
        var ecuCode = selectedEcu.ecu?.serverId
        if (ecuCode == null) {
            ecuCode = ecuFullId.substring(6)
        }

        // todo: handle the case that manufacturer is not in our app. (still we have to show data!!).
        val manufacturer = CarManagerUtility.getManufacturer(CarManager.getInstance().manufacturers, selectedManufacturerCode)
        ecu.mnfrSelectedID = manufacturer.index
        // todo: handle the case that car is not in our app. (still we have to show data!!).
        val car = manufacturer.value?.let { CarManagerUtility.getCar(it, selectedCarCode) }!!
        ecu.carSelectedID = car.index
        ecu.ecuFullId = ecuFullId
        // The codes may come from arguments or server ids, so this need not match the first six
        // characters of ecuFullId.
        ecu.systemFullId = "" + selectedManufacturerCode + selectedCarCode + systemCode

        // todo: handle the case that system is not in our app. (still we have to show data!!).
        val system = CarManagerUtility.getSystem(car.value!!, systemCode)!!
        ecu.setSystemInfo(system.index, system.value?.name)

        // todo: handle the case that ecu is not in our app. (still we have to show data!!).
        val ecuIndexed = system.value?.let { CarManagerUtility.getEcu(it, ecuCode) }!!
        ecu.setEcuInfo(ecuIndexed.index, ecuIndexed.value?.name)

        return ecu

    }

}
