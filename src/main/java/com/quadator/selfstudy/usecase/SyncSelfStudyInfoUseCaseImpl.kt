/*
 * Requests a menu info sync by emitting the given flag on the data source's shouldSyncMenuInfo.
 */
package com.quadator.selfstudy.usecase

import com.quadator.selfstudy.api.SyncSelfStudyInfoUseCase
import com.quadator.selfstudy.data.SyncSelfStudyInfoDataSource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncSelfStudyInfoUseCaseImpl(
    private val dataSource: SyncSelfStudyInfoDataSource
) : SyncSelfStudyInfoUseCase {
    override suspend fun syncMenuInfo(syncInfo: Boolean) {
        // Emission runs on the IO dispatcher, and the call suspends until emit returns.
        withContext(Dispatchers.IO) {
            dataSource.shouldSyncMenuInfo.emit(syncInfo)
        }
    }
}
