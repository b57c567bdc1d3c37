/*
 * Models the checkout redirection payload: an optional token_details object holding valid_till and
 * value strings, each null when absent from JSON.
 */
package com.quadator.presubscription.api.data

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
