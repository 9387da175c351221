/*
 * Holds one serializable health record with position, timestamps, error count and item entries.
 * Non-null numbers default to zero.
 */
package ir.soldetia.soldetiaBT.communication.dto

import java.io.Serializable
import java.util.ArrayList
import java.util.Date

class CarHealthInfoDto: Serializable {
    var altitude: Int = 0
    var carEcuId: String? = null
    var carId: String? = null
    var date: Date? = null
    var ecuId: String? = null
    var id: String? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var message: String? = null
    var messageId: Int = 0
    var timestamp: Long = 0
    var totalErrors: Long = 0
    /**
     * Starts as an empty list, so items can be added without a null check.
     */
    var carHealthInfoItems: ArrayList<CarHealthInfoItemDto> = arrayListOf()
    var serial: String? = ""
}
