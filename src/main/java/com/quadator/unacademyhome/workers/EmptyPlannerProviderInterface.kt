/*
 * Contract for checking, saving and deleting a goal's empty planner card.
 */
package com.quadator.unacademyhome.workers

interface EmptyPlannerProviderInterface {
    suspend fun shouldShowEmptyPlannerCard(goalId: String): Boolean
    suspend fun saveEmptyPlannerCard(goalId: String): Long
    suspend fun deleteEmptyPlannerCard(goalId: String)
}
