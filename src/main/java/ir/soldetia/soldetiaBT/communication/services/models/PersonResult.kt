/*
 * Carries a person's profile and residence details, all nullable so that partial server data still
 * maps. The class is open and Serializable, so serializing an instance with a non-null city also
 * needs CityDto to be Serializable, or Java serialization throws NotSerializableException.
 */
package ir.soldetia.soldetiaBT.communication.services.models

import ir.soldetia.soldetiaBT.communication.dto.CityDto
import java.io.Serializable

open class PersonResult: Serializable {
    var personId: String? = null
    var name: String? = null
    var lastName: String? = null
    var displayName: String? = null
    var nationalCode: String? = null
    var birthDate: String? = null
    var pBirthDate: String? = null
    var cityId: String? = null
    var sexId: Short? = null
    var maritalStatusId: Short? = null
    var educationLevelId: Short? = null
    var educationMajor: String? = null
    var educationOrientation: String? = null
    var childernCount: Short? = null
    var residenceAddress: String? = null
    var residenceDistrict: String? = null
    var residencePhoneNumber: String? = null
    var profileImage: String? = null
    var city: CityDto? = null
    var picture: String? = null
}
