/*
 * Contract for storing a goal's top cards from a response, or for placing a static fallback card
 * when none are stored.
 */
package com.quadator.unacademyhome.workers

import com.quadator.consumption.entitiesModule.plannerModel.GenericCardModelResponse

interface TopGenericCardProviderInterface {
    suspend fun saveTopGenericCards(
        goalId: String?,
        topCards: List<GenericCardModelResponse.GenericCard>?
    )

    suspend fun checkAndPlaceSuitableStaticCard(goalId: String?)
}
