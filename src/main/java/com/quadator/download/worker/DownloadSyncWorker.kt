/*
 * Runs one page of a download sync in the background: it sends the uids from its input data to the
 * sync API, hands the returned records to DownloadHelper, and reports success, failure or retry to
 * WorkManager. The three services are field-injected and must be set before doWork runs.
 */
package com.quadator.download.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.download.helper.DownloadHelper
import com.quadator.download.service.DownloadApiService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadSyncWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    @Inject
    lateinit var downloadApiService: DownloadApiService

    @Inject
    lateinit var downloadHelper: DownloadHelper

    @Inject
    lateinit var sharedPreferenceSingleton: SharedPreferenceSingleton

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            // If the work was already cancelled, it fails before any network call.
            if (isStopped) return@withContext Result.failure()
            val uids =
                inputData.getStringArray("download_sync_uid_list")
            val currentPage =
                inputData.getInt("download_sync_page", 0)
            val totalPages =
                inputData.getInt("download_sync_page_total", 0)
            // The sync timestamp is only stored once the last page has been processed
            val isLastPage = currentPage == totalPages - 1
            // A missing uid array gives a null list rather than an empty string.
            val uidList = uids?.joinToString(",")
            val networkResponse = downloadApiService.fetchDownloadSync(1, uidList)
            return@withContext when (networkResponse) {
                is NetworkResponse.Success -> {
                    val body = networkResponse.body
                    val downloadSyncData = body.data
                    // A missing or empty data list ends in failure, with a message under
                    // "failure", and is not retried.
                    if (downloadSyncData == null || downloadSyncData.isEmpty()) {
                        val data =
                            Data.Builder().put("failure", "Something went wrong").build()
                        Result.failure(data)
                    } else {
                        downloadHelper.updateRecords(downloadSyncData)
                        if (isLastPage) {
                            sharedPreferenceSingleton.setDownloadSyncTimestamp(System.currentTimeMillis())
                        }
                        Result.success()
                    }
                }
                else -> {
                    // Any non-success response asks WorkManager to retry, and no records are
                    // updated.
                    Result.retry()
                }
            }
        }
    }
}
