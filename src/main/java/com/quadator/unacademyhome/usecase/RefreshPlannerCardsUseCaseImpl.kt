/*
 * Relays planner-card refresh signals: invoke emits a Boolean into a shared flow, and get hands
 * that same flow to collectors.
 */
package com.quadator.unacademyhome.usecase

import com.quadator.home.api.RefreshPlannerCardsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class RefreshPlannerCardsUseCaseImpl : RefreshPlannerCardsUseCase {

    /**
     * With no replay or buffer, emit waits until every current collector takes the value, and a
     * value emitted with no collectors is lost.
     */
    private val data = MutableSharedFlow<Boolean>()

    override suspend fun invoke(value: Boolean) = withContext(Dispatchers.IO) {
        data.emit(value)
    }

    override fun get(): Flow<Boolean> = data

}
