package com.quadator.compete.data.models.response

/**
 * Only avatar and rating carry over; badge and match key are dropped.
 */
fun CompeteJoinResponse.User.toCompeteFirebaseUser(): CompeteFirebaseUser {
    return CompeteFirebaseUser(
        avatarUrl = avatar,
        rating = userRating,
    )
}
