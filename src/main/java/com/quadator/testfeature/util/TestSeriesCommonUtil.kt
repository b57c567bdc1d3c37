/*
 * Contract for test card text helpers: a syllabus label from an int type, a colour from a string
 * typeId, a user-count line and a details line, all nullable.
 */
package com.quadator.testfeature.util

import android.content.Context

interface TestSeriesCommonUtil {
    fun getSyllabusText(type: Int?): String?
    fun getSyllabusTextColor(typeId: String?): Int?
    fun getUserCountText(
        context: Context,
        isLive: Boolean = false,
        isUpcoming: Boolean = false,
        userCount: Int? = null
    ): String?

    fun getTestDetailsText(
        context: Context,
        startTime: String? = null,
        sessionStartTime: String? = null,
        endTime: String? = null,
        duration: Int? = null,
        testCount: Int? = null,
        isTestSeries: Boolean = false,
        isLive: Boolean = false,
        isUpcoming: Boolean = false,
        componentId: String? = null
    ): String?
}
