/*
 * Broadcasts date changes through a shared flow with no replay, so only collectors active when
 * invoke emits receive the date.
 */
package com.quadator.planner.usecase

import com.quadator.planner.api.PlannerChangeDateUseCase
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class PlannerChangeDateUseCaseImpl : PlannerChangeDateUseCase {
    private val dateFlow = MutableSharedFlow<Date>()
    override suspend fun invoke(date: Date) {
        // With no buffer, emit suspends until every current subscriber has taken the value.
        withContext(Dispatchers.IO) { dateFlow.emit(date) }
    }

    override fun get(): Flow<Date> = dateFlow
}
