/*
 * Fetches and updates the user's profile on the server and mirrors the fetched person details into
 * the local profile store. getUserProfile saves through saveOnLocal before posting the result,
 * while setUserProfile posts only the server's result flag. Both requests run on the io scheduler
 * and deliver on the main thread. On failure they pass the error to handleError and then post
 * null, and both are registered with addDisposableItem.
 */
package ir.soldetia.soldetiaBT.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.services.models.UpdateProfileResult
import ir.soldetia.soldetiaBT.communication.services.models.UserPersonUpdateRequest
import ir.soldetia.soldetiaBT.communication.services.models.UserProfileResult
import ir.soldetia.soldetiaBT.presenter.ProfilePresenter

open class UserProfileViewModel : BaseViewModel() {

    /**
     * Null means the fetch failed or returned no entity.
     */
    private val _userProfilePayload = MutableLiveData<UserProfileResult>()
    val userProfilePayload: LiveData<UserProfileResult> = _userProfilePayload

    private val _updateUserProfilePayload: MutableLiveData<Boolean> =
        MutableLiveData()
    /**
     * Carries the result of the last update; null marks a failed call, as distinct from a false
     * answer from the server.
     */
    val updateUserProfilePayload: LiveData<Boolean> = _updateUserProfilePayload

    fun getUserProfile() {
        val servicesPorting = ServicesPorting.getInstance()
        val servicesDisposable =
            servicesPorting.getUserProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        val userProfile = getEntities(response)
                        // Saved before posting, so the local store already holds the person
                        // details when observers react. A null profile is skipped by saveOnLocal
                        // but still posted.
                        saveOnLocal(userProfile)
                        _userProfilePayload.postValue(userProfile)
                    },
                    { throwable ->
                        handleError(throwable as Exception)
                        _userProfilePayload.postValue(null)
                    },
                )
        addDisposableItem(servicesDisposable)
    }

    fun setUserProfile(setUserProfileRequest: UserPersonUpdateRequest?) {
        // A null request is ignored, with nothing sent or posted.
        if(setUserProfileRequest != null){
            val servicesPorting = ServicesPorting.getInstance()
            val servicesDisposable =
                servicesPorting.setUserProfile(setUserProfileRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response ->
                            if(response != null){
                                // A null response posts nothing, so observers keep the previous
                                // value.
                                _updateUserProfilePayload.postValue(response.result)
                            }
                        },
                        { throwable ->
                            handleError(throwable as Exception)
                            _updateUserProfilePayload.postValue(null)
                        },
                    )
            addDisposableItem(servicesDisposable)
        }
    }

    private fun saveOnLocal(userProfile: UserProfileResult?) {
        // Only a profile that has person details updates the store; otherwise the store is left as
        // it was.
        userProfile?.let {
            val person = it.person

            person?.let { details ->
                if(ProfilePresenter.get().userName == null){
                    _userProfilePayload.postValue(null)
                }
                // Copies the person id, names, sex, national code and birth date into the same
                // ProfilePresenter store that UserInfoViewModel falls back on when its fetch
                // fails.
                ProfilePresenter.update(
                    UpdateProfileResult(
                        details.personId,
                        details.name,
                        details.lastName,
                        details.sexId,
                        details.nationalCode,
                        details.birthDate
                    )
                )
            }
        }
    }
}
