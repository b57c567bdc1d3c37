/*
 * Factory object that creates a new, empty MutableLiveData for the current goal each time it is
 * invoked.
 */
package com.quadator.planner.sessionbottomsheet

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal object SessionBottomSheetViewModelCurrentGoal : Function0<MutableLiveData<CurrentGoal>> {
    override fun invoke(): MutableLiveData<CurrentGoal> = MutableLiveData<CurrentGoal>()
}
