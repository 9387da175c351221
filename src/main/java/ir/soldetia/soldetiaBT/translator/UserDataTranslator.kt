/*
 * Builds a UserPersonUpdateRequest from the person nested inside a UserProfileResult. It copies
 * the person's fields and flattens the city's state and country into separate request fields.
 * Unlike the object translators, this is a class, so callers need an instance before converting.
 */
package ir.soldetia.soldetiaBT.translator

import ir.soldetia.soldetiaBT.communication.services.models.UserPersonUpdateRequest
import ir.soldetia.soldetiaBT.communication.services.models.UserProfileResult

class UserDataTranslator {
    fun getUserPersonUpdateRequestFrom(userProfileResult: UserProfileResult?): UserPersonUpdateRequest? {

        // Returns null when either the result itself or its person is null, so callers must handle
        // a null request.
        if (userProfileResult?.person != null) {
            val userPersonUpdateRequest = UserPersonUpdateRequest()
            // Each line still reads person through ?., so a person that reads as null at that
            // moment yields null fields instead of throwing.
            userPersonUpdateRequest.personId = userProfileResult.person?.personId
            userPersonUpdateRequest.name = userProfileResult.person?.name
            userPersonUpdateRequest.lastName = userProfileResult.person?.lastName
            userPersonUpdateRequest.maritalStatusId = userProfileResult.person?.maritalStatusId
            userPersonUpdateRequest.nationalCode = userProfileResult.person?.nationalCode
            userPersonUpdateRequest.pBirthDate = userProfileResult.person?.pBirthDate
            userPersonUpdateRequest.sexId = userProfileResult.person?.sexId
            userPersonUpdateRequest.educationLevelId = userProfileResult.person?.educationLevelId
            userPersonUpdateRequest.educationMajor = userProfileResult.person?.educationMajor
            userPersonUpdateRequest.educationOrientation = userProfileResult.person?.educationOrientation
            userPersonUpdateRequest.picture = userProfileResult.person?.picture
            userPersonUpdateRequest.rcity = userProfileResult.person?.city
            // rcity receives the whole city object, while cityId is copied separately from the
            // person rather than taken from the city.
            userPersonUpdateRequest.cityId = userProfileResult.person?.cityId
            // State and country are reached through city.cState. If city or cState is null,
            // rstate, stateId and countryId all become null, while cityId may still be set.
            userPersonUpdateRequest.rstate = userProfileResult.person?.city?.cState
            userPersonUpdateRequest.stateId = userProfileResult.person?.city?.cState?.id
            userPersonUpdateRequest.countryId = userProfileResult.person?.city?.cState?.country
            userPersonUpdateRequest.residenceAddress = userProfileResult.person?.residenceAddress
            userPersonUpdateRequest.residenceDistrict = userProfileResult.person?.residenceDistrict
            userPersonUpdateRequest.residencePhoneNumber = userProfileResult.person?.residencePhoneNumber
            return userPersonUpdateRequest
        } else {
            return null
        }
    }

}
