/*
 * Turns leaderboard entries into Epoxy models. An entry with a userUid becomes a rank row that is
 * compared against currentUserId. Any other entry becomes a loading footer. idSuffix keeps the ids
 * of one controller instance apart from another's, and duplicate models are removed before they
 * are added.
 */
package com.quadator.compete.ui.epoxy.controller

import android.content.Context

import com.airbnb.epoxy.EpoxyModel
import com.quadator.compete.api.data.models.responses.CompeteLeaderBoardResponse
import com.quadator.compete.api.ui.epoxy.models.CompeteLeaderBoardItemModel_
import com.quadator.compete.differ.CompeteLeaderBoardItemDiffer
import com.quadator.consumption.basestylemodule.epoxy.models.HorizontalFooterLoaderModel_
import com.quadator.epoxy.paging3.UnPagingDataEpoxyController

class CompeteLeaderBoardRankController(val context: Context) :
    UnPagingDataEpoxyController<CompeteLeaderBoardResponse.CompeteLeaderBoardItem>(CompeteLeaderBoardItemDiffer()) {

    private val idSuffix = System.identityHashCode(this)
    var currentUserId: String? = null

    override fun buildItemModel(currentPosition: Int, item: CompeteLeaderBoardResponse.CompeteLeaderBoardItem?): EpoxyModel<*> {
        // A null item, or one with a null userUid, falls through to the footer branch.
        return if (item?.userUid != null) {
            CompeteLeaderBoardItemModel_()
                .id((item.hashCode() + currentPosition + idSuffix).toLong())
                .data(item)
                .currentUserUID(currentUserId)
                .currentIndex(currentPosition)
        } else {
            // Every footer from this controller shares this one id.
            HorizontalFooterLoaderModel_()
                .id("loader_footer$idSuffix")
        }
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        // Drop duplicate models before adding them
        super.addModels(models.distinct())
    }
}
