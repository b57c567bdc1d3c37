/*
 * A Parcelable leaderboard summary. It has no @Json names, so its JSON keys are the camelCase
 * property names.
 */
package com.quadator.community.datamodel

import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CommunityLivePracticeLeaderBoardResponse(
    val numberOfLearnersOnLeaderboard: Int?,
    val totalQuestions: Int?,
    val leaderboard: List<LeaderBoardItem>?
) : Parcelable
