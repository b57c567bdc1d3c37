/*
 * Supplies a new, empty MutableLiveData for the goal name each time it is invoked.
 */
package com.quadator.unacademyhome.planner.ui

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

object GoalNameMutableLvDataFactory : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
