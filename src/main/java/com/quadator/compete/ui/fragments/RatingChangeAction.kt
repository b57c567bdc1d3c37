/*
 * Deferred callback that makes the result fragment update its rating from the winner state
 * captured at construction.
 */
package com.quadator.compete.ui.fragments

import com.quadator.compete.ui.states.result.CompeteResultState

internal class RatingChangeAction(
    private val fragment: CompeteResultScreenFragment,
    private val winner: CompeteResultState.CompeteShowWinner
) : () -> Unit {

    override fun invoke() {
        fragment.updateRatingToNew(winner)
    }
}
