/*
 * Works out whether the new summary UI applies, waits, asks the view model to refresh the summary
 * status, then builds the button state from the fragment's stored fields.
 */
package com.quadator.planner.sessionbottomsheet

import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.orTrue
import com.quadator.planner.data.remote.SessionState
import kotlinx.coroutines.delay

/**
 * Waits briefly, refreshes the class summary status and updates the summary button.
 */
internal suspend fun SessionBottomSheetFragment.showClassSummaryAfterDelay() {
    // Null fields count as online and streaming-enabled, so missing details never make this true.
    val isOfflineWithoutStreaming = sessionDetails?.isOffline.orFalse() &&
        !sessionDetails?.isStreamingEnabled.orTrue()
    // A video URL always selects the new UI; otherwise a completed session, or one that is offline
    // with streaming off, gives false.
    val showNewUi = if (sessionDetails?.videoUrl == null) {
        val isCompleted = sessionDetails?.state == SessionState.COMPLETED.mode
        !(isCompleted || isOfflineWithoutStreaming)
    } else {
        true
    }
    // Cancelling the calling coroutine during this wait skips the rest.
    delay(2000L)
    viewModel.getClassSummaryStatus(data?.id)
    // Stops without touching the UI if the fragment lost its context during the delay.
    val context = this.context ?: return
    updateClassSummaryUI(
        viewModel.getClassSummaryButtonState(
            quotaModel = quotaDetails,
            statusModel = classSummaryStatus,
            isLiveClass = showNewUi,
            context = context
        ),
        showNewUi
    )
}
