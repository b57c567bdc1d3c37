/*
 * Pairs a suspend invoke that takes an enable flag with a Flow of nullable Booleans.
 */
package com.quadator.profile.api

import kotlinx.coroutines.flow.Flow

interface ProfileStreakSwitchUseCase {
    suspend operator fun invoke(isEnable: Boolean)
    fun get(): Flow<Boolean?>
}
