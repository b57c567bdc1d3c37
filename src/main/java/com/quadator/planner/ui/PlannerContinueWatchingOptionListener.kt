/*
 * Handles the two actions on the planner's continue-watching section. Closing sends an analytics
 * event and stores false under a preference key built from the goal uid. The more action opens a
 * bottom sheet for the view model's current goal.
 */
package com.quadator.planner.ui

import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.planner.continuewatchingbottomsheet.ContinueWatchingBottomSheetFragment

class PlannerContinueWatchingOptionListener(private val fragment: PlannerFragment) :
    OnContinueWatchingOptionClickListener {
    override fun onCloseClicked() {
        fragment.plannerEvents.onContinueWatchingCloseClicked(
            goalUid = fragment.goalUid,
            goalName = fragment.currentGoal
        )
        // Skipped when no goal object or uid is loaded, so no flag is written then.
        fragment._currentGoal?.uid?.let { goalUid ->
            fragment.sharedPreferenceSingleton.setBoolean(
                CommonUtils.getSharedPrefKeyForGoal(
                    "continue_watching_key",
                    goalUid
                ),
                false
            )
        }
    }

    override fun onMoreClicked() {
        ContinueWatchingBottomSheetFragment.newInstance(
            fragment.viewModel.currentGoalUid
        ).show(
            fragment.parentFragmentManager,
            "ContinueWatchingBottomSheetFragment"
        )
    }
}
