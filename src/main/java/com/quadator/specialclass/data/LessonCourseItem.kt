/*
 * Wraps a possibly null Lesson, passing "post" to CourseItem; equality and hashing use only the
 * wrapped lesson.
 */
package com.quadator.specialclass.data

class LessonCourseItem(val value: Lesson?) : CourseItem("post") {

    /**
     * A null lesson hashes to 0, which matches equals, where two null values are equal.
     */
    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LessonCourseItem) return false

        if (value != other.value) return false

        return true
    }

    override fun toString(): String = "LessonCourseItem(value=$value)"

}
