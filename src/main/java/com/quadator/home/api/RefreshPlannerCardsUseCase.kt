/*
 * Exposes a Boolean flow through get and accepts new values through invoke.
 */
package com.quadator.home.api

import kotlinx.coroutines.flow.Flow

interface RefreshPlannerCardsUseCase {
    fun get(): Flow<Boolean>
    suspend operator fun invoke(value: Boolean)
}
