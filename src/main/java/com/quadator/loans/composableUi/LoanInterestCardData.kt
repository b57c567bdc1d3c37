/*
 * Holds the two text values that LoanInterestCardComposable shows in its card.
 */
package com.quadator.loans.composableUi

data class LoanInterestCardData(
    val heading: String,
    val subHeading: String
)
