/*
 * Sends the sign-up form to ServicesPorting on the io scheduler. The server's entities are
 * delivered through payload, or null when the call fails. Any non-empty message the server
 * attaches is posted to the shared message LiveData. The subscription is kept through
 * addDisposableItem.
 */
package ir.soldetia.soldetiaBT.viewmodel.account

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.model.SignupEntities
import ir.soldetia.soldetiaBT.util.extension.StringExtension
import ir.soldetia.soldetiaBT.viewmodel.BaseViewModel

/**
 * Creates the account of a new phone number.
 */
class RegisterViewModel : BaseViewModel() {
    /**
     * Only this class can replace the LiveData instance, so observers can rely on the instance
     * they subscribed to.
     */
    var payload: MutableLiveData<SignupEntities> = MutableLiveData()
        private set

    fun signUp(phone: String?, password: String?, name: String, lastName: String, referralUser: String?,
               countryCode: String, countryName: String) {
        val disposable = ServicesPorting.getInstance()
            .signUp(phone, password, name, lastName, referralUser, countryCode, countryName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // postValue delivers on a later main-thread pass, even though the subscriber
                // already runs on the main thread.
                payload.postValue(getEntities(it))
                // handleMessage is called twice: once to test for empty text and once to post it.
                if (!StringExtension.isNullOrEmpty(it.handleMessage()))
                    message.postValue(it.handleMessage())
            }, {
                // Null tells observers the call failed; the error itself goes to handleError.
                payload.postValue(null)
                handleError(it as Exception)
            })
        addDisposableItem(disposable)
    }
}
