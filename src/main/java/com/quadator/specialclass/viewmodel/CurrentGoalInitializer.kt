/*
 * Supplies a new MutableLiveData for the current goal, starting null, on every invocation.
 */
package com.quadator.specialclass.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal object CurrentGoalInitializer : () -> MutableLiveData<CurrentGoal?> {
    override fun invoke() = MutableLiveData<CurrentGoal?>(null)
}
