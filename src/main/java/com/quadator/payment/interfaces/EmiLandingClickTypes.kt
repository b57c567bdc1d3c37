/*
 * Four EMI landing click actions, plain constants with no attached data.
 */
package com.quadator.payment.interfaces

enum class EmiLandingClickTypes {
    GOTO_CREDIT_CARD_EMI,
    GOTO_DEBIT_CARD_EMI,
    GOTO_CARD_LESS_EMI,
    GOTO_HOW_EMI_WORKS
}
