/*
 * Relays streak switch changes: invoke emits a Boolean on a shared flow, and get exposes that flow
 * to collectors.
 */
package com.quadator.profile.usecase

import com.quadator.profile.api.ProfileStreakSwitchUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class ProfileStreakSwitchUseCaseImpl : ProfileStreakSwitchUseCase {
    /**
     * No replay or buffer, so a value emitted with no collector is lost.
     */
    private val _streakSwitchUpdate = MutableSharedFlow<Boolean>()

    override suspend operator fun invoke(value: Boolean) {
        withContext(Dispatchers.IO) {
            _streakSwitchUpdate.emit(value)
        }
    }

    override fun get(): Flow<Boolean> = _streakSwitchUpdate
}
