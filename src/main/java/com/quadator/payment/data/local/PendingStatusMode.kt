/*
 * Two pending status modes, cash and part payment, as plain constants.
 */
package com.quadator.payment.data.local

enum class PendingStatusMode {
    CASH_PAYMENT,
    PART_PAYMENT
}
