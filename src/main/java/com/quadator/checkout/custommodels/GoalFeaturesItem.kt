package com.quadator.checkout.custommodels

import com.quadator.consumption.entitiesModule.goalFeaturesData.Feature

/**
 * Model class for goal features of the plan.
 *
 * @property iconic Features of the iconic plan.
 * @property plus Features of the plus plan.
 */
data class GoalFeaturesItem(
    val iconic: MutableList<Feature>,
    val plus: MutableList<Feature>
)
