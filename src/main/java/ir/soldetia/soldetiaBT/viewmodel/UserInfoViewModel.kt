/*
 * Loads the user's info, keeps the local profile store in step with it, then reconciles a device
 * usage counter between the local device settings and the backend. get posts the server result on
 * success. When there is no entity or the call fails, it posts a profile rebuilt from
 * ProfilePresenter, so payload receives a value on every path shown. After a successful fetch
 * outside demo mode, updateDeviceUsage compares counters and either pushes the local count through
 * sendUsage or overwrites the local count with the server's. Every request runs on the io
 * scheduler, is observed on the main thread and is registered with addDisposableItem.
 */
package ir.soldetia.soldetiaBT.viewmodel

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.services.models.DeviceUsageRequest
import ir.soldetia.soldetiaBT.communication.services.models.UserInfoResult
import ir.soldetia.soldetiaBT.presenter.DeviceSettingPresenter
import ir.soldetia.soldetiaBT.presenter.ProfilePresenter
import ir.soldetia.soldetiaBT.translator.ProfileTranslator
import ir.soldetia.soldetiaBT.util.extension.StringExtension
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

import java.util.Date

class UserInfoViewModel : BaseViewModel() {
    var payload = MutableLiveData<UserInfoResult>()
        private set

    fun get() {
        val servicesPorting = ServicesPorting.getInstance()
        val servicesDisposable = servicesPorting.userInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    getEntities(response).run {
                        if (this != null) {
                            // The profile store is updated before posting, so observers that read
                            // ProfilePresenter see the new data; usage sync starts only after this
                            // point and is skipped in demo mode.
                            updateProfile(this)
                            payload.postValue(this)
                            if (!isOnDemoMode()) updateDeviceUsage()
                        } else payload.postValue(defaultUserInfo)
                    }

                    handleMessage(response).run {
                        if (StringExtension.isNullOrEmpty(this)) Unit
                        else message.postValue(handleMessage(response))
                    }
                },
                { error ->
                    handleError(error as Exception)
                    // Falls back to the stored profile, so the screen can still show a user after
                    // a failed call.
                    payload.postValue(defaultUserInfo)
                },
            )
        addDisposableItem(servicesDisposable)
    }

    private fun updateProfile(result: UserInfoResult) {
        ProfilePresenter.update(result)
    }

    /**
     * Computed on every read, so it reflects whatever ProfilePresenter holds at that moment, not a
     * snapshot taken when the view model was created.
     */
    private val defaultUserInfo: UserInfoResult
        get() {
            return ProfileTranslator.toUserInfo(ProfilePresenter.get())
        }

    private fun updateDeviceUsage() {
        val buildModel = SystemPrefs.getInstance().favoriteDevice
        // Without a favorite device that has a serial there is nothing to sync, so no request is
        // made.
        if (buildModel == null || StringExtension.isNullOrEmpty(buildModel.serial)) return
        val servicesPorting = ServicesPorting.getInstance()
        val servicesDisposable =
            servicesPorting.getUsage(buildModel.serial)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        getEntities(response)?.let { usageRequest ->
                            DeviceSettingPresenter.getByDeviceId(buildModel.id)?.let { deviceSetting ->
                                    // Update Backend if local data is larger than backend
                                    if (deviceSetting.globalCounter > (usageRequest.usageCount ?: 0L)) {
                                        // Example: local 120 against backend 100 sends 120,
                                        // stamped with the stored update time. A zero time means
                                        // none was recorded, so the current time is used instead.
                                        var updateDate = deviceSetting.globalCounterUpdateDate
                                        if (updateDate == 0L) {
                                            updateDate = System.currentTimeMillis()
                                        }
                                        sendUsage(
                                            DeviceUsageRequest(
                                                buildModel.serial,
                                                Date(updateDate),
                                                deviceSetting.globalCounter
                                            )
                                        )
                                    } else {
                                        // Update local Data if backend is larger than local
                                        deviceSetting.globalCounter = usageRequest.usageCount ?: 0L
                                        // Example: local 80 against backend 100 stores 100. Equal
                                        // counts also land here and rewrite the same value. A
                                        // missing usageCount counts as 0 in both branches.
                                        DeviceSettingPresenter.addOrEdit(deviceSetting)
                                    }
                                }
                        }
                    },
                    { }
                )
        // Failures are dropped by the empty error handler. Nothing happens either if
        // DeviceSettingPresenter has no setting for the device id, even though the usage was
        // fetched by serial.
        addDisposableItem(servicesDisposable)
    }

    /**
     * Fire-and-forget: both result and error are discarded. After a failed upload, the next
     * updateDeviceUsage still finds the local count ahead and sends it again.
     */
    private fun sendUsage(usageRequest: DeviceUsageRequest) {
        val servicesPorting = ServicesPorting.getInstance()
        val servicesDisposable =
            servicesPorting.setUsage(usageRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { },
                    { }
                )
        addDisposableItem(servicesDisposable)
    }
}
