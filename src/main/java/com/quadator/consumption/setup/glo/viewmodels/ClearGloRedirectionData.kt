package com.quadator.consumption.setup.glo.viewmodels

/**
 * Resets the redirect flag and drops the stored URL.
 */
suspend fun GLOViewModel.clearGloRedirectionData() {
    gloRedirectionData = gloRedirectionData.copy(isCentreRedirectionEnabled = false, centreRedirectionUrl = null)
}

/**
 * Clears the redirection data before the redirection flag is fetched again.
 */
internal suspend fun redirectionCheck(viewModel: GLOViewModel) = viewModel.clearGloRedirectionData()
