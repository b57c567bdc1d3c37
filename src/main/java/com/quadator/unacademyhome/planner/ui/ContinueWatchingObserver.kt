/*
 * Reacts to each continue-watching response by either hiding the planner's continue-watching card
 * or filling it with the first playable item. When the fragment already holds a provider with an
 * inflated view, that view is reused and updated in place. Otherwise a PlannerCardProvider is
 * built and stored in fragment.cwProvider, so later responses take the reuse path. Clicks open the
 * item through the fragment's view model, and closing the card records a per-goal preference.
 */
package com.quadator.unacademyhome.planner.ui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.basestylemodule.extensions.toNullable
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.entitiesModule.commonModels.SessionState
import com.quadator.unacademyhome.HomeActivity
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.calendar.models.ContinueWatchingResponseSuccess

class ContinueWatchingObserver(private val fragment: PlannerFragment) :
    Observer<ContinueWatchingResponseSuccess> {
    /**
     * A pending payment wins over any content: the card is cleared and the response is ignored. An
     * item qualifies unless it is both COMPLETED and has no videoUrl, so a completed session with
     * a recording still counts. If no item qualifies, clearContinueWatching(true) runs.
     */
    override fun onChanged(it: ContinueWatchingResponseSuccess) {
        if (fragment.isPendingPayment()) {
            fragment.clearContinueWatching()
            return
        }
        // First item that is not a completed session without a recording
        it.continueWatchingResponse.firstOrNull { continueWatchingResponseObj ->
            !(continueWatchingResponseObj.videoUrl == null &&
                continueWatchingResponseObj.state == SessionState.COMPLETED.mode)
        }?.let { continueWatching ->
            if (fragment.cwProvider?.cwInflatedView != null) {
                // Reuse path: the card already exists, so only its visibility, click target and
                // title change. The click listener is set again on each response so that it
                // captures the newest item.
                fragment.cwProvider?.cwInflatedView?.visibility = View.VISIBLE
                fragment.cwProvider?.cwInflatedView?.let { inflated ->
                    inflated.setOnClickListener {
                        // An item without a uid makes the click do nothing, and no analytics event
                        // is logged.
                        continueWatching.uid?.let { courseId ->
                            fragment.plannerEvents.onPlannerContinueNudgeClicked(
                                fragment.currentGoal.toNullable(),
                                fragment.viewModel.currentGoalUid.toNullable(),
                                "Lesson"
                            )
                            fragment.viewModel.goToLiveClass(fragment.requireContext(), courseId)
                        }
                    }
                    var topicname = continueWatching.name ?: ""
                    val topicTitle =
                        inflated.findViewById<TextView>(R.id.planner_continue_topicTitle)
                    // Titles longer than 35 characters are cut to their first 35 plus an ellipsis,
                    // so a 40-character name becomes 38 characters. Names of 35 characters or
                    // fewer pass unchanged.
                    if (topicname.length > 35)
                        topicname = topicname.substring(
                            0,
                            35
                        ) + "..."
                    topicTitle.text = topicname
                    inflated.show()
                }
            } else {
                // First-time path: the builder gets the same click handling as the reuse path. It
                // is also handed the drawer container, the bottom navigation view and the recycler
                // view.
                PlannerCardProvider.Builder(
                    fragment.plannerBinding.plannerContinueContainer,
                    fragment.requireContext(),
                    PlannerCardProvider.Type.CONTINUE_WATCHING
                ).apply {
                    setOnClickListener {
                        continueWatching.uid?.let { courseId ->
                            fragment.plannerEvents.onPlannerContinueNudgeClicked(
                                fragment.currentGoal.toNullable(),
                                fragment.viewModel.currentGoalUid.toNullable(),
                                "Lesson"
                            )
                            fragment.viewModel.goToLiveClass(fragment.requireContext(), courseId)
                        }
                    }
                    setContinueWatching(continueWatching)
                    setDrawerListener(fragment.plannerBinding.plannerDrawerContainer)
                    // Passes null when the activity is not a HomeActivity or has no binding.
                    setBottomNavView((fragment.activity as? HomeActivity)?.binding?.bottomNavView)
                    setRecyclerScrollListener(fragment.plannerBinding.plannerRecyclerview)
                    setOnNugdeCloseListener(object : OnContinueNudgeCloseListener {
                        override fun onClosed() {
                            fragment.plannerEvents.continueNudgeClosed(
                                fragment._currentGoal,
                                "Lesson"
                            )
                            // The hidden state is saved as false under a key derived from the goal
                            // uid. Nothing is saved when there is no current goal uid.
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
                    })
                    fragment.cwProvider = create()
                }
            }
        } ?: fragment.clearContinueWatching(true)
    }
}
