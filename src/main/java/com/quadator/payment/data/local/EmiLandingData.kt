/*
 * Holds EMI landing entries as Parcelable types so they can pass through a Bundle; a bank entry
 * may carry a nullable downtime state and message.
 */
package com.quadator.payment.data.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class EmiLandingData: Parcelable{
    @Parcelize
    data class EmiBankData (
        val bank: String,
        val isNoCostEmi: Boolean,
        val image: String,
        val greyScaleImage: String,
        val bankId: String,
        val downtimeState: Int?,
        val downtimeMessage: String?
    ): EmiLandingData()
}
