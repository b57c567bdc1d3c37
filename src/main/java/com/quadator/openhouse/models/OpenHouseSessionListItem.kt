/*
 * Holds session data for a list and adds timing checks. startTimeMillis parses the ISO start time
 * once, and isLive and hasDurationExceeded compare it with the current clock. The companion builds
 * an item from an OpenHouseSession with updating set to false.
 */
package com.quadator.openhouse.models

import com.quadator.consumption.entitiesModule.openHouseModel.Educator
import com.quadator.core.util.DateHelper
import com.quadator.openhouse.api.models.OpenHouseState
import java.util.Calendar
import java.util.TimeZone

data class OpenHouseSessionListItem(
    val uid: String = "",
    val title: String = "",
    val description: String = "",
    val startTime: String? = null,
    val endTime: String? = null,
    val duration: Int? = DEFAULT_SESSION_DURATION,
    val state: Int = 0,
    val attendance: Int = 0,
    val isUserEnrolled: Boolean = false,
    val educators: List<Educator> = listOf(),
    val updating: Boolean = false
) {

    /**
     * Lazy, so the string is parsed at most once per item. A null or empty startTime yields null,
     * which makes both checks return false.
     */
    val startTimeMillis: Long? by lazy {
        var millis: Long? = null
        if (!startTime.isNullOrEmpty()) {
            val calendar = DateHelper.getCalendarFromIso(startTime)
            calendar.timeZone = TimeZone.getDefault()
            millis = calendar.timeInMillis
        }
        millis
    }

    /**
     * Evaluated once at construction, not on each read. It must stay below startTimeMillis because
     * isLive reads that delegate, which is not yet set while earlier initializers run.
     */
    val visibleState = if (isLive()) OpenHouseState.LIVE else OpenHouseState.UPCOMING

    fun isLive(): Boolean {
        if (state == OpenHouseState.LIVE.mode) {
            return true
        }
        // The session counts as live once its start is at most 300000 ms away, and past starts
        // count too. A start 3 minutes ahead gives 180000 <= 300000, so it is live.
        val currTime = Calendar.getInstance(TimeZone.getDefault()).timeInMillis
        return startTimeMillis?.let { startTime ->
            startTime - currTime <= LIVE_TIME_THRESHOLD
        } ?: false
    }

    fun hasDurationExceeded(): Boolean {
        if (state == OpenHouseState.LIVE.mode) {
            return false
        }
        val currTime = Calendar.getInstance(TimeZone.getDefault()).timeInMillis
        val duration = duration ?: DEFAULT_SESSION_DURATION
        // duration is in minutes. The default of 180 means the session ends 10,800,000 ms after
        // its start.
        return startTimeMillis?.let { currTime > it + duration * 60 * 1000 } ?: false
    }

    companion object {
        private const val LIVE_TIME_THRESHOLD = 5 * 60 * 1000
        const val DEFAULT_SESSION_DURATION = 180

        fun getOpenHouseSessionListItem(openHouseModel: OpenHouseSession): OpenHouseSessionListItem {
            return OpenHouseSessionListItem(
                openHouseModel.uid,
                openHouseModel.title,
                openHouseModel.description,
                openHouseModel.startTime,
                openHouseModel.endTime,
                openHouseModel.duration,
                openHouseModel.state,
                openHouseModel.count,
                openHouseModel.isUserEnrolled,
                openHouseModel.educators,
                false
            )
        }
    }
}
