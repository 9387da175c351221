/*
 * Runs the trip, trip detail, trip location and health info sends in one Observable and folds
 * their outcomes into a single WorkManager result, the way the separate workers do. The class
 * itself is not a Worker.
 */
package ir.soldetia.soldetiaBT.communication.sync

import androidx.work.ListenableWorker

import io.reactivex.Observable

import ir.soldetia.soldetiaBT.presenter.SyncPresenter

class MockOneWaySyncWorker {

    fun doWork() : Observable<ListenableWorker.Result> {

        // fromCallable runs nothing until subscription, and then runs the sends in order.
        return  Observable.fromCallable {
            try {
                val tripDataSuccess = SyncPresenter.sendTrips(null)
                val tripDetailSuccess = SyncPresenter.sendTripDetails(null)
                val tripLocationSuccess = SyncPresenter.sendTripLocations(null)
                val healthInfoSuccess = SyncPresenter.sendHealthsInfo(null)
                // All four must return true for success, and any false asks for a retry. An
                // exception skips the remaining sends and fails the run.
                if (tripDataSuccess && tripDetailSuccess && tripLocationSuccess && healthInfoSuccess) {
                    ListenableWorker.Result.success()
                } else {
                    ListenableWorker.Result.retry()
                }
            } catch (e: Exception) {
                ListenableWorker.Result.failure()
            }
        }
    }

}
