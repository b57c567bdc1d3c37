/*
 * Builds the Epoxy model list for the compete end screen from a CompeteEndScreenUIModel. Setting
 * the UI model or the lottie flag requests a rebuild. Each build puts a leading section first:
 * either the shareable card followed by the result card, or the profile header. It then adds the
 * rank, streak and rating sections in the order the UI model gives. Each section is added only
 * when its data is non-null, and each is followed by its own divider. Callers read the adapter
 * positions of the shareable card and the streak view by looking them up through fixed model IDs.
 */
package com.quadator.compete.ui.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.quadator.compete.ui.epoxy.models.CompeteEndScreenHeaderEpoxyModel_
import com.quadator.compete.ui.epoxy.models.CompeteEndScreenRankEpoxyModel_
import com.quadator.compete.ui.epoxy.models.CompeteEndScreenRatingGraphEpoxyModel_
import com.quadator.compete.ui.epoxy.models.CompeteEndScreenResultEpoxyModel
import com.quadator.compete.ui.epoxy.models.CompeteEndScreenResultEpoxyModel_
import com.quadator.compete.ui.epoxy.models.CompeteEndScreenStreakEpoxyModel_
import com.quadator.compete.ui.epoxy.models.CompeteMilestoneShareableCardEpoxyModel_
import com.quadator.compete.ui.models.CompeteEndScreenUIModel
import com.quadator.compete.ui.views.CompeteEndScreenProfileHeaderView
import com.quadator.compete.ui.views.CompeteEndScreenRankView
import com.quadator.compete.ui.views.CompeteEndScreenRatingGraphView
import com.quadator.compete.ui.views.CompeteEndScreenStreakView
import com.quadator.compete.ui.views.milestone.CompeteMilestoneShareableCardView
import com.quadator.compete.utils.CompeteEndScreenViews
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_

class CompeteEndScreenController(
    private var context: Context
) : EpoxyController() {
    /**
     * With null, every add method finds nothing to add, so the build produces an empty list.
     */
    var competeEndScreenUIModel: CompeteEndScreenUIModel? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Passed to the shareable card's playLottieAnimation attribute on each build, so toggling it
     * rebuilds the card with the new value.
     */
    var playShareableCardBackgroundLottie: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Setting this does not request a rebuild, so a new callback reaches the shareable card only
     * on the next build.
     */
    var onShareWithFriendsClicked: (() -> Unit)? = null

    override fun buildModels() {
        // Whether shareableCardData is present picks the leading section: the card plus the result
        // card, or the profile header alone.
        if (competeEndScreenUIModel?.shareableCardData != null) {
            addShareableCardModel()
            addResultModel()
        } else {
            addProfileHeaderView()
        }
        addViewsAsPerOrder()
    }

    private fun addViewsAsPerOrder() {
        // The default order is used only when viewsOrder is null; an empty list adds no ranked
        // sections at all, because let still returns a non-null Unit.
        competeEndScreenUIModel?.viewsOrder?.let {
            it.forEach { orderIndex ->
                addViewsByType(CompeteEndScreenViews.from(orderIndex))
            }
        } ?: addDefaultOrdering()
    }

    /**
     * A null type or any other enum value adds nothing, so unrecognised order indexes are skipped
     * silently.
     */
    private fun addViewsByType(type: CompeteEndScreenViews?) {
        when (type) {
            CompeteEndScreenViews.RANK -> addRankModel()
            CompeteEndScreenViews.RATING -> addRatingModels()
            CompeteEndScreenViews.STREAK -> addStreakModel()
            else -> {}
        }
    }

    /**
     * The fallback order is rank, then streak, then rating.
     */
    private fun addDefaultOrdering() {
        addRankModel()
        addStreakModel()
        addRatingModels()
    }

    private fun addShareableCardModel() {
        competeEndScreenUIModel?.let { model ->
            model.shareableCardData?.let {
                // getShareableCardPosition looks the card up by this ID, so the two strings must
                // stay identical.
                CompeteMilestoneShareableCardEpoxyModel_()
                    .id("compete_end_screen_shareable_card")
                    .data(it)
                    .playLottieAnimation(playShareableCardBackgroundLottie)
                    .onShareWithFriendsClicked(onShareWithFriendsClicked)
                    .addTo(this)
                addDivider("compete_end_screen_shareable_card_divider")
            }
        }
    }

    private fun addProfileHeaderView() {
        competeEndScreenUIModel?.let { model ->
            model.profileHeaderData?.let {
                CompeteEndScreenHeaderEpoxyModel_()
                    .id("compete_end_screen_header")
                    .data(it)
                    .addTo(this)
                addDivider("compete_end_screen_header_divider")
            }
        }
    }

    private fun addRankModel() {
        competeEndScreenUIModel?.let { model ->
            model.rankData?.let {
                CompeteEndScreenRankEpoxyModel_()
                    .id("compete_end_screen_india_rank")
                    .data(it)
                    .addTo(this)
                addDivider("compete_end_screen_india_rank_divider")
            }
        }
    }

    private fun addResultModel() {
        competeEndScreenUIModel?.let { model ->
            model.resultCardData?.let {
                CompeteEndScreenResultEpoxyModel_()
                    .id("compete_end_screen_result_card")
                    .data(it)
                    .addTo(this)
                addDivider("compete_end_screen_result_card_divider")
            }
        }
    }

    private fun addStreakModel() {
        competeEndScreenUIModel?.let { model ->
            model.streakData?.let {
                CompeteEndScreenStreakEpoxyModel_()
                    .id("compete_end_screen_streak")
                    .data(it)
                    .addTo(this)
                addDivider("compete_end_screen_streak_divider")
            }
        }
    }

    private fun addRatingModels() {
        competeEndScreenUIModel?.let { model ->
            model.ratingData?.let {
                CompeteEndScreenRatingGraphEpoxyModel_()
                    .id("compete_end_screen_rating_graph")
                    .data(it)
                    .addTo(this)
                addDivider("compete_end_screen_rating_graph_divider")
            }
        }
    }

    /**
     * The "divider_" prefix keeps divider IDs apart from the IDs of the sections they follow.
     */
    private fun addDivider(id: String) {
        Divider_()
            .id("divider_$id")
            .height(8f)
            .color(0)
            .addTo(this)
    }

    fun getShareableCardPosition(): Int? {
        // A throwaway model with the same ID is built only for the lookup; Epoxy matches by ID,
        // and -1 (not in the adapter) becomes null, for example when the build used the profile
        // header branch.
        val pos = adapter.getModelPosition(CompeteMilestoneShareableCardEpoxyModel_().id("compete_end_screen_shareable_card"))
        return if (pos != -1) pos else null
    }

    fun getStreakViewPosition(): Int? {
        // Returns null when streakData was null at the last build, because the streak model was
        // then never added.
        val pos = adapter.getModelPosition(CompeteEndScreenStreakEpoxyModel_().id("compete_end_screen_streak"))
        return if (pos != -1) pos else null
    }

}
