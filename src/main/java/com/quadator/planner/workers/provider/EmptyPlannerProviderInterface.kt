/*
 * Declares the empty planner card operations for a goal: deciding whether to show it, saving it
 * with a Long result, and deleting it.
 */
package com.quadator.planner.workers.provider

import com.quadator.consumption.entitiesModule.userModel.PrivateUser

interface EmptyPlannerProviderInterface {

    suspend fun shouldShowEmptyPlannerCard(goalId: String, courseId: Int?, user: PrivateUser?): Boolean

    suspend fun saveEmptyPlannerCard(goalId: String): Long

    suspend fun deleteEmptyPlannerCard(goalId: String)
}
