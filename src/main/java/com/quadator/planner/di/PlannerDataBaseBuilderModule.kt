/*
 * Dagger module that wraps each planner DAO in two layers. First the DAO goes into a helper bound
 * to its DaoHelperInterface. Then that interface goes into an ApiImpl bound to the public
 * DaoHelperApi type. The generic planner item, item population info and sync info chains all have
 * this shape. A request for an Api type builds a fresh helper and wraps it. The DAOs themselves
 * must come from another module in the graph. The helper interfaces are the same types
 * DaggerWorkerFactory takes.
 */
package com.quadator.planner.di

import com.quadator.planner.api.database.GenericPlannerItemDaoHelperApi
import com.quadator.planner.api.database.ItemPopulationInfoDaoHelperApi
import com.quadator.planner.api.database.PlannerSyncInfoDaoHelperApi
import com.quadator.planner.database.GenericPlannerItemDaoHelperApiImpl
import com.quadator.planner.database.ItemPopulationInfoDaoHelperApiImpl
import com.quadator.planner.database.PlannerSyncInfoDaoHelperApiImpl
import com.quadator.planner.database.dao.GenericPlannerItemDao
import com.quadator.planner.database.dao.ItemPopulationInfoDao
import com.quadator.planner.database.dao.PlannerSyncInfoDao
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelper
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface
import com.quadator.planner.database.helper.ItemPopulationInfoDaoHelper
import com.quadator.planner.database.helper.ItemPopulationInfoDaoHelperInterface
import com.quadator.planner.database.helper.PlannerSyncInfoDaoHelper
import com.quadator.planner.database.helper.PlannerSyncInfoDaoHelperInterface
import dagger.Module
import dagger.Provides

@Module

class PlannerDataBaseBuilderModule {

    @Provides
    fun providesGenericPlannerItemDaoHelperApi(genericPlannerItemDaoHelperInterface: GenericPlannerItemDaoHelperInterface,): GenericPlannerItemDaoHelperApi {
        // Unscoped, so each Api request gets its own helper over the DAO.
        return GenericPlannerItemDaoHelperApiImpl(genericPlannerItemDaoHelperInterface)
    }

    @Provides
    fun providesItemPopulationInfoDaoHelperApi(itemPopulationInfoDaoHelperInterface: ItemPopulationInfoDaoHelperInterface,): ItemPopulationInfoDaoHelperApi {
        return ItemPopulationInfoDaoHelperApiImpl(itemPopulationInfoDaoHelperInterface)
    }

    @Provides
    fun providesPlannerSyncInfoDaoHelperApi(plannerSyncInfoDaoHelperInterface: PlannerSyncInfoDaoHelperInterface,): PlannerSyncInfoDaoHelperApi {
        return PlannerSyncInfoDaoHelperApiImpl(plannerSyncInfoDaoHelperInterface)
    }

    /**
     * Binds the interface that ItemPopulationInfoDaoHelperApiImpl above needs. Without it Dagger
     * cannot build that Api.
     */
    @Provides
    fun provideItemPopulationInfoDaoHelper(itemPopulationInfoDao: ItemPopulationInfoDao): ItemPopulationInfoDaoHelperInterface = ItemPopulationInfoDaoHelper(itemPopulationInfoDao)

    @Provides
    fun getPlannerSyncInfoDaoHelper(plannerSyncInfoDao: PlannerSyncInfoDao): PlannerSyncInfoDaoHelperInterface = PlannerSyncInfoDaoHelper(plannerSyncInfoDao)

    /**
     * Supplies the helper interface that providesGenericPlannerItemDaoHelperApi wraps.
     */
    @Provides
    fun getGenericPlannerItemDaoHelperInterface(genericPlannerItemDao: GenericPlannerItemDao): GenericPlannerItemDaoHelperInterface = GenericPlannerItemDaoHelper(genericPlannerItemDao)
}
