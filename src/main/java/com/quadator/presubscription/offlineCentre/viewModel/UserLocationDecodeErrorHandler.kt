/*
 * Stops the location loading indicator when the decode flow fails, so the screen is not left
 * waiting.
 */
package com.quadator.presubscription.offlineCentre.viewModel

import com.quadator.core.location.usecases.UnLocationDecodeUseCase
import kotlinx.coroutines.flow.FlowCollector

// Handles decode flow failure
internal suspend fun OfflineCentreShareViewModel.handleUserLocationDecodeError(
    collector: FlowCollector<in UnLocationDecodeUseCase.Result>,
    e: Throwable
) {
    fetchUserLocationLoadingLiveData.value = false
}
