/*
 * Models the states of a compete result screen: loading while the winner is fetched, a failure
 * carrying network error data, a winner view with both players' stats and rewards, an end screen
 * wrapping the result response, and two data-free signals. The winner state turns its nullable
 * fields into plain booleans and numbers.
 */
package com.quadator.compete.ui.states.result

import com.quadator.compete.data.models.response.CompeteFirebaseUser
import com.quadator.compete.data.models.response.CompeteRematchResponse
import com.quadator.compete.data.models.response.CompeteResultResponse
import com.quadator.compete.utils.CompeteOpponentType
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

sealed class CompeteResultState {
    data class CompeteShowWinner(
        val title: String?,
        val subtitle: String?,
        val winnerType: CompeteOpponentType? = null,
        val currentUserStats: CompeteResultResponse.CompeteUserStats?,
        val opponentStats: CompeteResultResponse.CompeteUserStats?,
        val scholarShip: CompeteResultResponse.ScholarShip?,
        val autoGamePlay: CompeteResultResponse.AutoGamePlay?,
        val solutions: CompeteResultResponse.Solutions?,
        val isScholarShipGame: Boolean?,
        val isRematchAllowed: Boolean?,
        val currentUser: CompeteFirebaseUser?,
        val opponentUser: CompeteFirebaseUser?,
        val rematchResponse: CompeteRematchResponse?,
        val milestone: CompeteResultResponse.Milestone?,
        val streak: CompeteResultResponse.Streak?,
        val ratings: CompeteResultResponse.Ratings?,
        val isMileStone: Boolean?
    ) :
        CompeteResultState() {
        /**
         * True only when the flag is true and gamesLeft is exactly 0; a null scholarShip or flag
         * gives false.
         */
        val isScholarshipUnlocked: Boolean get() = if (isScholarShipGame.isTrue()) scholarShip?.gamesLeft == 0 else false
        /**
         * A missing flag counts as allowed.
         */
        val isRematchAllowedOrDefault: Boolean get() = isRematchAllowed ?: true
        /**
         * Each missing rank counts as 0, so old 10 and new 7 give 3, while only newRank 5 gives
         * -5.
         */
        val rankDifference: Int get() = (currentUserStats?.oldRank ?: 0).minus(currentUserStats?.newRank ?: 0)
    }

    data class ShowEndScreen(val resultResponse: CompeteResultResponse) : CompeteResultState()
    object GoToScholarShipUnlocked : CompeteResultState()
    object StartNewCompeteMatch : CompeteResultState()
    object CompeteFetchWinnerLoading : CompeteResultState()
    data class CompeteFetchWinnerFailure(val errorData: NetworkResponse.ErrorData) : CompeteResultState()
}
