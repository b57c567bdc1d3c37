/*
 * Feeds each changed question uid snapshot into a String channel, sending null when the value is
 * not a string. Cancellations go to repository.error instead of the channel.
 */
package com.quadator.compete.data.repository

import com.quadator.compete.utils.ValueEventResponse
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.FlowCollector

internal class QuestionUidCollector(
    private val repository: CompeteRepository, 
    private val scope: ProducerScope<String?>
) : FlowCollector<ValueEventResponse> {
    override suspend fun emit(value: ValueEventResponse) {
        when (value) {
            is ValueEventResponse.Cancelled -> {
                // Only the message text is passed on; the error object itself is dropped.
                repository.error(value.error.message)
            }
            is ValueEventResponse.Changed -> {
                scope.trySendBlocking(value.snapshot.value as? String)
            }
            else -> {
                // no-op
            }
        }
    }
}
