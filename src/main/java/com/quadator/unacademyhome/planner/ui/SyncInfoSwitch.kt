/*
 * Maps each goal-name emission to the live ItemPopulationInfo from itemPlannerItemDaoHelper. The
 * lookup uses the view model's currentGoalUid as read at the moment of the switch.
 */
package com.quadator.unacademyhome.planner.ui

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.quadator.consumption.entitiesModule.plannerModel.ItemPopulationInfo

class SyncInfoSwitch(private val provider: SyncInfoProvider) : Function<String, LiveData<ItemPopulationInfo>> {
    override fun apply(currentGoalId: String): LiveData<ItemPopulationInfo> = provider.viewModel.itemPlannerItemDaoHelper.getItemPopulationInfoLiveData(provider.viewModel.currentGoalUid)
}
