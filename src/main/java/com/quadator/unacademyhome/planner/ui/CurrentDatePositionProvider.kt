/*
 * Builds a LiveData of the current date position. switchMap rebuilds it through
 * CurrentDatePositionSwitch each time goalNameMutableLvData emits a goal name.
 */
package com.quadator.unacademyhome.planner.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import kotlin.jvm.functions.Function0

class CurrentDatePositionProvider(val viewModel: PlannerViewModel) : Function0<LiveData<Int>> {
    override fun invoke(): LiveData<Int> = Transformations.switchMap<String, Int>(viewModel.goalNameMutableLvData, CurrentDatePositionSwitch(this))
}
