/*
 * Holds a count, next and previous strings, and a CreditTxn list, each nullable.
 */
package com.quadator.profile.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditTxnResponse(
val count: Int?,
val next: String?,
val results: List<CreditTxn>?,
val previous: String?
)
