/*
 * Returns a copy of an educator list in which every entry with the given username gets the new
 * follow flag and an adjusted follower count.
 */
package com.quadator.openhouse.helper

import com.quadator.openhouse.models.EducatorV3
import kotlin.math.max

object FollowActionHelper {
    fun updateItemForFollowOrUnFollowAction(
        items: List<EducatorV3>?,
        username: String,
        isFollowing: Boolean
    ): List<EducatorV3>? {
        // Null or empty input is returned as the same reference, unchanged.
        return if (items.isNullOrEmpty()) {
            items
        } else {
            ArrayList<EducatorV3>(items.size).apply {
                items.map { existingEducator ->
                    if (existingEducator.username != username) {
                        existingEducator
                    } else {
                        // Example: a count of 5 while following gives 6, and a count of 0 while
                        // unfollowing gives max(0, -1) = 0. A null communityInfo stays null.
                        existingEducator.copy(
                            isFollowing = isFollowing,
                            communityInfo = existingEducator.communityInfo?.copy(
                                activeFollowersCount = max(
                                    0L,
                                    (existingEducator.communityInfo?.activeFollowersCount ?: 0L) + (if (isFollowing) 1 else -1)
                                )
                            )
                        )
                    }
                }.also(::addAll)
            }
        }
    }
}
