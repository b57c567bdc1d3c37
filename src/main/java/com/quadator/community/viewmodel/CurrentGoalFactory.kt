/*
 * Supplies a new MutableLiveData for a CurrentGoal; it starts with no value, so reading it gives
 * null until something is assigned.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal object CurrentGoalFactory : Function0<MutableLiveData<CurrentGoal>> {
    override fun invoke(): MutableLiveData<CurrentGoal> = MutableLiveData()
}
