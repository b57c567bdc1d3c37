/*
 * Builds the analytics payload for a feedback submission from the loaded feedback options. It
 * sends the payload as either an unenroll or an enroll feedback event.
 */
package com.quadator.batch.viewModel

import com.quadator.batch.events.BatchEvents
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchFeedbackModel
import com.quadator.consumption.networkingModule.ApiState

internal fun BatchViewModel.sendFeedbackClickedEvent(
    selectedReasons: MutableSet<Int>,
    otherReason: String,
    confirmationType: Int,
    events: BatchEvents
) {
    // the last option of the first choice stands for a free-text reason
    val otherResponseId =
        (feedbackOptionsLiveData.value as ApiState.Success<BatchFeedbackModel>).data.choices?.firstOrNull()?.options?.lastOrNull()?.id
    // feedbackOptionsLiveData must hold ApiState.Success, because both casts throw otherwise. The
    // typed text is sent only when the last option's id was selected.
    val inputTxt = if (selectedReasons.contains(otherResponseId)) otherReason else ""
    // Collects the names of the selected first-choice options in option order. They are later
    // joined with joinToString's default comma separator, and missing choices give an empty
    // string.
    val responseString = (feedbackOptionsLiveData.value as ApiState.Success<BatchFeedbackModel>).data.choices?.firstOrNull()?.options?.filter {
        selectedReasons.contains(it.id)
    }?.map { it.name }
    // A confirmation type of 1 sends the unenroll event, and any other value sends the enroll
    // event.
    if (confirmationType == 1) {
        events.batchUnenrollFeedbackClicked(
            this.currentGoal.value,
            this.batchDetails.value,
            this.privateUser,
            responseString?.joinToString() ?: "",
            inputTxt
        )
    } else {
        events.batchEnrollFeedbackClicked(
            this.currentGoal.value,
            this.batchDetails.value,
            this.privateUser,
            responseString?.joinToString() ?: "",
            inputTxt
        )
    }
}
