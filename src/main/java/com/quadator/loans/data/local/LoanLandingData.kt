/*
 * Models loan landing content as a sealed set of immutable variants, so a `when` over them can be
 * exhaustive without an else branch.
 */
package com.quadator.loans.data.local

sealed class LoanLandingData {
    data class HeadingData(val heading: String) : LoanLandingData()
    data class SubHeading(val subHeading: String) : LoanLandingData()
    data class IntroCardData(val heading: String, val subHeading: String, val valueProps: List<Pair<String,String>>, val icon: String) : LoanLandingData()
    data class ValueListItem(val image: String, val heading: String, val subHeading: String) : LoanLandingData()
    /**
     * Both edge flags default to false, so only providers marked explicitly count as the first or
     * last item.
     */
    data class LoanProviders(val loanProvider: String, val isStartItem: Boolean = false, val isEndItem: Boolean = false) : LoanLandingData()
}
