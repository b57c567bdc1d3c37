/*
 * Shows the header's view-solution icon and wires its click only when solutions are present;
 * otherwise the icon is hidden.
 */
package com.quadator.compete.ui.fragments

import com.quadator.compete.data.models.response.CompeteResultResponse

internal fun CompeteResultScreenFragment.handleSolutions(solutions: CompeteResultResponse.Solutions?) {
    solutions?.let {
        binding.header.setViewSolutionIconVisibility(true)
        binding.header.setOnViewSolutionIconClickListener(SolutionIconClickAction(it, this))
    } ?: run {
        binding.header.setViewSolutionIconVisibility(false)
    }
}
