/*
 * Holds the profile screen state in one ProfileViewData object plus the user picture as raw bytes.
 * It turns server profile results into that state and back into update requests. Each setter reads
 * the current view data, or a fresh one if none is published, changes fields and republishes the
 * same object. The picture is Base64 text at the server boundary and bytes inside the view model.
 * Password saving validates the entered fields here and hands the actual change or add to the
 * inherited PasswordViewModel calls.
 */
package ir.soldetia.soldetiaBT.viewmodel

import android.os.Build

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ir.soldetia.soldetiaBT.communication.model.ChangePasswordModel
import ir.soldetia.soldetiaBT.communication.model.viewData.profile.ProfileViewData
import ir.soldetia.soldetiaBT.communication.services.models.UserPersonUpdateRequest
import ir.soldetia.soldetiaBT.communication.services.models.UserProfileResult
import ir.soldetia.soldetiaBT.translator.UserDataTranslator
import ir.soldetia.soldetiaBT.viewmodel.account.PasswordViewModel

import java.util.Base64

class ProfileViewModel : PasswordViewModel() {
    private var _profileViewData: MutableLiveData<ProfileViewData> = MutableLiveData()
    var profileViewData: LiveData<ProfileViewData> = _profileViewData

    private val _userPicture = MutableLiveData<ByteArray>()
    val userPicture: LiveData<ByteArray> = _userPicture

    fun setIsPasswordDefined(value: Boolean?) {
        value?.let {
            // Starts from an empty ProfileViewData when nothing is published yet, so this flag can
            // be set before the profile arrives.
            val viewData = profileViewData.value ?: ProfileViewData()

            viewData.isPasswordDefined = it
            _profileViewData.value = viewData
        }
    }

    fun updateUserProfilePhoto(byteArray: ByteArray?) {
        byteArray?.let {
            _userPicture.value = it
        }
    }

    fun updateProfileViewData(data: UserProfileResult?) {
        data?.let {
            data.person?.let {
                val viewData = _profileViewData.value ?: ProfileViewData()

                viewData.userName = it.name
                viewData.userFamily = it.lastName
                viewData.userNationalCode = it.nationalCode
                viewData.userPhoneNumber = data.phoneNumber

                // Builds the display name from whichever parts are non-empty. Name X with last
                // name Y gives "X Y", only Y gives "Y", and both empty gives null.
                val userFullName = when {
                    it.name.isNullOrEmpty() && !it.lastName.isNullOrEmpty() -> it.lastName
                    !it.name.isNullOrEmpty() && it.lastName.isNullOrEmpty() -> it.name
                    !it.name.isNullOrEmpty() && !it.lastName.isNullOrEmpty() -> "${it.name} ${it.lastName}"
                    else -> null
                }

                viewData.userFullName = userFullName
                _profileViewData.value = viewData

                // An empty or missing picture leaves the previously published bytes untouched.
                if (!it.picture.isNullOrEmpty()) {
                    updateUserProfilePhoto(it.picture)
                }
            }
        }
    }

    fun setEditModeStatus(value: Boolean?) {
        value?.let {
            val viewData = _profileViewData.value ?: ProfileViewData()

            viewData.isEditModeEnabled = it
            _profileViewData.value = viewData
        }
    }

    fun isEditModeEnabled(): Boolean {
        var result = false

        // True only when view data exists and its edit flag is exactly true; a null flag counts as
        // false.
        profileViewData.value?.apply {
            result = isEditModeEnabled?.let {
                profileViewData.value?.isEditModeEnabled == true
            } ?: false
        } ?: run {
            result = false
        }

        return result
    }

    fun getUserPersonUpdateRequest(data: UserProfileResult?): UserPersonUpdateRequest? {

        val viewData = _profileViewData.value ?: return null

        var person: UserPersonUpdateRequest? = null

        // With a person in the server result, the translator's request is the base, so its other
        // fields carry over; otherwise an empty request is used. Either way the editable fields
        // and the picture are then taken from the view data.
        data?.person?.let {
            person = UserDataTranslator().getUserPersonUpdateRequestFrom(data)
        } ?: run {
            person = UserPersonUpdateRequest()
        }

        person?.apply {

            name = viewData.userName
            lastName = viewData.userFamily
            nationalCode = viewData.userNationalCode
            picture = getUserProfilePhotoByBase64()
        }

        return person
    }

    // region private methods
    private fun isPasswordValid(isPasswordDefined: Boolean?): Boolean {
        // Returns false when the defined flag or the view data is missing, or when either new
        // password field is null. With a password already defined, reusing the current one fails;
        // for example current "a" and new "a" shows the same-new-and-old hint. Mismatched repeats
        // fail in both cases.
        isPasswordDefined?.let {
            profileViewData.value?.apply {
                if (userNewPassword == null || userNewPasswordAgain == null) {
                    return false
                } else {
                    if (isPasswordDefined) {
                        if (userCurrentPassword == userNewPassword) {
                            setPasswordHintMessage(getPasswordSameNewAndOldResource())
                            return false
                        } else if (userNewPassword != userNewPasswordAgain) {
                            setPasswordHintMessage(getNewPasswordMismatchResource())
                            return false
                        }
                    } else {
                        if (userNewPassword != userNewPasswordAgain) {
                            setPasswordHintMessage(getNewPasswordMismatchResource())
                            return false
                        }
                    }
                }

                // A non-null result from isPasswordByPolicy is a hint resource meaning the policy
                // check failed. A null result clears the hint and passes validation.
                val passwordByPolicy = isPasswordByPolicy(userNewPassword)

                passwordByPolicy?.let {
                    setPasswordHintMessage(it)
                    return false
                } ?: run {
                    setPasswordHintMessage(null)
                    return true
                }
            } ?: run {
                return false
            }
        }

        return false
    }

    private fun setPasswordHintMessage(stringRes: Int?) {
        profileViewData.value?.apply {
            // A non-null resource shows the hint and republishes. Null only clears the visibility
            // flag on the current object, without setting the LiveData value.
            stringRes?.let {
                passwordHintVisibility = true
                passwordHintResource = it
                _profileViewData.value = this
            } ?: run {
                passwordHintVisibility = false
            }
        }
    }

    private fun updateUserProfilePhoto(base64: String?) {
        base64?.let {
            if(base64.isEmpty()) return

            // java.util.Base64 exists only from API 26, so older releases decode with the Android
            // class.
            val bytes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Base64.getDecoder().decode(base64)
            } else {
                android.util.Base64.decode(base64, android.util.Base64.DEFAULT)
            }

            _userPicture.value = bytes
        }
    }

    private fun getUserProfilePhotoByBase64(): String? {
        return _userPicture.value?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Base64.getEncoder().encodeToString(it)
            } else {
                // The DEFAULT flags wrap output lines, unlike the basic java.util.Base64 encoder,
                // so the text differs by platform version.
                android.util.Base64.encodeToString(it, android.util.Base64.DEFAULT)
            }
        }
    }

    // endregion

    // region events
    fun onEditClicked() {
        setEditModeStatus(true)
    }

    fun onSavePasswordClicked() {
        // Nothing happens until isPasswordDefined is known. A valid entry either changes an
        // existing password or adds one for the stored phone number. ChangePasswordModel receives
        // the repeat, the new and the current password, in that order.
        profileViewData.value?.isPasswordDefined?.let {
            val isPasswordDefined = it

            profileViewData.value?.apply {
                val userCurrentPassword = this.userCurrentPassword
                val userNewPassword = this.userNewPassword
                val userNewPasswordAgain = this.userNewPasswordAgain

                if (isPasswordValid(isPasswordDefined)) {
                    if (isPasswordDefined) {
                        changePassword(ChangePasswordModel(userNewPasswordAgain, userNewPassword, userCurrentPassword))
                    } else {
                        addPassword(userPhoneNumber, userNewPassword)
                    }
                }
            }
        }
    }
    // endregion
}
