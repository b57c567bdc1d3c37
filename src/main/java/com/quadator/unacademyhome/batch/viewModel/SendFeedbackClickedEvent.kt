/*
 * Builds the feedback analytics payload in a coroutine and reports it as an unenroll or enroll
 * feedback event, depending on confirmationType.
 */
package com.quadator.unacademyhome.batch.viewModel

import androidx.lifecycle.viewModelScope
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchFeedbackModel
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.unacademyhome.batch.events.BatchEvents
import kotlinx.coroutines.launch

fun BatchViewModel.sendFeedbackClickedEvent(selectedReasons: Set<Int?>, otherReason: String, confirmationType: Int, events: BatchEvents) {
    // Both lookups below cast feedbackOptionsLiveData to ApiState.Success, so it must hold that
    // state when this runs.
    viewModelScope.launch {
        // The last option of the first choice is the free-text "other" reason
        val isOthersSelected = selectedReasons.contains(
            (feedbackOptionsLiveData.value as ApiState.Success<BatchFeedbackModel>).data.choices?.firstOrNull()
                ?.options?.lastOrNull()?.id
        )
        // Typed text goes out only when the "other" option is among the selections; otherwise an
        // empty string is sent.
        val otherText = if (isOthersSelected) otherReason else ""
        // Selected option names from the first choice, joined with ", ", so ids {2,5} named "Time"
        // and "Cost" give "Time, Cost"; no matches or missing options give "".
        val reasons = (feedbackOptionsLiveData.value as ApiState.Success<BatchFeedbackModel>).data.choices?.firstOrNull()
            ?.options?.filter { selectedReasons.contains(it.id) }?.map { it.name }?.joinToString()
            ?: ""
        // Only 1 means unenroll; any other value is reported as enroll feedback.
        if (confirmationType == 1) {
            events.batchUnenrollFeedbackClicked(
                currentGoal.value,
                batchDetails.value,
                privateUser,
                reasons,
                otherText
            )
        } else {
            events.batchEnrollFeedbackClicked(
                currentGoal.value,
                batchDetails.value,
                privateUser,
                reasons,
                otherText
            )
        }
    }
}
