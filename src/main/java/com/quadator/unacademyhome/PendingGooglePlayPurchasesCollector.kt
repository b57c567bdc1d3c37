/*
 * Passes each emitted pair to the view model's pending Google Play purchase sync, first the
 * string, then the string list.
 */
package com.quadator.unacademyhome

import kotlinx.coroutines.flow.FlowCollector

class PendingGooglePlayPurchasesCollector(
    private val activity: HomeActivity
) : FlowCollector<Pair<String, List<String>>> {
    override suspend fun emit(value: Pair<String, List<String>>) {
        activity.viewModel.syncPendingGooglePlayPurchases(
            value.first,
            value.second
        )
    }
}
