/*
 * Maps each goal-name emission to a live count, from genericPlannerItemDaoHelper, of planner items
 * before the start of today. The count uses the view model's currentGoalUid as read at the moment
 * of the switch.
 */
package com.quadator.unacademyhome.planner.ui

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.quadator.consumption.basestylemodule.extensions.getTodayStart

class CurrentDatePositionSwitch(private val provider: CurrentDatePositionProvider) : Function<String, LiveData<Int>> {
    override fun apply(currentGoalId: String): LiveData<Int> = provider.viewModel.genericPlannerItemDaoHelper.getPlannerItemsBeforeCountLive(getTodayStart(), provider.viewModel.currentGoalUid)
}
