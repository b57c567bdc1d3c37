/*
 * Immutable pair of flags: whether to sync again and whether to start periodic work.
 */
package com.quadator.unacademyhome.workers

data class PostProcessResult(
    val shouldSyncAgain: Boolean,
    val shouldStartPeriodic: Boolean
)
