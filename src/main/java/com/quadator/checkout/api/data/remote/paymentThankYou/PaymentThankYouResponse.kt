/*
 * Maps a JSON object with snake_case keys onto nullable camelCase properties; because every
 * property is nullable, a missing key or a JSON null yields null instead of a parse error.
 */
package com.quadator.checkout.api.data.remote.paymentThankYou

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Note that the starts_at key lands in startDate, the one property whose name does not mirror its
 * key.
 */
@JsonClass(generateAdapter = true)
data class PaymentThankYouResponse(
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "order_id")
    val orderId: String?,
    @Json(name = "goal")
    val goal: Goal?,
    @Json(name = "payment_status")
    val paymentStatus: Int?,
    @Json(name = "starts_at")
    val startDate: String?,
    @Json(name = "object_label")
    val objectLabel: String?,
    @Json(name = "content_type_label")
    val contentTypeLabel: String?,
    @Json(name = "class_type")
    val classType: Int?,
    @Json(name = "access_end_date")
    val accessEndDate: String?
)
