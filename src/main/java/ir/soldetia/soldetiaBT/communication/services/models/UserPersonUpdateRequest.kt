package ir.soldetia.soldetiaBT.communication.services.models

import ir.soldetia.soldetiaBT.communication.dto.CityDto
import ir.soldetia.soldetiaBT.communication.dto.StateDto

/**
 * Every field defaults to null, so a partial update can be built with named arguments.
 * CityId/StateId and rcity/rstate are separate fields, and nothing here keeps them in agreement.
 */
data class UserPersonUpdateRequest(
    var PersonId: String? = null,
    var Name: String? = null,
    var LastName: String? = null,
    var NationalCode: String? = null,
    var SexId: Short? = null,
    var PBirthDate: String? = null,
    var EducationLevelId: Short? = null,
    var EducationMajor: String? = null,
    var EducationOrientation: String? = null,
    var CountryId: String? = null,
    var StateId: String? = null,
    var CityId: String? = null,
    var ResidenceDistrict: String? = null,
    var ResidenceAddress: String? = null,
    var ResidencePhoneNumber: String? = null,
    var MaritalStatusId: Short? = null,
    var ChildernCount: Short? = null,
    var Picture: String? = null,
    var rcity: CityDto? = null,
    var rstate: StateDto? = null
)
