/*
 * Turns each UI state emitted for the planner into fragment actions: toggling the planner or top
 * loader, setting up or refreshing the recycler view, and scrolling to the start of today. The two
 * scroll states share the same steps: attach the sync and payment observers, reset recalibration,
 * and cancel pending delayed scrolls.
 */
package com.quadator.unacademyhome.planner.ui

import android.util.Log
import androidx.lifecycle.Observer
import com.quadator.consumption.basestylemodule.extensions.todayStart
import com.quadator.unacademyhome.HomeActivity

internal class PlannerUiStateObserver(private val fragment: PlannerFragment) : Observer<UIStates> {
    override fun onChanged(states: UIStates?) {
        when (states) {
            // Showing the loader also marks the next sync as the first one.
            UIStates.SHOW_LOADER -> {
                fragment.homeViewModel.showPlannerLoading(true)
                fragment.isFirstSync = true
            }
            UIStates.SHOW_RECYCLER -> {
                fragment.initRecyclerView()
                // First-time users get onboarding instead of the access, Continue Watching and
                // feedback checks. The host activity must be a HomeActivity, or the cast throws.
                if (fragment.viewModel.isFirstTime) {
                    (fragment.activity as HomeActivity).killOnboarding()
                    (fragment.activity as HomeActivity).startOnboardingTooltip()
                } else {
                    fragment.checkAccessControl()
                    fragment.viewModel.getContinueWatching() // Fetches the Continue Watching content.
                    fragment.viewModel.checkForLmpFeedback(fragment.homeViewModel.privateUser)
                }
                // This observer is registered each time SHOW_RECYCLER arrives and stays bound to
                // the view's lifecycle.
                fragment.homeViewModel.showContinueWatchingNudgeAfterOnboarding.observe(
                    fragment.viewLifecycleOwner,
                    Observer { showNudge ->
                        if (showNudge) {
                            fragment.checkAccessControl()
                            fragment.viewModel.getContinueWatching()
                        }
                    }
                )
            }
            UIStates.HIDE_TOP_LOADER -> {
                fragment.showLoader(false)
            }
            UIStates.SHOW_TOP_LOADER -> {
                fragment.showLoader(true)
            }
            UIStates.REFRESH_RECYCLER -> {
                Log.d("--Bug-1-", "Refersh Recyclerview")
                fragment.refreshRecyclerView()
            }
            // Every pending callback on delayedScrollHandler is dropped first, so an older
            // scheduled scroll cannot run after this one.
            UIStates.SCROLL_TO_CURRENT_DATE -> {
                fragment.attachSyncObserver()
                fragment.addPaymentObservers()
                fragment.recalibrating = false
                fragment.recalibrationCount = 0
                fragment.delayedScrollHandler.removeCallbacksAndMessages(null)
                fragment.scrollToDate(todayStart, ScrollType.NORMAL)
            }
            // Runs the same steps as SCROLL_TO_CURRENT_DATE, but only while
            // hasRecalibratedInitalScroll is still false. Setting the flag afterwards makes later
            // arrivals of this state do nothing.
            UIStates.RECALIBRATE_FIRST_SCROLL -> {
                if (!fragment.hasRecalibratedInitalScroll) {
                    fragment.attachSyncObserver()
                    fragment.addPaymentObservers()
                    fragment.recalibrating = false
                    fragment.recalibrationCount = 0
                    fragment.delayedScrollHandler.removeCallbacksAndMessages(null)
                    fragment.scrollToDate(todayStart, ScrollType.NORMAL)
                    fragment.hasRecalibratedInitalScroll = true
                }
            }
            else -> {
            }
        }
    }
}
