/*
 * Reaction callbacks for a feed item: a tap on a named reaction, with a flag for whether it is the
 * user's own, and a long press.
 */
package com.quadator.groups.epoxy.listeners

import com.quadator.groups.model.FeedItem

public interface ReactionListener {
    public fun onReactionClick(
        feedItem: FeedItem,
        reactionName: String,
        isCurrentReactionByMe: Boolean,
    )

    public fun onReactionLongClick(feedItem: FeedItem)
}
