/*
 * Passes the signal for showing the continue-watching nudge after onboarding: invoke emits a
 * Boolean on the IO dispatcher, and get exposes the flow.
 */
package com.quadator.planner.usecase

import com.quadator.planner.api.ShowContinueWatchingNudgeAfterOnBoardingUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class ShowContinueWatchingNudgeAfterOnBoardingUseCaseImpl :
    ShowContinueWatchingNudgeAfterOnBoardingUseCase {
    /**
     * Zero replay means only collectors active at emit time receive a value.
     */
    private val data = MutableSharedFlow<Boolean>()
    override suspend operator fun invoke(value: Boolean) {
        // Emit suspends the caller until collectors accept the value.
        withContext(Dispatchers.IO) {
            data.emit(value)
        }
    }

    override fun get(): Flow<Boolean> {
        return data
    }
}
