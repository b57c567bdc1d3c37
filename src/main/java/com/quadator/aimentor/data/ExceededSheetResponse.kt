/*
 * Reports whether a limit is exceeded, with optional sheet content, duration text and quota type.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExceededSheetResponse(
    val data: DailyLimitSheetData?,
    val isLimitExceeded: Boolean,
    val durationLimit: String? = null,
    val quotaType: Int? = null
)
