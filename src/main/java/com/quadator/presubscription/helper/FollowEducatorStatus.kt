/*
 * Lists the states of a follow-educator control, including an in-progress loading state.
 */
package com.quadator.presubscription.helper

enum class FollowEducatorStatus {
    FOLLOW, LOADING, UNFOLLOW
}
