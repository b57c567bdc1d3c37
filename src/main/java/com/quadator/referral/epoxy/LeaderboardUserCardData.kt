/*
 * Immutable card values; only image, heading and subHeading have no default and must be passed.
 */
package com.quadator.referral.epoxy

data class LeaderboardUserCardData(
    val isSelf: Boolean = false,
    val isHighlighted: Boolean = false,
    val image: String,
    val heading: String,
    val subHeading: String,
    val playLottie: Boolean = false
)
