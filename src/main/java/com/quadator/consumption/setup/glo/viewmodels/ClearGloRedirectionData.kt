package com.quadator.consumption.setup.glo.viewmodels

/**
 * Resets the redirect flag and drops the stored URL.
 */
suspend fun GLOViewModel.clearGloRedirectionData() {
    gloRedirectionData = gloRedirectionData.copy(shouldRedirectToCgp = false, url = null)
}
