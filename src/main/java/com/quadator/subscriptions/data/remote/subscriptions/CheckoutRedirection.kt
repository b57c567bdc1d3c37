/*
 * Models a checkout redirection response for Moshi: an optional token_details object holding
 * nullable valid_till and value strings, each defaulting to null.
 */
package com.quadator.subscriptions.data.remote.subscriptions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutRedirection(
    @Json(name = "token_details") val tokenDetails: TokenDetails? = null
) {
    @JsonClass(generateAdapter = true)
    data class TokenDetails(
        @Json(name = "valid_till") val validTill: String? = null,
        val value: String? = null
    )
}
