/*
 * Relays go-to-today signals: invoke emits each Boolean from the IO dispatcher, and get hands out
 * that same hot flow to collectors.
 */
package com.quadator.planner.usecase

import com.quadator.planner.api.PlannerGotoTodayUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class PlannerGotoTodayUseCaseImpl : PlannerGotoTodayUseCase {
    /**
     * There is no replay or buffer, so a value emitted while nothing collects is dropped.
     */
    private val data = MutableSharedFlow<Boolean>()

    override suspend operator fun invoke(value: Boolean) {
        withContext(Dispatchers.IO) { data.emit(value) }
    }

    override fun get(): Flow<Boolean> {
        return data
    }
}
