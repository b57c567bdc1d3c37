/*
 * Carries two nullable values; the class has no JSON annotation.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

class LiveClassProps(
    val shouldLaunchSpecialClassDetailScreen: Boolean?,
    val specialClassCourseUid: String?,
)
