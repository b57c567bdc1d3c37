/*
 * Once given a non-null platform-goal flag, observes the view model's planner item count and
 * builds the bottom tabs when the planner state is known. In the count pair, first says whether
 * the planner has items, and a null second marks the planner as static. With no items, PlannerInfo
 * and the tabs are built at once. With items, the code first waits for plannerSyncInfo.
 * HomeActivity is the lifecycle owner for both observers.
 */
package com.quadator.unacademyhome

import com.quadator.designsystem.platform.utils.show
import com.quadator.planner.api.data.local.PlannerInfo

internal class PlannerItemCountListener(private val homeActivity: HomeActivity) :
    (Boolean?) -> Unit {
    override fun invoke(isPlatformGoal: Boolean?) {
        isPlatformGoal?.let { platformGoal ->
            with(homeActivity) {
                // Keeps a repeated call from adding a second observer, though LiveData counts only
                // observers whose owner is at least STARTED as active.
                if (!viewModel.plannerItemCount.hasActiveObservers()) {
                    viewModel.plannerItemCount.observe(this@with) { itemPair ->
                        itemPair?.let {
                            // No planner items, so the tabs are built at once without waiting for
                            // sync info.
                            if (!it.first) {
                                // Future recommendations are forced off and the
                                // past-recommendation flag is left null.
                                viewModel.plannerInfo =
                                    PlannerInfo(
                                        goalUid = viewModel.currentGoal.value?.uid ?: "",
                                        goalName = viewModel.currentGoal.value?.name ?: "",
                                        hasPlannerItems = it.first,
                                        isFutureEnabled = false,
                                        isGtpRecommendationForPastEnabled = null,
                                        isStatic = it.second == null
                                    )
                                // The planner loading state is shown only when the goal is neither
                                // a GTP goal nor a recorded goal.
                                viewModel.showPlannerLoading(
                                    !viewModel.isGtpGoal() && !viewModel.isRecordedGoal()
                                )
                                binding?.bottomNavView?.show()
                                // Passes true as the second argument here, while the items path
                                // below calls the one-argument form.
                                initBottomTabsWithViewPager(
                                    viewModel.subscriptionType.value,
                                    true
                                )
                                // Leaves the let block so that an empty planner never registers
                                // the sync-info observer.
                                return@let
                            }
                            // Planner has items: wait for the sync info before building the tabs
                            if (!viewModel.plannerSyncInfo.hasActiveObservers()) {
                                // syncInfo.first becomes isFutureEnabled and syncInfo.second
                                // becomes isGtpRecommendationForPastEnabled, and null emissions
                                // are skipped.
                                viewModel.plannerSyncInfo.observe(this@with) { plannerSyncInfo ->
                                    plannerSyncInfo?.let { syncInfo ->
                                        viewModel.plannerInfo =
                                            PlannerInfo(
                                                goalUid = viewModel.currentGoal.value?.uid
                                                    ?: "",
                                                goalName = viewModel.currentGoal.value?.name
                                                    ?: "",
                                                hasPlannerItems = it.first,
                                                isFutureEnabled = syncInfo.first,
                                                isGtpRecommendationForPastEnabled = syncInfo.second,
                                                isStatic = it.second == null
                                            )
                                        // Runs on every non-null sync emission, so each one builds
                                        // the tabs again.
                                        binding?.bottomNavView?.show()
                                        initBottomTabsWithViewPager(viewModel.subscriptionType.value)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
