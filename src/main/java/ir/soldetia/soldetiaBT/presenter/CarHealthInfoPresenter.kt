/*
 * Moves car health records between DTOs and the repository, which is fetched once from
 * RepositoryFactory when the object is first used. Reads translate each stored record and skip any
 * the translator maps to null. Writes build CarHealthInfo objects field by field and report
 * success as a Boolean or the stored id. getAllToSync turns records waiting for sync into package
 * DTOs, and deleteAllToSync later marks the listed ones as synced.
 */
package ir.soldetia.soldetiaBT.presenter

import ir.soldetia.soldetiaBT.communication.dto.CarHealthInfoDto
import ir.soldetia.soldetiaBT.communication.dto.CarHealthInfoItemDto
import ir.soldetia.soldetiaBT.communication.dto.CarHealthPackageDto
import ir.soldetia.soldetiaBT.database.exceptions.SoldetiaRealmException
import ir.soldetia.soldetiaBT.database.factory.RepositoryFactory
import ir.soldetia.soldetiaBT.database.model.CarHealthInfo
import ir.soldetia.soldetiaBT.database.repository.contracts.ICarHealthInfoRepository
import ir.soldetia.soldetiaBT.translator.CarHealthInfoItemTranslator
import ir.soldetia.soldetiaBT.translator.CarHealthInfoTranslator
import ir.soldetia.soldetiaBT.util.extension.StringExtension

object CarHealthInfoPresenter {
    private val carHealthInfoRepository: ICarHealthInfoRepository = RepositoryFactory.getCarHealthInfoRepository()

    /**
     * A record the translator cannot map is left out, so the result can be shorter than what the
     * repository holds.
     */
    fun getByCarId(carId: String): List<CarHealthInfoDto> {
        val carHealthInfos: List<CarHealthInfo> = carHealthInfoRepository.getByCarId(carId)

        val carHealthInfoDtoList: MutableList<CarHealthInfoDto> = ArrayList<CarHealthInfoDto>()
        for (carHealthInfo: CarHealthInfo in carHealthInfos) {
            val carHealthInfoDto: CarHealthInfoDto? = CarHealthInfoTranslator.toCarHealthInfoDto(carHealthInfo)
            if (carHealthInfoDto != null) {
                carHealthInfoDtoList.add(carHealthInfoDto)
            }
        }

        return carHealthInfoDtoList
    }

    /**
     * Null both when no record exists for the car and when the translator returns null.
     */
    fun getLastByCarId(carId: String): CarHealthInfoDto? {
        val carHealthInfo: CarHealthInfo? = carHealthInfoRepository.getLastByCarId(carId)

        if (carHealthInfo != null) {
            return CarHealthInfoTranslator.toCarHealthInfoDto(carHealthInfo)
        }

        return null
    }

    /**
     * A null list from the repository becomes an empty list, and records the translator maps to
     * null are skipped.
     */
    fun getAllLastByCarId(carId: String): List<CarHealthInfoDto> {
        val carHealthInfos: List<CarHealthInfo>? = carHealthInfoRepository.getAllLastByCarId(carId)
        if (carHealthInfos != null) {
            val carHealthInfoDtoList: MutableList<CarHealthInfoDto> = ArrayList<CarHealthInfoDto>()
            for (carHealthInfo: CarHealthInfo in carHealthInfos) {
                val carHealthInfoDto: CarHealthInfoDto? = CarHealthInfoTranslator.toCarHealthInfoDto(carHealthInfo)
                if (carHealthInfoDto != null) {
                    carHealthInfoDtoList.add(carHealthInfoDto)
                }
            }
            return carHealthInfoDtoList
        }
        return ArrayList()
    }

    /**
     * A null or empty carId aborts with a plain Exception before anything is written.
     */
    fun add(carHealthInfoDto: CarHealthInfoDto): String? {
        if (StringExtension.isNullOrEmpty(carHealthInfoDto.carId)) {
            throw Exception()
        }

        val carHealthInfo: CarHealthInfo = CarHealthInfo()
        // A DTO id is kept so the call updates that record; without one the record keeps the id a
        // new CarHealthInfo starts with.
        if (!StringExtension.isNullOrEmpty(carHealthInfoDto.id)) {
            carHealthInfo.id = carHealthInfoDto.id.toString()
        }
        carHealthInfo.ecuId = carHealthInfoDto.ecuId
        carHealthInfo.carEcuId = carHealthInfoDto.carEcuId
        carHealthInfo.carId = carHealthInfoDto.carId
        carHealthInfo.totalErrors = carHealthInfoDto.totalErrors
        carHealthInfo.timestamp = carHealthInfoDto.timestamp
        carHealthInfo.serial = carHealthInfoDto.serial

        // The id is set above before this loop, so every item is linked to its parent through
        // carHealthInfoId; a null item in the list throws at the !!.
        if (carHealthInfoDto.carHealthInfoItems.size > 0) {
            for (carHealthInfoItemDto: CarHealthInfoItemDto? in carHealthInfoDto.carHealthInfoItems) {
                carHealthInfoItemDto!!.carHealthInfoId = carHealthInfo.id
                carHealthInfo.carHealthInfoItems.add(CarHealthInfoItemTranslator.toCarHealthInfoItem(carHealthInfoItemDto))
            }
        }

        val result: Boolean = carHealthInfoRepository.insertOrUpdate(carHealthInfo)
        if (result) {
            return carHealthInfo.id
        }

        return null
    }

    /**
     * Saves only the parent fields, including message, and no items. carId is only checked for
     * null or empty, and each record takes carId from its own DTO. A null DTO throws at the !!.
     */
    fun addRange(carHealthsInfoDto: List<CarHealthInfoDto?>, carId: String): Boolean {
        if (StringExtension.isNullOrEmpty(carId)) {
            throw Exception()
        }

        val carInfos: MutableList<CarHealthInfo?> = ArrayList<CarHealthInfo?>()

        for (carHealthInfoDto: CarHealthInfoDto? in carHealthsInfoDto) {
            val carHealthInfo: CarHealthInfo = CarHealthInfo()
            if (!StringExtension.isNullOrEmpty(carHealthInfoDto!!.id)) {
                carHealthInfo.id = carHealthInfoDto.id.toString()
            }

            carHealthInfo.carId = carHealthInfoDto.carId
            carHealthInfo.ecuId = carHealthInfoDto.ecuId
            carHealthInfo.message = carHealthInfoDto.message
            carHealthInfo.carEcuId = carHealthInfoDto.carEcuId
            carHealthInfo.totalErrors = carHealthInfoDto.totalErrors
            carHealthInfo.timestamp = carHealthInfoDto.timestamp
            carHealthInfo.serial = carHealthInfoDto.serial

            carInfos.add(carHealthInfo)
        }

        // The whole list goes to saveAll in one call, and its Boolean is returned as is.
        val result: Boolean = carHealthInfoRepository.saveAll(carInfos)

        return result
    }

    fun delete(id: String): Boolean {
        val result: Boolean = carHealthInfoRepository.delete(id)

        return result
    }

    /**
     * Finds records through getByCarId, so records the translator maps to null are not deleted;
     * returns true whatever each delete returns.
     */
    fun deleteByCarId(carId: String): Boolean {
        val carHealthInfos: List<CarHealthInfoDto> = getByCarId(carId)

        for (carHealthInfoDto: CarHealthInfoDto in carHealthInfos) {
            CarHealthInfoPresenter.delete(carHealthInfoDto.id.toString())
        }

        return true
    }

    /**
     * Returns null only when the repository returns null. One record can yield several package
     * DTOs, and all of them are appended in record order.
     */
    fun getAllToSync(): List<CarHealthPackageDto>? {
            var carHealthInfos: List<CarHealthInfo>?

            carHealthInfos = carHealthInfoRepository.getAllToSync(CarHealthInfo::class.java)
            if (carHealthInfos != null) {
                val carHealithPackage: MutableList<CarHealthPackageDto> = ArrayList<CarHealthPackageDto>()

                // Records of the mock test car are left out of the sync
                carHealthInfos = carHealthInfos.filter { f: CarHealthInfo ->
                    f.serial != "MD123456TestMock"
                }

                for (carHealthInfo: CarHealthInfo in carHealthInfos) {
                    val carHealCarHealthPackageDtos =
                        CarHealthInfoTranslator.toCarHealthPackageDto(carHealthInfo)


                    // A record that cannot be packaged aborts the whole call with
                    // NullPointerException instead of being skipped.
                    if (carHealCarHealthPackageDtos == null) {
                        throw NullPointerException()
                    }
                    carHealithPackage.addAll(carHealCarHealthPackageDtos)
                }

                return carHealithPackage
            }

            return null
        }

    /**
     * Marks each record whose id is in collectionId as synced and writes them all back in one
     * insertOrUpdate; no record is removed.
     */
    @Throws(SoldetiaRealmException::class)
    fun deleteAllToSync(collectionId: List<String>): Boolean {
        val carHealthInfos: List<CarHealthInfo?> =
            carHealthInfoRepository.getAllToSync(CarHealthInfo::class.java, collectionId.toTypedArray<String?>())
        carHealthInfos.forEach { data: CarHealthInfo? ->
            data!!.isSynced = true
        }

        return carHealthInfoRepository.insertOrUpdate(carHealthInfos)
    }
}
