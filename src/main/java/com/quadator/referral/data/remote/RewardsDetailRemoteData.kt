/*
 * Describes the rewards-detail response, which has a paid_user section and a free_user section.
 * Each section holds lines of terms and a list of reward entries. @Json maps the snake_case keys
 * to property names.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsDetailRemoteData(

    @Json(name = "paid_user")
    val paidUser: FeedData?,

    @Json(name = "free_user")
    val freeUser: FeedData?,

    var timeStamp: Long?= null

) {
    @JsonClass(generateAdapter = true)
    data class FeedData(

        @Json(name = "terms_and_conditions")
        val importantNotes: List<String>?,

        @Json(name = "reward_details")
        val rewardDetails: List<RewardDetail>?
    )

    /**
     * The labels are read from extended_label and extended_sub_label, and icon fills iconUrl.
     */
    @JsonClass(generateAdapter = true)
    data class RewardDetail(

        @Json(name = "extended_label")
        val label: String?,

        @Json(name = "extended_sub_label")
        val subLabel: String?,

        @Json(name = "type")
        val type: String?,

        @Json(name = "icon")
        val iconUrl: String?,

        @Json(name = "reward_table")
        val rewardTable: String?


    )
}
