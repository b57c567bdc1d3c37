package com.quadator.home.api

import java.util.Calendar

/**
 * Tells whether the payment pie nudge is shown for a due date; today defaults to now.
 */
interface PaymentNudgeHelperInterface {
    fun shouldShowPieV2(expiry: String?, today: Calendar = Calendar.getInstance()): Boolean
}
