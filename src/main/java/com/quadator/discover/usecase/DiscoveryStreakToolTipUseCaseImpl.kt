/*
 * Passes each Boolean given to invoke through one shared flow, emitting on the IO dispatcher, to
 * current collectors of get.
 */
package com.quadator.discover.usecase

import com.quadator.discover.api.usecase.DiscoveryStreakToolTipUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class DiscoveryStreakToolTipUseCaseImpl : DiscoveryStreakToolTipUseCase {
    /**
     * Default settings keep no replay, so a collector that starts late never sees earlier values.
     */
    private var data = MutableSharedFlow<Boolean>()
    override suspend fun invoke(value: Boolean) {
        withContext(Dispatchers.IO) {
            data.emit(value)
        }
    }

    override fun get(): Flow<Boolean> {
        return data
    }
}
