/*
 * Click handler for the solution icon. It opens solutions when the captured solutions report a
 * completed streak; otherwise it shows the streak-not-completed toast.
 */
package com.quadator.compete.ui.fragments

import com.quadator.compete.R
import com.quadator.compete.data.models.response.CompeteResultResponse
import com.quadator.consumption.basestylemodule.extensions.showToast

internal class SolutionIconClickAction(
    private val solution: CompeteResultResponse.Solutions,
    private val fragment: CompeteResultScreenFragment
) : () -> Unit {

    override fun invoke() {
        if (solution.isStreakCompleted())
            fragment.goToSolutions()
        else
            fragment.showToast(R.string.compete_solution_streak_not_completed)
    }
}
