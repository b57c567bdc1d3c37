/*
 * Relays each Boolean passed to invoke, on the IO dispatcher, to whoever is collecting the flow
 * returned by get.
 */
package com.quadator.discover.usecase

import com.quadator.discover.api.usecase.DiscoveryLoadingUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class DiscoveryLoadingUseCaseImpl : DiscoveryLoadingUseCase {

    /**
     * With no replay, values emitted while nobody collects are dropped.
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
