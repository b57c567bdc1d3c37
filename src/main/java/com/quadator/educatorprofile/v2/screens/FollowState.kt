/*
 * Models a follow status as loading, a settled following flag, or an error.
 */
package com.quadator.educatorprofile.v2.screens

sealed class FollowState {
    object Loading : FollowState()
    data class Following(val isFollowing: Boolean): FollowState()
    data class Error(private val errorMessage : String): FollowState()
}
