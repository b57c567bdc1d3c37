/*
 * Enumerates the actions the result screen can request as a sealed hierarchy, where only
 * FetchWinner carries data.
 */
package com.quadator.compete.ui.states.result

sealed class CompeteResultEvent {
    /**
     * A quiz UID is always required, and isNewUser defaults to true unless the caller passes
     * false.
     */
    data class FetchWinner @JvmOverloads constructor(
        val quizUID: String,
        val isNewUser: Boolean = true
    ) : CompeteResultEvent()
    object CompeteAgain : CompeteResultEvent()
    object Retry : CompeteResultEvent()
    object ViewScholarShip : CompeteResultEvent()

    object RematchButtonClicked : CompeteResultEvent()
    object ListenForRematchUpdates : CompeteResultEvent()
    object ListenForAutoGamePlayQuizUID : CompeteResultEvent()
    object GoToEndScreen : CompeteResultEvent()
}
