/*
 * Signed codes marking a credit transaction as CREDIT (1) or DEBIT (-1).
 */
package com.quadator.unacademyhome.profile.epoxy.models

internal object CreditTxnType {
    const val CREDIT = 1
    const val DEBIT = -1
}
