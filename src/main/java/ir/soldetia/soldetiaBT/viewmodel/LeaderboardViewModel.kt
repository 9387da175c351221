/*
 * Asks the remote service to calculate a leaderboard and publishes the outcome through LiveData.
 * The request runs on the io scheduler and is observed on the main thread. Results go to payload
 * and any text goes to the message LiveData inherited from BaseViewModel. The subscription is
 * handed to the base class so it can be disposed later.
 */
package ir.soldetia.soldetiaBT.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException
import ir.soldetia.soldetiaBT.communication.services.ApiResultPorting
import ir.soldetia.soldetiaBT.communication.services.models.LeaderboardRequest
import ir.soldetia.soldetiaBT.communication.services.models.LeaderboardResult
import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.util.extension.StringExtension

class LeaderboardViewModel : BaseViewModel() {

    /**
     * Holds null after demo mode, a response with no entities, or an error; only this class can
     * replace the LiveData itself.
     */
    var payload = MutableLiveData<LeaderboardResult?>()
        private set

    @Throws(AuthenticationRequiredException::class)
    fun calculate(leaderboardRequest: LeaderboardRequest) {
        // In demo mode no request is sent, and observers receive null right away.
        if (isOnDemoMode()) {
            payload.postValue(null)
            return
        }
        val disposable = ServicesPorting.getInstance().calculateLeaderboard(leaderboardRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result: ApiResultPorting<LeaderboardResult?>? ->
                    val entities = getEntities(result)
                    if (entities != null) {
                        payload.postValue(entities)
                    } else {
                        payload.postValue(null)
                    }
                    // Only a non-empty message is posted, so a successful response with no text
                    // leaves message unchanged.
                    val string = handleMessage(result)
                    if (!StringExtension.isNullOrEmpty(string)) {
                        message.postValue(handleMessage(result))
                    }
                }
            ) { throwable: Throwable ->
                message.postValue(throwable.message)
                // A failure clears payload and sends the throwable's text to message.
                payload.postValue(null)
            }
        // Registering the disposable lets BaseViewModel dispose the subscription along with its
        // other items.
        addDisposableItem(disposable)
    }
}
