/*
 * Builds the profile screen as an Epoxy list. Callers push data and flags through property setters
 * or set* methods, and most of these store the value and then ask for a rebuild. buildModels reads
 * that stored state to pick one of three layouts: GTP when isGtpGoal is true, platform when
 * isPlatformGoal is true, and otherwise the full layout. Each add* helper reads its own slice of
 * state, adds nothing or only a divider when that slice is null, and usually ends with a divider.
 * Clicks and visibility changes go either to the optional lambda fields or to the
 * ItemClickListener, tagged with a section label and the block's position number.
 */
package com.quadator.profile

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.google.android.material.color.MaterialColors
import com.squareup.moshi.Moshi
import com.quadator.compete.api.data.models.CompeteLeaderBoardData
import com.quadator.compete.api.data.models.responses.CompeteLeaderBoardFilterResponse
import com.quadator.compete.api.ui.epoxy.models.CompeteLeaderBoardFilterModel_
import com.quadator.compete.api.ui.epoxy.models.CompeteLeaderBoardHeaderModel_
import com.quadator.compete.api.ui.epoxy.models.CompeteLeaderBoardItemModel_
import com.quadator.compete.api.ui.epoxy.models.CompeteLeaderNoResultModel_
import com.quadator.compete.api.ui.epoxy.models.CompeteViewLeaderBoardModel_
import com.quadator.compete.api.ui.epoxy.models.ProfileCombatRatingModel_
import com.quadator.compete.api.ui.epoxy.models.ProfileCompeteMatchStatsEpoxyModel_
import com.quadator.compete.api.ui.epoxy.models.ProfileCompeteOverallStatsEpoxyModel_
import com.quadator.compete.api.ui.epoxy.models.ProfileCompeteUserDetailsEpoxyModel_
import com.quadator.compete.api.ui.models.ProfileCompeteRatingUIModel
import com.quadator.consumption.basestylemodule.applicationHelpers.ThemeType
import com.quadator.consumption.basestylemodule.data.ReferralCardData
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.epoxy.models.ReferralCardEpoxyModel_
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.home.api.data.ReferralDetail
import com.quadator.planner.api.data.local.GenericPlannerItem
import com.quadator.planner.api.data.local.toPlannerItem
import com.quadator.planner.api.data.remote.NotificationDotData
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails
import com.quadator.profile.achievements.data.remote.KnowledgeHat
import com.quadator.profile.achievements.data.remote.MilestoneResponse
import com.quadator.profile.achievements.data.remote.Streak
import com.quadator.profile.api.data.local.ProfileItem
import com.quadator.profile.api.data.remote.ProfileDailyActivityResponse
import com.quadator.profile.credit.epoxy.model.ProfileCreditTxnModel_
import com.quadator.profile.credit.epoxy.model.ProfileCreditsInfoModel_
import com.quadator.profile.data.local.ActionMargin
import com.quadator.profile.data.local.DailyStreakUI
import com.quadator.profile.data.local.ProfileItems
import com.quadator.profile.data.remote.CombatUpcomingDetails
import com.quadator.profile.data.remote.CreditTxn
import com.quadator.profile.data.remote.ProfileLeaderBoard
import com.quadator.profile.data.remote.UserStats
import com.quadator.profile.databinding.ProfileLayoutStreakBinding
import com.quadator.profile.epoxy.listeners.ItemClickListener
import com.quadator.profile.epoxy.models.ProfileCreditHeaderModel_
import com.quadator.profile.epoxy.models.ProfileDailyActivityLockedModel_
import com.quadator.profile.epoxy.models.ProfileDailyActivityModel_
import com.quadator.profile.epoxy.models.ProfileGetSubscriptionModel_
import com.quadator.profile.epoxy.models.ProfileHeaderModel_
import com.quadator.profile.epoxy.models.ProfileItemModel_
import com.quadator.profile.epoxy.models.ProfileLeaderBoardHeaderModel_
import com.quadator.profile.epoxy.models.ProfileLeaderBoardModel_
import com.quadator.profile.epoxy.models.ProfileMilestoneModelSmall_
import com.quadator.profile.epoxy.models.ProfileSeeAllModel_
import com.quadator.profile.epoxy.models.ProfileSettingsHeaderModel_
import com.quadator.profile.epoxy.models.ProfileSettingsSmallListItemModel_
import com.quadator.profile.epoxy.models.ProfileSingleItemModel_
import com.quadator.profile.epoxy.models.ProfileStatsModel_
import com.quadator.profile.epoxy.models.ProfileStreakModel_
import com.quadator.profile.epoxy.models.ReferralDetailModel_
import com.quadator.profile.epoxy.models.RenewalProfileCardModel_
import com.quadator.profile.epoxy.models.SpaceWithVersion_
import com.quadator.profile.helper.mapToListItemSmall
import com.quadator.profile.helper.mapToUnSectionViewData
import com.quadator.settings.api.data.SettingsItemInterface

/**
 * Extends AsyncEpoxyController, so buildModels may run off the main thread after
 * requestModelBuild. Every value it needs is kept on this instance and read again on each build.
 * Fields without a custom setter take effect only at the next build that something else triggers.
 */
class ProfileController(
    val moshi: Moshi,
    val colorUtils: ColorUtils,
    val context: Context,
    val clickListener: ItemClickListener
) : AsyncEpoxyController() {

    /**
     * True makes addActivityBlock show the locked card in place of the daily activity data. Unlike
     * the guarded setters below, this one requests a rebuild even when the same value is assigned
     * again.
     */
    var lockActivityBlock: Boolean? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Read only in the GTP layout, where true, together with isPaidUser not being true, adds the
     * subscription block. The equality check skips a rebuild when the value is unchanged.
     */
    var isPlusAvailable: Boolean? = null
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    /**
     * Rebuilds only when the assigned value differs from the current one. No helper shown in this
     * class reads it.
     */
    var isPaidUserWithPlatform: Boolean? = null
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }
    /**
     * In the GTP layout, any value other than true, whether false or null, lets the subscription
     * block appear when isPlusAvailable is true.
     */
    var isPaidUser: Boolean? = null
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    /**
     * Chooses which of the two credit layouts addCreditBlock draws. When shouldDisableCredits is
     * false, it also turns on the credits animation in the streak card.
     */
    var isCreditExpEnabled: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Prefix joined with a block name so that each divider gets a distinct Epoxy id. Model ids are
     * expected to be unique within one build.
     */
    private val DIVIDER_ID = "divider"

    private val COMBAT_ID = "combat"

    private val ACTIVITY_ID = "activity"

    private val HEADER_ID = "header"

    private val CAROUSEL_ID_MILESTONE = "carousel_milestone"

    /**
     * Filled by addStreakBlock from the first streak view holder that binds, and kept after that.
     * It stays null until the streak card has been bound at least once.
     */
    var streakBinding: ProfileLayoutStreakBinding? = null

    /**
     * Receives the referral code from the detail card, or an empty string when the code is null.
     */
    var onReferYourFriendClick: ((String) -> Unit)? = null

    /**
     * Receives a source label, either "Profile - View Details" or "Profile - Refer Now", depending
     * on which referral card was tapped.
     */
    var onReferNowClick: ((String) -> Unit)? = null

    var onProfileActionClick: ((ProfileItem) -> Unit)? = null

    var onRenewSubscriptionClick: ((PlannerItemDetails.RenewalDetails) -> Unit)? = null

    var onMileStoneClicked: ((Streak) -> Unit)? = null

    var onHatClicked: ((KnowledgeHat) -> Unit)? = null

    var onGetSubscriptionClick: (() -> Unit)? = null

    var viewLeaderBoardClick: (() -> Unit)? = null

    var seeAllLeaderBoardClick: (() -> Unit)? = null

    var seeAllAchievementsClick: (() -> Unit)? = null

    var seeAllWeeklySummaryClick: (() -> Unit)? = null

    /**
     * Passed to the stats card. It has no setter hook, so a change shows only on the next build
     * that something else requests.
     */
    var isOfflineCentreLearner: Boolean = false

    var seeAllCombatRatingsClick: (() -> Unit)? = null

    var seeAllCredits: (() -> Unit)? = null

    /**
     * Read by addCombatBlock to add the compete stats rows. Like isOfflineCentreLearner, assigning
     * it does not request a rebuild.
     */
    var isCompeteGoal: Boolean = false

    /**
     * Called with the filter's option list and the selected state. The wrapper in
     * addCompeteLeaderBoardBlock applies !! to the selection before passing it here.
     */
    var leaderBoardStateFilterClick: ((List<CompeteLeaderBoardFilterResponse.State>, String) -> Unit)? = null

    var leaderBoardExamPrefFilterClick: ((List<CompeteLeaderBoardFilterResponse.Exam>, Int) -> Unit)? = null

    /**
     * Consulted only when isGtpGoal is not true. True selects the layout with settings items and
     * the bottom footer.
     */
    var isPlatformGoal: Boolean? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Checked first in buildModels. True selects the short GTP layout whatever isPlatformGoal
     * holds.
     */
    var isGtpGoal: Boolean? = null
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    /**
     * Action tiles in display order. In addActionBlock, each tile's index decides its margins and
     * whether it draws a divider.
     */
    private var profileItems: List<ProfileItems>? = null

    private var profileDailyActivityResponse: ProfileDailyActivityResponse? = null

    private var profileRatingData: ProfileCompeteRatingUIModel? = null

    private var profileMilestoneResponse: MilestoneResponse? = null

    /**
     * Stays null until setCredits is called. Until then, addCreditBlock draws no balance card in
     * either layout.
     */
    private var credits: Int? = null

    private var creditHistory: List<CreditTxn>? = null

    private var profileLeaderBoard: List<ProfileLeaderBoard>? = null

    /**
     * Public, but assigning it directly does not request a rebuild. setCompeteLeaderBoardData does
     * request one, and it also records the user id.
     */
    var competeLeaderBoardData: CompeteLeaderBoardData? = null

    var notificationDotData: List<NotificationDotData.TabData>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var userStats: UserStats? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    private var renewalCardData: GenericPlannerItem? = null

    private var profileStreak: DailyStreakUI? = null

    var profileRecentCombat: Pair<CombatUpcomingDetails, String>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var referralCardData: ReferralDetail? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var onSettingItemClick: ((Int) -> Unit)? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Rendered in order by addSettingsItems, and only in the platform layout.
     */
    var settingsData: List<SettingsItemInterface>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Its string resource id supplies the label for the settings item whose type is 4.
     */
    var theme: ThemeType = ThemeType.SYSTEM_DEF
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * A non-empty value makes addBottomSpace draw the version footer instead of the plain spacer.
     */
    var versionCode: String? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    fun setProfileActions(items: List<ProfileItems>?) {
        profileItems = items
        requestModelBuild()
    }

    fun setProfileDailyActivity(response: ProfileDailyActivityResponse?) {
        profileDailyActivityResponse = response
        requestModelBuild()
    }

    fun setMileStone(response: MilestoneResponse?) {
        profileMilestoneResponse = response
        requestModelBuild()
    }

    fun setCredits(value: Int) {
        credits = value
        requestModelBuild()
    }

    fun setCreditHistory(value: List<CreditTxn>?) {
        creditHistory = value
        requestModelBuild()
    }

    /**
     * Stores the result of copy() rather than the caller's instance. It sets currentUserUID before
     * requesting the rebuild, so the rows built next can mark the current user.
     */
    fun setCompeteLeaderBoardData(value: CompeteLeaderBoardData?, currentUserUID: String) {
        competeLeaderBoardData = value?.copy()
        this.currentUserUID = currentUserUID
        requestModelBuild()
    }

    fun setLeaderBoardData(value: List<ProfileLeaderBoard>?) {
        profileLeaderBoard = value
        requestModelBuild()
    }

    fun setProfileRatingData(value: ProfileCompeteRatingUIModel?) {
        profileRatingData = value
        requestModelBuild()
    }

    /**
     * Takes a non-null item only, so this method can replace the renewal card but cannot clear it.
     */
    fun setRenewalData(plannerItem: GenericPlannerItem) {
        renewalCardData = plannerItem
        requestModelBuild()
    }

    /**
     * Used only when versionCode is null or empty. In that case, true adds a divider of height 40
     * as bottom padding.
     */
    var bottomSpace: Boolean? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Defaults to true, so the credit block stays hidden until a caller sets this to false. A
     * rebuild happens only when the value actually changes.
     */
    var shouldDisableCredits: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    /**
     * Set by setCompeteLeaderBoardData and passed to every compete leaderboard row built
     * afterwards.
     */
    var currentUserUID: String? = null

    /**
     * Used in both the id and the title of the watch-time leaderboard header. The empty default
     * gives the title " Leaderboard".
     */
    var profileGoalName: String? = ""

    /**
     * Stores the streak and rebuilds. addStreakBlock adds nothing while this value is null.
     */
    fun setProfileStreak(value: DailyStreakUI?, showCreditsAnimation: Boolean) {
        profileStreak = value
        requestModelBuild()
    }

    /**
     * Lays the action tiles out as two columns, using index parity to decide each tile's side
     * margins.
     */
    private fun addActionBlock(adapterPos: Int) {
        // Null when profileItems is null. The == true check below treats that the same as false.
        val showGetSubscriptionButtonOnly = profileItems?.contains(ProfileItems.MY_PURCHASES)

        profileItems?.forEachIndexed { index, items ->

            val top: Float
            val left: Float
            val right: Float
            // With MY_PURCHASES in the list, every tile gets top 12 and the parity is flipped:
            // index 0 gets left 6 and right 16, and index 1 gets left 16 and right 6.
            if (showGetSubscriptionButtonOnly == true) {
                top = 12f
                left = if (index % 2 != 0) 16f else 6f
                right = if (index % 2 == 0) 16f else 6f
            } else {
                // Without it, indexes 0 and 1 get top 16 and the rest get 12. Even indexes get
                // left 16 and right 6, and odd ones get left 6 and right 16. Example: index 2
                // gives top 12, left 16, right 6.
                top = if (index == 0 || index == 1) 16f else 12f
                left = if (index % 2 == 0) 16f else 6f
                right = if (index % 2 == 0) 6f else 16f
            }
            // The last two indexes get a bottom margin of 16 and the others get 0. Example with 5
            // items: lastIndex is 4, so indexes 3 and 4 get 16 and indexes 0 to 2 get 0. With 1
            // item, index 0 is the last index and gets 16.
            val bottom = if ((index == profileItems?.lastIndex ?: 0) || (index == (profileItems?.lastIndex
                    ?: 1) - 1)
            ) 16f else 0f

            // MY_PURCHASES uses the single-item model, which receives no margin, divider flag or
            // notification dots.
            if (items == ProfileItems.MY_PURCHASES) {
                ProfileSingleItemModel_()
                    .id(index)
                    .onClick(onProfileActionClick)
                    .profileItem(items)
                    .addTo(this)
            } else {
                // Ids are list indexes, so they stay stable while the same items arrive in the
                // same order. showDivider is false only for the last tile, and notificationDotData
                // lets each tile show its dot.
                ProfileItemModel_()
                    .id(index)
                    .margin(ActionMargin(top, left, right, bottom))
                    .profileItem(items)
                    .onClick(onProfileActionClick)
                    .showDivider(index != profileItems?.size?.minus(1))
                    .notificationData(notificationDotData)
                    .addTo(this)
            }
        }
        // The closing divider is added whenever the list is non-null, including when it is empty.
        if (profileItems != null)
            Divider_()
                .id(DIVIDER_ID + "addActionBlock")
                .color(MaterialColors.getColor(context, R.attr.colorBase0, -1))
                .addTo(this)
    }

    /**
     * Adds the stats card whenever userStats is set. needHeader controls only the trailing
     * divider, and the GTP layout passes false for it.
     */
    private fun addUserStatsBlock(needHeader: Boolean, position: Int) {
        userStats?.let {
            ProfileStatsModel_()
                .id("PROFILE_STATS")
                .userStats(it)
                .isOfflineCentreLearner(isOfflineCentreLearner)
                .onVisibilityStateChanged { _, _, i ->
                    clickListener.onVisibilityStateChanged("Profile Stats", i, position)
                }
                .addTo(this)
            Divider_()
                .id(DIVIDER_ID + "addUserStatsBlock")
                .color(MaterialColors.getColor(context, R.attr.colorBase0, -1))
                .addIf(needHeader, this)
        }
    }

    /**
     * Adds the compete leaderboard only when its data is set. The block is a header, an optional
     * filter, one row per item, a no-results row, a view-full link and a divider.
     */
    private fun addCompeteLeaderBoardBlock(position: Int) {
        competeLeaderBoardData?.let { competeLeaderBoardData ->
            CompeteLeaderBoardHeaderModel_()
                .id("compete_leaderboard")
                .title(context.getString(R.string.compete_api_leaderboard))
                .onVisibilityStateChanged { _, _, i ->
                    clickListener.onVisibilityStateChanged("Compete - Leaderboard", i, position)
                }
                .addTo(this)

            // The filter row is added only when filterResponse is present, and it gets its own
            // copy of the data. Its callbacks force the selected exam and state to be non-null
            // before forwarding them.
            CompeteLeaderBoardFilterModel_().id("compete_leaderboard_filter")
                .leaderBoardExamPrefFilterClick { list, selectedExam ->
                    leaderBoardExamPrefFilterClick?.invoke(list, selectedExam!!)
                }
                .leaderBoardStateFilterClick { list, selectedState ->
                    leaderBoardStateFilterClick?.invoke(list, selectedState!!)
                }
                .data(competeLeaderBoardData.copy())
                .addIf(competeLeaderBoardData.filterResponse != null, this)
            // Row ids include the index, so two rows with equal data still get different ids.
            competeLeaderBoardData.listOfLeaderBoardItem?.forEachIndexed { index, leaderBoardItem ->
                CompeteLeaderBoardItemModel_()
                    .id("compete_" + index + "_leaderboard_item")
                    .currentUserUID(currentUserUID)
                    .currentIndex(index)
                    .data(leaderBoardItem)
                    .addTo(this)
            }

            // Added both for a null list and for an empty one, so the header is followed by a
            // no-results row instead of nothing.
            CompeteLeaderNoResultModel_()
                .id("compete_leaderboard_no_results")
                .addIf(
                    competeLeaderBoardData.listOfLeaderBoardItem.isNullOrEmpty(),
                    this
                )

            CompeteViewLeaderBoardModel_()
                .id("compete_leaderboard_view_full")
                .listener {
                    // The click is reported to the listener first, and the navigation callback
                    // runs after it.
                    clickListener.onClicked("Compete - Leaderboard - See all", position)
                    viewLeaderBoardClick?.invoke()
                }
                .textId(R.string.compete_api_view_leaderboard)
                .onVisibilityStateChanged { _, _, i ->
                    clickListener.onVisibilityStateChanged(
                        "Compete - Leaderboard - See all",
                        i,
                        position
                    )
                }
                .addTo(this)

            Divider_()
                .id("compete_addLeaderboardBlock_divider")
                .color(MaterialColors.getColor(context, R.attr.colorBase0, -1))
                .addTo(this)
        }
    }

    /**
     * Picks one of two referral cards. A referralCounts above 0 shows the detail card; null or 0
     * shows the refer-now card. Example: counts of 3 show the details, and a null count shows the
     * refer-now card.
     */
    private fun addReferralDetailBlock(position: Int) {
        referralCardData?.let { referralCardData ->
            if ((referralCardData.referralCounts ?: 0) > 0) {
                ReferralDetailModel_()
                    .id("ReferralDetailCard")
                    .referralData(referralCardData)
                    .viewDetailClick {
                        onReferNowClick?.invoke("Profile - View Details")
                    }
                    .referFriendClick {
                        // A null referral code is passed on as an empty string.
                        onReferYourFriendClick?.invoke(referralCardData.referralCode ?: "")
                        clickListener.onClicked("Referral card", position)
                    }
                    .onVisibilityStateChanged { _, _, i ->
                        clickListener.onVisibilityStateChanged(
                            "Referral card",
                            i, position
                        )
                    }
                    .addTo(this)
                // The divider id differs from the one in the other branch, so switching between
                // the two cards also swaps the divider model.
                Divider_()
                    .id("ReferralDetailCard_divider1")
                    .color(MaterialColors.getColor(context, R.attr.colorBase0, -1))
                    .addTo(this)
            } else {
                // Missing card details become empty strings, so once referralCardData is set this
                // branch always adds the card.
                ReferralCardEpoxyModel_()
                    .id("refer_now_card")
                    .onClick {
                        onReferNowClick?.invoke("Profile - Refer Now")
                        clickListener.onClicked("Referral card", position)
                    }
                    .data(
                        ReferralCardData(
                            title = referralCardData.cardDetails?.header ?: "",
                            subTitle = referralCardData.cardDetails?.subHeader ?: "",
                            iconUrl = referralCardData.cardDetails?.iconUrl ?: "",
                            btnText = referralCardData.cardDetails?.ctaDetails?.label ?: "",
                        )
                    )
                    .onVisibilityStateChanged { _, _, i ->
                        clickListener.onVisibilityStateChanged(
                            "Referral card",
                            i, position
                        )
                    }
                    .addTo(this)
                Divider_()
                    .id("ReferralDetailCard_divider2")
                    .color(MaterialColors.getColor(context, R.attr.colorBase0, -1))
                    .addTo(this)
            }
        }
    }

    /**
     * lockActivityBlock == true shows the locked card whatever the response holds. False or null
     * shows the activity rows only when profileDailyActivityResponse is set.
     */
    private fun addActivityBlock(adapterPos: Int) {
        if (lockActivityBlock == true) {
            ProfileDailyActivityLockedModel_()
                .id("addActivityBlock")
                .onVisibilityStateChanged { _, _, i ->
                    clickListener.onVisibilityStateChanged(
                        "Daily Task",
                        i, adapterPos
                    )
                }
                .addTo(this)
            Divider_()
                .id("addActivityBlock_divider")
                .color(MaterialColors.getColor(context, R.attr.colorBase0, -1))
                .addTo(this)
        } else {
            profileDailyActivityResponse?.let {
                // The activity card, the view-summary link and the divider are added together or
                // not at all.
                ProfileDailyActivityModel_()
                    .id(ACTIVITY_ID)
                    .profileDailyActivity(it)
                    .onVisibilityStateChanged { _, _, i ->
                        clickListener.onVisibilityStateChanged(
                            "Daily Task",
                            i, adapterPos
                        )
                    }
                    .addTo(this)
                ProfileSeeAllModel_()
                    .id(R.string.view_summary)
                    .listener {
                        // The click is reported to the listener first, and the summary callback
                        // runs after it.
                        clickListener.onClicked("Daily Task - View summary", adapterPos)
                        seeAllWeeklySummaryClick?.invoke()
                    }
                    .textId(R.string.view_summary)
                    .onVisibilityStateChanged { _, _, i ->
                        clickListener.onVisibilityStateChanged(
                            "Daily Task - View summary",
                            i, adapterPos
                        )
                    }
                    .addTo(this)
                Divider_()
                    .id("addActivityBlock_divider2")
                    .color(MaterialColors.getColor(context, R.attr.colorBase0, -1))
                    .addTo(this)
            }
        }
    }

    /**
     * The rating card is added only when profileRatingData is set, but the divider at the end is
     * added on every call, even when nothing precedes it.
     */
    private fun addCombatBlock(position: Int) {
        ProfileCombatRatingModel_()
            .id(COMBAT_ID)
            .combatData(profileRatingData)
            .competeGoal(isCompeteGoal)
            .onVisibilityStateChanged { _, _, i ->
                clickListener.onVisibilityStateChanged(
                    "Compete - Rating Progress",
                    i, position
                )
            }
            .addIf(profileRatingData != null, this)
        // For compete goals, the overall stats come first, then at most the first three match
        // stats. A fourth or later entry adds a see-all link instead of more rows. Example: 5
        // matches give 3 rows and the link, and 3 matches give 3 rows and no link.
        if (isCompeteGoal) {
            profileRatingData?.competeStats?.let { it ->
                ProfileCompeteOverallStatsEpoxyModel_()
                    .id("compete_rating_overall_stats")
                    .data(it)
                    .addTo(this)
                it.competeMatchStats.take(3).forEachIndexed { index, data ->
                    ProfileCompeteMatchStatsEpoxyModel_()
                        .id("compete_rating_match_stats_$index")
                        .data(data)
                        .addTo(this)
                }

                if (it.competeMatchStats.size > 3) {
                    ProfileSeeAllModel_()
                        .id(R.string.see_all_rating_cap)
                        .listener {
                            clickListener.onClicked("Compete - Rating Progress - See all", position)
                            seeAllCombatRatingsClick?.invoke()
                        }
                        .textId(R.string.rating_view_activity)
                        .onVisibilityStateChanged { _, _, i ->
                            clickListener.onVisibilityStateChanged(
                                "Compete - Rating Progress - See all",
                                i, position
                            )
                        }
                        .addTo(this)
                }
            }
        }
        Divider_()
            .id("addCombatBlock_divider")
            .color(MaterialColors.getColor(context, R.attr.colorBase0, -1))
            .addTo(this)
    }

    private fun addAchievementsBlock(position: Int) {
        // anyMileStoneExists is true when either list is non-null, even if that list is empty. It
        // gates the header, the see-all link and the divider, while the hat carousel has its own
        // emptiness check.
        profileMilestoneResponse?.let { response ->

            val anyMileStoneExists =
                response.milestones != null || response.knowledgeHats != null
            ProfileHeaderModel_()
                .id(R.string.achievements)
                .titleId(R.string.achievements)
                .onVisibilityStateChanged { _, _, i ->
                    clickListener.onVisibilityStateChanged(
                        "Achievments",
                        i, position
                    )
                }
                .addIf(anyMileStoneExists, this)

            // Hat id 10 is always left out. The carousel then takes the first 3 hats when at least
            // 3 remain, and otherwise all that remain: 2 hats give 2 cards and 1 hat gives 1.
            // With 0 hats the range is 0..0, and the carousel
            // itself is skipped by list.isNotEmpty().
            response.knowledgeHats?.let { knowledgeHats ->

                knowledgeHats.filter { it.id != 10 }.let { list ->

                    CarouselModel_()
                        .id(CAROUSEL_ID_MILESTONE)
                        .onBind { _, view, _ ->
                            view.setBackgroundColor(
                                view.context.getThemeColor(
                                    R.attr.colorBase1
                                )
                            )
                        }
                        .models(
                            list.subList(
                                0,
                                if (list.size < 3) list.size
                                else 3
                            )
                                .map { hat ->
                                    ProfileMilestoneModelSmall_()
                                        .id(hat.id)
                                        .unlocked(hat.unlocked)
                                        .listener {
                                            // Each small card passes its whole hat object to
                                            // onHatClicked. The icon falls back from hatIcon to
                                            // icon.
                                            onHatClicked?.invoke(hat)
                                        }
                                        .title(hat.hatName)
                                        .subTitle(hat.name)
                                        .iconUrl(
                                            hat.hatIcon ?: hat.icon
                                        )
                                }
                        )
                        .padding(Carousel.Padding.dp(16, 0, 0, 0, 8))
                        .addIf(
                            list.isNotEmpty(),
                            this
                        )
                }
            }

            // The see-all link follows anyMileStoneExists, so it can appear even when the carousel
            // was skipped because no hats were left after filtering.
            ProfileSeeAllModel_()
                .id(R.string.see_all_achivements)
                .listener {
                    clickListener.onClicked("Achievments - See all", position)
                    seeAllAchievementsClick?.invoke()
                }
                .textId(R.string.see_all)
                .onVisibilityStateChanged { _, _, i ->
                    clickListener.onVisibilityStateChanged(
                        "Achievments - See all",
                        i, position
                    )
                }
                .addIf(anyMileStoneExists, this)

            Divider_()
                .id("addAchievementsBlock_divider")
                .color(MaterialColors.getColor(context, R.attr.colorBase0, -1))
                .addIf(anyMileStoneExists, this)
        }
    }

    /**
     * Returns before adding anything while shouldDisableCredits is true, which is its default
     * value.
     */
    private fun addCreditBlock(position: Int) {
        if (shouldDisableCredits) {
            return
        }
        // The experiment layout shows a header and then the balance card with only the newest
        // transaction. That is index 0, or null when the history is null or empty. An info card
        // and a see-all link with the see_all_benefits text follow.
        if ((this@ProfileController.isCreditExpEnabled == true)) {
            credits?.let {
                // Both branches use HEADER_ID and the see_all id. Only one branch runs per build,
                // so neither id is repeated.
                ProfileHeaderModel_()
                    .id(HEADER_ID)
                    .titleId(R.string.credits)
                    .onVisibilityStateChanged { _, _, i ->
                        clickListener.onVisibilityStateChanged(
                            "Credits",
                            i, position
                        )
                    }
                    .addTo(this)

                ProfileCreditHeaderModel_()
                    .id("Credit")
                    .credits(
                        it
                    )
                    .creditTxn(creditHistory?.let { creditHistory -> creditHistory.getOrNull(0) })
                    .shouldShowLastTransaction(true)
                    .addTo(
                        this
                    )

                ProfileCreditsInfoModel_()
                    .id("profile_credits_info_model")
                    .addTo(this)

                ProfileSeeAllModel_()
                    .id(R.string.see_all)
                    .listener {
                        clickListener.onClicked("Credits - See all", position)
                        seeAllCredits?.invoke()
                    }
                    .onVisibilityStateChanged { _, _, i ->
                        clickListener.onVisibilityStateChanged(
                            "Credits - See all",
                            i, position
                        )
                    }
                    .textId(R.string.see_all_benefits).addTo(this)

            }
        } else {
            // The other layout shows the balance without any transaction, followed by the full
            // history list.
            credits?.let {
                ProfileHeaderModel_()
                    .id(HEADER_ID)
                    .titleId(R.string.credits)
                    .onVisibilityStateChanged { _, _, i ->
                        clickListener.onVisibilityStateChanged(
                            "Credits",
                            i, position
                        )
                    }
                    .addTo(this)

                ProfileCreditHeaderModel_()
                    .id("Credit")
                    .credits(
                        it
                    )
                    .addTo(
                        this
                    )
            }

            // The history is read independently of credits, so history rows can appear even when
            // no balance header was added.
            creditHistory?.let {
                ProfileHeaderModel_()
                    .id(R.string.history)
                    .titleId(R.string.history)
                    .showSubheaderView(true)
                    .addIf(it.isNotEmpty(), this)
                // Rows are keyed by txnUid. The last row has no divider.
                it.forEachIndexed { index, txn ->
                    ProfileCreditTxnModel_()
                        .id(txn.txnUid)
                        .showDivider(index != it.size - 1)
                        .creditTxn(txn)
                        .addTo(this)
                }

                // This see-all link is added whenever creditHistory is non-null, including when
                // the list is empty.
                ProfileSeeAllModel_()
                    .id(R.string.see_all)
                    .listener {
                        clickListener.onClicked("Credits - See all", position)
                        seeAllCredits?.invoke()
                    }
                    .onVisibilityStateChanged { _, _, i ->
                        clickListener.onVisibilityStateChanged(
                            "Credits - See all",
                            i, position
                        )
                    }
                    .textId(R.string.see_all)
                    .addTo(this)
            }
        }
    }

    /**
     * versionCode takes precedence over bottomSpace. A non-empty version adds the footer, and only
     * when it is null or empty does bottomSpace == true add a spacer of height 40.
     */
    private fun addBottomSpace(position: Int) {
        if (!(versionCode.isNullOrEmpty())) {
            SpaceWithVersion_()
                .id("spacing")
                .versionCode(versionCode)
                .addTo(
                    this
                )
        } else {
            Divider_()
                .id("SPACE")
                .height(40f)
                .color(MaterialColors.getColor(context, R.attr.colorBase0, -1))
                .addIf(bottomSpace == true, this)
        }
    }

    /**
     * Every layout starts with this divider.
     */
    private fun addInitialDivider(position: Int) {
        Divider_()
            .id("addInitialDivider_divider")
            .color(MaterialColors.getColor(context, R.attr.colorBase0, -1))
            .addTo(this)
    }

    /**
     * Called only from the GTP layout, after the stats block. It adds a divider and then the
     * get-subscription card, which forwards taps to onGetSubscriptionClick.
     */
    private fun addSubscriptionBlock() {
        Divider_()
            .id("ProfileGetSubscriptionDivider")
            .color(context.getColorFromAttr(R.attr.colorBase0))
            .addTo(this)
        ProfileGetSubscriptionModel_()
            .id("ProfileGetSubscription")
            .listener(onGetSubscriptionClick)
            .addTo(this)
    }

    /**
     * Adds the user details header and its divider only when profileRatingData and its userDetails
     * are both non-null.
     */
    private fun addUserDetailsHeader(position: Int) {
        profileRatingData?.let {
            it.userDetails?.let { data ->
                ProfileCompeteUserDetailsEpoxyModel_()
                    .id("profile_user_details_header")
                    .data(data)
                    .addTo(this)

                Divider_()
                    .id("profile_user_details_divider")
                    .color(context.getColorFromAttr(R.attr.colorBase0))
                    .addTo(this)
            }
        }
    }

    private fun addStreakBlock(position: Int) {
        profileStreak?.let {
            // The animation is on only when shouldDisableCredits is false and isCreditExpEnabled
            // is true. These are the same conditions under which addCreditBlock draws its
            // experiment layout.
            ProfileStreakModel_()
                .id("addStreakBlock")
                .showCreditsAnimation(!shouldDisableCredits && isCreditExpEnabled == true)
                .dailyStreak(it)
                .onVisibilityStateChanged { _, _, i ->
                    clickListener.onVisibilityStateChanged(
                        "Streak",
                        i, position
                    )
                }
                .onBind { _, holder, _ ->
                    if (streakBinding == null) {
                        // Only the first binding is kept. Later binds, including ones on a
                        // recycled holder, leave streakBinding unchanged.
                        streakBinding = holder.binding
                    }
                }
                .addTo(this)
            Divider_()
                .id("addStreakBlock_DIVIDER_ID")
                .color(MaterialColors.getColor(context, R.attr.colorBase0, -1))
                .addTo(this)
        }
    }

    /**
     * Once the list is non-null, the header and the see-all link are always added. The trailing
     * divider needs at least one row.
     */
    private fun addLeaderboardBlock(position: Int) {
        profileLeaderBoard?.let {
            ProfileLeaderBoardHeaderModel_()
                .id("$profileGoalName Leaderboard")
                .title("$profileGoalName Leaderboard")
                .onVisibilityStateChanged { _, _, i ->
                    clickListener.onVisibilityStateChanged(
                        "Watchtime - Leaderboard",
                        i, position
                    )
                }
                .addTo(this)

            // Rows are keyed by username. The last row has no divider.
            it.forEachIndexed { index, leaderBoard ->
                ProfileLeaderBoardModel_()
                    .id(leaderBoard.user?.username)
                    .showDivider(index != it.size - 1)
                    .profileLeaderBoard(leaderBoard)
                    .addTo(this)
            }
            ProfileSeeAllModel_()
                .id(R.string.see_leaderboard)
                .listener {
                    clickListener.onClicked("Watchtime - Leaderboard - See all", position)
                    seeAllLeaderBoardClick?.invoke()
                }
                .textId(R.string.see_leaderboard)
                .onVisibilityStateChanged { _, _, i ->
                    clickListener.onVisibilityStateChanged(
                        "Watchtime - Leaderboard - See all",
                        i, position
                    )
                }
                .addTo(this)

            Divider_()
                .id("addLeaderboardBlock_divider")
                .color(MaterialColors.getColor(context, R.attr.colorBase0, -1))
                .addIf(it.isNotEmpty(), this)
        }
    }

    /**
     * Parses the stored planner item with moshi. Nothing is drawn when parsing gives null or the
     * item has no itemDetails.
     */
    private fun addRenewalBlock(position: Int) {
        renewalCardData?.let { renewalData ->
            renewalData.toPlannerItem(moshi)?.itemDetails?.let {
                // Precondition: itemDetails must be RenewalDetails, because this cast throws for
                // any other subtype.
                val renewalDetails = it as PlannerItemDetails.RenewalDetails
                RenewalProfileCardModel_()
                    .id("addRenewalBlock")
                    .colorUtils(colorUtils)
                    .daysRemaining(renewalDetails.daysRemaining ?: 0)
                    .titletext(
                        if ((renewalDetails.percentage ?: 0) >= 20) {
                            context.getString(R.string.extend_now_save_more)
                        } else {
                            StringBuilder(context.getString(R.string.sub_ends)).append(
                                getDaysRemaining(
                                    renewalDetails.daysRemaining ?: 0
                                )
                            ).toString()
                        }
                    )
                    .subTitleText(
                        if ((renewalDetails.percentage ?: 0) >= 20) {
                            // percentage is used here without a null default. This branch runs
                            // only when percentage ?: 0 is at least 20, so percentage cannot be
                            // null here. maxDiscount is formatted with commas, defaulting to 0.0.
                            context.resources?.getString(
                                R.string.renew_offer_text,
                                renewalDetails.percentage.toString(),
                                TextHelper.commas(renewalDetails.maxDiscount ?: 0.0)
                            )
                        } else {
                            // Below the threshold, the percentage, with null shown as 0, fills the
                            // extend_subs text.
                            context.getString(
                                R.string.extend_subs,
                                (renewalDetails.percentage ?: 0).toString()
                            )
                        }
                    )
                    .discount(renewalDetails.percentage)
                    .renewalCode(renewalDetails.code)
                    .renewalDetails(renewalDetails)
                    .onClick {
                        // Passes the parsed renewal details, not the raw planner item, to the
                        // renew callback.
                        onRenewSubscriptionClick?.invoke(renewalDetails)
                    }
                    .addTo(this)
                Divider_()
                    .id(DIVIDER_ID + "addRenewalBlock")
                    .color(MaterialColors.getColor(context, R.attr.colorBase0, -1))
                    .addTo(this)
            }
        }
    }

    /**
     * Returns a suffix with a leading space so it can be appended directly. 0 gives " today", 1
     * gives " tomorrow", and anything else gives " in N"; for example, 5 gives " in 5". The caller
     * passes daysRemaining ?: 0, so null does not reach this method from there.
     */
    private fun getDaysRemaining(days: Int?): String {
        return when (days) {
            0 -> " today"
            1 -> " tomorrow"
            else -> " in $days"
        }
    }

    private fun addSettingsItems(position: Int) {
        settingsData?.forEachIndexed { index, settingItem ->
            // Type -1 is a divider, 0 a section header, anything else a list item
            when (settingItem.type) {
                0 -> {
                    // Section headers are keyed by their title and built through
                    // mapToUnSectionViewData.
                    ProfileSettingsHeaderModel_().id("header${settingItem.title}")
                        .data(settingItem.mapToUnSectionViewData(context))
                        .addTo(this)
                }

                -1 -> {
                    // Dividers are keyed by their list index.
                    Divider_()
                        .id("divider$index")
                        .color(MaterialColors.getColor(context, R.attr.colorBase0, -1))
                        .addTo(this)
                }

                else -> {
                    // A tap passes the item's type code to onSettingItemClick. Only the item of
                    // type 4 also receives the current theme's name as a label.
                    ProfileSettingsSmallListItemModel_().id("setting_item${settingItem.title}")
                        .onClick { onSettingItemClick?.invoke(settingItem.type) }
                        .theme(if (settingItem.type == 4) context.getString(theme.id) else null)
                        .data(settingItem.mapToListItemSmall(context))
                        .addTo(this)
                }
            }
        }
    }

    /**
     * The position numbers passed to the helpers are constants for each layout and only tag the
     * listener's click and visibility events. The order of the calls is the order of the sections
     * on screen.
     */
    override fun buildModels() {
        // GTP layout: referral, then actions, then stats without a trailing divider. The
        // subscription offer follows only when Plus is available and isPaidUser is not true.
        if (isGtpGoal == true) {
            addInitialDivider(1)
            addReferralDetailBlock(2)
            addActionBlock(3)
            addUserStatsBlock(false, 4)
            if (isPlusAvailable == true) {
                if (isPaidUser != true)
                    addSubscriptionBlock()
            }
        } else if (isPlatformGoal == true) {
            // Platform layout: referral, actions, the settings list and the bottom footer.
            addInitialDivider(1)
            addReferralDetailBlock(2)
            addActionBlock(3)
            addSettingsItems(4)
            addBottomSpace(5)
        } else {
            // Full layout, used when neither goal flag is true. Each helper adds nothing when its
            // data is missing, except addCombatBlock, whose trailing divider is always added.
            addInitialDivider(1)
            addUserDetailsHeader(2)
            addRenewalBlock(3)
            addActionBlock(4)
            addCombatBlock(5)
            addCompeteLeaderBoardBlock(6)
            addReferralDetailBlock(7)
            addActivityBlock(8)
            addStreakBlock(9)
            addUserStatsBlock(true, 10)
            addAchievementsBlock(11)
            addLeaderboardBlock(12)
            addCreditBlock(13)
            addBottomSpace(14)
        }
    }
}
