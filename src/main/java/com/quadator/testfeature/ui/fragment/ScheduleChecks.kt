/*
 * Classifies a nullable schedule: type "post" is a class and "quiz" is a test, and the live checks
 * also require isLive. A null receiver makes every check false. isInFuture compares startTime,
 * read as epoch millis, with the current clock.
 */
package com.quadator.testfeature.ui.fragment

import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.entitiesModule.testseriesmodel.TestSeriesFullScheduleListResponse.Schedule

fun Schedule?.isLiveClass() = this?.isLive.isTrue() && this?.type == "post"

fun Schedule?.isTestLive() = this?.isLive.isTrue() && this?.type == "quiz"

fun Schedule?.isTest() = this?.type == "quiz"

fun Schedule?.isClass() = this?.type == "post"

fun Schedule?.isInFuture() = this?.value?.startTime?.toLong()?.let {
    it > System.currentTimeMillis()
} ?: false
