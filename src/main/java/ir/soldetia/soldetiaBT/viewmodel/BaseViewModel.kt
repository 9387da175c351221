/*
 * Provides shared plumbing for the view models: a CompositeDisposable that collects subscriptions
 * and is disposed in onCleared, message LiveData for user-facing text keys, and helpers that
 * unpack ApiResultPorting responses. A typical subscriber calls getEntities to get the payload,
 * handleMessage to turn the first server message code into a key, and handleError on failure. A
 * 403 status seen by getEntities also removes the stored account.
 */
package ir.soldetia.soldetiaBT.viewmodel

import android.accounts.AccountManager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import ir.soldetia.soldetiaBT.SoldeTiaApplication
import ir.soldetia.soldetiaBT.communication.services.ApiResultPorting
import ir.soldetia.soldetiaBT.communication.services.models.ApiStatusResult
import ir.soldetia.soldetiaBT.contract.InternetRequireException
import ir.soldetia.soldetiaBT.contract.VpnConnectionException
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

import java.net.SocketTimeoutException

open class BaseViewModel : ViewModel() {
    /**
     * Carries the text keys from messageFrom and handleError, or an exception's own message;
     * subclasses post to it as well.
     */
    var message: MutableLiveData<String> = MutableLiveData()
    var isSaveInProgress: MutableLiveData<Boolean> = MutableLiveData()
    private val compositeDisposable = CompositeDisposable()
    /**
     * These three codes drive both getEntities and getStatus. Any other status maps to UNKNOWN.
     */
    private val _authenticateFailedCode = 403
    private val _successCode = 200
    private val _failureCode = 500

    fun addDisposableItem(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * On a CompositeDisposable, remove also disposes the item, so this stops that subscription
     * early.
     */
    fun removeDisposableItem(disposable: Disposable) {
        compositeDisposable.remove(disposable)
    }

    private fun logout() {
        // Removes only the first account returned and passes no callback, so nothing waits for or
        // checks the removal.
        AccountManager.get(SoldeTiaApplication.getInstance()).apply {
            val account = getAccountsByType("")
            if (account.isNotEmpty())
                removeAccount(account[0], null, null)
        }
    }

    protected fun isOnDemoMode(): Boolean {
        // Demo mode holds while no favourite device is set or while the favourite is the demo
        // device. onDeviceActivated replaces that id.
        return SystemPrefs.getInstance().favoriteDeviceId == null
                || SystemPrefs.getInstance().favoriteDeviceId == SoldeTiaApplication.demoDeviceId
    }


    fun <T> getEntities(result: ApiResultPorting<T>?): T? {
        if (result == null)
            return null

        // The status is checked before the result flag, so a 403 always logs out even when
        // entities are present.
        if (result.status == _authenticateFailedCode) {
            logout()
            return null
        }

        // Entities are returned only when the result flag is true and entities are non-null.
        if (!result.result || result.entities == null) return null
        return result.entities
    }

    fun <T> getStatus(result: ApiResultPorting<T>?): ApiStatusResult {
        if (result == null)
            return ApiStatusResult.UNKNOWN

        return when (result.status) {
            _successCode -> ApiStatusResult.SUCCESS
            _authenticateFailedCode -> ApiStatusResult.UNAUTHORIZED
            _failureCode -> ApiStatusResult.FAILURE
            else -> ApiStatusResult.UNKNOWN
        }
    }

    fun <T> handleMessage(result: ApiResultPorting<T>?): String? {
        // Only the first message code is used. The cast throws if that element is not an Int.
        return if (result != null && result.message != null && result.message.any())
            messageFrom(result.message[0] as Int)
        else null
    }

    protected fun messageFrom(value: Int): String? {
        // Codes 0 to 24 map to text keys. Any other code gives null, so handleMessage returns null
        // and AppViewModel posts nothing.
        when (value) {
            0 -> return "operation_success"
            1 -> return "operation_failed"
            2 -> return "access_deny"
            3 -> return "invalid_data"
            4 -> return "without_owner_device"
            5 -> return "invalid_device"
            6 -> return "invalid_recaptcha"
            7 -> return "invalid_operation"
            8 -> return "invalid_user"
            9 -> return "time_expired"
            10 -> return "duplicate_data"
            11 -> return "invalid_workflow"
            12 -> return "not_found"
            13 -> return "impossible_operation"
            14 -> return "external_server_response"
            15 -> return "vehicle_not_found"
            16 -> return "user_not_found"
            17 -> return "user_info_null"
            18 -> return "data_server_null_setting"
            19 -> return "invalid_token"
            20 -> return "invalid_request"
            21 -> return "null_setting"
            22 -> return "invalid_user_password"
            23 -> return "not_activated_user"
            24 -> return "subscription_expired"
            else -> return null
        }
    }

    fun handleError(exception: Exception) {
        // Network and VPN exceptions pass their own message through; timeouts and all other
        // exceptions post fixed keys.
        when (exception) {
            is InternetRequireException -> message.postValue(exception.message)
            is VpnConnectionException -> message.postValue(exception.message)
            is SocketTimeoutException -> message.postValue("internet_timeout")
            else -> message.postValue("general_error_on_api_call")
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels every tracked subscription, so none can post after the view model is
        // cleared. Any disposable added after this point is disposed at once.
        if (compositeDisposable.isDisposed.not())
            compositeDisposable.dispose()
    }
}
