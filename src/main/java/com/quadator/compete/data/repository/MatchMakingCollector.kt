/*
 * Relays matchmaking snapshot changes into a String channel. Cancelled events only report their
 * message to the repository, and all other events are ignored.
 */
package com.quadator.compete.data.repository

import com.quadator.compete.utils.ValueEventResponse
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.FlowCollector

internal class MatchMakingCollector(
    private val repository: CompeteRepository,
    private val scope: ProducerScope<String?>
) : FlowCollector<ValueEventResponse> {
    override suspend fun emit(value: ValueEventResponse) {
        when (value) {
            is ValueEventResponse.Cancelled -> {
                repository.error(value.error.message)
            }
            is ValueEventResponse.Changed -> {
                // This blocks until the channel accepts the element; a value that is not a String,
                // such as a number, is sent as null.
                scope.trySendBlocking(value.snapshot.value as? String)
            }
            else -> {
                // no-op
            }
        }
    }
}
