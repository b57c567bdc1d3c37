package com.quadator.unacademyhome

import androidx.lifecycle.Observer
import com.quadator.designsystem.platform.utils.show

/**
 * Waits for the planner's sync info to be migrated, then shows the bottom tabs. Only a true value
 * counts; the planner keeps loading for goals that are neither GTP nor recorded.
 */
class MigrationObserver(private val activity: HomeActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) return
        with(activity) {
            viewModel.showPlannerLoading(!viewModel.isGtpGoal() && !viewModel.isRecordedGoal())
            binding?.bottomNavView?.show()
            initBottomTabsWithViewPager(viewModel.subscriptionType.value)
        }
    }
}
