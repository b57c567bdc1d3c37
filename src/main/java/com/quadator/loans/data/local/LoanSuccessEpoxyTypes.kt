/*
 * Lists the row kinds that the loan success list can render.
 */
package com.quadator.loans.data.local

enum class LoanSuccessEpoxyTypes{
    DIVIDER,
    SUB_HEADING,
    LOAN_PROVIDERS,
    REQUEST_CONFIRMED_CARD,
    HEADING,
    CARD_SUB_HEADING,
    VALUE_PROP_ITEM
}
