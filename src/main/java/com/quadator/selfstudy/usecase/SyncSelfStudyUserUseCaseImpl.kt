/*
 * Emits syncUser on shouldSyncMenuUser to request a user sync, in the caller's context rather than
 * on Dispatchers.IO.
 */
package com.quadator.selfstudy.usecase

import com.quadator.selfstudy.api.SyncSelfStudyUserUseCase
import com.quadator.selfstudy.data.SyncSelfStudyUserDataSource

class SyncSelfStudyUserUseCaseImpl(
    private val dataSource: SyncSelfStudyUserDataSource
) : SyncSelfStudyUserUseCase {
    override suspend fun syncMenuUser(syncUser: Boolean) {
        dataSource.shouldSyncMenuUser.emit(syncUser)
    }
}
