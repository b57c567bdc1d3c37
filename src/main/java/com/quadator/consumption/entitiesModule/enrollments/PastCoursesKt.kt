/*
 * Null-tolerant helpers over PastCourseItem and PastCourses; each accepts a null receiver and
 * returns a fallback instead of throwing.
 */
@file:JvmName("PastCoursesKt")

package com.quadator.consumption.entitiesModule.enrollments

import com.quadator.consumption.entitiesModule.preSubscriptionModel.TopicGroup

val PastCourseItem?.topicGroup: TopicGroup?
    get() = this?.topicGroups?.getOrNull(0)

val PastCourses?.isValid: Boolean
    get() = !(this?.items.isNullOrEmpty())

/**
 * For example, 42 gives 42, 150 is capped to 100, and 0, -5 or a null userProgress give
 * defaultProgress.
 */
fun PastCourseItem?.getCourseProgress(defaultProgress: Int): Int = this?.userProgress?.let {
    when (it) {
        in 1..100 -> it
        else -> if (it > 100) 100 else defaultProgress
    }
} ?: defaultProgress
