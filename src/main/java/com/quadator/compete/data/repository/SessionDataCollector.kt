/*
 * Converts session snapshot changes into CompeteSessionResponse values for a producer channel.
 * Cancellations are reported to the repository, and other events are ignored.
 */
package com.quadator.compete.data.repository

import com.quadator.compete.data.mappers.FirebaseMappers
import com.quadator.compete.data.models.response.CompeteSessionResponse
import com.quadator.compete.utils.ValueEventResponse
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.FlowCollector

internal class SessionDataCollector(
    private val repository: CompeteRepository,
    private val scope: ProducerScope<CompeteSessionResponse?>,
) : FlowCollector<ValueEventResponse> {
    override suspend fun emit(value: ValueEventResponse) {
        when (value) {
            is ValueEventResponse.Cancelled -> {
                repository.error(value.error.message)
            }
            is ValueEventResponse.Changed -> {
                // The current user uid is read from the Firebase repository on every Changed event
                // rather than stored, so each mapping uses the uid as it is at that moment.
                scope.trySendBlocking(
                    FirebaseMappers.mapToCompeteSession(value.snapshot, repository.firebaseRepository.getCurrentUserUID())
                )
            }
            else -> {
                // no-op
            }
        }
    }
}
