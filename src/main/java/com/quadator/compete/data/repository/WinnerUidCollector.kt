/*
 * Forwards winner uid snapshot changes into a String channel, passing cancellations to
 * repository.error and ignoring any other event.
 */
package com.quadator.compete.data.repository

import com.quadator.compete.utils.ValueEventResponse
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.FlowCollector

internal class WinnerUidCollector(
    private val repository: CompeteRepository, 
    private val scope: ProducerScope<String?>
) : FlowCollector<ValueEventResponse> {
    override suspend fun emit(value: ValueEventResponse) {
        when (value) {
            is ValueEventResponse.Cancelled -> {
                repository.error(value.error.message)
            }
            is ValueEventResponse.Changed -> {
                // A value that is not a String, including null, is sent as null, so each change
                // still puts one element into the channel.
                scope.trySendBlocking(value.snapshot.value as? String)
            }
            else -> {
                // no-op
            }
        }
    }
}
