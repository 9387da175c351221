/*
 * Signs a user in with a mobile number and password, calling the service on the io scheduler and
 * observing on the main thread. The response body goes to payload, and any non-empty server
 * message goes to message. Failures are passed to the base class's handleError.
 */
package ir.soldetia.soldetiaBT.viewmodel

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.model.OtpSecondStepEntities
import ir.soldetia.soldetiaBT.util.extension.StringExtension

class ActivityPasswordViewModel : BaseViewModel() {
    var payload: MutableLiveData<OtpSecondStepEntities> = MutableLiveData()
        private set


    fun signin(mobileNumber: String, password: String) {
        val disposable = ServicesPorting.getInstance().signIn(mobileNumber, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val entities = getEntities(it)

                    // The body is posted even when it is null, so observers must treat null as a
                    // response without content.
                    payload.postValue(entities)

                    if (!StringExtension.isNullOrEmpty(it.handleMessage())) {
                        message.postValue(it.handleMessage())
                    }
                }, {
                    handleError(it as Exception)
                })

        addDisposableItem(disposable)
    }
}
