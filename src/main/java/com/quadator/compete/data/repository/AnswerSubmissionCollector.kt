/*
 * Bridges a ValueEventResponse flow into a producer channel of lists. Each Changed event sends the
 * snapshot value, while a Cancelled event sends nothing and hands its error message to the
 * repository.
 */
package com.quadator.compete.data.repository

import com.quadator.compete.utils.ValueEventResponse
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.FlowCollector

internal class AnswerSubmissionCollector(
    private val repository: CompeteRepository, 
    private val scope: ProducerScope<List<Any?>?>
) : FlowCollector<ValueEventResponse> {
    override suspend fun emit(value: ValueEventResponse) {
        when (value) {
            is ValueEventResponse.Cancelled -> {
                repository.error(value.error.message)
            }
            is ValueEventResponse.Changed -> {
                // Any value that is not a List arrives as null, and the cast does not check the
                // element types inside the list.
                scope.trySendBlocking(value.snapshot.value as? List<Any?>)
            }
            else -> {
                // no-op
            }
        }
    }
}
