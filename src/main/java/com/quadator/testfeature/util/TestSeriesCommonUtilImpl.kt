/*
 * Forwards each of the four calls unchanged to the matching TestUtils function, keeping all
 * formatting in TestUtils behind the injectable interface.
 */
package com.quadator.testfeature.util

import android.content.Context

class TestSeriesCommonUtilImpl : TestSeriesCommonUtil {
    override fun getSyllabusText(type: Int?): String? {
        return TestUtils.getSyllabusText(type)
    }

    override fun getSyllabusTextColor(typeId: String?): Int? {
        return TestUtils.getSyllabusTextColor(typeId)
    }

    /**
     * Kotlin forbids overrides from redeclaring defaults, so the interface defaults still apply
     * when callers use this class.
     */
    override fun getUserCountText(
        context: Context,
        isLive: Boolean,
        isUpcoming: Boolean,
        userCount: Int?
    ): String? {
        return TestUtils.getUserCountText(context, isLive, isUpcoming, userCount)
    }

    override fun getTestDetailsText(
        context: Context,
        startTime: String?,
        sessionStartTime: String?,
        endTime: String?,
        duration: Int?,
        testCount: Int?,
        isTestSeries: Boolean,
        isLive: Boolean,
        isUpcoming: Boolean,
        componentId: String?
    ): String? {
        // Arguments pass by position; swapping the same-typed time strings or Boolean flags would
        // still compile.
        return TestUtils.getTestDetailsText(
            context, startTime, sessionStartTime, endTime, duration,
            testCount,
            isTestSeries, isLive, isUpcoming, componentId
        )
    }
}
