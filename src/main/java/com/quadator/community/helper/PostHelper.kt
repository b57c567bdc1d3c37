/*
 * Merges polled server updates into lists already held locally, matching entries by uid. Messages
 * take status, reactions and the reported flag. Posts take type, status, views and reactions,
 * while their post data is merged per kind so local state survives, and the user's own reaction
 * marks come from the local copy.
 */
package com.quadator.community.helper

import com.quadator.community.api.data.CmsReaction
import com.quadator.community.api.data.ExclusiveMessage
import com.quadator.community.api.data.post.LivePracticeData
import com.quadator.community.api.data.post.OpenHouseSessionData
import com.quadator.community.api.data.post.PollData
import com.quadator.community.api.data.post.Post
import com.quadator.community.api.data.post.PostData
import com.quadator.community.api.data.post.PromotionData
import com.quadator.community.api.data.post.sortReactions
import java.util.Calendar

object PostHelper {

    /**
     * Order and length of items are kept; items without an update, or all items when itemUpdates
     * is null, are returned unchanged.
     */
    fun patchMessageItemWithUpdates(
            items: List<ExclusiveMessage>,
            itemUpdates: List<ExclusiveMessage>?,
    ): List<ExclusiveMessage> {
        // If two updates share a uid, associateBy keeps the last one.
        val itemUpdatesMap: MutableMap<String, ExclusiveMessage>? =
                itemUpdates?.associateBy(ExclusiveMessage::uid)?.toMutableMap()


        return items.map { item ->
            val itemUpdate = itemUpdatesMap?.get(key = item.uid)
            return@map if (itemUpdate != null) {
                val status = itemUpdate.status
                val reactions = itemUpdate.reactions
                // Only this flag falls back to the local value when the update omits it; status
                // and reactions are copied even when null.
                val isReportedByEducator = itemUpdate.isReportedByEducator ?: item.isReportedByEducator

                item.copy(
                        status = status,
                        reactions = reactions,
                        isReportedByEducator = isReportedByEducator
                )
            } else item
        }
    }

    fun patchItemWithUpdates(
            items: List<Post>,
            itemUpdates: List<Post>,
            reactionList: Map<String, CmsReaction>?,
    ): List<Post> {
        // Duplicate postUid values follow the same last-wins rule; the initial capacity is at
        // least 16.
        val itemUpdatesMap: MutableMap<String, Post> =
                HashMap<String, Post>(itemUpdates.size.coerceAtLeast(16)).apply {
                    itemUpdates.forEach { item ->
                        put(item.postUid, item)
                    }
                }
        // Read once, so every open house post patched in this call gets the same timestamp.
        val currentSystemTimeInMillis = Calendar.getInstance().timeInMillis

        return items.map { item ->
            val itemUpdate = itemUpdatesMap[item.postUid]
            return@map if (itemUpdate != null) {
                var updatedPost = item
                // Reaction keys the user marked on the local copy; entries with a null key are
                // skipped.
                val selectedReactionSet: MutableSet<String> = mutableSetOf()
                item.reactions?.forEach { reaction ->
                    val key = reaction.reaction
                    if (reaction.isMeReacted == true && key != null) {
                        selectedReactionSet.add(key)
                    }
                }
                // Keeps the server's reaction list but sets isMeReacted from the local marks; a
                // null list stays null, and a locally marked reaction absent from the update is
                // dropped.
                val updatesReaction = itemUpdate.reactions?.map { reaction ->
                    return@map reaction.copy(
                            isMeReacted = selectedReactionSet.contains(reaction.reaction)
                    )
                }
                val updatedPostData: PostData? = when {
                    // Poll results come from the server, while the user's chosen options and local
                    // animation state are kept.
                    item.postData is PollData && itemUpdate.postData is PollData -> {
                        val postData: PollData = itemUpdate.postData
                        postData.copy(
                                userOptions = item.postData.userOptions,
                                localData = item.postData.localData
                        )
                    }
                    // For these kinds the local data is kept and only the server status is taken;
                    // open house data also records the polling time. If the two kinds differ, the
                    // local data stays.
                    item.postData is OpenHouseSessionData && itemUpdate.postData is OpenHouseSessionData -> {
                        val postData: OpenHouseSessionData = item.postData
                        postData.copy(
                                status = itemUpdate.postData.status,
                                lastUpdatedViaPollingAt = currentSystemTimeInMillis
                        )
                    }
                    item.postData is PromotionData && itemUpdate.postData is PromotionData -> {
                        val postData: PromotionData = item.postData
                        postData.copy(
                                status = itemUpdate.postData.status,
                        )
                    }
                    item.postData is LivePracticeData && itemUpdate.postData is LivePracticeData -> {
                        val postData: LivePracticeData = item.postData
                        postData.copy(
                            status = itemUpdate.postData.status,
                        )
                    }
                    else -> item.postData
                }

                updatedPost = updatedPost.copy(
                        postType = itemUpdate.postType,
                        postData = updatedPostData,
                        status = itemUpdate.status,
                        reactions = updatesReaction,
                        viewsCount = itemUpdate.viewsCount
                )
                // "10" and "30" post types keep their reactions sorted
                if (item.postType == "10" || item.postType == "30") {
                    // Sorting is decided by the type the post had before this update.
                    updatedPost.sortReactions(reactionList)
                } else {
                    updatedPost
                }
            } else item
        }
    }
}
