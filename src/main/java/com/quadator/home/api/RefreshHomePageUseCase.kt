/*
 * Contract exposing a boolean Flow and a suspending invoke taking isRefresh.
 */
package com.quadator.home.api

import kotlinx.coroutines.flow.Flow

interface RefreshHomePageUseCase {
    fun get(): Flow<Boolean>
    suspend fun invoke(isRefresh: Boolean)
}
