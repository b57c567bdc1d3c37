/*
 * Turns the referral API's remote models into the list items that the referral home,
 * rewards-details and referral-tracker screens render, and also provides small helpers for sharing
 * images, analytics event data and exit-survey feedback. convertReferralHomeRemoteData is the main
 * entry point. It walks the server blocks in order and dispatches on each block's type string. The
 * hall-of-fame branch relies on isLeaderboardNotCreated, the two leaderboard colour helpers and
 * getAbbreviateNumber, and the referrals branch delegates to convertReferralTrackerRemoteData. The
 * object holds no state of its own, but within one conversion the social-proofing block sets a
 * laptop-winner count that a later laptop-winners block reads, so the order of the blocks matters.
 * getLocalBitmapUri writes a file and then relies on getUriFromFile to expose it.
 */
package com.quadator.referral.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.TypedValue
import androidx.core.content.FileProvider
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.core.util.isTrue
import com.quadator.core.util.orFalse
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.referral.R
import com.quadator.referral.components.CircularFlippingTextViewWithImageData
import com.quadator.referral.components.UnListReferralData
import com.quadator.referral.data.remote.ExitIntentPostData
import com.quadator.referral.data.remote.ExitIntentStatus
import com.quadator.referral.data.remote.ReferralHomeData
import com.quadator.referral.data.remote.RewardsDetailRemoteData
import com.quadator.referral.data.remote.UserReferralData
import com.quadator.referral.datamodel.EventData
import com.quadator.referral.datamodel.FooterType
import com.quadator.referral.datamodel.ReferralHomePageData
import com.quadator.referral.datamodel.Rewards
import com.quadator.referral.datamodel.RewardsDetails
import com.quadator.referral.datamodel.RewardsDetailsPageData
import com.quadator.referral.datamodel.RewardsType
import com.quadator.referral.datamodel.UserData
import com.quadator.referral.datamodel.UserType
import com.quadator.referral.epoxy.LeaderboardHeadingEpoxyModelData
import com.quadator.referral.epoxy.LeaderboardUserCardData
import java.io.File
import java.io.FileOutputStream
import kotlin.math.floor

object ReferralsUtils {

    /**
     * Scales dp by the screen density through applyDimension, and toInt truncates rather than
     * rounds. For example, 10dp at density 2.625 gives 26.25, which becomes 26.
     */
    fun dpToPxConverted(context: Context, dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * Saves the bitmap as a PNG in the app-specific external Pictures directory and returns a
     * shareable URI for it. Any exception while creating, writing or converting the file is
     * printed and turns the result into null.
     */
    fun getLocalBitmapUri(bmp: Bitmap, appId: String, context: Context): Uri? {
        var bmpUri: Uri? = null
        try {

            // The millisecond timestamp gives each share its own file name. Nothing in this method
            // deletes earlier files.
            val file = File(
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "share_image_" + System.currentTimeMillis() + ".png"
            )
            val out = FileOutputStream(file)
            // PNG is lossless, so the quality value of 90 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out)
            out.close()
            // Conversion is delegated so that API 24 and above get a content URI instead of a file
            // URI.
            bmpUri = getUriFromFile(context, file, appId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bmpUri
    }

    /**
     * Returns null for a null file. On API 24 and above it asks FileProvider for a content URI
     * under the authority "<appId>.provider", which must match a provider declared in the manifest
     * whose paths cover the file. A mismatch, or a null context hitting the `!!`, throws inside
     * the try, and the method then returns null. Below API 24 it returns a plain file URI.
     */
    fun getUriFromFile(context: Context?, file: File?, appId: String): Uri? {
        var uri: Uri? = null
        if (file == null) return null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                uri = FileProvider.getUriForFile(context!!, "$appId.provider", file)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            uri = Uri.fromFile(file)
        }
        return uri
    }

    fun getReferralType(userType: String?): UserType {
        // Matches the exact, case-sensitive string "Paid". Every other value, including null and
        // "paid_user", maps to FREE.
        return if (userType == PAID) UserType.PAID else UserType.FREE
    }

    /**
     * Builds the rewards-details page in a fixed order: one reward row per detail, then the
     * important-notes header, the notes block, the FAQ footer and the terms footer. A userType
     * other than PAID_USER or FREE_USER selects no block, so the page still gets the header, an
     * empty notes item and both footers, but no reward rows.
     */
    fun convertRewardDetailRemoteData(
        context: Context,
        data: RewardsDetailRemoteData, userType: String
    ): MutableList<RewardsDetailsPageData> {
        val listItems = mutableListOf<RewardsDetailsPageData>()
        val rewardDetailsData = if (userType == PAID_USER) data.paidUser else {
            if (userType == FREE_USER) data.freeUser
            else null
        }
        // The two boolean flags mark the first and last rows. With three details, index 0 is first
        // and index 2 is last because 3 == 2 + 1. A single detail is both first and last.
        rewardDetailsData?.rewardDetails?.forEachIndexed { index, item ->
            listItems.add(
                RewardsDetailsPageData.RewardsItem(
                    item.type.orEmpty(),
                    item.iconUrl.orEmpty(),
                    item.label.orEmpty(),
                    item.subLabel.orEmpty(),
                    index == 0,
                    rewardDetailsData.rewardDetails?.size == index + 1,
                    item.rewardTable.orEmpty()
                )
            )
        }
        listItems.add(RewardsDetailsPageData.Header(context.getString(R.string.important_notes)))
        listItems.add(
            RewardsDetailsPageData.NoteItem(
                rewardDetailsData?.importantNotes ?: emptyList()
            )
        )
        listItems.add(
            RewardsDetailsPageData.FooterItem(
                FooterType.FAQ,
                context.getString(R.string.referral_faq)
            )
        )
        listItems.add(
            RewardsDetailsPageData.FooterItem(
                FooterType.TERMS,
                context.getString(R.string.referral_tnc)
            )
        )
        return listItems
    }

    /**
     * Maps each referred user to a tracker row, and every referral benefit becomes a
     * RewardsDetails of type REWARD.
     */
    fun convertReferralTrackerRemoteData(
        data: List<UserReferralData>
    ): MutableList<UserData> {

        val listItems = mutableListOf<UserData>()
        data.forEach { item ->
            val rewardsDetailsList = mutableListOf<RewardsDetails>()
            item.referralBenefits?.forEach { rewardData ->
                rewardsDetailsList.add(
                    RewardsDetails(
                        type = RewardsType.REWARD,
                        reward_icon_url = rewardData.rewardIconUrl.orEmpty(),
                        detail = rewardData.detail.orEmpty(),
                        sub_detail = rewardData.subDetail.orEmpty()
                    )
                )
            }
            // The duration is given in days and divided by 30 then floored: 95 gives "3 months",
            // and null gives "0 months". The price is floored and grouped under the default
            // locale, so 12999.9 gives "₹12,999". A user with no names still yields a single space
            // as the name.
            listItems.add(
                UserData(
                    uid = item.user?.uid.orEmpty(),
                    icon_url = item.user?.imgUrl.orEmpty(),
                    user_name = "${item.user?.firstName.orEmpty()} ${item.user?.lastName.orEmpty()}",
                    duration = "${floor((item.subscriptionDetails?.duration ?: 0.0) / 30).toInt()} months",
                    price = "₹${
                        String.format(
                            "%,d",
                            floor(item.subscriptionDetails?.price ?: 0.0).toInt()
                        )
                    }",
                    goal_name = item.subscriptionDetails?.goalName ?: " ",
                    referralType = item.referralType.orEmpty(),
                    rewardsDetail = rewardsDetailsList
                )
            )
        }
        return listItems
    }

    /**
     * Produces one page item per recognised block, in input order. Block types not listed in the
     * when are skipped. Some branches add nothing when their data is null or empty.
     */
    fun convertReferralHomeRemoteData(
        data: List<ReferralHomeData.Result>, userType: String
    ): MutableList<ReferralHomePageData> {
        val epoxyItems: MutableList<ReferralHomePageData> = mutableListOf()
        // This is shared across loop iterations: SOCIAL_PROOFING writes it and LAPTOP_WINNER reads
        // it. If the laptop-winners block comes first, it shows 0.
        var totalLaptops = 0
        data.forEach {
            when (it.type) {
                HALL_OF_FAME -> {
                    val leaderboardData = mutableListOf<UnListReferralData>()
                    it.data?.forEach { leaderboardItem ->
                        val isCurrentUser = leaderboardItem.currentUserData.orFalse()
                        // The current user is always labelled "You" instead of by their name.
                        val currentUserFullName = if (isCurrentUser) "You"
                        else "${leaderboardItem.userData?.firstName.orEmpty()} ${leaderboardItem.userData?.lastName.orEmpty()}"
                        val imageSource = ImageSource.UrlSource(
                            leaderboardItem.userData?.imgUrl.orEmpty(),
                            cornerRadius = CornerRadius.RADIUS_50_PERCENT,
                            centerCrop = true)
                        // Rows without positive rewards show "-" instead of an amount.
                        val rewards = if (leaderboardItem.rewardsWon.isPositive())
                            "₹${TextHelper.convertToInrFormat(leaderboardItem.rewardsWon.toString())}"
                        else "-"
                        val referralStringData =
                            if (leaderboardItem.referralCount.isPositive())
                                "${leaderboardItem.referralCount} referrals"
                            else "Refer & enter the hall of fame"

                        // This depends only on the block, not the row, so every row in the block
                        // gets the same value.
                        val isLeaderboardNotCreated = isLeaderboardNotCreated(it)
                        // leaderboardData.size is read before the row is added, so it equals this
                        // row's zero-based position in server order. That position drives the
                        // gold, silver and bronze strips.
                        val rewardStripColor = getLeaderboardStripColor(
                            leaderboardData.size,
                            isLeaderboardNotCreated,
                            isCurrentUser,
                            leaderboardItem.rewardsWon.isPositive()
                        )
                        val rewardBackgroundColor = getLeaderboardBackgroundColor(
                            isCurrentUser, leaderboardItem.rewardsWon.isPositive()
                        )

                        leaderboardData.add(
                            UnListReferralData(
                                userId = leaderboardItem.userData?.uid.orEmpty(),
                                nameOfUser = currentUserFullName,
                                referrals = referralStringData,
                                profilePicture = imageSource,
                                rewardsWon = rewards,
                                currentUserData = isCurrentUser,
                                rewardStripColor = rewardStripColor,
                                rewardBackgroundColor = rewardBackgroundColor
                            )
                        )
                    }
                    // The header uses last month's totals when the leaderboard is not yet created,
                    // and this month's otherwise. For example, 1,250,000 and 340 give "₹12.5L
                    // awarded to 340 learners last month".
                    val headerString = if (isLeaderboardNotCreated(it))
                        "₹${getAbbreviateNumber(it.extraBlockInfo?.totalVoucherRewardLastMonth.orZero())} awarded to ${getAbbreviateNumber(it.extraBlockInfo?.totalRewardWinnersLastMonth.orZero())} learners last month"
                    else "₹${getAbbreviateNumber(it.extraBlockInfo?.totalVoucherRewardThisMonth.orZero())} awarded to ${getAbbreviateNumber(it.extraBlockInfo?.totalRewardWinnersThisMonth.orZero())} learners this month"

                    epoxyItems.add(
                        ReferralHomePageData.ReferralLeaderboardData(
                            LeaderboardHeadingEpoxyModelData(null, headerString),
                            leaderboardData
                        )
                    )
                }
                // Only the first data entry's available rewards are used, and rewards of type
                // "Tshirt" are dropped. The hero card is added even when data is empty, in which
                // case it has no rewards.
                HERO_CARD -> {
                    val rewardList = mutableListOf<Rewards>()
                    if (!it.data.isNullOrEmpty()) {
                        it.data[0]?.availableRewards?.forEach { item ->
                            if(item.type != "Tshirt") {
                                rewardList.add(
                                    Rewards(
                                        type = item.type.orEmpty(),
                                        subTitle = item.subLabel.orEmpty(),
                                        iconUrl = item.iconUrl.orEmpty(),
                                        title = item.label.orEmpty()
                                    )
                                )
                            }
                        }
                    }
                    epoxyItems.add(
                        ReferralHomePageData.HeroCard(
                            header = it.extraBlockInfo?.header.orEmpty(),
                            imgUrl = it.extraBlockInfo?.iconUrl.orEmpty(),
                            availableRewards = rewardList,
                            subHeader = it.extraBlockInfo?.subHeader.orEmpty()
                        )
                    )
                }
                // This branch is skipped when data is null or empty. The total comes from
                // extraBlockInfo and defaults to 0, while the list comes from the first data
                // entry.
                REFERRALS -> {
                    if (!it.data.isNullOrEmpty()) {
                        val referredFriend = it.data[0]?.referrals ?: emptyList()
                        val totalReferral = it.extraBlockInfo?.referred ?: 0
                        epoxyItems.add(
                            ReferralHomePageData.UserReferral(
                                totalReferral = totalReferral,
                                userReferralList = convertReferralTrackerRemoteData(referredFriend)
                            )
                        )
                    }
                }
                GRANTED_REWARDS -> {
                    // Defaults to a minimum of 5 referrals and a count of 0 when the eligibility
                    // info is missing.
                    epoxyItems.add(
                        ReferralHomePageData.EarnedReward(
                            minReferralRequired = it.extraBlockInfo?.laptopEligibilityReferrals?.minRequiredCount
                                ?: 5,
                            referralCount = it.extraBlockInfo?.laptopEligibilityReferrals?.currentCount
                                ?: 0,
                            progressBarSubTitle = it.extraBlockInfo?.laptopEligibilityReferrals?.label.orEmpty(),
                            userType = getReferralType(userType),
                            subHeader = it.extraBlockInfo?.subHeader
                        ).apply {
                            // When several entries share a type, the last one wins. A missing
                            // voucher value becomes 0 and a missing extension value becomes 1, and
                            // items of any other type are ignored.
                            it.data?.forEach { rewardItem ->
                                if (rewardItem.type == VOUCHER) {
                                    voucherUnit = rewardItem.unit.orEmpty()
                                    voucherValue = rewardItem.value ?: 0
                                } else if (rewardItem.type == EXTENSION) {
                                    extensionValue = rewardItem.value ?: 1
                                    extensionUnit = rewardItem.unit?:""
                                }
                            }
                        }
                    )
                }
                GET_SUBSCRIPTION_CARD -> {
                    // This card and the two after it are built from data[0] only and are skipped
                    // when data is null or empty.
                    if (!it.data.isNullOrEmpty()) {
                        epoxyItems.add(
                            ReferralHomePageData.SubscriptionCard(
                                title = it.data[0]?.heading.orEmpty(),
                                imgUrl = it.data[0]?.iconUrl.orEmpty(),
                                subTitle = it.data[0]?.subHeading.orEmpty()
                            )
                        )
                    }
                }
                SHARE_FRIEND_CARD -> {
                    if (!it.data.isNullOrEmpty()) {
                        epoxyItems.add(
                            ReferralHomePageData.ShareFriendCard(
                                header = it.data[0]?.heading.orEmpty(),
                                imgUrl = it.data[0]?.iconUrl.orEmpty(),
                                subHeader = it.data[0]?.subHeading.orEmpty(),
                                btnText = it.data[0]?.ctaDetails?.label.orEmpty(),
                                btnLink = it.data[0]?.ctaDetails?.link.orEmpty()
                            )
                        )
                    }
                }
                CHAT_WITH_US -> {
                    if (!it.data.isNullOrEmpty()) {
                        // The header, sub-header and image come from data[0], but the button label
                        // and link come from the block's extraBlockInfo.
                        epoxyItems.add(
                            ReferralHomePageData.ChatSupportCard(
                                header = it.data[0]?.header.orEmpty(),
                                subHeader = it.data[0]?.subHeader.orEmpty(),
                                btnText = it.extraBlockInfo?.ctaDetails?.label.orEmpty(),
                                btnLink = it.extraBlockInfo?.ctaDetails?.link.orEmpty(),
                                imgUrl = it.data[0]?.iconUrl.orEmpty()
                            )
                        )
                    }
                }
                // Two passes place the current user first, highlighted and playing the animation,
                // followed by every entry whose currentUserData is exactly false. Entries with a
                // null flag appear in neither pass.
                LAPTOP_WINNER -> {
                    val data = mutableListOf<LeaderboardUserCardData>()

                    it.data?.forEach { item ->
                        if (item.currentUserData.isTrue()) {
                            data.add(
                                LeaderboardUserCardData(
                                    isHighlighted = true,
                                    isSelf = true,
                                    image = item.user?.imgUrl.orEmpty(),
                                    heading = "You",
                                    subHeading = "${item.referralCount} REFERRALS",
                                    playLottie = true
                                )
                            )
                        }
                    }
                    it.data?.forEach { item ->
                        if (item.currentUserData == false) {
                            data.add(
                                LeaderboardUserCardData(
                                    isHighlighted = false,
                                    isSelf = false,
                                    image = item.user?.imgUrl.orEmpty(),
                                    heading = item.user?.firstName.orEmpty(),
                                    subHeading = "${item.referralCount} REFERRALS",
                                    playLottie = false
                                )
                            )
                        }
                    }
                    epoxyItems.add(
                        ReferralHomePageData.LaptopWinnerData(
                            learnerCount = totalLaptops, carouselData = data
                        )
                    )
                }
                SOCIAL_PROOFING -> {
                    val flipReferralTextViewList = mutableListOf<CircularFlippingTextViewWithImageData>()
                    // This sets the count that both this heading and any later laptop-winners
                    // block use. A missing count gives 0.
                    totalLaptops = it.extraBlockInfo?.laptopWinnersCount.orZero()
                    // Only the first data entry's social-proofing list is used, and each entry
                    // becomes one flipping text-and-image item.
                    it.data?.firstOrNull()?.socialProofingData?.forEach { proofing ->
                        flipReferralTextViewList.add(
                            CircularFlippingTextViewWithImageData(
                                image = getSocialProofingFlippingImage(proofing.type),
                                text = getSocialProofingFlippingText(proofing)
                            )
                        )
                    }
                    epoxyItems.add(
                        ReferralHomePageData.SocialProofingData(
                            heading = "$totalLaptops learners have won laptops",
                            flippingData = flipReferralTextViewList
                        )
                    )
                }
            }
        }
        return epoxyItems
    }

    fun getSocialProofingFlippingImage(type: Int?): Int {
        // Type 1 and any unknown type share the same drawable, and only type 2 gets the amount
        // icon.
        return when (type) {
            1 -> R.drawable.ic_referral_total_learner_won
            2 -> R.drawable.amount_won
            else -> R.drawable.ic_referral_total_learner_won
        }
    }

    fun getSocialProofingFlippingText(proofing: ReferralHomeData.SocialProofing): String {
        // Unknown types produce an empty string. For example, type 2 with a total of 2,500,000
        // gives "Rewards worth ₹25.0L won so far".
        return when (proofing.type) {
            1 -> "${getAbbreviateNumber(proofing.totalRewardWinner.orZero())} learners won rewards till now"
            2 -> "Rewards worth ₹${getAbbreviateNumber(proofing.totalVoucherReward.orZero())} won so far"
            else -> ""
        }
    }


    /**
     * Returns a colour resource id. When the leaderboard is not created, only a current user with
     * positive rewards gets blue and everyone else gets the default. Otherwise positions 0, 1 and
     * 2 always get orange, secondary text and bronze, and later rows follow the same
     * blue-or-default rule.
     */
    fun getLeaderboardStripColor(
        position: Int,
        isLeaderboardNotCreated: Boolean,
        isCurrentUser: Boolean,
        isCurrentUserEligibleForLaptop: Boolean
    ): Int {
        return if (isLeaderboardNotCreated)
            if (isCurrentUser && isCurrentUserEligibleForLaptop)
                R.color.accent_blue
            else R.color.referral_leaderboard_default_color
        else
            when (position) {
                0 -> R.color.accent_orange
                1 -> R.color.light_text_secondary
                2 -> R.color.referral_leaderboard_bronze_color
                else -> if (isCurrentUser && isCurrentUserEligibleForLaptop)
                    R.color.accent_blue
                else R.color.referral_leaderboard_default_color
            }
    }

    /**
     * Returns a theme attribute id rather than a colour resource, so the caller must resolve it
     * against the theme. Rows for users other than the current one get null.
     */
    fun getLeaderboardBackgroundColor(
        isCurrentUser: Boolean,
        isCurrentUserEligibleForLaptop: Boolean
    ): Int? {
        return if (isCurrentUser)
            if (isCurrentUserEligibleForLaptop)
                R.attr.referralAccentBlueWithOpacity
            else R.attr.colorButtonSecondaryPressed
        else null
    }

    /**
     * Uses Indian grouping: K for thousands, L for lakhs (1e5) and Cr for crores (1e7), each with
     * one decimal under the default locale. For example, 250000 gives "2.5L". Rounding can carry
     * into the next unit, so 99999 gives "100.0K". Negative numbers take the first branch
     * unchanged.
     */
    fun getAbbreviateNumber(number: Long): String {
        return if (number < 1000) {
            number.toString()
        } else if (number < 100000) {
            String.format("%.1f", number.toDouble() / 1000) + "K"
        } else if (number < 10000000) {
            String.format("%.1f", number.toDouble() / 100000) + "L"
        } else {
            String.format("%.1f", number.toDouble() / 10000000) + "Cr"
        }
    }

    /**
     * A leaderboard counts as not created when it has no entries, or when its only entry is the
     * current user.
     */
    fun isLeaderboardNotCreated(result: ReferralHomeData.Result?): Boolean {
        return result?.data.isNullOrEmpty()||
                (result?.data?.size == 1 && result.data[0].currentUserData.isTrue())
    }

    /**
     * Passes every field through sanitized() in the positional order that the EventData
     * constructor expects. The subscription fields are looked up for the goal's uid.
     */
    fun getEventData(goal: CurrentGoal?, user: PrivateUser?, listSize: Int?,
                     totalAmount: Int?,
                     selectedReferralIndex: Int?,
                     referralId: String?): EventData {
        return EventData(
            goal?.uid.sanitized(),
            goal?.name.sanitized(),
            user?.isSubscriptionActive(goal?.uid.orEmpty()).sanitized(),
            user?.getSubscriptionDuration(goal?.uid).sanitized(),
            user?.getSubscriptionEndDate(goal?.uid).sanitized(),
            listSize.sanitized(),
            totalAmount.sanitized(),
            selectedReferralIndex.sanitized(),
            referralId.sanitized(),
        )

    }

    /**
     * Concatenates the selected titles in id order. Each title is followed by a comma, except the
     * other-reason item, which gets ":" plus the free text and no comma. For example, "Price" then
     * "Other" with "too long" gives "Price,Other:too long". An empty selection gives "".
     */
    fun getExitIntentPostData(selectedOptions: List<SelectionItem.Small>,
                              otherReasonFeedbackText: String,
                              otherReasonItemId: String): ExitIntentPostData {
        var feedback = ""
        selectedOptions.sortedBy { it.id }.forEach { item ->
            var separator = ","
            if (item.id == otherReasonItemId) {
                separator = ":$otherReasonFeedbackText"
            }
            feedback += "${item.title}$separator"
        }
        return ExitIntentPostData(status = ExitIntentStatus.SUBMIT.code, feedbackText = feedback)
    }

    const val REDIRECT_TO_REWARD_DETAILS = "redirect_to_rewards"
    const val REDIRECT_TO_REFERRAL_CONTACTS = "redirect_to_contacts"
    const val REFERRAL_CONTACTS_SHARING_DATA = "referral_contacts_sharing_data"
    const val REFERRAL_CONTACT_PERMISSION_GRANT_KEY = "referral_contact_permission_result"
    const val REFERRAL_CONTACT_PERMISSION_ALLOWED = "Allow"
    const val REFERRAL_CONTACT_PERMISSION_DECLINED = "Disallow"
    const val REFERRAL_SWITCH_USER_TAB = "referral_switch_user_tab"
    /**
     * These request-facing values differ from the private PAID and FREE strings that
     * getReferralType compares against.
     */
    const val FREE_USER = "free_user"
    const val PAID_USER = "paid_user"
    const val VOUCHER = "VOUCHER"
    const val EXTENSION = "EXTENSION"
    const val REFERRAL_USER_TYPE = "referral_user_type"
    const val REFERRAL_AUTO_SCROLL_DELAY = 250L

    // REFERRAL REMOTE DATA TYPE CONSTANTS
    private const val GRANTED_REWARDS = "granted_rewards"
    /**
     * The share-friend card is matched by the server type "earned_rewards", not by a name
     * resembling the constant.
     */
    private const val SHARE_FRIEND_CARD = "earned_rewards"
    private const val GET_SUBSCRIPTION_CARD = "paid_referral_benefits_card"
    private const val HERO_CARD = "hero_card"
    private const val REFERRALS = "referrals"
    private const val CHAT_WITH_US = "chat_with_us"
    private const val SOCIAL_PROOFING = "social_proofing"
    private const val LAPTOP_WINNER = "laptop_winners"
    private const val HALL_OF_FAME = "hall_of_fame"

    // REFERRAL USER TYPE CONSTANT
    private const val PAID = "Paid"
    private const val FREE = "Free"

}
