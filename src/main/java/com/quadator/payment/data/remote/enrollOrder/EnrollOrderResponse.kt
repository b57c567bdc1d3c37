/*
 * Holds the parsed JSON body with seven top-level fields and two nested objects, using @Json to
 * map snake_case keys. Every property is nullable and defaults to null, so any key may be missing
 * from the input.
 */
package com.quadator.payment.data.remote.enrollOrder

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnrollOrderResponse(
    val credits: Int? = null,
    val amount: Double? = null,
    @Json(name = "customer_id")
    val customerId: String? = null,
    val dortarix: Dortarix? = null,
    @Json(name = "order_id")
    val orderId: String? = null,
    @Json(name = "payment_links")
    val paymentLinks: PaymentLinks? = null,
    @Json(name = "customer_phone")
    val customerPhone: String? = null
) {

    /**
     * Object read from the "dortarix" key. Its properties are var, so they can be changed after
     * parsing, unlike the outer fields.
     */
    @JsonClass(generateAdapter = true)
    data class Dortarix(
        @Json(name = "client_auth_token")
        var clientAuthToken: String? = null,
        @Json(name = "client_auth_token_expiry")
        var clientAuthTokenExpiry: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class PaymentLinks(
        var mobile: String? = null,
        var web: String? = null,
        var iframe: String? = null
    )
}
