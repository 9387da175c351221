/*
 * Saves and lists sync settings: send and receive intervals, records per send, and the entity name
 * they apply to. The settings are stored as SyncConfig models through a repository taken from
 * RepositoryFactory when the object is first used. add and update both build a new SyncConfig from
 * the DTO and hand it to insertOrUpdate. The difference is that update carries the DTO's id over,
 * and refuses to run without one.
 */
package ir.soldetia.soldetiaBT.presenter

import ir.soldetia.soldetiaBT.communication.dto.SyncConfigDto
import ir.soldetia.soldetiaBT.database.exceptions.SoldetiaRealmException
import ir.soldetia.soldetiaBT.database.factory.RepositoryFactory
import ir.soldetia.soldetiaBT.database.model.SyncConfig
import ir.soldetia.soldetiaBT.database.repository.contracts.ISyncConfigRepository
import ir.soldetia.soldetiaBT.translator.SyncConfigTranslator
import ir.soldetia.soldetiaBT.util.extension.StringExtension

object SyncConfigPresenter {

    private lateinit var syncConfigRepository: ISyncConfigRepository

    init {
        this.syncConfigRepository = RepositoryFactory.getSyncConfigRepository()
    }

    @Throws(SoldetiaRealmException::class)
    fun add(syncConfigDto: SyncConfigDto): String? {
        // The DTO's id is not copied, so the record keeps whatever id SyncConfig() starts with.
        // That id is returned on success, and null is returned on failure.
        var syncConfig = SyncConfig()
        syncConfig.sendTimeInterval = syncConfigDto.sendTimeInterval
        syncConfig.receiveTimeInterval = syncConfigDto.receiveTimeInterval
        syncConfig.numberOfRecordsPerSent = syncConfigDto.numberOfRecordsPerSent
        syncConfig.entityName = syncConfigDto.entityName

        val result = syncConfigRepository.insertOrUpdate(syncConfig)
        if (result) {
            return syncConfig.id
        }

        return null
    }

    @Throws(SoldetiaRealmException::class)
    fun update(syncConfigDto: SyncConfigDto): String? {
        // Without an id there is no record to target, so nothing is written and null is returned.
        if (StringExtension.isNullOrEmpty(syncConfigDto.id))
            return null

        var syncConfig = SyncConfig()
        syncConfig.id = syncConfigDto.id
        syncConfig.sendTimeInterval = syncConfigDto.sendTimeInterval
        syncConfig.receiveTimeInterval = syncConfigDto.receiveTimeInterval
        syncConfig.numberOfRecordsPerSent = syncConfigDto.numberOfRecordsPerSent
        syncConfig.entityName = syncConfigDto.entityName

        val result = syncConfigRepository.insertOrUpdate(syncConfig)
        if (result) {
            return syncConfig.id
        }

        return null
    }

    fun getAll(): List<SyncConfigDto> {
        // Never returns null. A null result from the repository yields an empty list.
        val modelSyncConfigList = syncConfigRepository.getAll(SyncConfig::class.java)
        val syncConfigDtoList = mutableListOf<SyncConfigDto>()
        if (modelSyncConfigList != null) {

            modelSyncConfigList.forEach {
                syncConfigDtoList.add(SyncConfigTranslator.toSyncConfigDto(it))
            }
        }

        return syncConfigDtoList
    }
}
