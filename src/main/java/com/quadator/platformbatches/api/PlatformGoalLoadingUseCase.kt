package com.quadator.platformbatches.api

import kotlinx.coroutines.flow.Flow

/**
 * Pairs a suspending invoke taking a Boolean flag with get, which returns a Flow of Boolean.
 */
interface PlatformGoalLoadingUseCase {
    suspend operator fun invoke(flag: Boolean)
    fun get(): Flow<Boolean>
}
