/*
 * Pairs two independent flags returned together; equality compares both values.
 */
package com.quadator.planner.workers.data

data class PostProcessResult(
    val shouldSyncAgain: Boolean,
    val shouldStartPeriodic: Boolean
)
