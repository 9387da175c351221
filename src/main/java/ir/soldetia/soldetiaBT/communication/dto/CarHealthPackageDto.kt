/*
 * Holds a health package record in nullable fields. Unlike CarHealthInfoDto, date is kept as a
 * string.
 */
package ir.soldetia.soldetiaBT.communication.dto

class CarHealthPackageDto {
    var altitude: Int? = null
    var code: String? = null
    var date: String? = null
    var description: String? = null
    var ecuId: String? = null
    var id: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var serial: String? = null
    var vehicleId: String? = null
}
