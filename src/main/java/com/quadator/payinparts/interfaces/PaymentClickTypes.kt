package com.quadator.payinparts.interfaces

/**
 * Distinct from com.quadator.payment.interfaces.PaymentClickTypes, which also carries keys and
 * debounce times.
 */
enum class PaymentClickTypes {
    GOTO_UPI_PAYMENT,
    GOTO_NB_PAYMENT,
    GOTO_WALLET_PAYMENT,
    GOTO_CARD_PAYMENT,
    GOTO_EMI_PAYMENT,
}
