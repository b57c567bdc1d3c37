/*
 * Holds a voucher's amount and icon, both nullable; the JSON key amount fills voucherAmount.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Voucher(
        @Json(name = "amount")
        val voucherAmount: Int?,
        @Json(name = "icon")
        val icon: String?
) {
}
