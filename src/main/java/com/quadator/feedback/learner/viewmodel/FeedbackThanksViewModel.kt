/*
 * Reads the default goal id, using an empty string when the repository has none. It also deletes a
 * planner item under that goal on Dispatchers.IO inside viewModelScope.
 */
package com.quadator.feedback.learner.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.planner.api.database.GenericPlannerItemDaoHelperApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeedbackThanksViewModel constructor(
    private val commonRepo: CommonRepository,
    private val genericPlannerItemDaoHelper: GenericPlannerItemDaoHelperApi
) : ViewModel() {

    /**
     * Never returns null, so callers can pass the result straight to APIs that take a non-null
     * String.
     */
    fun getCurrentGoal(): String {
        return commonRepo.getDefaultGoalId() ?: ""
    }

    /**
     * Returns at once without waiting for the delete, and the delete is cancelled if the view
     * model is cleared first.
     */
    fun deleteItem(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The goal id is read on the IO thread when the delete runs.
            genericPlannerItemDaoHelper.deleteGenericPlannerItem(id, getCurrentGoal())
        }
    }
}
