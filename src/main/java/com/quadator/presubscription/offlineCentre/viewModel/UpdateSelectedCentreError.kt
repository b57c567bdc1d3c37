package com.quadator.presubscription.offlineCentre.viewModel

import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits nothing, so collectors never receive a failure pair.
 */
@Suppress("unused")
suspend fun FlowCollector<Pair<Boolean, String>>.updateSelectedCentreError(e: Throwable) {
    // Errors from the selected centre update are ignored.
}
