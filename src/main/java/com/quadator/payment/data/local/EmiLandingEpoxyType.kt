/*
 * A single model kind; each new entry must be handled by exhaustive when expressions.
 */
package com.quadator.payment.data.local

enum class EmiLandingEpoxyType {
    EMI_BANK_TYPE
}
