/*
 * Runs as a WorkManager coroutine job that switches to the IO dispatcher and asks the cache helper
 * to evict response items, passing the current time in milliseconds. If the helper field was never
 * assigned before doWork runs, nothing is evicted.
 */
package com.quadator.consumption.databaseModule.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.quadator.consumption.databaseModule.interfaces.ResponseCacheItemsDaoHelperInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResponseCacheDbWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    lateinit var responseCacheItemsDaoHelper: ResponseCacheItemsDaoHelperInterface

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // Evicting only runs once the helper has been injected.
        if (this@ResponseCacheDbWorker::responseCacheItemsDaoHelper.isInitialized) {
                responseCacheItemsDaoHelper.checkEvictTimeAndDeleteResponseItems(
                    System.currentTimeMillis()
                )
        }

        // Success is reported whether or not eviction ran.
        Result.success()
    }
}
