/*
 * Passes goal-loading flags from invoke callers to collectors of get through one shared flow.
 */
package com.quadator.platformbatches.usecase

import com.quadator.platformbatches.api.PlatformGoalLoadingUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class PlatformGoalLoadingUseCaseImpl : PlatformGoalLoadingUseCase {
    /**
     * Default settings keep no replay, so values emitted before anyone collects are lost.
     */
    private val data: MutableSharedFlow<Boolean> = MutableSharedFlow()
    override suspend fun invoke(value: Boolean) {
        withContext(Dispatchers.IO) {
            data.emit(value)
        }
    }

    override fun get(): Flow<Boolean> {
        return data
    }
}
