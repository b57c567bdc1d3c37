/*
 * Registers the clicked card's action with the planner repository and refetches generic cards only
 * when that call succeeds.
 */
package com.quadator.planner.ui

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

internal suspend fun PlannerViewModel.handleBrowseEducatorClick(cardUid: String?) {
    // A null uid makes both calls skip.
    cardUid?.let { it ->
        val response = plannerRepository.registerCardAction(mapOf("card_uid" to it))
        if (response is NetworkResponse.Success) {
            forceFetchGenericCards(currentGoalUid)
        }
    }
}
