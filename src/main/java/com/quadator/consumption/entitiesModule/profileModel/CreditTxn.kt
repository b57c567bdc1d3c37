/*
 * Describes one credit transaction; only transaction_uid is required, and the @Json names map the
 * snake_case keys to Kotlin properties.
 */
package com.quadator.consumption.entitiesModule.profileModel

import com.squareup.moshi.Json

data class CreditTxn(
    @Json(name = "transaction_uid") val txnUid: String,
    @Json(name = "type") val type: Int?,
    @Json(name = "amount") val amount: Int?,
    @Json(name = "modified_at") val modifiedAt: String?,
    @Json(name = "source_str") val source: String?
)
