/*
 * Models a JSON object with two optional arrays, one of communities (each with two counts, an
 * active flag, an id and a nested goal) and one of preferred goals. Every property is nullable and
 * defaults to null, so an absent key leaves that property null.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducatorCommunityResponse(
    @Json(name = "educator_communities")
    val educatorCommunities: List<EducatorCommunity>? = null,
    @Json(name = "learner_preferred_goals")
    val learnerPreferredGoals: List<LearnerPreferredGoal>? = null,
) {
    @JsonClass(generateAdapter = true)
    data class EducatorCommunity(
        @Json(name = "active_followers_count")
        val activeFollowersCount: Int? = null,
        @Json(name = "community_members_count")
        val communityMembersCount: Int? = null,
        val goal: Goal? = null,
        @Json(name = "is_active")
        val isActive: Boolean? = null,
        val uid: String? = null,
    ) {
        @JsonClass(generateAdapter = true)
        data class Goal(
            val name: String? = null,
            val uid: String? = null,
        )
    }

    @JsonClass(generateAdapter = true)
    data class LearnerPreferredGoal(
        val name: String? = null,
        val uid: String? = null,
    )
}
