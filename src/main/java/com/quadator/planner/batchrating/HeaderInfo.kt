/*
 * Carries a header's nullable title and enrollment string as a value type.
 */
package com.quadator.planner.batchrating

data class HeaderInfo(
    val title: String?,
    val enrolledAt: String?,
)
