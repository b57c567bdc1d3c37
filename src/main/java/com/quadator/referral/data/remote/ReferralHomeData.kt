/*
 * Holds the referral home response as Moshi data classes that are decoded together from one JSON
 * body. The top level carries count, next and previous, then a list of Result blocks, each holding
 * Datum items and an optional ExtraBlockInfo. Every property is nullable with no default, so
 * Moshi's generated adapters set an absent key or a JSON null to null. Callers must therefore
 * check each field before use.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralHomeData(
    @Json(name = "count")
    val count: Int?,
    @Json(name = "next")
    val next: String?,
    @Json(name = "previous")
    val previous: String?,
    @Json(name = "results")
    val results: List<Result>?,
) {
    /**
     * A block whose `data` items and `extraBlockInfo` share one `type` string.
     */
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "data")
        val `data`: List<Datum>?,
        @Json(name = "extra_block_info")
        val extraBlockInfo: ExtraBlockInfo?,
        @Json(name = "type")
        val type: String?,
    )

    @JsonClass(generateAdapter = true)
    data class Datum(
        @Json(name = "sub_heading")
        val subHeading: String?,
        @Json(name = "heading")
        val heading: String?,
        @Json(name = "icon_url")
        val iconUrl: String?,
        @Json(name = "referrals")
        val referrals: List<UserReferralData>?,
        @Json(name = "referral_code")
        val referralCode: String?,
        @Json(name = "user_type")
        val userType: String?,
        @Json(name = "can_ask_for_referral_exit_feedback")
        val showExitIntent: Boolean?,
        @Json(name = "type")
        val type: String?,
        @Json(name = "unit")
        val unit: String?,
        @Json(name = "value")
        val value: Int?,
        @Json(name = "reasons")
        val noRewardReason: List<String>?,
        @Json(name = "available_rewards")
        val availableRewards: List<AvailableReward>?,
        @Json(name = "header")
        val header: String?,
        @Json(name = "sub_header")
        val subHeader: String?,
        @Json(name = "cta_details")
        val ctaDetails: CtaDetail?,
        @Json(name = "social_proofing_data")
        val socialProofingData: List<SocialProofing>?,
        val user: User?,
        @Json(name = "user_data")
        val userData: User?,
        @Json(name = "referral_count")
        val referralCount: Int?,
        @Json(name = "rewards_won")
        val rewardsWon: Long?,
        @Json(name = "current_user_data")
        val currentUserData: Boolean?
    )

    /**
     * The `iconUrl` property is read from the JSON key icon, not icon_url.
     */
    @JsonClass(generateAdapter = true)
    data class AvailableReward(
        @Json(name = "label")
        val label: String?,
        @Json(name = "sub_label")
        val subLabel: String?,
        @Json(name = "type")
        val type: String?,
        @Json(name = "icon")
        val iconUrl: String?
    )

    @JsonClass(generateAdapter = true)
    data class SocialProofing(
        val type: Int?,
        @Json(name = "total_reward_winners")
        val totalRewardWinner: Long?,
        @Json(name = "total_voucher_reward")
        val totalVoucherReward: Long?,
    )

    /**
     * Holds block-level counters, with winner and voucher totals split into this month and last
     * month.
     */
    @JsonClass(generateAdapter = true)
    data class ExtraBlockInfo(
        @Json(name = "sub_header")
        val subHeader: String?,
        @Json(name = "header")
        val header: String?,
        @Json(name = "icon_url")
        val iconUrl: String?,
        @Json(name = "max_eligible_referrals_count")
        val maxEligibleReferralsCount: Int?,
        @Json(name = "referred")
        val referred: Int?,
        @Json(name = "cta_details")
        val ctaDetails: CtaDetail?,
        @Json(name = "label")
        val label: String?,
        @Json(name = "laptop_eligibility_referrals")
        val laptopEligibilityReferrals: LaptopEligibilityReferrals?,
        @Json(name = "laptop_winners_count")
        val laptopWinnersCount: Int?,
        @Json(name = "total_reward_winners_last_month")
        val totalRewardWinnersLastMonth: Long?,
        @Json(name = "total_reward_winners_this_month")
        val totalRewardWinnersThisMonth: Long?,
        @Json(name = "total_voucher_reward_this_month")
        val totalVoucherRewardThisMonth: Long?,
        @Json(name = "total_voucher_reward_last_month")
        val totalVoucherRewardLastMonth: Long?
    )

    /**
     * Both `link` and `label` may be null.
     */
    @JsonClass(generateAdapter = true)
    data class CtaDetail(
        @Json(name = "link")
        val link: String?,
        @Json(name = "label")
        val label: String?
    )

    /**
     * Both counts are nullable Ints, so comparing `currentCount` with `minRequiredCount` needs a
     * null check first.
     */
    @JsonClass(generateAdapter = true)
    data class LaptopEligibilityReferrals(
        @Json(name = "current_count")
        val currentCount: Int?,
        @Json(name = "min_required_count")
        val minRequiredCount: Int?,
        @Json(name = "label")
        val label: String?
    )
}
