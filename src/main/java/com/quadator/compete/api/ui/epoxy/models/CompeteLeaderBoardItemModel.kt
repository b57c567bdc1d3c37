/*
 * Supplies an Epoxy model for one leaderboard ranking row, built in code as a full-width
 * CompeteLeaderBoardRankingItemView. bind gives the view three things: the row data, its optional
 * index, and whether the row's userUid matches currentUserUID. A model whose data was never set
 * hides itself instead.
 */
package com.quadator.compete.api.ui.epoxy.models

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.compete.api.data.models.responses.CompeteLeaderBoardResponse
import com.quadator.compete.api.views.CompeteLeaderBoardRankingItemView

@EpoxyModelClass
abstract class CompeteLeaderBoardItemModel : EpoxyModelWithView<CompeteLeaderBoardRankingItemView>() {

    @EpoxyAttribute
    lateinit var data: CompeteLeaderBoardResponse.CompeteLeaderBoardItem

    @EpoxyAttribute
    lateinit var currentUserUID: String

    /**
     * Optional, and handed to the view as is, including null.
     */
    @EpoxyAttribute
    var currentIndex: Int? = null

    /**
     * Reads both lateinit fields, so it throws if either is unset. bind reads it only after
     * confirming that data exists.
     */
    val isCurrentUser: Boolean
        get() = currentUserUID == data.userUid

    override fun buildView(parent: ViewGroup): CompeteLeaderBoardRankingItemView {
        return CompeteLeaderBoardRankingItemView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    // Always spans the full grid width
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int =
        2

    override fun bind(view: CompeteLeaderBoardRankingItemView) {
        super.bind(view)
        // Reading an unset data would throw. hide() marks this model hidden, so no row is shown
        // for it.
        if (::data.isInitialized.not()) {
            hide()
            return
        }
        view.setData(data, currentIndex, isCurrentUser)
    }
}
