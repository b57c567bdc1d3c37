/*
 * Asks the view model's repository for CGP redirection blocks and passes its nullable result
 * straight through.
 */
package com.quadator.presubscription.offlineCentre.viewModel

import com.quadator.consumption.entitiesModule.offlineGlo.OfflineGloRedirectionData

private class CgpRedirectionFetcher(
    private val viewModel: OfflineCentreShareViewModel,
) {
    suspend fun fetch(): OfflineGloRedirectionData? {
        return viewModel.repository.fetchCgpRedirectionBlocks()
    }
}
