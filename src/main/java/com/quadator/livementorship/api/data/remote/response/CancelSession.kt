/*
 * Describes a session cancellation: a count, whether a refund applies, a credit amount and the
 * list of Reason entries.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelSession(
    val count: Long,
    @Json(name = "session_refund") val sessionRefund: Boolean,
    @Json(name = "session_credit_amount") val sessionCreditAmount: Long,
    val reasons: List<Reason>,
)
