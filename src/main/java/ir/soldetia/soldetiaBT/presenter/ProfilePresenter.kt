/*
 * Bridges the stored Profile model and the profile DTOs and server results, using a repository
 * taken from RepositoryFactory when the object is first used and ProfileTranslator for every
 * conversion. Reads and writes go through the first stored profile, so the app works with one
 * local profile at a time. The two update overloads merge a server result into that stored
 * profile, and keep some local fields in place of the translated values. getAllToSync lists
 * profiles that are waiting to be sent, and deleteAllToSync marks the sent ones as synced.
 */
package ir.soldetia.soldetiaBT.presenter

import ir.soldetia.soldetiaBT.communication.dto.ProfileDto
import ir.soldetia.soldetiaBT.communication.services.models.UpdateProfileResult
import ir.soldetia.soldetiaBT.communication.services.models.UserInfoResult
import ir.soldetia.soldetiaBT.database.exceptions.SoldetiaRealmException
import ir.soldetia.soldetiaBT.database.factory.RepositoryFactory
import ir.soldetia.soldetiaBT.database.model.Profile
import ir.soldetia.soldetiaBT.database.repository.contracts.IProfileRepository
import ir.soldetia.soldetiaBT.translator.ProfileTranslator
import ir.soldetia.soldetiaBT.util.extension.StringExtension

import java.util.UUID

object ProfilePresenter {

    private lateinit var profileRepository: IProfileRepository

    init {
        this.profileRepository = RepositoryFactory.getProfileRepository()
    }

    fun add(profileDto: ProfileDto): String? {

        // If no profile is stored yet, a new in-memory Profile with a random UUID id is made only
        // to supply an id. It is not saved here.
        var modelProfile: Profile? = profileRepository.firstOrDefault(Profile::class.java)
        if (modelProfile == null) {
            modelProfile = Profile()
            modelProfile.id = UUID.randomUUID().toString()
        }

        // A DTO without an id takes the stored profile's id, or the freshly generated one, so the
        // saved record keeps one consistent id.
        if (StringExtension.isNullOrEmpty(profileDto.id)) {
            if (modelProfile != null) {
                profileDto.id = modelProfile!!.id
            } else {
                throw Exception("user not exist")
            }
        }

        val profile = ProfileTranslator.toProfile(profileDto)
        // Returns the saved id when the repository reports success, and null when it reports
        // failure.
        val result = profileRepository.insertOrUpdate(profile)
        if (result) {
            return profile.id
        }

        return null
    }

    @Throws(SoldetiaRealmException::class)
    fun update(updateProfileResult: UpdateProfileResult?): String? {

        // A null result leaves the store untouched and returns null.
        if (updateProfileResult == null) {
            return null
        }

        val modelProfile: Profile? = profileRepository.firstOrDefault(Profile::class.java)

        if (modelProfile == null) {
            // This throws a plain Exception, not SoldetiaRealmException, when no profile is stored
            // yet.
            throw Exception("user not exist")
        }

        val profile = ProfileTranslator.toProfile(updateProfileResult)
        // The translated result is overwritten with the stored id, level, phone, photo, referral
        // code, user name, display name and super-admin flag, so this response cannot change those
        // fields.
        profile.id = modelProfile.id
        profile.level = modelProfile.level
        profile.phone = modelProfile.phone
        profile.photo = modelProfile.photo

        profile.referralCode = modelProfile.referralCode
        profile.userName = modelProfile.userName
        profile.displayName = modelProfile.displayName
        profile.isSuperAdmin = modelProfile.isSuperAdmin

        val result = profileRepository.insertOrUpdate(profile)
        if (result) {
            return profile.id
        }

        return null
    }

    @Throws(SoldetiaRealmException::class)
    fun update(userInfoResult: UserInfoResult?): String? {
        if (userInfoResult == null) {
            return null
        }

        val modelProfile: Profile? = profileRepository.firstOrDefault(Profile::class.java)

        if (modelProfile == null) {
            throw Exception("user not exist")
        }

        val profile = ProfileTranslator.toProfile(userInfoResult)
        // Unlike the UpdateProfileResult overload, this one keeps userName and displayName from
        // the translated result. Only the id, level, phone, photo, referral code and super-admin
        // flag come from the stored profile.
        profile.id = modelProfile.id
        profile.level = modelProfile.level
        profile.phone = modelProfile.phone
        profile.photo = modelProfile.photo
        profile.referralCode = modelProfile.referralCode
        profile.isSuperAdmin = modelProfile.isSuperAdmin

        val result = profileRepository.insertOrUpdate(profile)
        if (result) {
            return profile.id
        }

        return null
    }

    fun getAll(): List<ProfileDto>? {
        val modelProfileList = profileRepository.getAll(Profile::class.java)
        // Returns null when the repository gives null, and a possibly empty list otherwise.
        if (modelProfileList != null) {
            val profileDtoList = mutableListOf<ProfileDto>()
            modelProfileList.forEach {
                profileDtoList.add(ProfileTranslator.toProfileDto(it))
            }
            return profileDtoList
        }

        return null
    }

    fun get(): ProfileDto {

        val modelProfile = profileRepository.firstOrDefault(Profile::class.java)
        // Never returns null. When nothing is stored, it returns an empty ProfileDto.
        if (modelProfile != null) {
            return ProfileTranslator.toProfileDto(modelProfile)
        }

        return ProfileDto()
    }

    fun getAllToSync(): List<ProfileDto>? {
        val modelProfileList = profileRepository.getAllToSync(Profile::class.java)
        if (modelProfileList != null) {
            val profileDtoList = mutableListOf<ProfileDto>()
            modelProfileList.forEach {
                profileDtoList.add(ProfileTranslator.toProfileDto(it))
            }
            return profileDtoList
        }
        return null
    }

    @Throws(SoldetiaRealmException::class)
    fun deleteAllToSync(collectionId: List<UUID>): Boolean {
        // The repository looks records up by string id, so each UUID is converted to its string
        // form.
        val id = collectionId.map { it.toString() }
        val modelProfileList = profileRepository.getAllToSync(Profile::class.java, id.toTypedArray())
        modelProfileList.forEach {
            it.synced = true
        }

        val result = profileRepository.insertOrUpdate(modelProfileList)
        return result
    }

    fun deleteAll() {
        profileRepository.deleteAll(Profile::class.java)
    }
}
