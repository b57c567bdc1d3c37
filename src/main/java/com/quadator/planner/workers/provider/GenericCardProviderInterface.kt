/*
 * Declares generic planner card access: a Flow of PlannerItem lists and suspend fetches per goal
 * that can force a refresh.
 */
package com.quadator.planner.workers.provider

import com.quadator.planner.api.data.local.PlannerItem
import kotlinx.coroutines.flow.Flow

interface GenericCardProviderInterface {
    val competeCardsLive: Flow<List<PlannerItem>>

    suspend fun fetchAndSaveAllGenericCard(goalId: String, forceRefresh: Boolean): Boolean

    /**
     * Returns the processed cards wrapped in a Result, whereas fetchAndSaveAllGenericCard returns
     * only a Boolean.
     */
    suspend fun fetchAndProcessPlannerCards(
        goalId: String,
        forceRefresh: Boolean
    ): Result<List<PlannerItem>>
}
