/*
 * Pairs the next call value with the last item uid, both nullable.
 */
package com.quadator.unacademyhome.workers

data class WorkerProcessResult(
    val nextCall: String?,
    val lastItemUid: String?
)
