/*
 * Stops the "Presub home feed load" performance trace on each emitted value; the Boolean itself is
 * ignored.
 */
package com.quadator.presubscription.ui

import kotlinx.coroutines.flow.FlowCollector

class PreSubscriptionHomeTraceCollector(private val fragment: PreSubscriptionHomeFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.appPerformanceTraces.stopTrace("Presub home feed load")
    }
}
