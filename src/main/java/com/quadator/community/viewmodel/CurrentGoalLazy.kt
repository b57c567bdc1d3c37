/*
 * Creates a nullable CurrentGoal LiveData set to null, which counts as a set value, so observers
 * receive null at first.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

object CurrentGoalLazy : () -> MutableLiveData<CurrentGoal?> {
    override fun invoke(): MutableLiveData<CurrentGoal?> {
        return MutableLiveData(null)
    }
}
