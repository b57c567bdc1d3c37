/*
 * Holds one item's display values: identity, topic group and its optional colour, text, solved and
 * total question counts, status, and goal and session links.
 */
package com.quadator.educatorprofile.epoxy.models

data class EducatorProfileDPPItemDataModel(
    val uid: String,
    val topicGroup: String,
    val title: String,
    val description: String,
    val solvedQuestions: Int,
    val totalQuestions: Int,
    val educatorAvatar: String?,
    val status: Int,
    val sessionUid: String?,
    val goalUid: String,
    val hasGoalSubscription: Boolean,
    val topicGroupColor: String?
)
