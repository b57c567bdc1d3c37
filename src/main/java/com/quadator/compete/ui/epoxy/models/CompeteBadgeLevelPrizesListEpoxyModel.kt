/*
 * Builds a full-width, content-height prize list view in code. On each bind it turns the single
 * prize attribute into view data by asking it for the prizes at ranks 1, 2 and 3. When prizeDetail
 * is null the view gets null, so the view's own setData decides what missing prizes look like.
 */
package com.quadator.compete.ui.epoxy.models

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.compete.data.models.response.CompetePrizesInfoResponse
import com.quadator.compete.ui.views.CompeteBadgeLevelPrizesListView

@EpoxyModelClass
abstract class CompeteBadgeLevelPrizesListEpoxyModel : EpoxyModelWithView<CompeteBadgeLevelPrizesListView>(){
    /**
     * As an Epoxy attribute, this is part of the generated model's equality, which decides when
     * the row rebinds.
     */
    @EpoxyAttribute
    var prizeDetail: CompetePrizesInfoResponse.Rewards.RewardsInfo.Prize? = null

    override fun buildView(parent: ViewGroup): CompeteBadgeLevelPrizesListView {
        return CompeteBadgeLevelPrizesListView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun bind(view: CompeteBadgeLevelPrizesListView) {
        super.bind(view)
        view.setData(getCompeteBadgeLevelPrizeViewData())
    }

    fun getCompeteBadgeLevelPrizeViewData(): CompeteBadgeLevelPrizesListView.Data? {
        // Ranks are looked up one-based, in the order 1, 2, 3, matching the three slots of the
        // view data.
        return if(prizeDetail != null){
            CompeteBadgeLevelPrizesListView.Data(
                prizeDetail!!.getPrizeByRank(1),
                prizeDetail!!.getPrizeByRank(2),
                prizeDetail!!.getPrizeByRank(3)
            )
        }else null
    }

}
