/*
 * Holds the editable personal-profile fields as a Gson-mapped request body, with each annotated
 * property bound to its PascalCase JSON key. Every property is a nullable var that defaults to
 * null, so a caller can build an empty instance and set only the fields it has.
 */
package ir.soldetia.soldetiaBT.communication.services.models

import com.google.gson.annotations.SerializedName

import ir.soldetia.soldetiaBT.communication.dto.CityDto
import ir.soldetia.soldetiaBT.communication.dto.StateDto

/**
 * Sex, education level, marital status and child count are Short values, while the location ids
 * are Strings; rcity and rstate have no annotation, so Gson keys them by their own names.
 */
data class UserPersonUpdateRequest(
    @SerializedName("PersonId") var personId: String? = null,
    @SerializedName("Name") var name: String? = null,
    @SerializedName("LastName") var lastName: String? = null,
    @SerializedName("NationalCode") var nationalCode: String? = null,
    @SerializedName("SexId") var sexId: Short? = null,
    @SerializedName("PBirthDate") var pBirthDate: String? = null,
    @SerializedName("EducationLevelId") var educationLevelId: Short? = null,
    @SerializedName("EducationMajor") var educationMajor: String? = null,
    @SerializedName("EducationOrientation") var educationOrientation: String? = null,
    @SerializedName("CountryId") var countryId: String? = null,
    @SerializedName("StateId") var stateId: String? = null,
    @SerializedName("CityId") var cityId: String? = null,
    @SerializedName("ResidenceDistrict") var residenceDistrict: String? = null,
    @SerializedName("ResidenceAddress") var residenceAddress: String? = null,
    @SerializedName("ResidencePhoneNumber") var residencePhoneNumber: String? = null,
    @SerializedName("MaritalStatusId") var maritalStatusId: Short? = null,
    @SerializedName("ChildernCount") var childernCount: Short? = null,
    @SerializedName("Picture") var picture: String? = null,
    var rcity: CityDto? = null,
    var rstate: StateDto? = null
)
