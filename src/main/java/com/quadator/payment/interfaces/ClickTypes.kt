/*
 * Five click actions for UPI and wallet payments, as plain constants.
 */
package com.quadator.payment.interfaces

enum class ClickTypes {
    GOTO_UPI_FRAGMENT,
    START_WALLET_UPI_PAYMENT,
    GOTO_GPAY_PAYMENT,
    GOTO_PHONEPE_PAYMENT,
    GOTO_PAYTM_PAYMENT,
}
