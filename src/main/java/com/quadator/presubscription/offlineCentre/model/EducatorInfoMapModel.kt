/*
 * Holds educator details for display, where only the name is required.
 */
package com.quadator.presubscription.offlineCentre.model

/**
 * educatorUsername is private, yet as a constructor property it still counts in equals, hashCode
 * and copy.
 */
data class EducatorInfoMapModel(
    val educatorName: String,
    val educatorImageUrl: String?,
    val subjectName: String?,
    val educatorDeepLink: String?,
    val educatorDescription:String?,
    val experienceLabel: String?,
    val experienceCount: String?,
    val followersLabel: String?,
    val followersCount: String?,
    private val educatorUsername: String?,
    val educatorUid:String?,
    val subjects: List<Subject>?,
    val languages:List<String>?
)
