/*
 * Serializable sync settings per entity: records per send, send and receive intervals, plus
 * identifiers.
 */
package ir.soldetia.soldetiaBT.communication.dto

import java.io.Serializable

class SyncConfigDto : BaseDto(), Serializable {
    var numberOfRecordsPerSent: Int = 0
    var receiveTimeInterval: Int = 0
    var sendTimeInterval: Int = 0
    var id: String = ""
    var entityName: String = ""
}
