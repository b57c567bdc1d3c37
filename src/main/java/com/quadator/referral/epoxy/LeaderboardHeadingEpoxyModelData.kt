/*
 * Holds leaderboard heading texts; null values fall back as empty ones do.
 */
package com.quadator.referral.epoxy

data class LeaderboardHeadingEpoxyModelData(
    val heading: String? = null,
    val subHeading: String? = null

)
