package com.quadator.educatorprofile.v2.components

/**
 * lessonUID, isEnrolled and goalDedicated have defaults, so callers may omit them; every other field is required.
 * goalDedicated: the class belongs to the signed-in user's current goal, so it can be joined directly.
 */
data class FreeClassCardData(
    val uid: String,
    val lessonUID: String? = null,
    val className: String,
    val subject: String,
    val timeAndView: String,
    val courseType: CourseType,
    val shouldGoToClass:Boolean,
    val courseThumbnail: String,
    val isEnrolled: Boolean = false,
    val color: Int,
    val languageCode: Int,
    val goalDedicated: Boolean = false
)
