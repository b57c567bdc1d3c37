/*
 * Fetches a goal's contest rating, level details and recent combat in parallel, then hands the
 * successful results to the rating and combat handlers. If the current goal lacks the contest
 * feature, both profile live data values are set to null and nothing is fetched. A failed
 * level-details request blocks both handlers, even when the other requests succeeded. Both
 * handlers run as child coroutines, so the function returns only after they finish.
 */
package com.quadator.unacademyhome.profile.viewmodel

import com.quadator.consumption.entitiesModule.combatModel.CombatUpcomingDetails
import com.quadator.consumption.entitiesModule.contestModel.ContestCMSResponse
import com.quadator.consumption.entitiesModule.contestModel.ContestRatingResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun ProfileViewModel.fetchContestGraphData(goalUid: String) {
    coroutineScope {
        // A null current goal counts as disabled, because the check requires exactly true.
        if (currentGoal?.isContestFeatureEnabled != true) {
            profileRecentCombat.postValue(null)
            profileRatingLiveData.postValue(null)
            return@coroutineScope
        }
        // Rating, level details and recent combat are fetched in parallel
        val reqs = awaitAll(
            async { profileRepository.fetchContestRating(goalUid) },
            async { profileRepository.fetchContestLevelDetails(goalUid) },
            async { profileRepository.fetchRecentCombat(goalUid) }
        )
        // awaitAll keeps the order of its arguments, so indexes 0, 1 and 2 hold the rating, levels
        // and combat results.
        val contestRating = reqs[0] as NetworkResponse<ContestRatingResponse, ErrorResponse>
        val contestLevelsNetworkResponse =
            reqs[1] as NetworkResponse<ContestCMSResponse, ErrorResponse>
        val combatUpcomingDetailsNetworkResponse =
            reqs[2] as NetworkResponse<CombatUpcomingDetails, ErrorResponse>

        if (contestLevelsNetworkResponse is NetworkResponse.Success) {
            // A null level list becomes empty so the handlers still run.
            val levelDetail = contestLevelsNetworkResponse.body.levels ?: emptyList()
            if (contestRating is NetworkResponse.Success) {
                launch {
                    contestRatingLaunch(levelDetail, contestRating)
                }
            }

            if (combatUpcomingDetailsNetworkResponse is NetworkResponse.Success) {
                launch {
                    contestCombatLaunch(
                        combatUpcomingDetailsNetworkResponse,
                        levelDetail
                    )
                }
            }
        }
    }
}
