/*
 * Removes a vehicle, first on the server and then from local storage, and reports the outcome
 * through payload. Payload is true or false from the local delete, or null when the server
 * returned no vehicle or the call failed. In demo mode the server is skipped and only the local
 * delete runs.
 */
package ir.soldetia.soldetiaBT.viewmodel

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException
import ir.soldetia.soldetiaBT.communication.services.ApiResultPorting
import ir.soldetia.soldetiaBT.communication.services.models.VehicleConfigResult
import ir.soldetia.soldetiaBT.presenter.CarPresenter
import ir.soldetia.soldetiaBT.presenter.CarSettingPresenter
import ir.soldetia.soldetiaBT.presenter.EcuPresenter
import ir.soldetia.soldetiaBT.util.extension.StringExtension

class RemoveVehicleViewModel : BaseViewModel() {
    var payload: MutableLiveData<Boolean?> = MutableLiveData()
        private set

    @Throws(AuthenticationRequiredException::class)
    fun removeDeviceToVehicle(vehicleId: String) {
        if (isOnDemoMode()) {
            val result = removeFormLocal(vehicleId)
            payload.postValue(result)
            return
        }

        // The request runs on the IO scheduler and delivers results on the main thread. The
        // disposable is registered with the base view model.
        val disposable = ServicesPorting
            .getInstance()
            .removeVehicle(vehicleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ porting: ApiResultPorting<VehicleConfigResult> ->
                val vehicle: VehicleConfigResult? = getEntities(porting)
                if (vehicle != null) {
                    val result = removeFormLocal(vehicleId)
                    payload.postValue(result)
                } else {
                    payload.postValue(null)
                }

                // A server message is forwarded even when the removal succeeded.
                if (!StringExtension.isNullOrEmpty(handleMessage(porting))) {
                    this.message.postValue(handleMessage(porting))
                }
            }, {
                message.postValue(it.message)
                payload.postValue(null)
            })
        addDisposableItem(disposable)
    }

    private fun removeFormLocal(vehicleId: String): Boolean {
        // ECU and car-setting records for the id are removed only when the car row itself was
        // deleted.
        val result = CarPresenter.delete(vehicleId)

        if (result) {
            EcuPresenter.remove(vehicleId)
            CarSettingPresenter.remove(vehicleId)
        }

        return result
    }
}
