/*
 * Declares one call that reports a free trial activation, with a required goalId and a nullable
 * goal.
 */
package com.quadator.presubscription.api.interfaces

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

interface FreeTrialEventsInterface {
    fun freeTrialActivated(goalId: String, goal: CurrentGoal?)
}
