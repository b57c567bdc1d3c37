/*
 * Moshi-serializable record of a doubt solution and its lesson context, with every property
 * nullable. Only the first nine properties lack defaults, so code that builds one must pass those
 * nine and may omit the rest.
 */
package com.quadator.askadoubt.event

import com.squareup.moshi.JsonClass

/**
 * This is a plain class, not a data class, so instances compare by identity and have no copy or
 * component functions.
 */
@JsonClass(generateAdapter = true)
class ReactLessonData(
    val id: Int?,
    val uId: String?,
    val title: String?,
    val subtitle: String?,
    val type: String?,
    val doubtId: String?,
    val solutionId: String?,
    val solutionVideoUrl: String?,
    val solutionDuration: String?,
    val negativeFeedbackSubmitted: Boolean? = null,
    val shouldAskForFeedback: Boolean? = null,
    val doubtImageUrl: String? = null,
    val flowType: String? = null,
    val featureVersion: Int? = null,
    val doubtType: String? = null,
    val feedback: String? = null,
    val exerciseName: String? = null,
    val entityId: String? = null,
    val exerciseOffset: Int? = null,
    val goalUid: String? = null,
    val solutionCategory: String? = null,
    val isFastDoubt: Boolean? = null,
    val solutionRank: Int? = null,
    val solutionViewType: String? = null,
    val solutionTypes: String? = null,
    val goalName: String? = null,
    val subjectName: String? = null,
    val educatorName: String? = null,
    val questionNo: Int? = null,
    val topic: String? = null,
    val difficulty: String? = null
)
