/*
 * Shows the profile screen as one vertical Epoxy list built from several pieces of optional data:
 * renewal offer, action grid, activity, streak, stats, contest rating, recent combat,
 * achievements, leaderboard and credits. Callers hand data in through the setters and
 * setter-backed properties; each one stores the value and calls requestModelBuild, and Epoxy then
 * runs buildModels on the background handler passed to the superclass. buildModels rebuilds every
 * block from the current fields in a fixed order, and a block whose data is null adds nothing.
 * Click lambdas are plain fields that the models read when a user taps, so setting them does not
 * trigger a rebuild.
 */
package com.quadator.unacademyhome.profile.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyController
import com.github.mikephil.charting.data.LineDataSet
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.epoxy.models.ProfileSeeAllModel_
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.databaseModule.converters.toPlannerItem
import com.quadator.consumption.entitiesModule.combatModel.CombatUpcomingDetails
import com.quadator.consumption.entitiesModule.contestModel.ContestLevel
import com.quadator.consumption.entitiesModule.contestModel.ContestRatingResponse
import com.quadator.consumption.entitiesModule.plannerModel.GenericPlannerItem
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemDetails
import com.quadator.consumption.entitiesModule.profileModel.CreditTxn
import com.quadator.consumption.entitiesModule.profileModel.KnowledgeHat
import com.quadator.consumption.entitiesModule.profileModel.MilestoneResponse
import com.quadator.consumption.entitiesModule.profileModel.ProfileDailyActivityResponse
import com.quadator.consumption.entitiesModule.profileModel.ProfileLeaderBoard
import com.quadator.consumption.entitiesModule.profileModel.Streak
import com.quadator.consumption.entitiesModule.profileModel.UserStats
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.presubscription.helper.TextHelper
import com.quadator.unacademyhome.profile.DailyStreakUI
import com.quadator.unacademyhome.profile.epoxy.models.ActionMargin
import com.quadator.unacademyhome.profile.epoxy.models.ProfileAction
import com.quadator.unacademyhome.profile.epoxy.models.ProfileActionModel_
import com.quadator.unacademyhome.profile.epoxy.models.ProfileCombatRatingModel_
import com.quadator.unacademyhome.profile.epoxy.models.ProfileCreditHeaderModel_
import com.quadator.unacademyhome.profile.epoxy.models.ProfileCreditTxnModel_
import com.quadator.unacademyhome.profile.epoxy.models.ProfileDailyActivityLockedModel_
import com.quadator.unacademyhome.profile.epoxy.models.ProfileDailyActivityModel_
import com.quadator.unacademyhome.profile.epoxy.models.ProfileDividerModel_
import com.quadator.unacademyhome.profile.epoxy.models.ProfileHeaderModel_
import com.quadator.unacademyhome.profile.epoxy.models.ProfileLeaderBoardHeaderModel_
import com.quadator.unacademyhome.profile.epoxy.models.ProfileLeaderBoardModel_
import com.quadator.unacademyhome.profile.epoxy.models.ProfileMilestoneModelSmall_
import com.quadator.unacademyhome.profile.epoxy.models.ProfileRecentCombatModel_
import com.quadator.unacademyhome.profile.epoxy.models.ProfileStatsModel_
import com.quadator.unacademyhome.profile.epoxy.models.ProfileStreakModel_
import com.quadator.unacademyhome.profile.epoxy.models.RenewalProfileCardModel_
import com.quadator.unacademyhome.profile.epoxy.models.Spacing40_
import javax.inject.Inject

/**
 * Both superclass arguments are Epoxy's async background handler, so model building and diffing
 * run off the main thread; buildModels must therefore only read these fields, not touch views.
 */
class ProfileController @Inject constructor(
    var imageLoader: ImageLoader,
    val moshi: Moshi,
    val colorUtils: ColorUtils,
    val context: Context
) : EpoxyController(
    EpoxyAsyncUtil.getAsyncBackgroundHandler(),
    EpoxyAsyncUtil.getAsyncBackgroundHandler()
) {
    /**
     * The private fields below are written only through the setter methods at the end of the
     * class, which always request a rebuild afterwards.
     */
    private var profileActions: List<ProfileAction>? = null
    private var profileStreak: DailyStreakUI? = null
    private var profileDailyActivityResponse: ProfileDailyActivityResponse? = null
    private var profileMilestoneResponse: MilestoneResponse? = null
    private var credits: Int? = null
    private var creditHistory: List<CreditTxn>? = null
    private var profileLeaderBoard: List<ProfileLeaderBoard>? = null
    private var profileRatingData: Triple<List<LineDataSet>, List<ContestLevel>,
            ContestRatingResponse>? = null
    private var renewalCardData: GenericPlannerItem? = null
    private var isSubscribed: Boolean = false
    var onRenewSubscriptionClick: ((renewalDetails: PlannerItemDetails.RenewalDetails) -> Unit)? = null
    var onProfileActionClick: (
        (
        ProfileAction
    ) -> Unit
    )? = null
    var onHatClicked: ((KnowledgeHat) -> Unit?)? = null
    var onMileStoneClicked: ((Streak) -> Unit?)? = null
    var seeAllAchievementsClick: ((Context) -> Unit?)? = null
    /**
     * Setting this, profileRecentCombat or lockActivityBlock stores the value and then requests a
     * rebuild, the same way the set methods do.
     */
    var userStats: UserStats? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * When non-null, this also moves the combat see-all link and divider from the rating block to
     * the recent-combat block.
     */
    var profileRecentCombat: Pair<CombatUpcomingDetails, String>? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var seeAllCombatRatingsClick: (() -> Unit?)? = null
    var seeAllCredits: (() -> Unit?)? = null
    var seeAllWeeklySummaryClick: (() -> Unit?)? = null
    var seeAllLeaderBoardClick: (() -> Unit?)? = null
    /**
     * Only true shows the locked activity card; both null and false fall through to the real
     * activity data.
     */
    var lockActivityBlock: Boolean? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Builds the suffix that is appended to the sub_ends text, so every result starts with a
     * space; for example 0 gives " today", 1 gives " tomorrow" and 5 gives " in 5".
     */
    private fun getDaysRemaining(daysRemaining: Int?): String {
        return when (daysRemaining) {
            0 -> " today"
            1 -> " tomorrow"
            else -> " in $daysRemaining"
        }
    }

    /**
     * Epoxy needs model ids to be unique within one build, so each divider id below is this prefix
     * or a literal joined with its block name.
     */
    private val DIVIDER_ID = "divider"
    private val COMBAT_ID = "combat"
    private val ACTIVITY_ID = "activity"
    private val SEE_ALL_ID = "see_all"
    private val HEADER_ID = "header"
    private val CAROUSEL_ID_MILESTONE = "carousel_milestone"
    private val CAROUSEL_ID_COMBAT = "carousel_combat"
    private val LEADERBOARD_ID = "leaderboard"
    private val RECENT_COMBAT_ID = "recent_combat_id"
    /**
     * Read only while the leaderboard header is built; changing it does not request a rebuild, so
     * the new name shows after the next build.
     */
    var profileGoalName = ""

    /**
     * Lays the actions out as a two-column grid, with even indexes on the left and odd indexes on
     * the right, and gives each cell margins based on its position.
     */
    private fun addActionBlock() {
        val actions = profileActions.orEmpty()
        actions.forEachIndexed { index, profileAction ->
            val topMargin = if (index == 0 || index == 1) {
                16f
            } else {
                12f
            }

            // The last two indexes get a 16 bottom margin; with five actions that is indexes 3 and
            // 4, even though index 4 sits alone in the third row.
            val bottomMargin = if (index == actions.size - 1) {
                16f
            } else if (index == actions.size - 2) {
                16f
            } else {
                0f
            }

            // Left cells get 16 on the outer (start) side and 6 toward the gap; right cells get
            // the mirror values, so the gap between the columns is 12 in total.
            val startMargin = if (index % 2 == 0) {
                16f
            } else {
                6f
            }

            val endMargin = if (index % 2 == 0) {
                6f
            } else {
                16f
            }

            // Ids are list positions, so a new list with different actions reuses ids 0, 1, and so
            // on, and Epoxy treats those positions as changed items rather than new ones.
            ProfileActionModel_().id(index)
                .margin(ActionMargin(topMargin, startMargin, endMargin, bottomMargin))
                .profileAction(profileAction)
                .onClick(onProfileActionClick)
                .showDivider(index != actions.size - 1)
                .addTo(this)
        }

        // The divider depends only on the list being non-null, so an empty action list still adds
        // a divider.
        profileActions?.let {
            ProfileDividerModel_().id(DIVIDER_ID + "addActionBlock").addTo(this)
        }
    }

    private fun addUserStatsBlock() {
        userStats?.let {
            ProfileStatsModel_().id("PROFILE_STATS")
                .userStats(it)
                .addTo(this)
            ProfileDividerModel_().id(DIVIDER_ID + "addUserStatsBlock").addTo(this)
        }
    }

    private fun addActivityBlock() {
        if (lockActivityBlock == true) {
            // The locked card is shown whatever profileDailyActivityResponse holds.
            ProfileDailyActivityLockedModel_().id("addActivityBlock")
                .imageLoader(imageLoader)
                .addTo(this)
            ProfileDividerModel_().id("addActivityBlock_divider").addTo(this)
        } else {
            profileDailyActivityResponse?.let {
                ProfileDailyActivityModel_().id(ACTIVITY_ID)
                    .profileDailyActivity(it)
                    .addTo(this)
                // The see-all model uses the string resource id as its Epoxy id, so each see-all
                // link has to use a different resource id to keep ids unique.
                ProfileSeeAllModel_().id(R.string.view_summary)
                    .listener { seeAllWeeklySummaryClick?.invoke() }
                    .textId(R.string.view_summary)
                    .addTo(this)
                ProfileDividerModel_().id("addActivityBlock_divider2")
                    .addTo(this)
            }
        }
    }

    /**
     * The rating card appears whenever rating data exists, but its own see-all link and divider
     * appear only when there is no recent combat; otherwise addRecentCombatBlock, which runs next,
     * closes the section with its own link and divider.
     */
    private fun addCombatBlock() {
        ProfileCombatRatingModel_().id(COMBAT_ID)
            .combatData(profileRatingData)
            .addIf(profileRatingData != null, this)
        ProfileSeeAllModel_().id(R.string.see_all_rating_cap)
            .listener { seeAllCombatRatingsClick?.invoke() }
            .textId(R.string.see_all_rating_cap)
            .addIf(profileRecentCombat == null && profileRatingData != null, this)
        ProfileDividerModel_().id("addCombatBlock_divider")
            .addIf(profileRecentCombat == null && profileRatingData != null, this)
    }

    /**
     * All three models use the same condition, so they appear or disappear together; the see-more
     * link opens the same callback as the rating see-all.
     */
    private fun addRecentCombatBlock() {
        ProfileRecentCombatModel_().id(RECENT_COMBAT_ID)
            .recentCombatData(profileRecentCombat)
            .addIf(profileRecentCombat != null, this)
        ProfileSeeAllModel_().id(R.string.see_more)
            .listener { seeAllCombatRatingsClick?.invoke() }
            .textId(R.string.see_more)
            .addIf(profileRecentCombat != null, this)
        ProfileDividerModel_().id("addRecentCombatBlock_divider")
            .addIf(profileRecentCombat != null, this)
    }

    private fun addAchievementsBlock() {
        // True when at least one of milestones or knowledgeHats is non-null; a null response makes
        // both null, so nothing is shown.
        val shouldShow =
            !(profileMilestoneResponse?.milestones == null && profileMilestoneResponse?.knowledgeHats == null)
        ProfileHeaderModel_().id(R.string.achievements)
            .titleId(R.string.achievements)
            .addIf(shouldShow, this)
        profileMilestoneResponse?.knowledgeHats?.let { profileKnowledgeHats ->

            // the hat with id 10 is left out
            val hats =
                profileKnowledgeHats.filter { knowledgeHat -> knowledgeHat.id != 10 }
            // fewer than three hats: all of them; otherwise the first three
            val length = if (hats.size < 3) {
                hats.size
            } else {
                3
            }
            // The carousel is only added when at least one hat remains after filtering; with five
            // hats, one of them id 10, four remain and the first three are shown.
            CarouselModel_().id(CAROUSEL_ID_MILESTONE)
                .onBind { _, carouselview, _ ->
                    carouselview.setBackgroundColor(
                        carouselview.context.getThemeColor(R.attr.colorBase1)
                    )
                }
                .models(
                    hats.subList(
                        0,
                        length
                    )
                        .map { hat ->
                            ProfileMilestoneModelSmall_().id(hat.id)
                                .unlocked(hat.unlocked)
                                .imageLoader(imageLoader)
                                .listener {
                                    // The click passes the hat object captured for this model.
                                    onHatClicked?.invoke(hat)
                                }
                                .title(hat.hatName)
                                .subTitle(hat.name)
                                .iconUrl(hat.hatIcon ?: hat.icon)
                        }
                )
                .padding(
                    Carousel.Padding.dp(
                        16,
                        0,
                        0,
                        0,
                        8
                    )
                )
                .addIf(hats.isNotEmpty(), this)
        }

        // Its id is see_all_achivements while its text is see_all, so it does not clash with the
        // credits see-all, which uses see_all as its id.
        ProfileSeeAllModel_()
            .id(R.string.see_all_achivements)
            .listener(seeAllAchievementsClick)
            .textId(R.string.see_all)
            .addIf(shouldShow, this)
        ProfileDividerModel_().id("addAchievementsBlock_divider").addIf(shouldShow, this)
    }



    /**
     * Runs only when a leaderboard list has been set; an empty list still shows the header and the
     * see-all link, but not the closing divider.
     */
    private fun addLeaderboardBlock() {
        profileLeaderBoard?.let { leaderboard ->

            ProfileLeaderBoardHeaderModel_()
                .id("$profileGoalName Leaderboard")
                .title("$profileGoalName Leaderboard")
                .addTo(this)
            // The `|| false` has no effect, so this is true only for an empty list.
            val shouldHideMoreDivider = leaderboard.isEmpty() || false
            leaderboard.forEachIndexed { index, profileLeaderBoard ->
                val showDivider = (index != leaderboard.size - 1)
                // Each row's id comes from the user's username, so two entries for the same user
                // would give the same id.
                ProfileLeaderBoardModel_()
                    .id(profileLeaderBoard.user?.username)
                    .showDivider(showDivider)
                    .imageLoader(imageLoader)
                    .profileLeaderBoard(profileLeaderBoard)
                    .addTo(this)
            }
            ProfileSeeAllModel_().id(R.string.see_leaderboard)
                .listener { seeAllLeaderBoardClick?.invoke() }
                .textId(R.string.see_leaderboard)
                .addTo(this)
            ProfileDividerModel_().id("addLeaderboardBlock_divider")
                .addIf(!shouldHideMoreDivider, this)
        }
    }

    /**
     * The balance and the history are handled on their own, so either one can appear without the
     * other.
     */
    private fun addCreditBlock() {
        credits?.let { credits ->
            ProfileHeaderModel_().id(HEADER_ID)
                .titleId(R.string.credits).addTo(this)
            ProfileCreditHeaderModel_().id("Credit")
                .credits(credits)
                .addTo(this)
        }
        // The history header appears only for a non-empty list, but the see-all link is added
        // whenever the list is non-null, even when it is empty.
        creditHistory?.let { creditTxns ->
            val shouldShow = creditTxns.isNotEmpty()
            ProfileHeaderModel_().id(R.string.history).titleId(R.string.history).showSubheaderView(
                true
            )
                .addIf(shouldShow, this)
            creditTxns.forEachIndexed { index, creditTxn ->
                val showDivider = (index != creditTxns.size - 1)
                // Transaction rows are keyed by txnUid, and every row except the last shows a
                // divider.
                ProfileCreditTxnModel_().id(creditTxn.txnUid)
                    .showDivider(showDivider)
                    .creditTxn(creditTxn)
                    .addTo(this)
            }
            ProfileSeeAllModel_().id(R.string.see_all)
                .listener { seeAllCredits?.invoke() }
                .textId(R.string.see_all)
                .addTo(this)
        }
    }

    private fun addBottomSpace() {
        Spacing40_().id("SPACE").addTo(this)
    }

    private fun addInitialDivider() {
        ProfileDividerModel_().id("addInitialDivider_divider").addTo(this)
    }

    private fun addStreakBlock() {
        ProfileStreakModel_().id("addStreakBlock")
            .dailyStreak(profileStreak).addIf(profileStreak != null, this)

        ProfileDividerModel_().id("addStreakBlock_DIVIDER_ID")
            .addIf(profileStreak != null, this)
    }

    /**
     * The call order here is the order of the blocks on screen; addCombatBlock and
     * addRecentCombatBlock rely on being next to each other so that exactly one of them supplies
     * the combat see-all link and divider.
     */
    override fun buildModels() {
        addInitialDivider()
        addRenewalBlock()
        addActionBlock()
        addActivityBlock()
        addStreakBlock()
        addUserStatsBlock()
        addCombatBlock()
        addRecentCombatBlock()
        addAchievementsBlock()
        addLeaderboardBlock()
        addCreditBlock()
        addBottomSpace()
    }

    /**
     * Parses the stored generic planner item with Moshi and shows the renewal card only if parsing
     * gives item details; those details must be RenewalDetails, because the `as` cast throws for
     * any other type.
     */
    private fun addRenewalBlock() {
        renewalCardData?.let { renewalCardGenericItem ->
            toPlannerItem(renewalCardGenericItem, moshi)?.itemDetails?.let { itemDetails ->
                val renewalDetails = itemDetails as PlannerItemDetails.RenewalDetails
                RenewalProfileCardModel_().id("addRenewalBlock")
                    .colorUtils(colorUtils)
                    .daysRemaining(renewalDetails.daysRemaining ?: 0)
                    .titletext(
                        if ((renewalDetails.percentage ?: 0) < 20) {
                            context.getString(R.string.sub_ends) +
                                getDaysRemaining(renewalDetails.daysRemaining ?: 0)
                        } else {
                            context.getString(R.string.extend_now_save_more)
                        }
                    )
                    .subTitleText(
                        if (renewalDetails.percentage ?: 0 < 20) {
                            context.getString(
                                R.string.extend_subs,
                                (renewalDetails.percentage ?: 0).toString()
                            )
                        } else {
                            // For 20 or more, for example percentage 25, the offer text is filled
                            // with "25" and maxDiscount formatted with commas, where null counts
                            // as 0.0.
                            context.resources?.getString(
                                R.string.renew_offer_text,
                                renewalDetails.percentage.toString(),
                                TextHelper.commas(
                                    renewalDetails.maxDiscount ?: 0.0
                                )
                            )
                        }
                    )
                    .discount(renewalDetails.percentage)
                    .imageLoader(imageLoader)
                    .renewalCode(renewalDetails.code)
                    .renewalDetails(renewalDetails)
                    .onClick {
                        // The lambda captures the parsed details from this build, so a tap reports
                        // the offer that is shown on the card.
                        onRenewSubscriptionClick?.invoke(renewalDetails)
                    }.addTo(this)
                ProfileDividerModel_().id(DIVIDER_ID + "addRenewalBlock").addTo(this)
            }
        }
    }

    /**
     * Replaces the action grid; passing null removes both the grid and its divider on the next
     * build.
     */
    fun setProfileActions(profileActions: List<ProfileAction>?) {
        this.profileActions = profileActions
        requestModelBuild()
    }

    /**
     * Sets three fields before one rebuild, so the streak and actions change together in a single
     * build.
     */
    fun setProfileActionsAndStreakInfo(
        profileActions: List<ProfileAction>?,
        profileStreak: DailyStreakUI?,
        isSubcsribed: Boolean
    ) {
        this.profileStreak = profileStreak
        this.isSubscribed = isSubcsribed

        this.profileActions = profileActions
        requestModelBuild()
    }

    fun setProfileDailyActivity(profileResponse: ProfileDailyActivityResponse?) {
        this.profileDailyActivityResponse = profileResponse
        requestModelBuild()
    }

    fun setMileStone(milstoneResponse: MilestoneResponse?) {
        this.profileMilestoneResponse = milstoneResponse
        requestModelBuild()
    }

    /**
     * Takes a non-null Int, so once it is set, this setter cannot hide the credits header again.
     */
    fun setCredits(credits: Int) {
        this.credits = credits
        requestModelBuild()
    }

    fun setCreditHistory(credits: List<CreditTxn>?) {
        this.creditHistory = credits
        requestModelBuild()
    }

    fun setLeaderBoardData(profileLeaderBoard: List<ProfileLeaderBoard>?) {
        this.profileLeaderBoard = profileLeaderBoard
        requestModelBuild()
    }

    fun setProfileRatingData(profileRatingData: Triple<List<LineDataSet>, List<ContestLevel>,
            ContestRatingResponse>?) {
        this.profileRatingData = profileRatingData
        requestModelBuild()
    }

    /**
     * The parameter is non-null, so this setter can replace the renewal card but cannot remove it.
     */
    fun setRenewalData(renewalCardData: GenericPlannerItem) {
        this.renewalCardData = renewalCardData
        requestModelBuild()
    }

    /**
     * Changes only the streak and the subscription flag, leaving the actions as they were.
     */
    fun setProfileStreak(profileStreak: DailyStreakUI?, isSubcsribed: Boolean) {
        this.profileStreak = profileStreak
        this.isSubscribed = isSubcsribed

        requestModelBuild()
    }
}
