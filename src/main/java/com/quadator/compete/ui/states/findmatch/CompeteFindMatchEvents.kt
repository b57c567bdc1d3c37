/*
 * Closed set of actions for the find-match screen; every case except the rematch one is a
 * parameterless singleton object.
 */
package com.quadator.compete.ui.states.findmatch

sealed class CompeteFindMatchEvents {
    object JoinCompete : CompeteFindMatchEvents()
    object RetryCompete : CompeteFindMatchEvents()
    object OnBackPressClicked : CompeteFindMatchEvents()
    object OnExitMatchMaking : CompeteFindMatchEvents()
    object CheckOpponentToBeReady : CompeteFindMatchEvents()
    object StartListeningForMatchMaking : CompeteFindMatchEvents()
    /**
     * The only event that carries data: the identifier of the rematch quiz.
     */
    data class OnRematchStart(val rematchQuizUID: String) : CompeteFindMatchEvents()
}
