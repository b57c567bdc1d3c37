/*
 * Holds optional meta info plus two optional installment lists, each installment carrying its
 * breakdown parts; Parcelize generates the Parcelable code, so the whole nested tree can be put
 * into an Intent or Bundle.
 */
package com.quadator.payinparts.data.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PIPIntentData(
    val metaInfo: MetaInfo?, val installments: List<Installments>? = null,
    val installmentsWithCredits: List<Installments>? = null
) : Parcelable {

    /**
     * minimumAmount is private, so only code inside MetaInfo can read it; isCreditsAppliedForApi
     * and referralDataForApi have no defaults and must always be supplied.
     */
    @Parcelize
    data class MetaInfo(
        private val minimumAmount: Double? = null,
        val dueDate: String? = null,
        val paymentDoneImage: String? = null,
        var amountPayable: Int? = null,
        var referral: String? = null,
        var isCreditsApplied: Boolean? = null,
        var redirectionGoalUid: String? = null,
        var currency: String = "",
        var isCreditsAppliedForApi: Boolean,
        var referralDataForApi: String
    ) : Parcelable

    @Parcelize
    data class Installments(
        val noOfInstallment: Int? = null,
        val installmentImageUrl: String? = null,
        val installmentBreakdown: List<InstallmentBreakdown>?,
        private var isChecked: Boolean = false
    ) : Parcelable {

        @Parcelize
        data class InstallmentBreakdown(
            val totalAmount: Double? = null,
            val partImage: String? = null,
            val purchasedAt: String? = null,
            var isPartPaid: Boolean = false
        ) : Parcelable
    }
}
