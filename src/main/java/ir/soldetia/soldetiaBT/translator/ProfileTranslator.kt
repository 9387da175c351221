/*
 * Converts profile data between the network DTO, the database Profile model and the
 * profile-related service result models. Each method creates a fresh target object and copies a
 * fixed set of fields into it one by one. Fields a method does not set keep whatever defaults the
 * target class declares. The methods hold no state and do not depend on each other, so they can be
 * called in any order.
 */
package ir.soldetia.soldetiaBT.translator

import ir.soldetia.soldetiaBT.communication.dto.ProfileDto
import ir.soldetia.soldetiaBT.communication.services.models.UpdateProfileResult
import ir.soldetia.soldetiaBT.communication.services.models.UserInfoResult
import ir.soldetia.soldetiaBT.database.model.Profile
import ir.soldetia.soldetiaBT.util.extension.StringExtension

/**
 * Stateless singleton, so its methods are called directly on ProfileTranslator without creating an
 * instance.
 */
object ProfileTranslator {
    fun toProfile(profileDto: ProfileDto): Profile {
        val profile = Profile()
        // The id is copied only when StringExtension.isNullOrEmpty reports it as present;
        // otherwise the new Profile keeps its default id. The !! on the next line throws if id is
        // null, so it depends on this check rejecting null.
        if (!StringExtension.isNullOrEmpty(profileDto.id)) {
            profile.id = profileDto.id!!
        }
        profile.phone = profileDto.phone
        profile.referralCode = profileDto.referralCode
        profile.lastName = profileDto.lastName
        profile.level = profileDto.level
        profile.name = profileDto.name
        profile.photo = profileDto.photo
        profile.userName = profileDto.userName
        profile.gender = profileDto.gender
        profile.displayName = profileDto.displayName
        profile.nationalCode = profileDto.nationalCode
        profile.birthDate = profileDto.birthDate
        return profile
    }

    /**
     * The reverse direction copies id unconditionally and sets isSuperAdmin, which
     * toProfile(ProfileDto) never reads back from the DTO.
     */
    fun toProfileDto(profile: Profile): ProfileDto {
        val profileDto = ProfileDto()
        profileDto.id = profile.id
        profileDto.phone = profile.phone
        profileDto.referralCode = profile.referralCode
        profileDto.lastName = profile.lastName
        profileDto.level = profile.level
        profileDto.name = profile.name
        profileDto.photo = profile.photo
        profileDto.userName = profile.userName
        profileDto.gender = profile.gender
        profileDto.displayName = profile.displayName
        profileDto.nationalCode = profile.nationalCode
        profileDto.birthDate = profile.birthDate
        // Profile.isSuperAdmin may be null; the elvis operator turns null into false, so the DTO
        // always carries a definite flag.
        profileDto.isSuperAdmin = profile.isSuperAdmin ?: false
        return profileDto
    }

    /**
     * Only the five fields returned by the update call are filled. id, phone, photo, level,
     * userName and the rest stay at Profile defaults, so the result is not a complete stored
     * record.
     */
    fun toProfile(updateProfileResult: UpdateProfileResult): Profile {
        val profile = Profile()
        profile.lastName = updateProfileResult.lastName
        profile.name = updateProfileResult.name
        profile.gender = updateProfileResult.gender
        profile.nationalCode = updateProfileResult.nationalCode
        profile.birthDate = updateProfileResult.birthDate
        return profile
    }

    /**
     * Sets userName and displayName on top of the update fields. id, phone, photo, level and
     * referralCode still stay at their defaults.
     */
    fun toProfile(userInfoResult: UserInfoResult): Profile {
        val profile = Profile()
        profile.lastName = userInfoResult.lastName
        profile.name = userInfoResult.name
        profile.userName = userInfoResult.userName
        profile.gender = userInfoResult.gender
        profile.displayName = userInfoResult.displayName
        profile.nationalCode = userInfoResult.nationalCode
        profile.birthDate = userInfoResult.birthDate
        return profile
    }

    fun toUserInfo(profile: ProfileDto): UserInfoResult {
        val userInfoResult = UserInfoResult()
        userInfoResult.lastName = profile.lastName
        userInfoResult.name = profile.name
        userInfoResult.userName = profile.userName
        userInfoResult.gender = profile.gender
        userInfoResult.displayName = profile.displayName
        userInfoResult.nationalCode = profile.nationalCode
        userInfoResult.birthDate = profile.birthDate
        // The Short sex code comes from the Boolean gender: true gives 2 and false gives 1. For
        // example, gender = true produces sex = 2.
        userInfoResult.sex = if (profile.gender) 2.toShort() else 1.toShort()
        return userInfoResult
    }
}
