package ir.soldetia.soldetiaBT.communication.dto

/**
 * Records that a car was put on a device; timeStamp is the time of that choice in epoch
 * milliseconds.
 */
class AssignmentDto {
    var id: String? = null
    var carId: String? = null
    var deviceId: String? = null
    var timeStamp: Long = 0
}
