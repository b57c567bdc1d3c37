/*
 * Builds the planner list for the selected date and pushes it into the Epoxy controller. Items are
 * split into greeting or day cards and session cards. Today's list keeps only greetings, other
 * dates get a freshly fetched day card, and a single empty card replaces everything when no
 * session-like card exists. After the next model build the shimmer is hidden once the fragment is
 * resumed, and the first attached child marks the screen as loaded.
 */
package com.quadator.planner.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.quadator.planner.api.data.local.PlannerCardTypes
import com.quadator.planner.api.data.local.PlannerItem
import java.time.LocalDate
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class PlannerItemsUpdate(
    private val fragment: PlannerFragmentV2,
    private val combinedItems: List<PlannerItem>
) {

    suspend fun run() {
        // Returns without touching the list while the fragment reports a refresh in progress.
        if (fragment.isRefreshing) return
        val isToday = fragment.viewModel.selectedDate == LocalDate.now()
        // Fetched on every run, but used only for dates other than today that have session-like
        // cards.
        val dayCard = fragment.viewModel.fetchDayCard(
            selectedDate = localDateToDate(fragment.viewModel.selectedDate),
            goalId = fragment.viewModel.currentGoalUid
        )
        // Greeting and day cards go to the first list, and every other type, including unknown
        // ones, goes to sessionCards.
        val (dayAndGreetingCard, sessionCards) = combinedItems.partition {
            it.type == PlannerCardTypes.GREETINGS.type || it.type == PlannerCardTypes.DAY.type
        }

        // Only the today branch reads this list, so in practice it keeps greeting cards only; day
        // cards from combinedItems are never shown.
        val filteredCards = dayAndGreetingCard.filter {
            when {
                it.type == PlannerCardTypes.GREETINGS.type -> isToday
                it.type == PlannerCardTypes.DAY.type -> !isToday
                else -> false
            }
        }

        // Only these four types count as content; if sessionCards holds only other types, the
        // empty card is shown and those items are dropped.
        val finalCardList = if (sessionCards.any {
                it.type == PlannerCardTypes.SESSION.type ||
                    it.type == PlannerCardTypes.QUIZ.type ||
                    it.type == PlannerCardTypes.TEST.type ||
                    it.type == PlannerCardTypes.LIVE_MENTORING.type
            }
        ) {
            // The fetched day card leads the list, and sessions follow in ascending start time,
            // e.g. 09:00 before 14:30.
            if (!isToday) {
                listOf<PlannerItem>(
                    dayCard
                ) + sessionCards.sortedBy { it.startDate.time }
            } else {
                filteredCards + sessionCards.sortedBy { it.startDate.time }
            }
        } else {
            val emptyState = fragment.viewModel.fetchEmptyCard(
                date = localDateToDate(fragment.viewModel.selectedDate),
                goalId = fragment.viewModel.currentGoalUid
            )
            listOf(emptyState)
        }
        fragment.epoxyController.submitData(PagingData.from(finalCardList))
        fragment.epoxyController.requestModelBuild()
        fragment.epoxyController.addModelBuildListener(object : OnModelBuildFinishedListener {
            override fun onModelBuildFinished(result: DiffResult) {
                // Removing itself first keeps the listener one-shot, so later rebuilds do not hide
                // the shimmer again.
                fragment.epoxyController.removeModelBuildListener(this)
                // Skips the shimmer step if the fragment's view binding is gone or the fragment is
                // detached.
                if (fragment._plannerBinding != null && fragment.isAdded) {
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        fragment.lifecycle
                            .repeatOnLifecycle(Lifecycle.State.RESUMED) {
                                fragment.hidePlannerShimmerAfterDelay()
                                // Cancelling the outer launch stops repeatOnLifecycle from
                                // rerunning the block on later resumes, so the shimmer is hidden
                                // once.
                                this@launch.cancel()
                            }
                    }
                }
            }
        })

        fragment._plannerBinding?.plannerRecyclerview?.let { plannerRecyclerview ->
            plannerRecyclerview.addOnChildAttachStateChangeListener(
                object : RecyclerView.OnChildAttachStateChangeListener {
                    override fun onChildViewAttachedToWindow(view: View) {
                        // Removed on the first attach so tracking fires once per run; with a null
                        // binding no listener is added and tracking is skipped.
                        plannerRecyclerview.removeOnChildAttachStateChangeListener(this)
                        fragment.trackScreenAsLoaded()
                    }

                    override fun onChildViewDetachedFromWindow(view: View) {
                        // no-op
                    }
                }
            )
        }
    }
}
