/*
 * Declares how nullable start and end time strings become a SpecialClassStatus or display labels
 * for live, upcoming, followed-educator and class-list views. Every label method takes a Context
 * and may return null.
 */
package com.quadator.specialclass.util

import android.content.Context
import com.quadator.specialclass.data.SpecialClassStatus

interface SpecialClassTimeUtil {
    fun getClassTypeFromTime(startTime: String?, endTime: String?): SpecialClassStatus
    fun getLiveClassTime(context: Context, startTime: String?): String?
    fun getUpcomingClassTagTime(context: Context, startTime: String?): String?
    fun getFollowedEducatorsTime(context: Context, startTime: String?, endTime: String?): String?
    fun getClassStartTimeForClassListPage(
        context: Context,
        startTime: String?,
        endTime: String?
    ): String?
}
