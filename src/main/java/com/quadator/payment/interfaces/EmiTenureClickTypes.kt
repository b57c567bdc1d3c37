/*
 * Two EMI tenure click actions, held as plain constants without data.
 */
package com.quadator.payment.interfaces

enum class EmiTenureClickTypes {
    GOTO_EMI_CARD_ACTIVITY,
    GOTO_PHONE_NO_INPUT
}
