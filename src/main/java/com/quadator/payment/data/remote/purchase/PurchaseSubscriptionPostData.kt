/*
 * Purchase request body with order id, renew flag, purchase token and optional API key; gateway
 * defaults to 2.
 */
package com.quadator.payment.data.remote.purchase

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseSubscriptionPostData(
    @Json(name = "order_id") val orderId: String?,
    val renew: Boolean?,
    val gateway: Int = 2,
    @Json(name = "purchase_token")
    val playPurchaseToken: String?,
    @Json(name = "gamma_pay_api_key")
    val gammaPayApiKey: String? = null
)
