/*
 * Holds one credit transaction from JSON, where transaction_uid is the only required field and
 * three other fields take differently spelled JSON names.
 */
package com.quadator.profile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditTxn(
    @Json(name = "transaction_uid")
    val txnUid: String,
    val type: Int?,
    val amount: Int?,
    @Json(name = "modified_at")
    val modifiedAt: String?,
    @Json(name = "source_str")
    val source: String?,
    @Json(name = "source_header")
    val sourceHeader: String?
)
