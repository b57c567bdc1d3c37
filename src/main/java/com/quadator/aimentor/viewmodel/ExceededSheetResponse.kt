/*
 * Carries a limit-exceeded result with optional sheet data, plan type and duration text.
 */
package com.quadator.aimentor.viewmodel

import com.quadator.aimentor.data.DailyLimitSheetData

/**
 * By default nothing is exceeded and planType is 1.
 */
data class ExceededSheetResponse(
    val data: DailyLimitSheetData? = null,
    val isLimitExceeded: Boolean = false,
    val planType: Int? = 1,
    val durationLimit: String = "",
)
