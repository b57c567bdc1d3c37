/*
 * Builds a badge-level prize header view in code and fills it from a prize entry. On each bind the
 * prize is turned into the view's Data, with a badge looked up from the prize level, its worth
 * text and the expanded flag. That Data is handed to the view together with the header click
 * callback.
 */
package com.quadator.compete.ui.epoxy.models

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.compete.api.utils.CompeteBadges
import com.quadator.compete.data.models.response.CompetePrizesInfoResponse
import com.quadator.compete.ui.views.CompeteBadgeLevelPrizeHeaderView

@EpoxyModelClass
abstract class CompeteBadgeLevelPrizeHeaderEpoxyModel : EpoxyModelWithView<CompeteBadgeLevelPrizeHeaderView>() {

    @EpoxyAttribute
    var prizeDetail: CompetePrizesInfoResponse.Rewards.RewardsInfo.Prize? = null

    @EpoxyAttribute
    var expanded: Boolean? = null

    /**
     * DoNotHash leaves the callback out of model equality, so passing a new lambda on each build
     * does not count as a change and cause a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onHeaderClicked: ((String?, Boolean?) -> Unit)? = null

    override fun bind(view: CompeteBadgeLevelPrizeHeaderView) {
        super.bind(view)
        // The Data may be null when no prize is set, and the view receives that null as is.
        view.setData(getCompeteBadgeLevelPrizeViewData(), onHeaderClicked)
    }

    /**
     * Returns null when prizeDetail is null. Otherwise CompeteBadges looks up the badge by the
     * level name.
     */
    fun getCompeteBadgeLevelPrizeViewData(): CompeteBadgeLevelPrizeHeaderView.Data? {
        return prizeDetail?.let {
            CompeteBadgeLevelPrizeHeaderView.Data(
                badges = CompeteBadges.getBadgeFromName(it.level),
                totalWorthDesc = it.prizeWorth,
                isExpanded = expanded
            )
        }
    }

    /**
     * The view is full width and wraps its content height.
     */
    override fun buildView(parent: ViewGroup): CompeteBadgeLevelPrizeHeaderView {
        return CompeteBadgeLevelPrizeHeaderView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
