/*
 * Turns trip report requests into LiveData for the UI and formats sensor readings for display.
 * getTripHistory and getTripLocationsFor each start one ServicesPorting call. The call runs on the
 * io scheduler, is observed on the main thread, and posts either the unwrapped entities or null,
 * so observers must read null as no data or failure. Errors also post their text to the inherited
 * message LiveData, and each subscription is registered through addDisposableItem. The companion
 * helpers share the same sentinel constants, so getValidValue and isValueValid classify readings
 * the same way.
 */
package ir.soldetia.soldetiaBT.viewmodel

import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.dto.access.AccessTypeDto
import ir.soldetia.soldetiaBT.communication.services.models.BaseTripReportFilter
import ir.soldetia.soldetiaBT.communication.services.models.LocationResult
import ir.soldetia.soldetiaBT.communication.services.models.TripHistoryResult
import ir.soldetia.soldetiaBT.communication.services.models.TripReportDetailRequest
import ir.soldetia.soldetiaBT.util.extension.NumericExtension
import ir.soldetia.soldetiaBT.util.extension.StringExtension
import ir.soldetia.soldetiaBT.util.security.DeviceGuard
import ir.soldetia.soldetiaBT.util.security.ReportDataSatellites
import ir.soldetia.soldetiaBT.util.security.Satellites

class TripReportViewModel : BaseViewModel() {

    /**
     * Written only inside this class, while the UI reads it through tripHistoryPayload; null means
     * the call failed, was cleared or returned no entities.
     */
    private val _tripHistoryPayload: MutableLiveData<List<TripHistoryResult>> =
        MutableLiveData()
    val tripHistoryPayload: LiveData<List<TripHistoryResult>> = _tripHistoryPayload

    /**
     * The setter is private, but the getter hands out the MutableLiveData itself; null is posted
     * when access is denied, the call fails or no entities come back.
     */
    var tripLocations: MutableLiveData<List<LocationResult>> = MutableLiveData()
        private set

    companion object {

        // Sentinel readings that stand in for a missing or broken value
        private const val UNDETECTABLE_RESPONSE = 0x00FFFFFE
        private const val NOT_ACCESSIBLE = 0x00FFFFFF
        private const val NOT_RESPONDING = 0x00FFFF7F

        @JvmOverloads
        fun getValidValue(
            context: Context,
            value: Float?,
            action: ((value: Float) -> String)? = null
        ): String = value.run {
            // Branch order matters because NOT_ACCESSIBLE is numerically above
            // UNDETECTABLE_RESPONSE. If the greater-than check came first, that sentinel would be
            // reported as invalid instead of not accessible. Each sentinel is compared as a Float
            // converted from its Int constant.
            when {
                this == null -> context.getString(R.string.number_0)
                this == NOT_RESPONDING.toFloat() -> context.getString(R.string.Value1NotResponding)
                this == NOT_ACCESSIBLE.toFloat() -> context.getString(R.string.Value2NotAccessible)
                this == UNDETECTABLE_RESPONSE.toFloat() -> context.getString(R.string.Value3UnknownResponse)
                this > UNDETECTABLE_RESPONSE -> context.getString(R.string.Value4InvalidResponse)
                else -> action?.let { it(this) } ?: NumericExtension.rounding(this)
            }
        }

        // A missing value counts as valid; only sentinel or out-of-range readings do not
        fun isValueValid(value: Float?): Boolean {
            if (value != null && (
                    value == NOT_RESPONDING.toFloat() ||
                    value == NOT_ACCESSIBLE.toFloat() ||
                    value == UNDETECTABLE_RESPONSE.toFloat() ||
                    value > UNDETECTABLE_RESPONSE
                )
            ) {
                return false
            }
            return true
        }
    }

    @Throws(AuthenticationRequiredException::class)
    fun getTripHistory(tripFilterRequest: BaseTripReportFilter?) {
        // A null filter is a caller error and throws before any request starts, with no message
        // and nothing posted.
        if (tripFilterRequest == null) {
            throw IllegalArgumentException()
        }

        val servicesPorting = ServicesPorting.getInstance()
        val servicesDisposable =
            servicesPorting.getTripV2(tripFilterRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        _tripHistoryPayload.postValue(getEntities(response))
                    },
                    { error ->
                        _tripHistoryPayload.postValue(null)
                        // Null is posted before the error text, so observers of the payload see
                        // the failure even when error.message is null.
                        message.postValue(error.message)
                    })

        addDisposableItem(servicesDisposable)
    }

    @Throws(AuthenticationRequiredException::class)
    fun getTripLocationsFor(tripDetailRequest: TripReportDetailRequest?) {
        // A null request is silently ignored: nothing is fetched, and tripLocations keeps its
        // previous value.
        if (tripDetailRequest != null) {
            // Read access to the trip data for this serial is checked locally before any network
            // call. When it is denied, observers get null and no message.
            if (!DeviceGuard.isAuthorizedBySerial(
                    tripDetailRequest.serial,
                    Satellites.REPORT_DATA.value,
                    ReportDataSatellites.TRIP_DATA.value,
                    AccessTypeDto.Read
                )
            ) {
                tripLocations.postValue(null)
                return
            }

            val servicesPorting = ServicesPorting.getInstance()
            val servicesDisposable =
                servicesPorting.getTripLocations(tripDetailRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response ->
                            getEntities(response).run {
                                // Both branches post the same value, so null still reaches
                                // observers when no entities came back.
                                if (this != null) tripLocations.postValue(this)
                                else tripLocations.postValue(null)
                            }

                            handleMessage(response).run {
                                // A response can carry a server message alongside or instead of
                                // data; only a non-empty one is forwarded to message.
                                if (StringExtension.isNullOrEmpty(this)) Unit
                                else message.postValue(handleMessage(response))
                            }
                        },
                        { error ->
                            message.postValue(error.message)
                            tripLocations.postValue(null)
                        })

            addDisposableItem(servicesDisposable)
        }
    }

    fun clearTripReportData() {
        // setValue applies immediately rather than being queued, so this must run on the main
        // thread; trip locations are left untouched.
        _tripHistoryPayload.value = null
    }
}
