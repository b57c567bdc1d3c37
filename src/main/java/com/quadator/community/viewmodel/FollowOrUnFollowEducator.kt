/*
 * Sends a suspending follow or unfollow for a recommended educator and assumes the recommendation
 * list already shows the requested state. On success it sends the matching analytics event, and a
 * follow also posts a CommunityHomeForceUpdateEvent on the default EventBus. On failure it posts
 * an error and applies the opposite action to the list. Both paths release the username from the
 * in-progress set.
 */
package com.quadator.community.viewmodel

import com.quadator.community.api.data.CommunityHomeForceUpdateEvent
import com.quadator.community.api.data.Educator
import com.quadator.community.helper.FollowActionHelper
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import org.greenrobot.eventbus.EventBus

internal suspend fun CommunityViewModel.followOrUnFollowEducator(
    follow: Boolean,
    username: String,
    educator: Educator
) {
    val response = if (follow.not()) {
        communityRepository.unFollowUser(username, "Community", "Recommendations for you")
    } else communityRepository.followUser(username, "Community", "Recommendations for you")

    // The analytics events take the goal id and name from currentGoal, which may still be null.
    if (response is NetworkResponse.Success<*, *>) {
        if (follow) {
            EventBus.getDefault()
                .post(CommunityHomeForceUpdateEvent())
            event.sendEducatorFollowedEvent(
                goalId = currentGoal.value?.uid,
                goalName = currentGoal.value?.name,
                educatorUid = educator.uid,
                educatorName = educator.name,
                educatorUsername = username,
                screenName = "Community",
                parentAttachmentName = "Community",
                sectionName = "Recommendations for you"
            )
        } else {
            event.sendEducatorUnfollowedEvent(
                goalId = currentGoal.value?.uid,
                goalName = currentGoal.value?.name,
                educatorUid = educator.uid,
                educatorName = educator.name,
                educatorUsername = username,
                screenName = "Community",
                parentAttachmentName = "Community",
                sectionName = "Recommendations for you"
            )
        }
        inProgressFollowUnFollowActions.remove(username)
    } else {
        // The username is released before the error is posted, so the educator can be retried as
        // soon as the error shows.
        inProgressFollowUnFollowActions.remove(username)

        val errorData = response.errorData

        // Server errors are rebuilt from the body's message and detail, using empty strings when
        // the body isn't an ErrorResponse; other failures pass their errorData through.
        if (response is NetworkResponse.ServerError) {
            _educatorFollowUnFollowError.postValue(
                NetworkResponse.ErrorData(
                    (response.body as? ErrorResponse)?.message ?: "",
                    (response.body as? ErrorResponse)?.detail ?: "",
                )
            )
        } else {
            _educatorFollowUnFollowError.postValue(errorData)
        }

        // If the API fails, revert the follow/unfollow state to its original value
        _communityHomeRecommendationData.postValue(
            communityRecommendationHomeDataValue.copy(
                data = communityRecommendationHomeDataValue.data?.let {
                    FollowActionHelper.updateItemForFollowOrUnFollowRecommendedAction(
                        it,
                        username,
                        follow.not()
                    )
                }
            )
        )
    }
}
