/*
 * Turns a list of ReferralHomePageData sections into the Epoxy rows of the referral details
 * screen, keeping list order and expanding each section variant into one or more models. Assigning
 * referralHomePageData first derives two flags from the UserReferral entry and then requests an
 * asynchronous rebuild. buildModels reads those flags to hide the subscription card and referral
 * list when the count is zero, and to add a view-all button. Taps on referral rows go to
 * ReferralDetailListener; every other tap goes to ReferralListener as a ReferralClickTypes value,
 * with intent data only for the leaderboard page.
 */
package com.quadator.referral.epoxy.controller

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.referral.R
import com.quadator.referral.datamodel.ReferralHomePageData
import com.quadator.referral.datamodel.ReferralLeaderboardIntentData
import com.quadator.referral.epoxy.ChatSupportCardEpoxyModel_
import com.quadator.referral.epoxy.EarnedRewardEpoxyModel_
import com.quadator.referral.epoxy.EarnedRewardHeaderEpoxyModel_
import com.quadator.referral.epoxy.HeaderEpoxyModel_
import com.quadator.referral.epoxy.HeroCardEpoxyModel_
import com.quadator.referral.epoxy.HeroCardRewardItemEpoxyModel_
import com.quadator.referral.epoxy.LeaderboardHeadingEpoxyModel_
import com.quadator.referral.epoxy.LeaderboardInfoStripModel_
import com.quadator.referral.epoxy.LeaderboardListItemModel_
import com.quadator.referral.epoxy.LeaderboardUpdateFrequencyEpoxyModel_
import com.quadator.referral.epoxy.ReferralListEpoxyModel_
import com.quadator.referral.epoxy.ShareFriendCardEpoxyModel_
import com.quadator.referral.epoxy.SubscriptionCardEpoxyModel_
import com.quadator.referral.epoxy.ViewAllBtnEpoxyModel_
import com.quadator.referral.epoxy.customRv.CarouselAdapter
import com.quadator.referral.epoxy.customRv.LeaderboardCarouselModel_
import com.quadator.referral.utils.ReferralClickTypes
import com.quadator.referral.utils.ReferralDetailListener
import com.quadator.referral.utils.ReferralListener

/**
 * The context is used only to resolve colors while models are built; the two listeners receive the
 * click callbacks wired into the models.
 */
class ReferralDetailsFragmentController(
    private val context: Context,
    private val listener: ReferralDetailListener,
    private val referralListener: ReferralListener,
) : AsyncEpoxyController() {
    /**
     * The flags are updated before requestModelBuild so the rebuild sees values consistent with
     * the new list. For example, totalReferral 5 gives isZeroReferral false and showViewMoreTab
     * true, while 3 gives false and false. If several UserReferral entries exist, the last one
     * wins. If none exist, both flags keep their previous values rather than resetting.
     */
    var referralHomePageData: List<ReferralHomePageData> = emptyList()
        set(value) {
            field = value
            for (data in value) {
                if (data is ReferralHomePageData.UserReferral) {
                    val totalReferral = (data).totalReferral
                    isZeroReferral = totalReferral == 0
                    showViewMoreTab = (data).totalReferral > 3
                }
            }
            requestModelBuild()
        }
    /**
     * Public and writable, but assigning it directly does not request a rebuild; only the
     * referralHomePageData setter does.
     */
    var showViewMoreTab = false
    var isZeroReferral = false

    /**
     * Most ids prefix the section's list index, so two sections of the same kind get distinct ids.
     * The hero carousel, leaderboard strip, laptop carousel, leaderboard heading and frequency ids
     * are fixed strings without that index.
     */
    override fun buildModels() {
        referralHomePageData.forEachIndexed { index, data ->
            when (data) {
                is ReferralHomePageData.ShareFriendCard -> {
                    ShareFriendCardEpoxyModel_()
                        .id("$index ShareFriendCard")
                        .data(data)
                        .onClick {
                            referralListener.onClicked(
                                ReferralClickTypes.SHARE_LAPTOP_WON_REWARD,
                                null,
                            )
                        }
                        .addTo(this)
                }

                is ReferralHomePageData.ChatSupportCard -> {
                    ChatSupportCardEpoxyModel_()
                        .id("$index ChatSupportCard")
                        .chatSupportCardData(data)
                        .onClick {
                            referralListener.onClicked(
                                ReferralClickTypes.GOTO_CHAT_SCREEN,
                                null,
                            )
                        }
                        .addTo(this)
                }

                is ReferralHomePageData.SubscriptionCard -> {
                    // With zero referrals the subscription card is left out entirely, not just
                    // disabled.
                    if (!isZeroReferral) {
                        SubscriptionCardEpoxyModel_().id("$index SubscriptionCard")
                            .data(data)
                            .onClick {
                                referralListener.onClicked(
                                    ReferralClickTypes.GOTO_SUBSCRIPTION_SCREEN,
                                    null,
                                )
                            }
                            .addTo(this)
                    }
                }

                is ReferralHomePageData.EarnedReward -> {
                    // A non-null subHeader selects the title-plus-subtext header; otherwise a
                    // plain title header with top margin is added. Both share the same id, since
                    // only one of them is built.
                    data.subHeader?.let {
                        EarnedRewardHeaderEpoxyModel_()
                            .id("$index Your rewards_Header")
                            .data(
                                UnSectionView.Data.TitleSubtext(
                                    title = "Your rewards",
                                    subtext = it,
                                ),
                            )
                            .addTo(this)
                    } ?: run {
                        HeaderEpoxyModel_()
                            .id("$index Your rewards_Header")
                            .data(UnSectionView.Data.Title(title = "Your rewards"))
                            .addTopMargin(true)
                            .addTo(this)
                    }
                    EarnedRewardEpoxyModel_()
                        .id("$index Your rewards")
                        .data(data)
                        .addTo(this)
                }

                is ReferralHomePageData.UserReferral -> {
                    // The header text carries the count, such as "Referrals (5)". Nothing from
                    // this section is shown when the count is zero.
                    if (!isZeroReferral) {
                        HeaderEpoxyModel_()
                            .id("$index referral")
                            .data(UnSectionView.Data.Subtext(text = "Referrals (${data.totalReferral})"))
                            .addTopMargin(false)
                            .addTo(this)
                        // Row ids come from item.uid rather than position. Only the last row drops
                        // its divider. The view-all button follows that last row, so an empty
                        // userReferralList adds neither rows nor the button, even when
                        // totalReferral exceeds 3.
                        data.userReferralList.forEachIndexed { indexRef, item ->
                            val lastIndex = data.userReferralList.size - 1
                            if (indexRef == lastIndex) {
                                ReferralListEpoxyModel_().id(item.uid).userData(item)
                                    .onClick { listener.onClickReferralList(item) }
                                    .showDivider(false)
                                    .addTo(this)
                                if (showViewMoreTab) {
                                    ViewAllBtnEpoxyModel_()
                                        .id("$index view_all_btn")
                                        .onClick {
                                            referralListener.onClicked(
                                                ReferralClickTypes.GOTO_REFERRAL_TRACKER_PAGE,
                                                null,
                                            )
                                        }
                                        .addTo(this)
                                }
                            } else {
                                ReferralListEpoxyModel_().id(item.uid).userData(item)
                                    .onClick { listener.onClickReferralList(item) }
                                    .showDivider(true)
                                    .addTo(this)
                            }
                        }
                    }
                }

                is ReferralHomePageData.HeroCard -> {
                    HeroCardEpoxyModel_()
                        .id("$index hero_card")
                        .heroCardTitle(data.header)
                        .heroCardSubTitle(data.subHeader)
                        .imgUrl(data.imgUrl)
                        .onBackClick {
                            referralListener.onClicked(ReferralClickTypes.BACK_BUTTON_LISTENER, null)
                        }
                        .onInfoIconClick {
                            referralListener.onClicked(ReferralClickTypes.GOTO_REWARD_DETAIL_PAGE, null)
                        }.addTo(this)

                    // This lambda's index shadows the section index, so reward ids combine the
                    // position within availableRewards with the reward title.
                    val heroCardRewardItems =
                        data.availableRewards.mapIndexed { index, rewards ->
                            HeroCardRewardItemEpoxyModel_().id("$index ${rewards.title}")
                                .data(rewards)
                                .onMoreRewardClick {
                                    referralListener.onClicked(ReferralClickTypes.GOTO_REWARD_DETAIL_PAGE, null)
                                }
                        }

                    // 2.1f fits two items with a slice of a third showing, which hints that the
                    // row scrolls. The padding values are left, top, right and bottom in dp, then
                    // 8 dp between items.
                    CarouselModel_()
                        .id("hero_card_reward_carousel")
                        .models(heroCardRewardItems)
                        .numViewsToShowOnScreen(2.1f)
                        .hasFixedSize(false)
                        .padding(
                            Carousel.Padding.dp(
                                16,
                                0,
                                16,
                                16,
                                8,
                            ),
                        )
                        .onBind { _, view, _ ->
                            view.setBackgroundColor(ContextCompat.getColor(context, R.color.hero_card_background))
                            // Nested scrolling is turned off on each bind, along with setting the
                            // hero background color, so the horizontal carousel does not take part
                            // in the parent list's nested scrolling.
                            view.isNestedScrollingEnabled = false
                        }.addTo(this)
                }

                is ReferralHomePageData.SocialProofingData -> {
                    LeaderboardInfoStripModel_()
                        .id("leader_board_strip")
                        .data(data)
                        .onClick {
                            referralListener.onClicked(ReferralClickTypes.GOTO_REFERRAL_LEADERBOARD_SECTION, null)
                        }.addTo(this)
                }

                is ReferralHomePageData.LaptopWinnerData -> {
                    // The divider color comes from the theme attribute colorBase0, with white used
                    // when the attribute cannot be resolved.
                    Divider_().id("laptop_won_carousel_divider")
                        .color(
                            MaterialColors.getColor(
                                context,
                                R.attr.colorBase0,
                                Color.WHITE,
                            ),
                        )
                        .addTo(this)
                    // The laptop-winner carousel gets its own CarouselAdapter over carouselData
                    // instead of nested Epoxy models, plus the learner count.
                    LeaderboardCarouselModel_()
                        .id("laptop_won_carousel")
                        .controller(CarouselAdapter(data.carouselData))
                        .learnerCount(data.learnerCount)
                        .addTo(this)
                }

                is ReferralHomePageData.ReferralLeaderboardData -> {
                    LeaderboardHeadingEpoxyModel_()
                        .id("leaderboard_heading")
                        .data(data.headingData)
                        .addTo(this)
                    // The full leaderboard branch runs when there are entries and the list is not
                    // just the current user's single entry. An empty list, or one holding only the
                    // current user, falls to the else branch.
                    if (data.userLeaderboardData.isNotEmpty() &&
                        (data.userLeaderboardData.size != 1 || !data.userLeaderboardData[0].isCurrentUserData)
                    ) {
                        // For example, with 8 entries and the current user at index 6, the rows at
                        // indices 0–4 and 6 are added. A current user within the top five appears
                        // once.
                        data.userLeaderboardData.forEachIndexed { indexLeaderboard, leaderboardItem ->

                            // Show the top five entries; beyond them only the current user's entry.
                            if (indexLeaderboard < 5) {
                                LeaderboardListItemModel_()
                                    .id("$indexLeaderboard ${leaderboardItem.id}")
                                    .data(leaderboardItem)
                                    .addTo(this)
                            } else if (leaderboardItem.isCurrentUserData) {
                                LeaderboardListItemModel_()
                                    .id("$indexLeaderboard ${leaderboardItem.id}")
                                    .data(leaderboardItem)
                                    .addTo(this)
                            }
                        }
                        // The button hands the whole userReferralList to the leaderboard page,
                        // including entries not rendered here.
                        ViewAllBtnEpoxyModel_()
                            .id("$index leaderboard_view_all_btn")
                            .btnText("VIEW MORE")
                            .onClick {
                                referralListener.onClicked(
                                    ReferralClickTypes.GOTO_REFERRAL_LEADERBOARD_PAGE,
                                    ReferralLeaderboardIntentData(data.userLeaderboardData),
                                )
                            }
                            .addTo(this)
                    } else {
                        // This branch shows the update-frequency notice and then the zero or one
                        // remaining entries, with no view-more button.
                        LeaderboardUpdateFrequencyEpoxyModel_()
                            .id("frequency_model")
                            .addTo(this)
                        data.userLeaderboardData.forEachIndexed { indexLeaderboard, leaderboardItem ->
                            LeaderboardListItemModel_()
                                .id("$indexLeaderboard ${leaderboardItem.id}")
                                .data(leaderboardItem)
                                .addTo(this)
                        }
                    }
                }
            }
        }
    }
}
