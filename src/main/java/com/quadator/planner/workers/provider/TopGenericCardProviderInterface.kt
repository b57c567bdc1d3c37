/*
 * Contract for the top cards of a planner session. It covers saving server cards with a
 * static-card fallback, building a greetings item, and placing a static card only when no top
 * cards are stored.
 */
package com.quadator.planner.workers.provider

import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.planner.api.data.local.GenericPlannerItem
import com.quadator.planner.data.remote.plannerModel.GenericCardModelResponse

interface TopGenericCardProviderInterface {
    suspend fun saveTopGenericCards(
        sessionStorage: String,
        genericCards: List<GenericCardModelResponse.GenericCard>,
        activeCount: Int?,
        privateUser: PrivateUser?
    )

    suspend fun greetingGenericCardBuilder(sessionStorage: String): GenericPlannerItem

    suspend fun checkAndPlaceSuitableStaticCard(
        sessionStorage: String,
        activeCount: Int?,
        privateUser: PrivateUser?
    )
}
