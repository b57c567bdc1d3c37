/*
 * Request body for enrolling an order. Properties marked with @Json use the given snake_case key,
 * and the others use their own names.
 */
package com.quadator.payincash.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Defaults apply only when a property is left out of the Kotlin constructor call: scheme is 2,
 * upgrade is true, and isPartial is false.
 */
@JsonClass(generateAdapter = true)
data class EnrollOrderPost(
    val renew: Boolean? = null,
    val referral: String? = null,
    val scheme: Int = 2,
    @Json(name = "use_credits") val useCredits: Boolean? = null,
    val phone: String? = null,
    val gateway: Int? = null,
    val upgrade: Boolean = true,
    @Json(name = "payment_method_type") val paymentMethodType: String? = null,
    @Json(name = "payment_method") val paymentMethod: String? = null,
    @Json(name = "is_partial") val isPartial: Boolean? = false,
    @Json(name = "no_of_installments") val noOfInstallments: Int? = null,
    @Json(name = "bank_name") val bankName: String? = null,
    @Json(name = "emi_data") val emiData: String? = null
)
