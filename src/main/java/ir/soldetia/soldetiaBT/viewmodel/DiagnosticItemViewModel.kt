/*
 * Fetches one page of diagnostic items, with an optional filter, through ServicesPorting. The
 * request runs on the io scheduler, and payload receives the FetchResult on the main thread.
 * Observers of payload must handle null, which is posted both when getEntities yields nothing and
 * when the request fails. Non-empty messages from handleMessage, and error messages, go to
 * message.
 */
package ir.soldetia.soldetiaBT.viewmodel

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException
import ir.soldetia.soldetiaBT.communication.services.models.DiagnosticItemResult
import ir.soldetia.soldetiaBT.communication.services.models.FetchResult
import ir.soldetia.soldetiaBT.util.extension.StringExtension

class DiagnosticItemViewModel : BaseViewModel() {
    var payload = MutableLiveData<FetchResult<DiagnosticItemResult>>()
        private set

    @Throws(AuthenticationRequiredException::class)
    fun get(page: String, size: String, filter: String?) {
        val disposable =
            ServicesPorting.getInstance().getDiagnosticItems(page, size, filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        val data = getEntities(result)
                        // The whole FetchResult wrapper is posted, so observers can read its
                        // paging data as well as the items.
                        if (data != null) {
                            payload.postValue(data)
                        } else {
                            payload.postValue(null)
                        }
                        if (!StringExtension.isNullOrEmpty(handleMessage(result))) {
                            message.postValue(handleMessage(result))
                        }
                    },
                    { error ->
                        (message.postValue(error.message))
                        // This clears any earlier payload, so a failed page shows as null rather
                        // than as the previous result.
                        payload.postValue(null)
                    }
                )
        addDisposableItem(disposable)
    }
}
