/*
 * Holds one DPP card's data: status, sessionUid, question counts and hasGoalSubscription decide
 * its state, and the rest is displayed.
 */
package com.quadator.practice.epoxy.model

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
    val topicGroupColor: String?,
)
