/*
 * Runs the two password calls of ServicesPorting on the io scheduler, observes them on the main
 * thread, and maps the local password policy's verdict to a message resource. Both calls follow
 * one pattern: isSaveInProgress is raised before subscribing and cleared in doFinally. On success
 * the payload gets whether the entities equal true; on failure the error goes to handleError. Each
 * subscription is handed to addDisposableItem.
 */
package ir.soldetia.soldetiaBT.viewmodel.account

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.model.ChangePasswordModel
import ir.soldetia.soldetiaBT.policies.AccountPasswordPolicy
import ir.soldetia.soldetiaBT.viewmodel.BaseViewModel

/**
 * Sets a first password or changes the current one. Each payload gets true or false from the
 * server, or null when the call failed; isSaveInProgress is true while a call runs.
 */
open class PasswordViewModel : BaseViewModel() {
    val changePasswordPayload = MutableLiveData<Boolean?>()
    val addPasswordPayload = MutableLiveData<Boolean?>()

    fun changePassword(model: ChangePasswordModel) {
        // Set before the call starts, so observers see the flag raised even if the answer comes
        // back fast.
        isSaveInProgress.value = true
        // doFinally comes after observeOn, so it runs on the main thread, where setting value is
        // allowed. getEntities(it) == true turns a null or non-true entity into false.
        addDisposableItem(ServicesPorting.getInstance().changePassword(model)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { isSaveInProgress.value = false }
            .subscribe({ changePasswordPayload.value = getEntities(it) == true }, {
                // Null, not false, lets observers tell a failed call from a refusal by the server.
                changePasswordPayload.value = null
                handleError(it as Exception)
            }))
    }

    /**
     * phone and password are sent as given, null included; no policy check happens here.
     */
    fun addPassword(phone: String?, password: String?) {
        isSaveInProgress.value = true
        addDisposableItem(ServicesPorting.getInstance().addPassword(phone, password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { isSaveInProgress.value = false }
            .subscribe({ addPasswordPayload.value = getEntities(it) == true }, {
                addPasswordPayload.value = null
                handleError(it as Exception)
            }))
    }

    /**
     * The message telling why the password breaks the password policy, or null when it passes.
     */
    fun isPasswordByPolicy(password: String?): Int? =
        when (AccountPasswordPolicy().validationStatus(password)) {
            // Used as an expression, the when must cover every status, so a new policy status will
            // not compile until it is mapped here. Valid is the only status with no message.
            AccountPasswordPolicy.AccountPasswordStatus.Valid -> null
            AccountPasswordPolicy.AccountPasswordStatus.LengthError -> R.string.password_length_error
            AccountPasswordPolicy.AccountPasswordStatus.WhiteSpaceError -> R.string.password_white_space_error
            AccountPasswordPolicy.AccountPasswordStatus.ContainNameError -> R.string.password_contains_name_error
            AccountPasswordPolicy.AccountPasswordStatus.ComplexityError -> R.string.password_complexity_error
        }

    /**
     * No comparison of the passwords happens here; the method only supplies the message ids.
     */
    fun getPasswordSameNewAndOldResource() = R.string.password_same_new_and_old

    fun getNewPasswordMismatchResource() = R.string.new_password_mismatch
}
