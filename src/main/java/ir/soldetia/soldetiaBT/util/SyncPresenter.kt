package ir.soldetia.soldetiaBT.util

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.module.model.KeyValueModel
import ir.soldetia.soldetiaBT.presenter.AccelerationInfoPresenter

/**
 * Sends what the phone recorded and the server has not got yet; each answer names the kind of data
 * and whether all of it was sent.
 */
object SyncPresenter {

    /**
     * Trips waiting for sync, then their parameters and locations, through the sync API.
     */
    fun workOnTrips(): Observable<KeyValueModel<String, Boolean>> = Observable.fromCallable {
        val presenter = ir.soldetia.soldetiaBT.presenter.SyncPresenter
        val trips = presenter.sendTrips(null)
        val details = presenter.sendTripDetails(null)
        val locations = presenter.sendTripLocations(null)
        KeyValueModel("trip", trips && details && locations)
    }.subscribeOn(Schedulers.io())

    /**
     * Acceleration results waiting for sync, one by one; each one the server takes leaves the
     * waiting list.
     */
    fun workOnAccelerations(): Observable<KeyValueModel<String, Boolean>> = Observable.fromCallable {
        var sent = true
        for (acceleration in AccelerationInfoPresenter.getAllToSync()) {
            val result = ServicesPorting.getInstance().addAcceleration(acceleration).blockingFirst()
            val id = result.entities?.id
            if (result.result && id != null) AccelerationInfoPresenter.deleteAllToSync(arrayListOf(id))
            else sent = false
        }
        KeyValueModel("acceleration", sent)
    }.subscribeOn(Schedulers.io())
}
