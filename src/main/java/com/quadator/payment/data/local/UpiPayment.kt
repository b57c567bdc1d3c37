/*
 * Parcelable wrapper for a nullable upiVpa string, with the Parcelable code generated by
 * @Parcelize.
 */
package com.quadator.payment.data.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpiPayment(val upiVpa: String?) : Parcelable
