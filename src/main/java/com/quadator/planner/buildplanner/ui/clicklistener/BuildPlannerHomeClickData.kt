/*
 * Describes, as one sealed type, the click actions on the planner home screen: following or
 * unfollowing an educator, or opening an educator's details, each keyed by uid.
 */
package com.quadator.planner.buildplanner.ui.clicklistener

sealed interface BuildPlannerHomeClickData {
    data class FollowEducator(
        val uid: String,
        val userName: String,
        val name: String,
    ) : BuildPlannerHomeClickData

    /**
     * The private fields still count in equals, hashCode and toString, but callers can read only
     * uid.
     */
    data class UnFollowEducator(
        val uid: String,
        private val userName: String,
        private val name: String,
    ) : BuildPlannerHomeClickData

    data class ShowEducatorDetails(
        val uid: String,
    ) : BuildPlannerHomeClickData
}
