/*
 * Groups payment fields with a Double amount; @Parcelize supplies the Parcelable implementation,
 * so instances can be put in a Bundle or Intent.
 */
package com.quadator.payincash.data.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PicPaymentData(
    val bankName: String,
    val branchLocatorUrl: String,
    val clientCode: String,
    val transactionId: String,
    val receiptUrl: String,
    val orderId: String,
    val paymentVia: String,
    val amount: Double
) :
    Parcelable
