/*
 * Implements SpecialClassTimeUtil by forwarding every call unchanged to the matching
 * SpecialClassTimeHelper function, adding no logic of its own. Because callers can hold the
 * interface type, another implementation can be substituted without touching them.
 */
package com.quadator.specialclass.util

import android.content.Context
import com.quadator.specialclass.data.SpecialClassStatus
import com.quadator.specialclass.helper.SpecialClassTimeHelper

class SpecialClassTimeUtilImpl : SpecialClassTimeUtil {
    override fun getClassTypeFromTime(startTime: String?, endTime: String?): SpecialClassStatus {
        // Null start or end times go straight to the helper, which decides how they are handled.
        return SpecialClassTimeHelper.getClassTypeFromTime(startTime, endTime)
    }

    override fun getLiveClassTime(context: Context, startTime: String?): String? {
        return SpecialClassTimeHelper.getLiveClassTime(context, startTime)
    }

    override fun getUpcomingClassTagTime(context: Context, startTime: String?): String? {
        return SpecialClassTimeHelper.getUpcomingClassTagTime(context, startTime)
    }

    override fun getFollowedEducatorsTime(
        context: Context,
        startTime: String?,
        endTime: String?
    ): String? {
        // Argument order matches the helper: start time, then end time.
        return SpecialClassTimeHelper.getFollowedEducatorsTime(context, startTime, endTime)
    }

    override fun getClassStartTimeForClassListPage(
        context: Context,
        startTime: String?,
        endTime: String?
    ): String? {
        return SpecialClassTimeHelper.getClassStartTimeForClassListPage(context, startTime, endTime)
    }
}
