/*
 * Closed set of states for the find-match screen, covering joining, waiting for and finding an
 * opponent, failures, moving to gameplay and rematches. Payload-free cases are singleton objects,
 * while data-class cases compare by their fields.
 */
package com.quadator.compete.ui.states.findmatch

import com.quadator.compete.data.models.response.CompeteFirebaseUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

sealed class CompeteFindMatchState {
    /**
     * The avatar list is private, so code outside this class cannot read it, unlike the public
     * list in WaitForOpponentToJoin.
     */
    data class JoinCompeteSuccess(private val listOfAvatars: List<String>? = null) : CompeteFindMatchState()
    data class JoinCompeteFailure(val errorData: NetworkResponse.ErrorData? = null) : CompeteFindMatchState()
    data class OnOpponentFound(val opponentUser: CompeteFirebaseUser) : CompeteFindMatchState()

    object WaitingForOpponentToBeReady : CompeteFindMatchState()
    object JoinCompeteInProgress : CompeteFindMatchState()
    object OpponentNotFound : CompeteFindMatchState()
    object InitialState : CompeteFindMatchState()
    /**
     * isResume is false unless the sender sets it.
     */
    data class NavigateToGamePlayScreen(val isResume: Boolean = false) : CompeteFindMatchState()
    data class WaitForOpponentToJoin(val listOfAvatars: List<String>? = null) : CompeteFindMatchState()
    /**
     * Both users are nullable, so receivers must handle a missing player.
     */
    data class StartRematch(val currentUser: CompeteFirebaseUser?, val opponentUser: CompeteFirebaseUser?) : CompeteFindMatchState()
}
