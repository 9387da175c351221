/*
 * Sends one car acceleration record to the remote service and publishes the outcome through
 * payload, unless demo mode is on. The request runs on the io scheduler and is observed on the
 * main thread, and its disposable is handed to the base class. A response with a body first clears
 * that record's id from the pending-sync store, then posts the body; an empty body or an error
 * posts null.
 */
package ir.soldetia.soldetiaBT.viewmodel

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.dto.CarAccelerationInfoDto
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException
import ir.soldetia.soldetiaBT.presenter.AccelerationInfoPresenter

class AccelerationViewModel : BaseViewModel() {
    var payload: MutableLiveData<CarAccelerationInfoDto> = MutableLiveData()
        private set

    @Throws(AuthenticationRequiredException::class)
    fun addAcceleration(acceleration: CarAccelerationInfoDto) {
        // In demo mode nothing is sent and payload is not touched, so observers get no update at
        // all.
        if (isOnDemoMode()) return

        val disposable = ServicesPorting.getInstance().addAcceleration(acceleration)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val entities = getEntities(it)
                    if (entities != null) {
                        // Clearing the pending-sync entry before posting means observers never see
                        // an accepted record that is still queued for sync.
                        setSynced(entities.id)
                        payload.postValue(entities)
                    } else {
                        payload.postValue(null)
                    }
                },{
                    payload.postValue(null)
                })

        addDisposableItem(disposable)
    }

    private fun setSynced(id: String?) {
        // A body without an id is still posted, but the sync store is left unchanged.
        id ?: return

        // Drop the synced entry from the pending-sync store
        AccelerationInfoPresenter.deleteAllToSync(arrayListOf(id))
    }
}
