package com.quadator.presubscription.api.interfaces

import com.quadator.consumption.entitiesModule.welcomeModel.PriceData

interface GoalPricingApi {
    /**
     * Both take a nullable goalId; null means no price is known for the goal.
     */
    suspend fun getGoalPricingFromSharedPref(goalId: String?): PriceData?
    suspend fun fetchGoalPricingAndSetLocally(goalId: String?): PriceData?
}
