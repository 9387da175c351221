/*
 * Carries one monitoring record (position, trip number, time text and an array of readings),
 * filled in place by two overloads.
 */
package ir.soldetia.soldetiaBT.communication.dto

class MonitoringPackageDto {
    var latitude: Double = 0.toDouble()
    var longitude: Double = 0.toDouble()
    var tripNo: Int = 0
    /**
     * Four default entries until a fill method swaps in the caller's array.
     */
    var parameters: Array<MonitoringDataDto> = Array(4) { MonitoringDataDto() }
    var time: String = ""

    // Ordinary method, not a constructor: fills an existing instance in place
    fun MonitoringPackageDto(parameters: Array<MonitoringDataDto>, tripNo: Int, time: String) {
        this.parameters = parameters
        this.tripNo = tripNo
        this.time = time
    }

    /**
     * Also sets position; the shorter overload leaves it unchanged.
     */
    fun MonitoringPackageDto(parameters: Array<MonitoringDataDto>, latitude: Double, longitude: Double, tripNo: Int, time: String) {
        this.parameters = parameters
        this.tripNo = tripNo
        this.time = time
        this.latitude = latitude
        this.longitude = longitude
    }
}
