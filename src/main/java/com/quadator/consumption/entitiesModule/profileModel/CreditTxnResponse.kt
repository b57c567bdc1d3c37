/*
 * Wraps one page of credit transactions with a total count and next and previous references, all
 * nullable.
 */
package com.quadator.consumption.entitiesModule.profileModel

import com.squareup.moshi.Json

data class CreditTxnResponse(
    @Json(name = "count") val count: Int?,
    @Json(name = "next") val next: String?,
    @Json(name = "results") val results: List<CreditTxn>?,
    @Json(name = "previous") val previous: String?
)
