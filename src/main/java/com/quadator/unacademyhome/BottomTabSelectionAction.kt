/*
 * Runs as a no-argument callback that picks the home screen's starting bottom tab and then may
 * show the store tooltip. When forceResumePlanner is set, the planner page is forced to load
 * before any tab is chosen. Each branch writes the same index to both the tab view and the view
 * model, so the two stay in step. Only the first matching branch runs. The store tooltip check
 * runs after selection, whichever branch chose the tab.
 */
package com.quadator.unacademyhome

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.LazyLoadFragment
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.designsystem.platform.widget.bottomtab.UnBottomTabView
import com.quadator.home.api.data.TabItemType

class BottomTabSelectionAction(
    private val forceResumePlanner: Boolean,
    private val activity: HomeActivity,
    private val thisRun: UnBottomTabView,
    private val subscriptionType: SubscriptionType
) : () -> Unit {
    override fun invoke() {
        // Only a planner page that is a LazyLoadFragment gets forceLoadData. A null page or any
        // other type is skipped by the safe cast.
        if (forceResumePlanner) {
            (activity.pagerAdapter.plannerFragment as? LazyLoadFragment)?.forceLoadData()
        }
        // Initial tab: discovery home for KSCGY goals, Plus before the first launch completes,
        // Store when it is the default, otherwise the first tab
        when {
            activity.viewModel.isCurrentGoalKSCGY() && activity.viewModel.tabList.contains(
                TabItemType.DISCOVERY_HOME
            )
                    && activity.viewModel.tabList.contains(TabItemType.INTRO_HOME) -> {
                // Both tab types were checked with contains, so this index is never -1.
                activity.viewModel.tabList.indexOf(TabItemType.DISCOVERY_HOME).also {
                    thisRun.setSelection(
                        it,
                        true
                    )
                    activity.viewModel.setSelectedTab(it)
                }
            }

            !activity.viewModel.getIsFirstLaunchCompleted() && activity.viewModel.tabList.contains(
                TabItemType.PLUS
            ) -> {
                activity.viewModel.tabList.indexOf(TabItemType.PLUS).also {
                    thisRun.setSelection(it, true)
                    activity.viewModel.setSelectedTab(it)
                }
            }

            // When the store should be the default but is not in the tab list, the first tab is
            // used, the same as the else branch.
            activity.viewModel.makeStoreDefaultTab() -> {
                if (activity.viewModel.tabList.contains(TabItemType.STORE)) {
                    activity.viewModel.tabList.indexOf(TabItemType.STORE).also {
                        thisRun.setSelection(
                            it,
                            true
                        )
                        activity.viewModel.setSelectedTab(it)
                    }
                } else {
                    thisRun.setSelection(0, true)
                    activity.viewModel.setSelectedTab(0)
                }
            }

            else -> {
                thisRun.setSelection(0, true)
                activity.viewModel.setSelectedTab(0)
            }
        }
        if (activity.viewModel.tabList.indexOf(TabItemType.STORE) >= 0) {
            if (activity.viewModel.shouldShowStoreOnboarding(
                    subscriptionType
                )
            ) {
                // The argument is true only when exactly five tabs exist.
                activity.showExploreStoreToolTip(activity.viewModel.tabList.size == 5)
            }
        }
    }
}
