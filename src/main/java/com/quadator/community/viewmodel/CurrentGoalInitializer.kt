/*
 * Returns a new empty MutableLiveData for the current goal; observers are not called until a goal
 * is first set.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal object CurrentGoalInitializer :
    kotlin.Function0<androidx.lifecycle.MutableLiveData<com.quadator.consumption.entitiesModule.goalModel.CurrentGoal>> {
    override fun invoke(): MutableLiveData<CurrentGoal> {
        return MutableLiveData<CurrentGoal>()
    }
}
