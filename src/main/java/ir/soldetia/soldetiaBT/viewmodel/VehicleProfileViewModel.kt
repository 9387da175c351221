/*
 * Loads the ECUs selected for a vehicle from a remote service, stores them locally, and publishes
 * the locally stored list through payload. In demo mode the network is skipped and only local data
 * is posted. Every outcome (a usable result, a null result or an error) ends by posting what the
 * local store holds for the vehicle, so the UI falls back to cached ECUs. communication is chosen
 * once at construction from the favorite device's type.
 */
package ir.soldetia.soldetiaBT.viewmodel

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.connection.base.models.ConnectionType
import ir.soldetia.soldetiaBT.communication.dto.DeviceType
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException
import ir.soldetia.soldetiaBT.communication.model.CarProfileSystemECU
import ir.soldetia.soldetiaBT.communication.services.models.SelectedEcuRequest
import ir.soldetia.soldetiaBT.presenter.EcuPresenter
import ir.soldetia.soldetiaBT.translator.EcuTranslator
import ir.soldetia.soldetiaBT.util.extension.StringExtension
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

class VehicleProfileViewModel: BaseViewModel()
{
    var communication: ConnectionType
    var payload: MutableLiveData<List<CarProfileSystemECU>>
        private set

    init
    {
        // A Diag device type selects Bluetooth, and every other type selects Wifi.
        communication = if (SystemPrefs.getInstance().getFavoriteDevice().deviceTypeId == DeviceType.Diag.id) ConnectionType.Bluetooth else ConnectionType.Wifi
        payload = MutableLiveData()
    }

    @Throws(AuthenticationRequiredException::class)
    fun getSelectedEcus(vehicleId: String)
    {
        if (isOnDemoMode())
        {
            payload.postValue(getAllFromLocal(vehicleId))
            return
        }

        val disposable = ServicesPorting.getInstance().getSelectedEcus(vehicleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                           val result = getEntities(it)
                           if (result != null)
                           {
                               // Entries with a null or empty ecuFullId are dropped before saving.
                               val ecus = result.toEcuDto(vehicleId)
                               saveOnLocalDb(vehicleId, ecus)
                               // The list is read back from the local store after saving instead
                               // of posting ecus directly, so observers see the stored form.
                               payload.postValue(getAllFromLocal(vehicleId))
                             
                           }
                           else
                           {
                               payload.postValue(getAllFromLocal(vehicleId))
                           }

                           if (!StringExtension.isNullOrEmpty(handleMessage(it)))
                           {
                               message.postValue(handleMessage(it))
                           }
                         },
                       {
                           // On error the throwable's message is posted, which may be null, and
                           // cached ECUs are still shown.
                           message.postValue(it.message)
                           payload.postValue(getAllFromLocal(vehicleId))
                       })

        addDisposableItem(disposable)
    }

    private fun saveOnLocalDb(carId: String, ecus: List<CarProfileSystemECU>?)
    {
        EcuPresenter.addOrEditEcu(carId, ecus, false)
    }

    private fun getAllFromLocal(carId: String): List<CarProfileSystemECU>?
    {
        return EcuPresenter.getEcusByCarId(carId)
    }

    private fun List<SelectedEcuRequest>?.toEcuDto(vehicleId: String): List<CarProfileSystemECU>?
    {
        if (this == null)
            // A null list yields null instead of an empty list, and it is passed on to
            // saveOnLocalDb as null.
            return null

        // Each translation is asserted non-null, so a null from EcuTranslator throws inside the
        // subscriber and ends in the error handler.
        return this.filter { !it.ecuFullId.isNullOrEmpty() }.map { EcuTranslator.toEcuDto(it)!! }.toList()
    }
}
