/*
 * Runs as a WorkManager job that stops the sticky notification service and then reports success.
 */
package com.quadator.consumption.unacademyapp.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.quadator.consumption.unacademyapp.service.StickyNotificationService

class DismissStickyNotificationWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        StickyNotificationService.stopService(appContext)
        // Success is reported unconditionally, so WorkManager never retries this job.
        return Result.success()
    }
}
