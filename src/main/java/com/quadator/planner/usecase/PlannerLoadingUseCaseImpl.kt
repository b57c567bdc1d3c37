/*
 * Broadcasts loading-state Booleans: invoke emits on the IO dispatcher and get exposes the same
 * shared flow for collectors.
 */
package com.quadator.planner.usecase

import com.quadator.planner.api.PlannerLoadingUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class PlannerLoadingUseCaseImpl : PlannerLoadingUseCase {
    private var data = MutableSharedFlow<Boolean>()

    override suspend operator fun invoke(value: Boolean) {
        // With no replay or buffer, emit suspends until every current collector takes the value,
        // and late collectors never see it.
        withContext(Dispatchers.IO) { data.emit(value) }
    }

    override fun get(): Flow<Boolean> {
        return data
    }
}
