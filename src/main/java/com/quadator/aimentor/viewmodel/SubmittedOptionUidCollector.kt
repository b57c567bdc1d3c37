/*
 * Maps each feedback sheet value to the child question uid of the view model's currently selected
 * option.
 */
package com.quadator.aimentor.viewmodel

import com.quadator.aimentor.Model.FeedBackBottomSheetData
import kotlinx.coroutines.flow.FlowCollector

class SubmittedOptionUidCollector(
    private val downstream: FlowCollector<String?>,
    private val viewModel: AimViewModel
) : FlowCollector<FeedBackBottomSheetData?> {
    override suspend fun emit(value: FeedBackBottomSheetData?) {
        val submittedOption = value?.feedbackData?.options?.firstOrNull {
            it.uid == viewModel._feedBackBottomSheetUiState.value.selectedOption
        }?.childQuestions?.uid

        // Null is still emitted when data, a matching option or child questions are missing.
        downstream.emit(submittedOption)
    }
}
