/*
 * Maps rematch snapshot changes to CompeteRematchResponse values for a producer channel, using
 * both players' uids. Cancellations report their message to the repository, and other events are
 * ignored.
 */
package com.quadator.compete.data.repository

import com.quadator.compete.data.mappers.FirebaseMappers
import com.quadator.compete.data.models.response.CompeteRematchResponse
import com.quadator.compete.utils.ValueEventResponse
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.FlowCollector

/**
 * The two uids are fixed for this collector's lifetime and are passed unchanged to the mapper with
 * every snapshot.
 */
internal class RematchStatusCollector(
    private val repository: CompeteRepository,
    private val scope: ProducerScope<CompeteRematchResponse?>,
    private val currentUserUID: String?,
    private val opponentUserUID: String?
) : FlowCollector<ValueEventResponse> {
    override suspend fun emit(value: ValueEventResponse) {
        when (value) {
            is ValueEventResponse.Cancelled -> {
                repository.error(value.error.message)
            }
            is ValueEventResponse.Changed -> {
                // The whole snapshot, not just its value, goes to the mapper, and whatever the
                // mapper returns is sent.
                scope.trySendBlocking(
                    FirebaseMappers.mapToRematchResponse(
                        value.snapshot,
                        currentUserUID,
                        opponentUserUID
                    )
                )
            }
            else -> {
                // no-op
            }
        }
    }
}
