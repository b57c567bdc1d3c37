/*
 * Wraps a possibly null Quiz and passes the type string "quiz" to CourseItem.
 */
package com.quadator.specialclass.data

data class QuizCourseItem(private val value: Quiz?) : CourseItem("quiz")
