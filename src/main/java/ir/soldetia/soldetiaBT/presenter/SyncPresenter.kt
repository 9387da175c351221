/*
 * Uploads locally stored trip summaries, trip details, trip locations and car health packages to a
 * server, one request per car device serial, and deletes a batch from the local to-sync store once
 * the server reports success. Before each request the per-serial authentication response is taken
 * from the shared token pool, or fetched and stored there if missing. The request goes to a
 * SyncService built from that response's server URI, SSL flag and token. A 401 answer evicts the
 * pooled entry so the next call fetches a new one. sendFullTrip chains summary, details and
 * locations for one trip, and publishNewTrip runs it on the IO dispatcher.
 */
package ir.soldetia.soldetiaBT.presenter

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ir.soldetia.soldetiaBT.communication.dto.CarHealthPackageDto
import ir.soldetia.soldetiaBT.communication.dto.CarSensorTripInfoDto
import ir.soldetia.soldetiaBT.communication.dto.CarTripDto
import ir.soldetia.soldetiaBT.communication.dto.CarTripInfoDto
import ir.soldetia.soldetiaBT.communication.dto.TripSummaryDto
import ir.soldetia.soldetiaBT.communication.model.AndroidDeviceAuthenticationResponse
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException
import ir.soldetia.soldetiaBT.communication.model.ServiceResult
import ir.soldetia.soldetiaBT.communication.sync.service.AuthorizeServices
import ir.soldetia.soldetiaBT.communication.sync.service.SyncService
import ir.soldetia.soldetiaBT.database.exceptions.SoldetiaRealmException
import ir.soldetia.soldetiaBT.util.extension.DateTimeExtension.toString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

object SyncPresenter {
    /**
     * Keyed by device serial; an entry stays until a 401 reply removes it, and it is read and
     * written from coroutines on the IO dispatcher as well as from the callers of the public send
     * methods.
     */
    private var tokenPool = ConcurrentHashMap<String, AndroidDeviceAuthenticationResponse>()
    private var tokenService = AuthorizeServices.getInstance()
    private var accelerationDisposable: Disposable = CompositeDisposable()
    /**
     * A rendezvous channel has no buffer, so send suspends until some receive takes the trip; each
     * publishNewTrip call starts one sender and one receiver, and with several calls in flight a
     * receiver may take another call's trip.
     */
    private var channel: Channel<CarTripDto> = Channel(Channel.RENDEZVOUS)

    /**
     * Hands the trip over a channel to a receiver that sends it as a full trip
     */
    fun publishNewTrip(trip: CarTripDto) {
        CoroutineScope(Dispatchers.IO).launch {
            channel.send(trip)
        }

        CoroutineScope(Dispatchers.IO).launch{
            val received = channel.receive()
            try {
                sendFullTrip(received)
            } catch (err: Exception) {
                // The trip stays in the to-sync store and is sent again by a later sync.
            }
        }
    }

    /**
     * Any exception from the token service, and any reply whose result flag is false or whose
     * entities are null, becomes null, so callers cannot tell a network failure from a rejection.
     */
    private fun getToken(serial: String): AndroidDeviceAuthenticationResponse? {
        try {
            val tokenServiceResult = tokenService.getToken(serial)
            if (tokenServiceResult.result && tokenServiceResult.entities != null)
                return tokenServiceResult.entities
            return null
        } catch (err: Exception) {
            return null
        }
    }

    /**
     * On a failed fetch the elvis returns false before assigning, leaving the pool without the key
     * so the next call tries again.
     */
    private fun tokenHandler(key: String): Boolean {

        if (tokenPool[key] == null) {
            tokenPool[key] = this@SyncPresenter.getToken(key) ?: return false
        }

        return true
    }

    /**
     * The trip's start date fills both the second and third constructor arguments, and fields that
     * CarTripDto cannot supply are passed as null.
     */
    private fun toTripSummaryDto(trip: CarTripDto): TripSummaryDto {
        return TripSummaryDto(
            trip.id,
            trip.startDate.toString("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH),
            trip.startDate.toString("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH),
            trip.endDate.toString("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH),
            trip.fuelConsumed,
            trip.fuelConsumedInLitre,
            trip.elapsedDistance,
            null,
            trip.elapsedTime,
            null,
            trip.averageSpeed,
            null,
            null,
            null,
            null,
            null,
            trip.serial
        )
    }
    /**
     * Sends the summary of a single trip and, on success, its details and locations.
     */
    @Throws(AuthenticationRequiredException::class, SoldetiaRealmException::class)
    internal fun sendFullTrip(trip: CarTripDto): Boolean {
        // Starts as a failure with no code, so when no token is available the request is skipped
        // and the trip counts as unsent without touching the pool.
        var sendSummaryData = ServiceResult<Any>(false, null)

        // A trip without a serial throws here; when called from publishNewTrip that exception is
        // swallowed and the trip stays pending.
        val serial = trip.serial!!

        if (tokenHandler(serial)) {
            val token = tokenPool[serial]!!
            val tripsSummary = toTripSummaryDto(trip)
            sendSummaryData = SyncService.getInstance(
                token.serverUri,
                token.requiredSSL,
                token.serverToken.token
            ).sendTrips(listOf(tripsSummary))
        }

        if (sendSummaryData.code == 401) tokenPool.remove(serial)

        val result = sendSummaryData.isSuccess

        // The trip leaves the to-sync store before its details and locations are sent, and the
        // returned value reflects only the summary request; if getByTripId returns null, the
        // called methods fall back to every pending record instead of this trip's.
        if (sendSummaryData.isSuccess) {
            CarTripPresenter.deleteAllToSync(listOf(trip.id!!))
            sendTripDetails(CarTripInfoPresenter.getByTripId(trip.id!!))
            sendTripLocations(CarSensorTripInfoPresenter.getByTripId(trip.id!!))
        }
        return result
    }


    /**
     * In case of Having List of Trips at the same time, here operation is done:
     * 1.Group by same Car DeviceSerial
     * 2.Each group sends to the server based on car device serial
     *
     * The returned value is the result of the last group sent.
     */
    @Throws(AuthenticationRequiredException::class, SoldetiaRealmException::class)
    fun sendTrips(listOfData: List<CarTripDto>?): Boolean {

        // A null argument means every pending trip; a null from the store means nothing to send,
        // which counts as success.
        val unsavedTrips = listOfData ?: CarTripPresenter.getAllToSync() ?: return true

        if (unsavedTrips.isEmpty()) return true

        var result = false
        // For trips with serials A, A and B this makes two requests, one carrying two summaries
        // and one carrying a single summary; trips whose serial is null or empty are skipped and
        // stay pending.
        unsavedTrips
            .groupBy { it.serial }
            .forEach { (deviceSerial, group) ->
                if (deviceSerial.isNullOrEmpty()) return@forEach

                if (group == null || group.isEmpty()) return@forEach

                var sendSummaryData = ServiceResult<Any>(false, null)

                if (tokenHandler(deviceSerial)) {
                    val token = tokenPool[deviceSerial]!!
                    val tripsSummary = group.map { toTripSummaryDto(it) }
                    sendSummaryData = SyncService.getInstance(
                        token.serverUri,
                        token.requiredSSL,
                        token.serverToken.token
                    ).sendTrips(tripsSummary)
                }

                if (sendSummaryData.code == 401) tokenPool.remove(deviceSerial)

                result = sendSummaryData.isSuccess

                if (sendSummaryData.isSuccess)
                    // Trips without an id are left out of the deletion and stay pending.
                    CarTripPresenter.deleteAllToSync(group.mapNotNull { it.id })
            }

        return result
    }

    @Throws(AuthenticationRequiredException::class, SoldetiaRealmException::class)
    fun sendTripDetails(listOfData: List<CarTripInfoDto>?): Boolean {
        // Same null and empty handling as sendTrips, applied to trip detail records.
        val unsavedTripInfoList = listOfData ?: CarTripInfoPresenter.getAllToSync() ?: return true

        if (unsavedTripInfoList.isEmpty()) {
            return true
        }

        var result = false
        unsavedTripInfoList
            .groupBy { it.serial }
            .forEach {(deviceSerial, group) ->

                var sendDetailsData = ServiceResult<Any>(false, null)

                // Unlike sendTrips, groups are not filtered for a blank serial; tokenHandler
                // receives the serial's string form.
                if (tokenHandler(deviceSerial.toString())) {
                    val token = tokenPool[deviceSerial]!!
                    sendDetailsData = SyncService.getInstance(
                        token.serverUri,
                        token.requiredSSL,
                        token.serverToken.token
                    ).sendTripDetails(group)
                }

                if (sendDetailsData.code == 401) tokenPool.remove(deviceSerial)

                result = sendDetailsData.isSuccess

                if (sendDetailsData.isSuccess)
                    // Every record in a group the server accepted must have an id, or this throws
                    // after the upload has succeeded.
                    CarTripInfoPresenter.deleteAllToSync(group.map { it.id!! })
            }

        return result
    }

    @Throws(AuthenticationRequiredException::class, SoldetiaRealmException::class)
    fun sendTripLocations(listOfData: List<CarSensorTripInfoDto>?): Boolean {
        // Same flow as sendTripDetails, applied to sensor location records and the location
        // endpoint.
        val unsavedTripInfoList =
            listOfData ?: CarSensorTripInfoPresenter.getAllToSync() ?: return true

        if (unsavedTripInfoList.isEmpty()) {
            return true
        }

        var result = false
        unsavedTripInfoList
            .groupBy { it.serial }
            .forEach {(deviceSerial, group) ->

                var sendDetailsData = ServiceResult<Any>(false, null)

                if (tokenHandler(deviceSerial.toString())) {
                    val token = tokenPool[deviceSerial]!!
                    sendDetailsData = SyncService.getInstance(
                        token.serverUri,
                        token.requiredSSL,
                        token.serverToken.token
                    ).sendTripLocations(group)
                }

                if (sendDetailsData.code == 401) tokenPool.remove(deviceSerial)
                result = sendDetailsData.isSuccess
                if (sendDetailsData.isSuccess) {
                    CarSensorTripInfoPresenter.deleteAllToSync(group.map { it.id!! })
                }
            }

        return result
    }

    @Throws(AuthenticationRequiredException::class, SoldetiaRealmException::class)
    fun sendHealthsInfo(listOfData: List<CarHealthPackageDto>?): Boolean {
        // Same flow as sendTripDetails, applied to health packages and the health endpoint.
        val unsavedHealthList =
            listOfData ?: CarHealthInfoPresenter.getAllToSync() ?: return true

        if (unsavedHealthList.isEmpty()) {
            return true
        }

        var result = false
        unsavedHealthList
            .groupBy { it.serial }
            .forEach {(deviceSerial, group) ->

                var sendDetailsData = ServiceResult<Any>(false, null)

                if (tokenHandler(deviceSerial.toString())) {
                    val token = tokenPool[deviceSerial]!!
                    sendDetailsData = SyncService.getInstance(
                        token.serverUri,
                        token.requiredSSL,
                        token.serverToken.token
                    ).sendHealthsInfo(group)
                }

                if (sendDetailsData.code == 401) tokenPool.remove(deviceSerial)
                result = sendDetailsData.isSuccess
                if (sendDetailsData.isSuccess) {
                    CarHealthInfoPresenter.deleteAllToSync(group.map { it.id!! })
                }
            }

        return result
    }


    /**
     * The isDisposed check makes repeated calls to dispose a no-op after the first.
     */
    private fun disposeSubscription(obj: Disposable) {
        if (!obj.isDisposed) obj.dispose()
    }

    fun dispose() {

        disposeSubscription(accelerationDisposable)

    }
}
