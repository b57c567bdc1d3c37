/*
 * Posts a pair for the goal's planner card: the first value tells whether items exist after the
 * deletion cutoff date, and the second is set only when none do but older items exist.
 */
package com.quadator.unacademyhome

import com.quadator.planner.api.data.local.deletionCheckForPastDate

suspend fun HomeViewModel.fetchPlannerItemCount(goalId: String?) {
    // A null goal posts nothing, leaving any earlier value.
    if (goalId == null) return
    val itemExistsAfterDate = genericPlannerItemDaoHelper.itemExistsAfterDate(deletionCheckForPastDate(), goalId)
    if (itemExistsAfterDate) {
        plannerItemCount.postValue(
                Pair(itemExistsAfterDate, null)
        )
    } else {
        val itemsExist = genericPlannerItemDaoHelper.itemsExist(goalId)
        // Items only before the cutoff give (false, true); no items at all give (false, null), and
        // items after the cutoff give (true, null).
        if (itemsExist) { // show past date ones only if present else no card
            plannerItemCount.postValue(
                    Pair(itemExistsAfterDate, itemsExist)
            )
        } else {
            plannerItemCount.postValue(
                    Pair(itemExistsAfterDate, null)
            )
        }
    }
}
