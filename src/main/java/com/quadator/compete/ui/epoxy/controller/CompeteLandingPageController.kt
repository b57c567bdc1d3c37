/*
 * Turns one landingPageData value into the Epoxy model list for the compete landing page, and
 * rebuilds whenever that value is reassigned. buildModels adds the blocks in a fixed screen order,
 * and most blocks are skipped when their part of the data is null. User actions leave through
 * nullable callback properties that the host assigns. The prize accordion keeps its expanded level
 * in this controller and asks for its own rebuild. FAQ rows are built by a separate nested
 * controller fed from the same data. getScrollToEpoxyModelPosition finds header models by their
 * fixed ids, so those ids must stay in step with the block builders.
 */
package com.quadator.compete.ui.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.google.android.material.color.MaterialColors
import com.quadator.compete.R
import com.quadator.compete.api.data.models.responses.CompeteLeaderBoardFilterResponse
import com.quadator.compete.api.ui.epoxy.models.CompeteLeaderBoardFilterModel_
import com.quadator.compete.api.ui.epoxy.models.CompeteLeaderBoardHeaderModel_
import com.quadator.compete.api.ui.epoxy.models.CompeteLeaderBoardItemModel_
import com.quadator.compete.api.ui.epoxy.models.CompeteLeaderNoResultModel_
import com.quadator.compete.api.ui.epoxy.models.CompeteSeeAllEpoxyModel_
import com.quadator.compete.api.ui.epoxy.models.CompeteViewLeaderBoardModel_
import com.quadator.compete.api.ui.epoxy.models.ProfileCombatRatingModel_
import com.quadator.compete.api.ui.epoxy.models.ProfileCompeteMatchStatsEpoxyModel_
import com.quadator.compete.api.ui.epoxy.models.ProfileCompeteOverallStatsEpoxyModel_
import com.quadator.compete.api.ui.epoxy.models.ProfileCompeteUserDetailsEpoxyModel_
import com.quadator.compete.data.models.SyllabusDataItem
import com.quadator.compete.ui.epoxy.models.CompeteAwardsEpoxyModel_
import com.quadator.compete.ui.epoxy.models.CompeteBadgeLevelPrizeHeaderEpoxyModel_
import com.quadator.compete.ui.epoxy.models.CompeteBadgeLevelPrizesListEpoxyModel_
import com.quadator.compete.ui.epoxy.models.CompeteEpoxyComponentHeader_
import com.quadator.compete.ui.epoxy.models.CompeteFaqCardModel_
import com.quadator.compete.ui.epoxy.models.CompeteFilterEpoxyModel_
import com.quadator.compete.ui.epoxy.models.CompeteHorizontalCarouselModel_
import com.quadator.compete.ui.epoxy.models.CompeteHowItWorksModel_
import com.quadator.compete.ui.epoxy.models.CompetePrizeDailyStandingEpoxyModel_
import com.quadator.compete.ui.epoxy.models.CompetePrizeWinnerItemEpoxyModel_
import com.quadator.compete.ui.epoxy.models.CompeteRatingsAndLevelsModel_
import com.quadator.compete.ui.epoxy.models.CompeteSyllabusHeaderModel_
import com.quadator.compete.ui.epoxy.models.CompeteSyllabusMonthlyItemModel_
import com.quadator.compete.utils.CompeteLandingPageBlocks
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.designsystem.platform.widget.section.UnSectionView
import java.util.Locale

/**
 * The context supplies the theme colors for dividers and the strings for headers and buttons.
 */
class CompeteLandingPageController(val context: Context) : EpoxyController() {

    /**
     * Only assignment runs this setter, so changing fields inside the current object does not
     * rebuild either controller.
     */
    var landingPageData: CompeteLandingPageData? = null
        set(value) {
            field = value
            // Setting null also clears the nested FAQ list.
            faqController.faqList = value?.staticData?.faq
            faqController.requestModelBuild()
            requestModelBuild()
        }

    /**
     * Passed unchanged to every leaderboard row model on each build.
     */
    var currentUserUID: String? = null

    /**
     * Owned here and handed to the FAQ card model, which shows what this controller builds.
     */
    private val faqController = CompeteFaqController()

    /**
     * Holds at most one level, so at most one prize row is open at a time; it is compared ignoring
     * case, and null means every row is collapsed.
     */
    var currentExpandedPrizeLevel: String? = null
    /**
     * Called only when a row expands, with that row's level.
     */
    var onViewPrizeClicked: ((String) -> Unit)? = null
    var seeAllCompeteRatingsClick: (() -> Unit)? = null

    /**
     * Handed as-is to the prize winner chip filter model, which decides its arguments.
     */
    var prizeOnChipClick: ((Int, Boolean) -> Unit)? = null
    var leaderBoardExamPrefFilterClick: ((List<CompeteLeaderBoardFilterResponse.Exam>?, Int) -> Unit)? =
        null
    var leaderBoardStateFilterClick: ((List<CompeteLeaderBoardFilterResponse.State>?, String) -> Unit)? =
        null


    var seeCompetePrizeDetailsClick: (() -> Unit)? = null
    var viewLeaderBoardClick: (() -> Unit)? = null
    var onSyllabusItemClick: ((SyllabusDataItem) -> Unit)? = null

    /**
     * Adds a header, filter chips, a carousel of the winners for selectedBadge, then a divider;
     * the carousel is left out when winnersMap is null or has no entry for selectedBadge.
     */
    private fun addPrizeWinnerBlock() {
        landingPageData?.prizeWinnerData?.let { prizeWinnerData ->
            CompeteEpoxyComponentHeader_()
                .id("prize_winner_header")
                .data(UnSectionView.Data.TitleSubtext(prizeWinnerData.heading ?: "", prizeWinnerData.subHeading?:""))
                .addTo(this)

            CompeteFilterEpoxyModel_()
                .id("prize_winner_filter")
                .filterTitles(prizeWinnerData.filterName)
                .selectedFilterItems(prizeWinnerData.filterSelectedItem)
                .onChipClick(prizeOnChipClick)
                .addTo(this)

            // Ids come from the list index, so each badge's winners reuse the same ids; an empty
            // list still produces a carousel with no items.
            prizeWinnerData.winnersMap?.get(prizeWinnerData.selectedBadge)?.mapIndexed { winnerIndex, winnerData ->
                CompetePrizeWinnerItemEpoxyModel_()
                    .id("winner_item_${winnerIndex}")
                    .winnerData(winnerData)
            }?.let {
                CompeteHorizontalCarouselModel_()
                    .id("prize_winner_carousel")
                    .models(it)
                    .hasFixedSize(false)
                    .padding(
                        Carousel.Padding.dp(
                            16, 16, 16, 16, 16
                        )
                    )
                    .onBind { _, carousel, _ ->
                        carousel.isNestedScrollingEnabled =
                            false
                    }
                    .addTo(this)
            }
            addDivider("prize_winner_divider")
        }
    }

    /**
     * Adds the rating graph, then the overall stats and up to three match-stat rows when
     * competeStats is present; the closing divider is added whenever ratingData exists.
     */
    private fun addCompeteRatingBlock() {
        landingPageData?.ratingData?.let { combatRatingData ->
            ProfileCombatRatingModel_()
                .id("compete_landing_rating_graph")
                .combatData(combatRatingData)
                .competeGoal(true)
                .addTo(this)

            combatRatingData.competeStats?.let { competeStats ->
                ProfileCompeteOverallStatsEpoxyModel_()
                    .id("compete_rating_overall_stats")
                    .data(competeStats)
                    .addTo(this)

                // Limits the rows to three; with five match stats, three rows appear followed by
                // the see-all link.
                competeStats.competeMatchStats.take(3).forEachIndexed { index, matchStats ->
                    ProfileCompeteMatchStatsEpoxyModel_()
                        .id("compete_rating_match_stats_$index")
                        .data(matchStats)
                        .addTo(this)
                }

                // Strictly greater than three, so exactly three stats show no see-all link.
                if (competeStats.competeMatchStats.size > 3) {
                    CompeteSeeAllEpoxyModel_()
                        .id("rating_see_all")
                        .listener {
                            seeAllCompeteRatingsClick?.invoke()
                        }
                        .textId(R.string.rating_view_activity)
                        .addTo(this)
                }

            }

            Divider_()
                .id("compete_rating_block_divider")
                .color(
                    context.getColorFromAttr(
                        R.attr.colorBase0
                    )
                )
                .addTo(this)
        }
    }


    /**
     * Adds the details header and its divider only when both ratingData and its userDetails are
     * non-null.
     */
    private fun addUserDetailsHeader() {
        landingPageData?.ratingData?.let { combatRatingData ->
            combatRatingData.userDetails?.let { userDetails ->
                ProfileCompeteUserDetailsEpoxyModel_()
                    .id("profile_user_details_header")
                    .data(userDetails)
                    .addTo(this)

                Divider_()
                    .id("profile_user_details_divider")
                    .color(
                        context.getColorFromAttr(
                            R.attr.colorBase0
                        )
                    )
                    .addTo(this)
            }
        }


    }

    override fun buildModels() {
        // With no data the build adds nothing, so the list is empty.
        landingPageData?:return

        // The call order below is the order on screen.
        addDivider("top")
        addUserDetailsHeader()
        addCompeteRatingBlock()
        addPrizesBlocks()
        addAwardsCard()
        addLeaderboardBlock()
        addSyllabusModels()
        addHowItWorks()
        addRatingLevels()
        addFaqs()
    }

    /**
     * The "divider_" prefix keeps these ids apart from other models; -1 is the color used when the
     * attribute cannot be resolved from the theme.
     */
    private fun addDivider(id: String) {
        Divider_().id("divider_$id").color(
            MaterialColors.getColor(
                context, R.attr.colorBase0, -1
            )
        ).addTo(this)
    }

    /**
     * The card is added whenever data exists, even when the FAQ list is null; its rows come from
     * faqController.
     */
    private fun addFaqs() {
        landingPageData?.let { data ->
            CompeteFaqCardModel_().id("faq").faqController(faqController).addTo(this)
        }
    }

    /**
     * The ratings and levels card takes no data, so it shows whenever landingPageData is set.
     */
    private fun addRatingLevels() {
        landingPageData?.let { data ->
            CompeteRatingsAndLevelsModel_().id("rating_levels").addTo(this)
            addDivider("rating_levels")
        }
    }

    private fun addHowItWorks() {
        landingPageData?.let {
            // info may be null here; the model receives it as-is.
            CompeteHowItWorksModel_().id("how_it_works").infoList(it.staticData?.info).addTo(this)
            addDivider("how_it_works")
        }
    }

    /**
     * Adds a header, the daily standing card and a divider, only when prizeDailyStandingData is
     * present.
     */
    private fun addPrizeDailyStandingBlock() {
        landingPageData?.prizeDailyStandingData?.let { prizeDailyStandingData ->
            CompeteEpoxyComponentHeader_()
                .id("prize_daily_standing_header")
                .data(UnSectionView.Data.TitleSubtext(prizeDailyStandingData.heading ?: "", prizeDailyStandingData.subHeading ?: ""))
                .addTo(this)
            CompetePrizeDailyStandingEpoxyModel_()
                .id("prize_daily_standing_model")
                .dailyStandingData(prizeDailyStandingData)
                .addTo(this)
            addDivider("prize_daily_standing_divider")
        }
    }

    /**
     * Adds the prize header with a details action, then an accordion of prize levels in which only
     * the expanded level's list is added.
     */
    private fun addPrizesInfoBlock() {
        landingPageData?.prizesInfoData?.let { prizesInfoData ->
            CompeteEpoxyComponentHeader_()
                .id("prize_info_header")
                .data(
                    UnSectionView.Data.TitleSubtext(
                        prizesInfoData.title ?: "",
                        prizesInfoData.subTitle ?: "",
                        context.getString(R.string.compete_details).uppercase(Locale.ROOT),
                        seeCompetePrizeDetailsClick
                    )
                )
                .addTo(this)

            // Each header's expanded flag and the matching list model both come from
            // currentExpandedPrizeLevel, so one rebuild keeps them in step.
            prizesInfoData.listOfPrizes?.forEachIndexed { index, prizeDetail ->
                CompeteBadgeLevelPrizeHeaderEpoxyModel_()
                    .id("compete_badge_level_prize_$index")
                    .prizeDetail(prizeDetail)
                    .expanded(currentExpandedPrizeLevel.equals(prizeDetail.level, true))
                    .onHeaderClicked { level, isExpanded ->
                        if (isExpanded) {
                            currentExpandedPrizeLevel = level
                            onViewPrizeClicked?.invoke(level)
                        } else {
                            currentExpandedPrizeLevel = null
                        }
                        requestModelBuild()
                    }
                    .addTo(this)
                // The list model goes directly after its own header, so it appears under the row
                // that was expanded.
                if (currentExpandedPrizeLevel.equals(prizeDetail.level, true)) {
                    CompeteBadgeLevelPrizesListEpoxyModel_()
                        .id("compete_badge_level_prizes_list_$index")
                        .prizeDetail(prizeDetail)
                        .addTo(this)
                }
            }
            addDivider("prize_info")
        }
    }

    /**
     * The syllabus header is added whenever data exists, even when the syllabus list is null.
     */
    private fun addSyllabusModels() {
        landingPageData?.let {
            CompeteSyllabusHeaderModel_()
                .id("syllabus_heading")
                .addTo(this)
            it.staticData?.syllabus?.forEachIndexed { index, item ->
                CompeteSyllabusMonthlyItemModel_()
                    .id("syllabus_item_$index")
                    .syllabusData(item)
                    .onItemClick { clickedItem ->
                        clickedItem?.let { syllabusItem -> onSyllabusItemClick?.invoke(syllabusItem) }
                    }
                    .addTo(this)
            }
            addDivider("syllabus_card")
        }
    }


    /**
     * Fixes the prize order: info, then daily standing, then winners.
     */
    private fun addPrizesBlocks() {
        addPrizesInfoBlock()
        addPrizeDailyStandingBlock()
        addPrizeWinnerBlock()
    }

    /**
     * Adds the header, the filters (only when filterResponse is present), one row per item, or a
     * no-result row when there are none, then the view-full button and a divider.
     */
    private fun addLeaderboardBlock() {
        landingPageData?.leaderboardData?.let { leaderBoardData ->
            CompeteLeaderBoardHeaderModel_()
                .id("leaderboard")
                .title(context.getString(R.string.compete_api_leaderboard))
                .addTo(this)

            if (leaderBoardData.filterResponse != null) {
                CompeteLeaderBoardFilterModel_()
                    .id("leaderboard_filter")
                    .leaderBoardExamPrefFilterClick { exams, examIndex ->
                        leaderBoardExamPrefFilterClick?.invoke(exams, examIndex)
                    }
                    .leaderBoardStateFilterClick { states, stateName ->
                        leaderBoardStateFilterClick?.invoke(states, stateName)
                    }
                    .data(leaderBoardData.copy())
                    .addIf(leaderBoardData.filterResponse != null, this)
            }

            leaderBoardData.listOfLeaderBoardItem?.forEachIndexed { index, leaderBoardItem ->
                CompeteLeaderBoardItemModel_()
                    .id("${index}_leaderboard_item")
                    .currentUserUID(currentUserUID)
                    .currentIndex(index)
                    .data(leaderBoardItem)
                    .addTo(this)
            }
            // Shown when the item list is null or empty, in place of any rows.
            CompeteLeaderNoResultModel_()
                .id("leaderboard_no_results")
                .addIf(leaderBoardData.listOfLeaderBoardItem.isNullOrEmpty(), this)

            // Always added with the block, even when there are no leaderboard items.
            CompeteViewLeaderBoardModel_()
                .id("leaderboard_view_full")
                .listener { viewLeaderBoardClick?.invoke() }
                .textId(R.string.compete_api_view_leaderboard)
                .addTo(this)
            Divider_()
                .id("addLeaderboardBlock_divider")
                .color(
                    MaterialColors.getColor(
                        context, R.attr.colorBase0, -1
                    )
                )
                .addTo(this)
        }
    }

    /**
     * Adds the awards card and its divider only when staticData has winnerPrizes.
     */
    private fun addAwardsCard() {
        landingPageData?.let {
            it.staticData?.winnerPrizes?.let { winnerPrize ->
                CompeteAwardsEpoxyModel_()
                    .id("winner_prizes")
                    .awardData(winnerPrize)
                    .addTo(this)
                addDivider("winner_prizes")
            }
        }
    }

    /**
     * Builds a throwaway model with the block's header id; the adapter matches models by id, so
     * the result is that header's position, or -1 when the block was not built. NA also gives -1.
     */
    fun getScrollToEpoxyModelPosition(blockType: CompeteLandingPageBlocks): Int {
        return when (blockType) {
            CompeteLandingPageBlocks.REWARDS_INFO -> {
                adapter.getModelPosition(CompeteEpoxyComponentHeader_().id("prize_info_header"))
            }
            CompeteLandingPageBlocks.REWARDS_WINNERS -> {
                adapter.getModelPosition(CompeteEpoxyComponentHeader_().id("prize_winner_header"))
            }
            CompeteLandingPageBlocks.NA -> {
                -1
            }
        }
    }

}
