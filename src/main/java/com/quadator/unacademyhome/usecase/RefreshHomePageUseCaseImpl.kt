/*
 * Broadcasts home page refresh requests: invoke emits on the IO dispatcher and get exposes the
 * same stream as a read-only Flow.
 */
package com.quadator.unacademyhome.usecase

import com.quadator.home.api.RefreshHomePageUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class RefreshHomePageUseCaseImpl:RefreshHomePageUseCase {
    /**
     * With no replay or buffer, emit waits for every current subscriber, and a value sent with no
     * collector is dropped.
     */
    private val data:MutableSharedFlow<Boolean> = MutableSharedFlow()
    override suspend fun invoke(value: Boolean) {
        withContext(Dispatchers.IO) {
            data.emit(value)
        }
    }

    override fun get(): Flow<Boolean> = data
}
