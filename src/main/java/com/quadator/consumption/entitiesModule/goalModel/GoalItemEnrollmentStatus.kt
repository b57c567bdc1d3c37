/*
 * Two enrollment flags, for courses and for batches, each false when omitted.
 */
package com.quadator.consumption.entitiesModule.goalModel

data class GoalItemEnrollmentStatus(
    val enrolledInCourses: Boolean = false,
    val enrolledInBatches: Boolean = false,
)
