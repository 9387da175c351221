/*
 * A WorkManager job that sends trip details and then trip locations through SyncPresenter, and
 * reports success only when both succeed.
 */
package ir.soldetia.soldetiaBT.communication.sync

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

import ir.soldetia.soldetiaBT.presenter.SyncPresenter

class OneWayTripDetailSyncWorker(
    context: Context,
    workerParameters: WorkerParameters
) : Worker(context, workerParameters) {

    override fun doWork(): ListenableWorker.Result {
        return try {
            // The location send still runs if this one returns false. Only an exception skips it.
            val tripDetailSuccess = SyncPresenter.sendTripDetails(null)
            val tripLocationSuccess = SyncPresenter.sendTripLocations(null)
            // Any false asks for a retry, and both sends run again.
            if (tripDetailSuccess && tripLocationSuccess) {
                ListenableWorker.Result.success()
            } else {
                ListenableWorker.Result.retry()
            }
        } catch (e: Exception) {
            ListenableWorker.Result.failure()
        }
    }
}
