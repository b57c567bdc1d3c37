/*
 * Paging factory that builds a fresh CustomDataSource each time the paging library calls create,
 * passing the same DAO helper, calendar, goal id and Moshi. The newest source is kept in
 * latestSource and also posted to sourceLiveData. latestSource is lateinit, so reading it before
 * the first create throws.
 */
package com.quadator.unacademyhome.planner.ui

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.squareup.moshi.Moshi
import com.quadator.consumption.databaseModule.dbWrapper.GenericPlannerItemDaoHelperInterface
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItem
import java.util.Calendar

class CustomDataSourceFactory constructor(
    private val genericPlannerItemDaoHelper: GenericPlannerItemDaoHelperInterface,
    private val calendar: Calendar,
    private val goalId: String,
    private val moshi: Moshi
) : DataSource.Factory<Long, PlannerItem>() {
    private val sourceLiveData = MutableLiveData<CustomDataSource>()
    lateinit var latestSource: CustomDataSource
    override fun create(): DataSource<Long, PlannerItem> {
        latestSource =
            CustomDataSource(genericPlannerItemDaoHelper, calendar, goalId, moshi = moshi)
        sourceLiveData.postValue(latestSource)
        return latestSource
    }
}
