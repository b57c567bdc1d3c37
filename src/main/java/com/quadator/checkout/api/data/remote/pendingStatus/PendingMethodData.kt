/*
 * Models a pending-method payload for Moshi: an optional nested Data block holding part counts,
 * due date, nudge texts and a call to action, plus a goal uid, a type string and optional clash
 * details, each mapped from a snake_case key and each nullable.
 */
package com.quadator.checkout.api.data.remote.pendingStatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingMethodData(
    val data: Data?,
    @Json(name = "goal_uid")
    val goalUid: String?,
    val type: String?,
    @Json(name = "clash_details")
    val clashDetails: ClashDetails?,
) {
    /**
     * Every Data property is nullable, so an absent key is read as null. The explicit default on
     * cta also covers the case where cta is left out when the class is built in code.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "is_active_part_set")
        val isActivePartSet: Boolean?,
        @Json(name = "due_date")
        val dueDate: String?,
        @Json(name = "show_refund_screen")
        val showRefundScreen: Boolean?,
        @Json(name = "total_no_of_parts")
        val totalNoOfParts: Int?,
        @Json(name = "parts_paid")
        val partsPaid: Int?,
        @Json(name = "nudge_heading")
        val nudgeHeading: String?,
        @Json(name = "nudge_sub_heading")
        val nudgeSubHeading: String?,
        @Json(name = "has_ongoing_cash_payment")
        val hasOngoingCashPayment: Boolean?,
        @Json(name = "subscription_uid")
        val subscriptionUid: String?,
        // The nudge's call to action: the page its tap opens.
        @Json(name = "cta")
        val cta: Cta? = null
    ) {
        data class Cta(
            @Json(name = "text")
            val text: String?,
            @Json(name = "link")
            val link: String?
        )
    }
    @JsonClass(generateAdapter = true)
    data class ClashDetails(
        val type: String?,
        val uid: String?,
    )
}
