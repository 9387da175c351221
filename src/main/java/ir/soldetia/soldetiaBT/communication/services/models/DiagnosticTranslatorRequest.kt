package ir.soldetia.soldetiaBT.communication.services.models

import android.location.Location

/**
 * Fault codes of one ECU to translate, with where they were read when the location is known.
 */
class DiagnosticTranslatorRequest(location: Location?) {
    var Latitude: Double? = location?.latitude
    var Longitude: Double? = location?.longitude
    var EcuFullId: String? = null
    var Codes: List<DiagnosticData>? = null
}
