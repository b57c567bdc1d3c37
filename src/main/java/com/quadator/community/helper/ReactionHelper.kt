/*
 * Recomputes a list of posts after the current user adds or removes one reaction, returning a new
 * list instead of changing the posts. Only posts whose postUid matches get a copy with a rebuilt
 * reactions list, and every other post is passed through as the same object.
 */
package com.quadator.community.helper

import com.quadator.community.api.data.CmsReaction
import com.quadator.community.api.data.post.Post
import com.quadator.community.api.data.post.Reaction
import com.quadator.community.api.data.post.sortReactions
import kotlin.math.max

object ReactionHelper {

    // Adds or removes the reaction on the matching post; reactions whose count drops to zero are removed.
    fun updateItemForReaction(
        list: List<Post>?,
        postUid: String,
        reactionType: String,
        shouldIncrementCount: Boolean,
        reactionMap: Map<String, CmsReaction>?
    ): List<Post>? {
        // A null or empty list is returned as given, so null comes back for null.
        if (list.isNullOrEmpty()) return list
        val list = list.map {
            if (it.postUid == postUid) {
                val mutableReactions = mutableListOf<Reaction>()
                var isNewReactionAdded = false
                if (it.reactions != null) {
                    for (reaction in it.reactions) {
                        if (reaction.reaction == reactionType) {
                            // A missing count is treated as zero, and the clamp below stops a
                            // decrement from going negative: 0 becomes -1, then 0.
                            var reactionCount = reaction.count ?: 0L
                            reactionCount += if (shouldIncrementCount) {
                                1
                            } else {
                                -1
                            }
                            reactionCount = max(0L, reactionCount)
                            // For example, a count of 1 that is decremented reaches 0 and is left
                            // out of the list.
                            if (reactionCount > 0) {
                                mutableReactions.add(
                                    reaction.copy(
                                        reaction = reaction.reaction,
                                        count = reactionCount,
                                        isMeReacted = shouldIncrementCount
                                    )
                                )
                            }
                            // This is set even when the reaction was dropped, so a type that
                            // matched never gets a second entry appended.
                            isNewReactionAdded = true
                        } else {
                            mutableReactions.add(reaction)
                        }
                    }
                }
                // Only an increment on a type the post lacks appends a new entry with count 1,
                // placed last. Decrementing a type the post lacks changes nothing.
                if (!isNewReactionAdded && shouldIncrementCount) {
                    mutableReactions.add(
                        Reaction(
                            reaction = reactionType,
                            count = 1,
                            isMeReacted = shouldIncrementCount
                        )
                    )
                }
                if (reactionMap != null) {
                    return@map it.copy(reactions = mutableReactions).sortReactions(reactionMap)
                }
                return@map it.copy(reactions = mutableReactions)
            }
            return@map it
        }
        return list
    }

}
