/*
 * Response listing reasons a session can't be attended, plus count, credit amount and refund flag;
 * every field is nullable, so any may be absent.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RCSessionCantAttendReasonsResponse(
    @Json(name = "count") val count: Int?,
    @Json(name = "reasons") val reasons: List<CantAttendReason>?,
    @Json(name = "session_credit_amount") val sessionCreditAmount: Int?,
    @Json(name = "session_refund") val sessionRefund: Boolean?
)
