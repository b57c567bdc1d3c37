package com.quadator.compete.differ

import androidx.recyclerview.widget.DiffUtil
import com.quadator.compete.api.data.models.responses.CompeteLeaderBoardResponse

/**
 * Rows are matched by the user's uid, so a user whose rank changes keeps the same row.
 */
class CompeteLeaderBoardItemDiffer : DiffUtil.ItemCallback<CompeteLeaderBoardResponse.CompeteLeaderBoardItem>() {
    override fun areItemsTheSame(oldItem: CompeteLeaderBoardResponse.CompeteLeaderBoardItem, newItem: CompeteLeaderBoardResponse.CompeteLeaderBoardItem): Boolean {
        return oldItem.userUid == newItem.userUid
    }

    override fun areContentsTheSame(oldItem: CompeteLeaderBoardResponse.CompeteLeaderBoardItem, newItem: CompeteLeaderBoardResponse.CompeteLeaderBoardItem): Boolean {
        // Whole-object equality decides whether a matched row is rebound.
        return oldItem == newItem
    }
}
