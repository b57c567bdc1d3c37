/*
 * Publishes recent combat details with the colour of the level their rating falls into.
 */
package com.quadator.unacademyhome.profile.viewmodel

import com.quadator.consumption.entitiesModule.combatModel.CombatUpcomingDetails
import com.quadator.consumption.entitiesModule.contestModel.ContestLevel
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

fun ProfileViewModel.postRecentCombat(recentCombatResponse: NetworkResponse<*, *>, ratingLevel: List<ContestLevel>) {
    var ratingColor: String? = null
    // Requires a Success response with a CombatUpcomingDetails body, or the casts throw.
    val response = (recentCombatResponse as NetworkResponse.Success<*>).body as CombatUpcomingDetails
    for (level in ratingLevel) {
        // Null threshold and rating count as 0; the first level reaching the rating wins, and the
        // colour stays null if none does.
        if ((level.thresholdValue ?: 0) >= (response.rating ?: 0)) {
            ratingColor = level.color
            break
        }
    }
    when {
        // A missing or empty uid posts null instead, so observers clear the combat view.
        !response.uid.isNullOrEmpty() -> profileRecentCombat.postValue(Pair(response, ratingColor))
        else -> profileRecentCombat.postValue(null)
    }
}
