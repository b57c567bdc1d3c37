package com.quadator.community.helper

import com.quadator.community.api.data.CommunitiesRecommendationResponse
import com.quadator.community.api.data.Community
import com.quadator.community.api.data.CommunityInfo
import com.quadator.community.api.data.Educator
import com.quadator.community.datamodel.SearchQueryBlockItemData
import kotlin.math.max

object FollowActionHelper {

    /**
     * Updates the models in the list for follow/unfollow action
     * @param items The list whose models are to be updated
     * @param username The username of the educator which must be updated in the list
     * @param isFollowing The new flag for follow action
     *
     * @return The updated list, or the original list if it is null or empty
     */
    fun updateItemForFollowOrUnFollowAction(items: List<Educator>?, username: String, isFollowing: Boolean): List<Educator>? {
        // A null list is returned as null and an empty one as the same empty list, without
        // mapping.
        if (items.isNullOrEmpty()) return items

        // Every educator with a matching username is updated, not just the first one.
        return items.map { educator ->
            return@map if (educator.username == username) {
                // The count moves by one and never drops below zero. For example, 5 becomes 6 on
                // follow, and 0 stays 0 on unfollow. A missing count counts as 0.
                val activeFollowersCount = max(0L, (educator.communityInfo?.activeFollowersCount ?: 0L) + (if (isFollowing) 1 else -1))
                // When communityInfo is null it stays null, so only isFollowing changes for that
                // educator.
                educator.copy(isFollowing = isFollowing, communityInfo = educator.communityInfo?.copy(activeFollowersCount = activeFollowersCount))
            } else {
                educator
            }
        }
    }

    /**
     * Updates the models in the list for follow/unfollow action
     * @param items The list whose models are to be updated
     * @param username The username of the user which must be updated in the list
     * @param isFollowing The new flag for follow action
     *
     * @return The updated list, or the original list if it is null or empty
     */
    fun updateItemForFollowOrUnFollowActionV2(items: List<SearchQueryBlockItemData>?, username: String, isFollowing: Boolean): List<SearchQueryBlockItemData>? {
        if (items.isNullOrEmpty()) return items

        return items.map { item ->
            return@map if (item.username == username) {
                // Same clamp as the Educator version: an unfollow at 0 stays 0.
                val activeFollowersCount = max(0L, (item.communityInfo?.activeFollowersCount ?: 0L) + (if (isFollowing) 1 else -1))
                // A null communityInfo stays null, and only isFollowing changes.
                item.copy(isFollowing = isFollowing, communityInfo = item.communityInfo?.copy(activeFollowersCount = activeFollowersCount))
            } else {
                item
            }
        }
    }

    /**
     * Updates the models for community item for follow/unfollow action
     * @param response The response whose recommendations models are to be updated
     * @param username The username of the user which must be updated in the list
     * @param isFollowing The new flag for follow action
     *
     * @return The updated response object, or the original object if it has no recommendations
     */
    fun updateItemForFollowOrUnFollowRecommendedAction(
            response: CommunitiesRecommendationResponse,
            username: String,
            isFollowing: Boolean,
    ): CommunitiesRecommendationResponse {
        val recommendations = response.results?.recommendations

        if (recommendations.isNullOrEmpty()) return response

        val newRecommendations = recommendations.map { community ->
            return@map if (community.author?.username == username) {
                // Here the count sits on the community itself, not on the author.
                val activeFollowersCount = max(0L, (community.activeFollowersCount ?: 0L) + (if (isFollowing) 1 else -1))
                community.copy(author = community.author?.copy(isFollowing = isFollowing), activeFollowersCount = activeFollowersCount)
            } else {
                community
            }
        }
        // results is non-null here, since a null results would have caused the early return above.
        return response.copy(results = response.results?.copy(recommendations = newRecommendations))
    }

}
