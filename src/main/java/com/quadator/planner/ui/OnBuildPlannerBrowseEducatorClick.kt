/*
 * Registers a card action for the given card uid and, only when that request succeeds,
 * force-refreshes the generic cards for the current goal; a null uid does nothing.
 */
package com.quadator.planner.ui

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

internal suspend fun PlannerViewModelV2.onBuildPlannerBrowseEducatorClick(cardUid: String?) {
        if (cardUid == null) return

        val requestBody = mapOf<String,String>(
            "card_uid" to cardUid
        )
        val response = plannerRepository.registerCardAction(requestBody)

        if (response is NetworkResponse.Success) {
            forceFetchGenericCards(currentGoalUid)
        }
    }
