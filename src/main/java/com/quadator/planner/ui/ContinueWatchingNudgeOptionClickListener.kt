/*
 * Handles the continue-watching nudge on the planner fragment. Closing it logs an event and stores
 * false under a per-goal preference key. "More" opens the bottom sheet for the view model's
 * current goal uid.
 */
package com.quadator.planner.ui

import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.planner.continuewatchingbottomsheet.ContinueWatchingBottomSheetFragment

class ContinueWatchingNudgeOptionClickListener(private val fragment: PlannerFragmentV2) : OnContinueWatchingOptionClickListener {
    override fun onCloseClicked() {
        with(fragment) {
            plannerEvents.onContinueWatchingCloseClicked(goalUid, currentGoal)
            // With no goal loaded there is no uid, so the close event is logged but no preference
            // is written.
            _currentGoal?.uid?.let {
                sharedPreferenceSingleton.setBoolean(
                    CommonUtils.getSharedPrefKeyForGoal("continue_watching_key", it),
                    false,
                )
            }
        }
    }

    override fun onMoreClicked() {
        val bottomSheetFragment = ContinueWatchingBottomSheetFragment.newInstance(fragment.viewModel.currentGoalUid)
        bottomSheetFragment.show(fragment.parentFragmentManager, "ContinueWatchingBottomSheetFragment")
    }
}
