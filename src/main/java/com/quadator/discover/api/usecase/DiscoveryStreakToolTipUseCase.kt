/*
 * Contract with a Boolean Flow getter and a suspending Boolean invoke.
 */
package com.quadator.discover.api.usecase

import kotlinx.coroutines.flow.Flow

interface DiscoveryStreakToolTipUseCase {
    fun get(): Flow<Boolean>
    suspend operator fun invoke(isLoading: Boolean)
}
