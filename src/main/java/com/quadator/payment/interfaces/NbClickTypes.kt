package com.quadator.payment.interfaces

/**
 * Two net banking click actions, pay and bank selection, as constants.
 */
enum class NbClickTypes {
    ON_PAY_CLICK,
    ON_BANK_SELECTION
}
