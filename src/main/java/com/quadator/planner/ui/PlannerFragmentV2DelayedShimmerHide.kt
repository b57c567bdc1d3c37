/*
 * After a fixed two-second wait, swaps the shimmer for the planner content, returns a visible list
 * to its top, hides the loader and marks the screen as loaded.
 */
package com.quadator.planner.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.delay

internal suspend fun PlannerFragmentV2.hidePlannerShimmerAfterDelay() {
    delay(2000L)
    // The wait can outlive the view, so nothing runs unless the fragment is added, attached, has a
    // view and is resumed.
    if (isAdded.not() || isDetached || view == null || lifecycle.currentState != Lifecycle.State.RESUMED) return
    val binding = _plannerBinding ?: return
    binding.shimmerComposeView.visibility = View.GONE
    binding.plannerContentContainer.visibility = View.VISIBLE
    binding.plannerRecyclerview.takeIf { it.visibility == View.VISIBLE }?.scrollToPosition(0)
    showLoader(false)
    trackScreenAsLoaded()
}
