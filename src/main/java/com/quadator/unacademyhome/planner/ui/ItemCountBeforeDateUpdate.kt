package com.quadator.unacademyhome.planner.ui

import androidx.lifecycle.MutableLiveData
import java.util.Date

// Posts the number of planner items before the given date for the given goal.
class ItemCountBeforeDateUpdate(
    private val mutableLiveData: MutableLiveData<Int>,
    private val viewModel: PlannerViewModel,
    private val date: Date,
    private val goalId: String
) {
    /**
     * postValue lets this run off the main thread. Observers receive the count later, on the main
     * thread.
     */
    suspend operator fun invoke() {
        val itemCountBeforeDate = viewModel.genericPlannerItemDaoHelper.getItemCountBeforeDate(date, goalId)
        mutableLiveData.postValue(itemCountBeforeDate)
    }
}
