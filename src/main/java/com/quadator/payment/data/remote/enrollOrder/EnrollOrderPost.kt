/*
 * Models a JSON object of enrollment options: renewal, referral, credits, payment method,
 * installments, bank and EMI data. Every field is nullable or has a default, so callers set only
 * what they need. scheme defaults to 2 and upgrade to true, and these defaults also apply when the
 * keys are absent from parsed JSON.
 */
package com.quadator.payment.data.remote.enrollOrder

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.payment.data.local.OrderEmiData

@JsonClass(generateAdapter = true)
data class EnrollOrderPost (
    val renew: Boolean? = null,
    val referral: String? = null,
    val scheme: Int = 2,
    @Json(name = "use_credits") val useCredits: Boolean? = null,
    val phone: String? = null,
    val gateway: Int? = null,
    val upgrade: Boolean = true,
    @Json(name = "payment_method_type") val paymentMethodType: String? = null,
    @Json(name = "payment_method") val paymentMethod: String? = null,
    @Json(name = "is_partial") val isPartial: Boolean? = null,
    @Json(name = "no_of_installments") val noOfInstallments: Int? = null,
    @Json(name = "bank_name") val bankName: String? = null,
    @Json(name = "emi_data") val emiData: OrderEmiData? = null,
)
