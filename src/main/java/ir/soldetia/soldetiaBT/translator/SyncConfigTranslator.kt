/*
 * Converts sync configuration records between the DTO and the database model. Both directions copy
 * the entity name, records-per-send count and the send and receive intervals into a new object. No
 * state is shared between the calls.
 */
package ir.soldetia.soldetiaBT.translator

import ir.soldetia.soldetiaBT.communication.dto.SyncConfigDto
import ir.soldetia.soldetiaBT.database.model.SyncConfig
import ir.soldetia.soldetiaBT.util.extension.StringExtension

object SyncConfigTranslator {
    fun toSyncConfig(syncConfigDto: SyncConfigDto): SyncConfig {
        val syncConfig = SyncConfig()
        // The id is copied only when it is not null or empty, so a blank DTO id leaves
        // SyncConfig's default id in place. toSyncConfigDto, by contrast, copies id
        // unconditionally.
        if (!StringExtension.isNullOrEmpty(syncConfigDto.id)) {
            syncConfig.id = syncConfigDto.id
        }
        syncConfig.entityName = syncConfigDto.entityName
        syncConfig.numberOfRecordsPerSent = syncConfigDto.numberOfRecordsPerSent
        syncConfig.receiveTimeInterval = syncConfigDto.receiveTimeInterval
        syncConfig.sendTimeInterval = syncConfigDto.sendTimeInterval
        return syncConfig
    }

    fun toSyncConfigDto(syncConfig: SyncConfig): SyncConfigDto {
        val syncConfigDto = SyncConfigDto()
        syncConfigDto.id = syncConfig.id
        syncConfigDto.entityName = syncConfig.entityName
        syncConfigDto.numberOfRecordsPerSent = syncConfig.numberOfRecordsPerSent
        syncConfigDto.receiveTimeInterval = syncConfig.receiveTimeInterval
        syncConfigDto.sendTimeInterval = syncConfig.sendTimeInterval
        return syncConfigDto
    }
}
