/*
 * Loads nearby mechanics and gas stations for a coordinate pair from ServicesPorting and publishes
 * each list on its own LiveData, while both requests share the inherited message LiveData for
 * texts. Each call subscribes on the IO scheduler, observes on the main thread and gives its
 * disposable to addDisposableItem. The two requests are independent and can be made in any order.
 * Repeated calls each start a new subscription, and whichever completes last sets that payload.
 */
package ir.soldetia.soldetiaBT.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException
import ir.soldetia.soldetiaBT.communication.services.models.LocationInfoResult
import ir.soldetia.soldetiaBT.util.extension.StringExtension

class GeoLocationViewModel : BaseViewModel() {

    /**
     * Each category has its own LiveData, so a mechanics result never overwrites the gas-station
     * list; only message is shared.
     */
    private var mechanicsPayload = MutableLiveData<List<LocationInfoResult>>()
    private var gasStationPayload = MutableLiveData<List<LocationInfoResult>>()

    fun getMechanicsPayload(): MutableLiveData<List<LocationInfoResult>> {
        return mechanicsPayload
    }

    fun getGasStationPayload(): MutableLiveData<List<LocationInfoResult>> {
        return gasStationPayload
    }

    @Throws(AuthenticationRequiredException::class)
    fun getMechanics(latitude: Double, longitude: Double) {

        val disposable =
            ServicesPorting.getInstance().getMechanics(latitude, longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        mechanicsPayload.postValue(getEntities(result))
                        // The message is posted only when handleMessage returns non-empty text;
                        // otherwise the current message stays as it is.
                        if (!StringExtension.isNullOrEmpty(handleMessage(result)))
                            message.postValue(handleMessage(result))
                    },
                    { t ->
                        message.postValue(t.message)
                        // On error, the throwable's text goes to message and the list becomes
                        // null, so observers have to handle a null list.
                        mechanicsPayload.postValue(null)
                    }
                )

        addDisposableItem(disposable)
    }

    @Throws(AuthenticationRequiredException::class)
    fun getGasstations(latitude: Double, longitude: Double) {

        val disposable =
            ServicesPorting.getInstance().getGasStations(latitude, longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        gasStationPayload.postValue(getEntities(result))
                        if (!StringExtension.isNullOrEmpty(handleMessage(result)))
                            message.postValue(handleMessage(result))
                    },
                    { t ->
                        message.postValue(t.message)
                        // This is the same failure handling as for mechanics: message gets the
                        // error text and the gas-station list is set to null.
                        gasStationPayload.postValue(null)
                    }
                )

        addDisposableItem(disposable)
    }
}
