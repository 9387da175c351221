/*
 * Realm-persisted record of per-entity receive and send intervals and records per send; all
 * arguments default, giving Realm its no-argument constructor.
 */
package ir.soldetia.soldetiaBT.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Calendar
import java.util.Date
import java.util.UUID

open class SyncConfig(
    entityName: String = "",
    receiveTimeInterval: Int = 0,
    sendTimeInterval: Int = 0,
    numberOfRecordsPerSent: Int = 0
) : RealmObject(){

    @PrimaryKey
    var id: String = UUID.randomUUID().toString()
    var entityName: String = entityName
    var receiveTimeInterval: Int = receiveTimeInterval
    var sendTimeInterval: Int = sendTimeInterval
    var numberOfRecordsPerSent: Int = numberOfRecordsPerSent
    var logDate: Date = Calendar.getInstance().time
}
