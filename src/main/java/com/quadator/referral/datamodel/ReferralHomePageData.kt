/*
 * Models the closed set of card payloads for the referral home page. Each subclass holds the text,
 * image URL and lists for one kind of card, and some wrap types from the components and epoxy
 * packages. Because the base class is sealed, a `when` over these values can be exhaustive without
 * an else branch.
 */
package com.quadator.referral.datamodel

import com.quadator.referral.components.CircularFlippingTextViewWithImageData
import com.quadator.referral.components.UnListReferralData
import com.quadator.referral.epoxy.LeaderboardHeadingEpoxyModelData
import com.quadator.referral.epoxy.LeaderboardUserCardData

sealed class ReferralHomePageData {
    data class HeroCard(
        val header: String,
        val subHeader: String,
        val imgUrl: String,
        val availableRewards: List<Rewards>
    ) : ReferralHomePageData()

    /**
     * btnLink is private, so callers cannot read it, but as a constructor property it still counts
     * in equals, hashCode, toString and copy.
     */
    data class ShareFriendCard(
        val header: String,
        val subHeader: String,
        val imgUrl: String,
        val btnText: String,
        private val btnLink: String = ""
    ) : ReferralHomePageData()

    data class ChatSupportCard(
        val header: String,
        val subHeader: String,
        val imgUrl: String,
        val btnText: String,
        private val btnLink: String = ""
    ) : ReferralHomePageData()

    data class SubscriptionCard(
        val title: String,
        val subTitle: String,
        val imgUrl: String
    ) : ReferralHomePageData()

    /**
     * The voucher and extension fields are var, so they can change after construction, which also
     * changes equals and hashCode; minReferralRequired, referralCount and progressBarSubTitle have
     * no defaults and must be passed.
     */
    data class EarnedReward(
        val subHeader: String? = null,
        var voucherUnit: String = "",
        var voucherValue: Int = 0,
        var extensionUnit: String = "",
        var extensionValue: Int = 0,
        val minReferralRequired: Int,
        val referralCount: Int,
        val progressBarSubTitle: String,
        val userType: UserType = UserType.PAID
    ) : ReferralHomePageData()

    data class UserReferral(
        val totalReferral: Int,
        val userReferralList: List<UserData>
    ) : ReferralHomePageData()

    data class LaptopWinnerData(
        val learnerCount: Int,
        val carouselData: List<LeaderboardUserCardData>
    ) : ReferralHomePageData()

    data class ReferralLeaderboardData(
        val headingData: LeaderboardHeadingEpoxyModelData,
        val userLeaderboardData: List<UnListReferralData>
    ) : ReferralHomePageData()

    data class SocialProofingData(
        val heading: String,
        val flippingData: List<CircularFlippingTextViewWithImageData>
    ) : ReferralHomePageData()
}
