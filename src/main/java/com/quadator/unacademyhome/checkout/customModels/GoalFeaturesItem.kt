/*
 * Holds two Feature lists, iconic and plus, as one immutable value.
 */
package com.quadator.unacademyhome.checkout.customModels

import com.quadator.consumption.entitiesModule.goalFeaturesData.Feature

data class GoalFeaturesItem(
    val iconic: List<Feature>,
    val plus: List<Feature>
)
