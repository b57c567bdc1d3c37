/*
 * Declares the greeting-card operations: storing a card for a goal, building one from a count, and
 * deleting it.
 */
package com.quadator.planner.workers.provider

import com.quadator.planner.api.data.local.GenericPlannerItem

interface GreetingsProviderInterface {
    suspend fun saveGreetingsBanner(goalUid: String): Long
    suspend fun getGreetingsBanner(goalUid: String, incompleteItemsCount: Int): GenericPlannerItem
    suspend fun deleteGreetingsBanner(goalUid: String)
}
