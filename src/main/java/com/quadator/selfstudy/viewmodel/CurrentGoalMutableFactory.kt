/*
 * Function object that returns a new, empty MutableLiveData for the current goal on every call.
 */
package com.quadator.selfstudy.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal object CurrentGoalMutableFactory : () -> MutableLiveData<CurrentGoal> {
    override fun invoke(): MutableLiveData<CurrentGoal> {
        return MutableLiveData()
    }
}
