/*
 * Exposes the item population info as a LiveData. switchMap rebuilds it through SyncInfoSwitch
 * each time goalNameMutableLvData emits a goal name.
 */
package com.quadator.unacademyhome.planner.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.quadator.consumption.entitiesModule.plannerModel.ItemPopulationInfo
import kotlin.jvm.functions.Function0

class SyncInfoProvider(val viewModel: PlannerViewModel) : Function0<LiveData<ItemPopulationInfo>> {
    override fun invoke(): LiveData<ItemPopulationInfo> = Transformations.switchMap<String, ItemPopulationInfo>(viewModel.goalNameMutableLvData, SyncInfoSwitch(this))
}
