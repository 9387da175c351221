/*
 * Sends one diagnostic-comment vote and reports the outcome through payload: true only when a
 * non-null response has result set, false for any other response or an error. Any non-empty server
 * message, or the error's message, goes to message.
 */
package ir.soldetia.soldetiaBT.viewmodel

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException
import ir.soldetia.soldetiaBT.communication.services.models.DiagnosticVoteRequest
import ir.soldetia.soldetiaBT.util.extension.StringExtension

class VoteDiagnosticCommentViewModel : BaseViewModel() {

    var payload = MutableLiveData<Boolean>()
        private set

    @Throws(AuthenticationRequiredException::class)
    fun vote(voteRequest: DiagnosticVoteRequest) {
        val disposable: Disposable = ServicesPorting
            .getInstance()
            .voteDiagnosticComment(voteRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { porting ->
                    if (porting != null && porting.result) {
                        payload.postValue(true)
                    } else {
                        payload.postValue(false)
                    }

                    // Whatever handleMessage returns is posted only when non-empty, whether or not
                    // the vote succeeded.
                    if (!StringExtension.isNullOrEmpty(handleMessage(porting))) {
                        message.postValue(handleMessage(porting))
                    }
                },
                Consumer<Throwable> { throwable ->
                    message.postValue(throwable.message)
                    // Errors post false after the message so observers waiting on payload still
                    // get an answer.
                    payload.postValue(false)
                }
            )
        addDisposableItem(disposable)
    }

}
