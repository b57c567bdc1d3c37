/*
 * Builds a suspending collector that stores each received CurrentGoal in currentGoal, overwriting
 * the previous one.
 */
package com.quadator.consumption.setup.addresscapture.viewmodel

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

private fun AddressCaptureViewModel.currentGoalCollector(): suspend (value: CurrentGoal) -> Unit =
    { goal: CurrentGoal ->
        currentGoal = goal
    }
