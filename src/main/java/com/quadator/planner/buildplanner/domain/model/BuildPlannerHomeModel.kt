/*
 * Holds the educator records that the planner's home and search lists display. Educator carries
 * the full profile with follower data, while TopEducator keeps only the fields the carousel cards
 * read.
 */
package com.quadator.planner.buildplanner.domain.model

class BuildPlannerHomeModel {

    data class Educator (
        val uid: String?,
        val userName: String?,
        val name: String?,
        val topic: String?,
        val avatar: String?,
        val levelId: Int?,
        val isFollowing: Boolean,
        val followersCount: Long?,
        val bio: String?,
        val type: String?,
        val entityId: String?,
    )

    /**
     * TopEducator shares Educator's leading fields but has no follower count, bio, type or entity
     * id. In both classes, isFollowing is the only non-nullable field.
     */
    data class TopEducator (
        val uid: String?,
        val userName: String?,
        val name: String?,
        val topic: String?,
        val avatar: String?,
        val levelId: Int?,
        val isFollowing: Boolean,
    )

}
