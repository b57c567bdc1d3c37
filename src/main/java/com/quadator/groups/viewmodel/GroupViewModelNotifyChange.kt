/*
 * Toggles one reaction type on a copy of a feed item, adjusting the reaction counts and the user's
 * own reactions, then posts the copy for observers.
 */
package com.quadator.groups.viewmodel

import com.quadator.groups.model.FeedItem
import com.quadator.groups.model.Reaction
import com.quadator.groups.utils.clone

fun GroupViewModel.notifyChange(feedItem: FeedItem, selected: Boolean, reactionType: String) {
    val updatedFeedItem = feedItem.clone()
    if (updatedFeedItem.reactions == null) {
        updatedFeedItem.reactions = arrayListOf()
    }
    var found = false
    updatedFeedItem.reactions?.forEach {
        if (it.reaction == reactionType) {
            found = true
            // When selected is true the reaction is being removed, so a count of 3 becomes 2;
            // otherwise it becomes 4. A null count is treated as 0.
            it.count = (it.count ?: 0) + (if (selected) -1 else 1)
        }
    }
    // An unselected, previously absent type is added with count 1.
    if (!found && !selected)
        updatedFeedItem.reactions?.add(Reaction(reactionType, 1))
    if (selected)
        updatedFeedItem.userReactions?.remove(reactionType)
    else {
        if (updatedFeedItem.userReactions == null)
            updatedFeedItem.userReactions = arrayListOf()
        updatedFeedItem.userReactions?.add(reactionType)
    }
    updatedFeedItemMutableLiveData.postValue(updatedFeedItem)
}
