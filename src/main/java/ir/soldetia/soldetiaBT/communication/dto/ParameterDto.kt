/*
 * Describes one measurable parameter: names in two languages, units, value limits with danger
 * bounds, scaling, display widget and identifiers, each nullable and starting null.
 */
package ir.soldetia.soldetiaBT.communication.dto

class ParameterDto {
    var angle: Int? = null
    var externalId: String? = null
    var max: Int? = null
    var maxDanger: Int? = null
    var min: Int? = null
    var minDanger: Int? = null
    var nameEnglish: String? = null
    var namePersian: String? = null
    var ratio: Int? = null
    var scale: Int? = null
    var step: Int? = null
    var type: String? = null
    var unit: String? = null
    var unitEnglish: String? = null
    var unitPersian: String? = null
    var widget: String? = null
    var id: String? = null
    var serverId: String? = null
}
