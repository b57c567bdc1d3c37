package com.quadator.groups.epoxy.differ

import androidx.recyclerview.widget.DiffUtil
import com.quadator.groups.model.FeedItem

/**
 * Matches feed items by type, post uid and creation time, so items without a postUid (such as date
 * headers) still tell apart by their time.
 */
class FeedItemDiffer : DiffUtil.ItemCallback<FeedItem>() {
    override fun areItemsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean =
        oldItem.entityType == newItem.entityType && oldItem.postUid == newItem.postUid &&
            oldItem.createdAt == newItem.createdAt

    /**
     * Reactions and comments are the parts of a post that change while it is shown.
     */
    override fun areContentsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean =
        oldItem.userReactions == newItem.userReactions && oldItem.reactions == newItem.reactions &&
            oldItem.totalComments == newItem.totalComments && oldItem.comments == newItem.comments
}
