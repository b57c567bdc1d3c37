/*
 * Turns quiz status snapshots into CompeteQuizStatus values for a producer channel, reporting
 * cancellations to the repository and ignoring other events.
 */
package com.quadator.compete.data.repository

import com.quadator.compete.utils.CompeteQuizStatus
import com.quadator.compete.utils.ValueEventResponse
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.FlowCollector

internal class QuizStatusCollector(
    private val repository: CompeteRepository, 
    private val scope: ProducerScope<CompeteQuizStatus?>
) : FlowCollector<ValueEventResponse> {
    override suspend fun emit(value: ValueEventResponse) {
        // A stored 2L becomes 2 before it reaches CompeteQuizStatus.from; any value that is not a
        // Long, even an Int, reaches from as null.
        when (value) {
            is ValueEventResponse.Cancelled -> repository.error(value.error.message)
            is ValueEventResponse.Changed ->
                scope.trySendBlocking(CompeteQuizStatus.from((value.snapshot.value as? Long)?.toInt()))
            else -> {
                // no-op
            }
        }
    }
}
