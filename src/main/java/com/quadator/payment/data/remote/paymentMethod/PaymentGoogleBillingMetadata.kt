/*
 * Models the JSON object read under "experimentValue": a nullable value holding payment types, a
 * pay text and a no-cost-EMI flag, where each payment type carries info items, icon names, a title
 * and a type.
 */
package com.quadator.payment.data.remote.paymentMethod

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PaymentGoogleBillingMetadata(
    @Json(name = "experimentValue")
    val value: Value?
) {
    @Keep
    @JsonClass(generateAdapter = true)
    data class Value(
        @Json(name = "payment_types")
        val paymentTypes: List<PaymentType>?,
        @Json(name = "you_pay_text")
        val youPayText: String?,
        var isNoCostEmiPresent : Boolean = false
    ) {
        @Keep
        @JsonClass(generateAdapter = true)
        data class PaymentType(
            @Json(name = "info_items")
            val infoItems: List<InfoItem>?,
            @Json(name = "payment_method_icons")
            val paymentMethodIcons: List<String>?,
            @Json(name = "payment_method_single_icon")
            val paymentMethodSingleIcon: String?,
            val title: String?,
            val type: String?
        ) {
            @Keep
            @JsonClass(generateAdapter = true)
            data class InfoItem(
                val title: String?,
                val type: String?
            )
        }
    }
}
