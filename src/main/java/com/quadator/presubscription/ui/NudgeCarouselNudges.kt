package com.quadator.presubscription.ui

/**
 * The nudge types that the home feed's payment nudge reports when it is tapped.
 */
object NudgeCarouselNudges {
    const val NUDGETYPE_CALL_PARTPAYMENT = "call_part_payment"
    const val NUDGETYPE_FUNDS_PENDING = "funds_pending"
    const val NUDGETYPE_PAYMENT_INCOMPLETE = "payment_incomplete"
}
