/*
 * Stores the body of a successful network response as gloCgpRedirectionPreference, which
 * checkForCentreGloRedirection later reads; handleCgpRedirection only delegates.
 */
package com.quadator.consumption.setup.glo.viewmodels

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.offlineGlo.OfflineGloRedirectionData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

suspend fun GLOViewModel.fetchOnboardingRedirectionFlag(response: NetworkResponse<OfflineGloRedirectionData, ErrorResponse>) {
    // Only a Success response may be passed here, because any other subtype makes this cast throw.
    gloCgpRedirectionPreference = (response as NetworkResponse.Success).body
}

internal suspend fun handleCgpRedirection(
    viewModel: GLOViewModel,
    networkResponse: NetworkResponse<OfflineGloRedirectionData, ErrorResponse>,
) = viewModel.fetchOnboardingRedirectionFlag(networkResponse)
