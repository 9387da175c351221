/*
 * Holds one device's access record as a single serializable value: device state and type, firmware
 * and hardware versions, vehicle plate and identity fields, organization, and a nested list of
 * sub-satellite access entries.
 */
package ir.soldetia.soldetiaBT.communication.services.models

import ir.soldetia.soldetiaBT.communication.dto.access.AccessDto
import java.io.Serializable

/**
 * The secondary constructor fills these thirty parameters by position, with id ninth, so
 * reordering or inserting a parameter silently shifts which field receives the id. Every field is
 * nullable, and the generated equals compares all thirty.
 */
data class DeviceAccess(
    var accessMode: Short?,
    var deviceState: String?,
    var deviceType: String?,
    var deviceTypeId: String?,
    var firmwareVersion: String?,
    var hardwareVersion: String?,
    var hardwareVersionId: String?,
    val firmwareVersionId: String?,
    var id: String?,
    var name: String?,
    var ownerId: String?,
    var serial: String?,
    var simNumber: String?,
    var currentEcuId: String?,
    var plateCityCode: String?,
    var plateMiddeleChar: String?,
    var plateNumberPartOne: String?,
    var plateNumberPartTwo: String?,
    var color: String?,
    var car: String?,
    var company: String?,
    var carCode: String?,
    var companyCode: String?,
    var createdYear: String?,
    var vehicleName: String?,
    var vin: String?,
    var vehicleId: String?,
    var subSatellites: List<AccessDto>?,
    var organizationId: String?,
    var organizationName: String?,
) : Serializable {

    // Creates an access entry that only carries the device id.
    constructor(id: String?) : this(
        null, null, null, null, null, null, null, null, id, null,
        null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null,
    )
}
