/*
 * Schedules four periodic sync jobs with WorkManager, one per worker class, and each runs every 15
 * minutes while a network connection is available. createWorks builds each request through its
 * private builder and enqueues it under a unique name. Calling it again therefore keeps an already
 * scheduled job instead of adding a duplicate.
 */
package ir.soldetia.soldetiaBT.communication.sync

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import java.util.concurrent.TimeUnit

class SyncManager {

    /**
     * In each pair, the WorkerTag is added to the request as a tag, and the SyncDataTag is the
     * unique work name. Renaming a SyncDataTag schedules a second job next to the one still held
     * under the old name.
     */
    private val oneWayTripWorkerTag           = "ONE_WAY_TRIP_WORKER"
    private val oneWayTripSyncDataTag         = "ONE_WAY_TRIP_SYNC_WORKER"

    private val oneWayTripDetailWorkerTag     = "ONE_WAY_TRIP_DETAIL_WORKER"
    private val oneWayTripDetailSyncDataTag   = "ONE_WAY_TRIP_DETAIL_SYNC_WORKER"

    private val oneWayTripLocationWorkerTag   = "ONE_WAY_TRIP_LOCATION_WORKER"
    private val oneWayTripLocationSyncDataTag = "ONE_WAY_TRIP_LOCATION_SYNC_WORKER"

    private val oneWayHealthInfoWorkerTag     = "ONE_WAY_HEALTH_INFO_WORKER"
    private val oneWayHealthInfoSyncDataTag   = "ONE_WAY_HEALTH_INFO_SYNC_WORKER"

    /**
     * This instance is fetched when SyncManager is constructed, so WorkManager must already be
     * initialised by then.
     */
    private var mWorkManager: WorkManager = WorkManager.getInstance()

    private fun getOneWayTripSync(): PeriodicWorkRequest {
        val constraints = getConstraints()
        // 15 minutes is WorkManager's minimum periodic interval. Retries start 10 s after the
        // first retry and double each attempt (10 s, 20 s, 40 s), up to WorkManager's cap.
        return PeriodicWorkRequest.Builder(
            OneWayTripSyncWorker::class.java,
            15, TimeUnit.MINUTES)
            .addTag(oneWayTripWorkerTag)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .build()
    }

    private fun getOneWayTripDetailSync(): PeriodicWorkRequest {
        val constraints = getConstraints()
        return PeriodicWorkRequest.Builder(
            OneWayTripDetailSyncWorker::class.java,
            15, TimeUnit.MINUTES)
            .addTag(oneWayTripDetailWorkerTag)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .build()
    }

    private fun getOneWayTripLocationSync(): PeriodicWorkRequest {
        val constraints = getConstraints()
        return PeriodicWorkRequest.Builder(
            OneWayTripLocationSyncWorker::class.java,
            15, TimeUnit.MINUTES)
            .addTag(oneWayTripLocationWorkerTag)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .build()
    }

    private fun getOneWayHealthInfoSync(): PeriodicWorkRequest {
        val constraints = getConstraints()
        return PeriodicWorkRequest.Builder(
            OneWayHealthInfoSyncWorker::class.java,
            15, TimeUnit.MINUTES)
            .addTag(oneWayHealthInfoWorkerTag)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .build()
    }

    /**
     * All four jobs share this rule, so a run waits until some network connection is up.
     */
    private fun getConstraints(): Constraints {
        return Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }

    fun createWorks(){
        // KEEP leaves an existing job with this name untouched. Changes to the interval, backoff
        // or constraints here therefore do not reach devices that have already scheduled the job.
        val request = getOneWayTripSync()
        mWorkManager.enqueueUniquePeriodicWork(
            oneWayTripSyncDataTag,
            ExistingPeriodicWorkPolicy.KEEP,
            request
        )

        val tripDetailRequest = getOneWayTripDetailSync()
        mWorkManager.enqueueUniquePeriodicWork(
            oneWayTripDetailSyncDataTag,
            ExistingPeriodicWorkPolicy.KEEP,
            tripDetailRequest
        )

        val tripLocationRequest = getOneWayTripLocationSync()
        mWorkManager.enqueueUniquePeriodicWork(
            oneWayTripLocationSyncDataTag,
            ExistingPeriodicWorkPolicy.KEEP,
            tripLocationRequest
        )

        val healthInfoRequest = getOneWayHealthInfoSync()
        mWorkManager.enqueueUniquePeriodicWork(
            oneWayHealthInfoSyncDataTag,
            ExistingPeriodicWorkPolicy.KEEP,
            healthInfoRequest
        )
    }
}
