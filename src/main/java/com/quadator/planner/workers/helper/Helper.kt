/*
 * Flags classes that were created but never ended once a time threshold has passed, and derives
 * the remaining quota from a usage list.
 */
package com.quadator.planner.workers.helper

import com.quadator.aimentor.data.UsageDetail
import com.quadator.planner.data.remote.SessionState

fun checkIfClassDidNotHappen(
    startedAt: Long,
    endedAt: Long,
    mode: Int,
    threshold: Int = 10_800_000 // three hours in milliseconds
): Boolean {
    return System.currentTimeMillis() - startedAt > threshold && mode == SessionState.CREATED.mode && endedAt == 0L
}

fun List<UsageDetail>?.getRemainingQuota(reqQuotaId: Int, responseQuotaId: Int) : Int {
    // Prefers the entry whose freqType is reqQuotaId and falls back to responseQuotaId. A null
    // list or no match gives 0, null counts are read as 0, and a negative result is clamped, so
    // total 5 and used 7 gives 0.
    return (this?.find { it.freqType == reqQuotaId } ?: this?.find { it.freqType == responseQuotaId })?.let { usage ->
        val total = usage.total ?: 0
        val used = usage.used ?: 0
        return@let (total - used).coerceAtLeast(0)
    } ?: 0
}
