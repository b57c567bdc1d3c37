/*
 * Lists the row kinds that the loan landing list can render.
 */
package com.quadator.loans.data.local

enum class LoanLandingEpoxyTypes{
    DIVIDER,
    INTRO_CARD,
    HEADING,
    VALUE_LIST_ITEM,
    SUB_HEADING,
    LOAN_PROVIDERS
}
