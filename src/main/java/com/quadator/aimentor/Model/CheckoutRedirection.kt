/*
 * Holds a checkout reply that Moshi maps from JSON: an optional token_details object with a
 * validity string and a token value, all nullable.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutRedirection(
    @Json(name = "token_details") var tokenDetails: TokenDetails? = null
    ) {
    @JsonClass(generateAdapter = true)
    data class TokenDetails (
        @Json(name = "valid_till") var validTill: String? = null,
        var value: String? = null
        )
}
