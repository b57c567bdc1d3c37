/*
 * Empties the three planner tables (generic items, sync info and item population info) before a
 * login. Each wipe is started as its own coroutine through the app-scope dispatcher.
 */
package com.quadator.app.dagger.modules

import com.quadator.auth.common.repository.PreLogin
import com.quadator.consumption.unacademyapp.dagger.AppScopeCoroutineDispatcher
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface
import com.quadator.planner.database.helper.ItemPopulationInfoDaoHelperInterface
import com.quadator.planner.database.helper.PlannerSyncInfoDaoHelperInterface

class PreLoginImpl(
    private val appScopeCoroutineDispatcher: AppScopeCoroutineDispatcher,
    private val genericPlannerItemHelper: GenericPlannerItemDaoHelperInterface,
    private val plannerSyncInfoDaoHelperInterface: PlannerSyncInfoDaoHelperInterface,
    private val itemPopulationInfoDaoHelper: ItemPopulationInfoDaoHelperInterface,
) : PreLogin {
    /**
     * The three wipes are independent launches, so they may finish in any order, and execute does
     * not wait for them. Code that reads the planner tables right afterwards must not assume they
     * are already empty.
     */
    override fun execute() {
        clearGenericItemTable()
        clearPlanerSyncInfoTable()
        clearItemPopulationInfoDaoHelperTable()
    }

    fun clearGenericItemTable() {
        appScopeCoroutineDispatcher.launch {
            genericPlannerItemHelper.nukeTable()
        }
    }

    fun clearPlanerSyncInfoTable() {
        appScopeCoroutineDispatcher.launch {
            plannerSyncInfoDaoHelperInterface.nukeTable()
        }
    }

    fun clearItemPopulationInfoDaoHelperTable() {
        appScopeCoroutineDispatcher.launch {
            itemPopulationInfoDaoHelper.nukeTable()
        }
    }
}
