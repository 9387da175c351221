/*
 * Sends a log package to the remote service through the ServicesPorting singleton, passing along
 * this repository's LiveData so that the result and loading state can be observed. Callers read
 * payload and isLoading, while the service call receives the private mutable holder and fills it
 * in.
 */
package ir.soldetia.soldetiaBT.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.services.ApiResultPorting
import ir.soldetia.soldetiaBT.util.log.LogPackage
import ir.soldetia.soldetiaBT.util.security.encryption.EncryptionManager

class LoggingRepository {
    private val _payload = MutableLiveData<ApiResultPorting<Boolean>>()
    /**
     * Read-only view of _payload, so observers cannot post results themselves.
     */
    val payload: LiveData<ApiResultPorting<Boolean>> = _payload
    val isLoading = MutableLiveData<Boolean>()

    fun postTracing(request: LogPackage) {
        // The log data is encrypted before it is sent; other fields are passed through unchanged
        var m = EncryptionManager()
        var data = m.encrypt(request.data)
        try {
            // A new LogPackage is built with every field of the request in the same order, with
            // only data swapped for its encrypted form, so this method never reassigns fields of
            // the caller's request.
            ServicesPorting.getInstance().postTracing(LogPackage(request.deviceSerial, request.date, data, request.appVersion, request.protocolVersion, request.firmwareVersion), _payload, isLoading)
        } catch (e: Exception) {
        }
    }
}
