/*
 * Sends diagnostic codes for the currently selected ECU to the translation service and publishes
 * the outcome through payload. translate builds the request from the location, the selected ECU's
 * full id and one DiagnosticData per code. It runs the call on the io scheduler and handles the
 * response on the main thread. The success and failure handlers both post a
 * DiagnosticTranslatorDto that carries the caller's original code list. On failure the DTO carries
 * an error key from getError instead of entities.
 */
package ir.soldetia.soldetiaBT.viewmodel

import android.location.Location

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException
import ir.soldetia.soldetiaBT.communication.services.models.DiagnosticData
import ir.soldetia.soldetiaBT.communication.services.models.DiagnosticTranslatorDto
import ir.soldetia.soldetiaBT.communication.services.models.DiagnosticTranslatorRequest
import ir.soldetia.soldetiaBT.contract.InternetRequireException
import ir.soldetia.soldetiaBT.contract.VpnConnectionException
import ir.soldetia.soldetiaBT.module.CarManager

import java.net.SocketTimeoutException

class DiagnosticTranslatorViewModel : BaseViewModel() {
    val payload = MutableLiveData<DiagnosticTranslatorDto>()

    @Throws(AuthenticationRequiredException::class)
    fun translate(location: Location?, codeCollection: List<String>) {
        val request = DiagnosticTranslatorRequest(location)
        // The safe call leaves EcuFullId null when no ECU is selected, and the request is still
        // sent.
        request.EcuFullId = CarManager.getInstance().selectedEcu?.FullID
        val list = arrayListOf<DiagnosticData>()
        codeCollection.forEach {
            // Each code is wrapped in the order it was given, with the second field left null for
            // the service to fill.
            list.add(DiagnosticData(it, null))
        }
        request.Codes = list
        val disposable = ServicesPorting.getInstance().translateDiagnostic(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                    val entities = getEntities(it)
                    // The message is computed once and attached to the DTO in both branches, even
                    // when entities are present.
                    val message = handleMessage(it)
                    if (entities != null) {
                        payload.postValue(DiagnosticTranslatorDto(codeCollection, it.entities, message))
                    } else {
                        payload.postValue(DiagnosticTranslatorDto(codeCollection, null, message))
                    }
                },
                Consumer {
                    // Failures still post the original codes, so observers can tell which request
                    // failed.
                    payload.postValue(DiagnosticTranslatorDto(codeCollection, null, getError(it as Exception)))
                })
        addDisposableItem(disposable)
    }

    /**
     * Turns a failure into a message key. Connectivity exceptions pass on their own message, a
     * SocketTimeoutException becomes "internet_timeout", and anything else, such as a plain
     * IOException, becomes "general_error_on_api_call".
     */
    private fun getError(exception: Exception): String {
        return if (exception is InternetRequireException || exception is VpnConnectionException)
            exception.message!!
        else if (exception is SocketTimeoutException)
            "internet_timeout"
        else
            "general_error_on_api_call"
    }
}
