package com.quadator.presubscription.api.interfaces

import com.quadator.consumption.entitiesModule.welcomeModel.PriceData

interface GoalPricingApi {
    /**
     * Both take a nullable goalId, yet both always return a non-null PriceData.
     */
    suspend fun getGoalPricingFromSharedPref(goalId: String?): PriceData
    suspend fun fetchGoalPricingAndSetLocally(goalId: String?): PriceData
}
