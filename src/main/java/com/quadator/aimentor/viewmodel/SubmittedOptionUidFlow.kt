package com.quadator.aimentor.viewmodel

import com.quadator.aimentor.Model.FeedBackBottomSheetData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each feedback sheet data to the child question uid of the selected option.
 */
class SubmittedOptionUidFlow(
    private val upstream: Flow<FeedBackBottomSheetData?>,
    private val viewModel: AimViewModel
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Wraps each collector, so every upstream value, including null, produces exactly one
        // mapped emission downstream.
        upstream.collect(SubmittedOptionUidCollector(collector, viewModel))
    }
}
