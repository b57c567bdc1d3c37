/*
 * Models loan success content as sealed, Parcelable variants, so whole items can travel in a
 * Bundle or an Intent extra.
 */
package com.quadator.loans.data.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LoanSuccessData : Parcelable {
    @Parcelize
    data class Heading(val heading: String) : LoanSuccessData()
    @Parcelize
    data class SubHeading(val subHeading: String) : LoanSuccessData()
    @Parcelize
    data class LoanConfirmationCard(val heading: String, val subHeading: String, val image: String) : LoanSuccessData()
    @Parcelize
    data class CardSubHeading(val subHeading: String) : LoanSuccessData()
    @Parcelize
    data class ValuePropItems(val heading: String) : LoanSuccessData()
    @Parcelize
    data class LoanProviders(val loanProvider: String, val isStartItem: Boolean = false, val isEndItem: Boolean = false) : LoanSuccessData()
}
