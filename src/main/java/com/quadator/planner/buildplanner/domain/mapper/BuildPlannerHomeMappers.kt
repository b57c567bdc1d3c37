/*
 * Extension functions mapping two educator network responses to planner home models, one item per
 * result. Both join first and last name, prefer avatarV1 over avatar and treat a null follow flag
 * as not following; Educator adds follower count, bio, type and entity id.
 */
package com.quadator.planner.buildplanner.domain.mapper

import com.quadator.consumption.entitiesModule.preSubscriptionModel.BlockEducatorsFeedResponse
import com.quadator.planner.buildplanner.domain.model.BuildPlannerHomeModel
import com.quadator.planner.buildplanner.network.model.BuildPlannerEducatorListResponse

fun BlockEducatorsFeedResponse.toBuildPlannerTopEducators(): List<BuildPlannerHomeModel.TopEducator> {
    // Null results give an empty list, never null.
    return this.results?.map { educator ->
        BuildPlannerHomeModel.TopEducator(
            uid = educator.uid,
            userName = educator.username,
            name = listOf(educator.firstName, educator.lastName).filter { !it.isNullOrEmpty() }
                .joinToString(" "),
            topic = educator.topicDisplay,
            avatar = educator.avatarV1 ?: educator.avatar,
            levelId = educator.levelId,
            isFollowing = educator.isFollowing == true
        )
    } ?: emptyList()
}

fun BuildPlannerEducatorListResponse.toBuildPlannerEducator(): List<BuildPlannerHomeModel.Educator> {
    // Null or empty name parts are dropped before the space join, so firstName "Ann" with a null
    // lastName gives "Ann"; levelId is null whenever levelInfo is.
    return this.results?.map { educator ->
        BuildPlannerHomeModel.Educator(
            uid = educator.uid,
            userName = educator.username,
            name = listOf(educator.firstName, educator.lastName).filter { !it.isNullOrEmpty() }
                .joinToString(" "),
            topic = educator.topicDisplay,
            avatar = educator.avatarV1 ?: educator.avatar,
            levelId = educator.levelInfo?.levelId,
            isFollowing = educator.isFollowing == true,
            followersCount = educator.followerCount,
            bio = educator.bio,
            type = educator.type,
            entityId = educator.entityId
        )
    } ?: emptyList()
}
