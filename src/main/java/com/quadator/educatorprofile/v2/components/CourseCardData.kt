/*
 * Carries the values shown on one course card; extras is private, so code outside the class cannot
 * read it back.
 */
package com.quadator.educatorprofile.v2.components

data class CourseCardData(
    val uid: String,
    val className: String,
    val subject: String,
    val timeAndView: String,
    val courseType: CourseType,
    val courseThumbnail: String,
    private val extras: Extra? = null,
    val lessonText: String = "",
    val color: Int,
    val languageCode: Int
)
