/*
 * Keeps a device's vehicle list and its default vehicle in step between a remote service and the
 * local store, and publishes the results to the UI through LiveData. getVehicleConfig fetches from
 * the service on an IO thread and writes the returned vehicles and current vehicle locally. On
 * success and on error alike, it then republishes the list read back from the local store, so a
 * failed call still shows cached vehicles. For the demo device id, both public methods skip the
 * network and work only on local data. setDefaultVehicle updates the service first and marks the
 * local favorite only after a true result.
 */
package ir.soldetia.soldetiaBT.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ir.soldetia.soldetiaBT.SoldeTiaApplication
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.dto.CarDto
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException
import ir.soldetia.soldetiaBT.communication.services.models.CurrentVehicleRequest
import ir.soldetia.soldetiaBT.communication.services.models.VehicleConfigResult
import ir.soldetia.soldetiaBT.communication.services.models.VehicleRequest
import ir.soldetia.soldetiaBT.presenter.CarPresenter
import ir.soldetia.soldetiaBT.translator.CarTranslator
import ir.soldetia.soldetiaBT.util.extension.StringExtension
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

class VehicleListViewModel : BaseViewModel()
{
    var vehicles = MutableLiveData<List<CarDto>>()
    var getVehicleConfigPayload = MutableLiveData<VehicleConfigResult?>()
    var setDefaultVehiclePayload = MutableLiveData<Boolean>()
    var addVisibility = MutableLiveData<Boolean>()
    private val mValidationMessage: MutableLiveData<Int> = MutableLiveData()
    val validationMessage: LiveData<Int> get() = mValidationMessage


    init
    {
        // This is false only when the saved favorite device is the demo device. It is computed
        // once at construction, so it does not follow later changes of the favorite.
        addVisibility.value = SystemPrefs.getInstance().getFavoriteDeviceId() != SoldeTiaApplication.demoDeviceId
    }

    @Throws(AuthenticationRequiredException::class)
    fun getVehicleConfig(deviceId: String?)
    {
        // A null or empty id clears both outputs (null config and an empty list) without touching
        // the local store.
        if (deviceId.isNullOrEmpty())
        {
            getVehicleConfigPayload.postValue(null)
            vehicles.postValue(listOf())
            return
        }

        // For the demo device the list comes only from the local store, and
        // getVehicleConfigPayload is left as it was.
        if (deviceId == SoldeTiaApplication.demoDeviceId)
        {
            vehicles.postValue(getAllVehiclesFromLocal(deviceId))
            return
        }

        val disposable = ServicesPorting.getInstance().getVehicleConfig(deviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                             // The result may be null, which leaves the local vehicles untouched
                             // but still posts a null config.
                             val result = getEntities(it)
                             if (result != null)
                             {
                                 // The vehicles are written before the default vehicle is set, and
                                 // both writes happen before the read-back below.
                                 insertOrUpdateVehicleOnLocalDb(deviceId, result.vehicles)
                                 setDefaultVehicleOnLocalDb(result.currentVehicleId)
                                 getVehicleConfigPayload.postValue(result)
                             }
                             else
                             {
                                 getVehicleConfigPayload.postValue(null)
                             }
                             // The list is read back after the writes, so observers see the local
                             // store's state. With a null result this is whatever was cached
                             // before.
                             vehicles.postValue(getAllVehiclesFromLocal(deviceId))
                           
                             if (!StringExtension.isNullOrEmpty(handleMessage(it)))
                             {
                                 message.postValue(handleMessage(it))
                             }
                         },
                       {
                           // On failure no message is posted; the config is cleared and cached
                           // vehicles are still shown.
                           getVehicleConfigPayload.postValue(null)
                           vehicles.postValue(getAllVehiclesFromLocal(deviceId))
                        
                       })

        addDisposableItem(disposable)
    }

    @Throws(AuthenticationRequiredException::class)
    fun setDefaultVehicle(currentVehicleRequest: CurrentVehicleRequest)
    {
        if (currentVehicleRequest.deviceId == SoldeTiaApplication.demoDeviceId)
        {
            setDefaultVehiclePayload.postValue(true)
            setDefaultVehicleOnLocalDb(currentVehicleRequest.currentVehicleId)
            return
        }

        val disposable = ServicesPorting.getInstance().updateCurrentVehicle(currentVehicleRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                           if (it != null)
                           {
                               // Only a true result updates the local favorite and runs the
                               // engine-volume check. A false result is still posted unchanged.
                               if (it.result)
                               {
                                   setDefaultVehicleOnLocalDb(currentVehicleRequest.currentVehicleId)
                                   validateVehicle()
                               }
                               setDefaultVehiclePayload.postValue(it.result)
                           }
                           else
                           {
                               setDefaultVehiclePayload.postValue(false)
                           }
                         },
                       {
                           setDefaultVehiclePayload.postValue(false)
                       })

        addDisposableItem(disposable)
    }
    private fun validateVehicle()
    {
        val engineVolume = SystemPrefs.getInstance().getFavoriteCar()?.engineVolume
        // A missing favorite car, a null engine volume or a volume of 0 or less posts a string
        // resource id. A valid volume posts nothing, so any earlier message stays in
        // mValidationMessage.
        if (engineVolume == null || engineVolume <= 0)
        {
            mValidationMessage.postValue(R.string.please_select_engine_volume_to_have_valid_calculation)
        }
    }

    private fun insertOrUpdateVehicleOnLocalDb(deviceId: String?, vehicles: List<VehicleRequest>?)
    {
        if (deviceId.isNullOrEmpty())
        {
            return
        }
        // A null or empty server list deletes every local vehicle of the device rather than
        // syncing them one by one.
        if (vehicles.isNullOrEmpty())
        {
           CarPresenter.deleteByDeviceId(deviceId)
        }
        else
        {
            syncRemovedVehicles(deviceId, vehicles)
            vehicles.forEach {
                insertOrUpdateVehicleOnLocalDb(it)
            }
        }
    }

    // Deletes local vehicles that are no longer returned by the server
    private fun syncRemovedVehicles(deviceId: String, serverVehicles: List<VehicleRequest>)
    {
        val localVehicles = getAllVehiclesFromLocal(deviceId)
        // This is a set difference of ids. For example, local [a, b, c] minus server [b, c] gives
        // [a], which is then deleted. Every local and server vehicle must have a non-null id here.
        val removedCarsIds = localVehicles?.map { it.id!! }?.minus(
            serverVehicles.map { it.id!! })

        if (removedCarsIds?.any() == true)
            CarPresenter.deleteByCollectionId(removedCarsIds.toMutableList())
    }

    private fun setDefaultVehicleOnLocalDb(vehicleId: String?)
    {
        // A null or empty id leaves the current favorite unchanged.
        if (vehicleId.isNullOrEmpty())
            return
        else
            CarPresenter.setFavoriteCar(vehicleId)
    }

    private fun insertOrUpdateVehicleOnLocalDb(vehicleRequest: VehicleRequest): CarDto
    {
        // The server model is translated to a CarDto and written with addOrEdit, which handles
        // both new and existing vehicles.
        val vehicleDto = CarTranslator.toCarDto(vehicleRequest)
        CarPresenter.addOrEdit(vehicleDto)
        return vehicleDto
    }

    private fun getAllVehiclesFromLocal(deviceId: String): List<CarDto>?
    {
        // Null entries returned by the presenter are dropped before the list reaches observers.
        return CarPresenter.getByDeviceId(deviceId).filterNotNull()
    }

}
