/*
 * A WorkManager job that sends trip locations through SyncPresenter and maps the outcome to a work
 * result.
 */
package ir.soldetia.soldetiaBT.communication.sync

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

import ir.soldetia.soldetiaBT.presenter.SyncPresenter

class OneWayTripLocationSyncWorker(
    context: Context,
    workerParameters: WorkerParameters
) : Worker(context, workerParameters) {

    override fun doWork(): ListenableWorker.Result {
        return try {
            val syncSuccess = SyncPresenter.sendTripLocations(null)
            // A false result asks WorkManager to retry under the request's backoff. An exception
            // marks this run as failed.
            if (syncSuccess) {
                ListenableWorker.Result.success()
            } else {
                ListenableWorker.Result.retry()
            }
        } catch (e: Exception) {
            ListenableWorker.Result.failure()
        }
    }
}
