/*
 * Builds display strings from the session timestamps of four kinds of banner items. Each method
 * reads an ISO timestamp from the item's sessionInfo, parses it with
 * DateHelper.getCalendarOrNullFromIso, formats the day with a SimpleDateFormat in the device
 * locale, and formats the time with DateHelper.formatTime. A missing or unparseable timestamp
 * always yields an empty string. The methods share no state, and each call builds its own
 * formatter.
 */
package com.quadator.unacademyhome.banner

import com.quadator.consumption.basestylemodule.DateHelper
import com.quadator.consumption.entitiesModule.bannermodel.CombatBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.LegendsBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.LessonBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.TestSeriesBannerItem
import com.quadator.unacademyhome.presubscription.helper.TimeAgo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object BannerDateHelper {

    /**
     * Only this method accepts a null item; a null item, sessionInfo or date, or a date that does
     * not parse, falls through to the empty string.
     */
    fun getCombatDateString(bannerItem: CombatBannerItem?): String {
        val sessionInfo = bannerItem?.sessionInfo
        val sessionStartTimeStamp = sessionInfo?.date
        sessionStartTimeStamp?.let {
            val sessionStartDate: Calendar? = DateHelper.getCalendarOrNullFromIso(it)
            if (sessionStartDate != null) {
                // Unlike the other methods, this pattern includes the year, and the result joins
                // the date and the time with a bullet.
                val dateSimpleDateFormat = SimpleDateFormat("d MMM y", Locale.getDefault())
                val formatDate = dateSimpleDateFormat.format(sessionStartDate.time) ?: ""
                // Here formatTime gets the parsed Calendar, while the other methods pass it the
                // raw ISO string.
                val formatTime = DateHelper.formatTime(sessionStartDate)
                return "$formatDate • $formatTime"
            }
        }
        return ""
    }

    /**
     * Returns the first matching case: the session has not started, giving "Starts on" with date
     * and time; the session has ended, giving the time since the start through TimeAgo; the
     * session is running, giving the start time of nextSession; otherwise an empty string.
     */
    fun getLegendsDateString(bannerItem: LegendsBannerItem): String {
        val sessionInfo = bannerItem.sessionInfo
        val startsAt = sessionInfo?.startsAt
        val endsAt = sessionInfo?.endsAt
        val nextSession = sessionInfo?.nextSession
        // A missing timestamp counts as false, so a null endsAt never marks the session as over.
        val isSessionLive = startsAt?.let { DateHelper.checkPastTime(it) } ?: false
        val isSessionOver = endsAt?.let { DateHelper.checkPastTime(it) } ?: false
        startsAt?.let {
            val sessionStartDate: Calendar? = DateHelper.getCalendarOrNullFromIso(startsAt)
            if (sessionStartDate != null) {
                val dateSimpleDateFormat = SimpleDateFormat("d MMM", Locale.getDefault())
                val formatDate = dateSimpleDateFormat.format(sessionStartDate.time) ?: ""
                // This is checked before isSessionOver, so a session that has not started shows
                // its start time even if endsAt has already passed.
                if (isSessionLive.not()) return "Starts on $formatDate, ${DateHelper.formatTime(startsAt)}"
                if (isSessionOver) return TimeAgo.using(sessionStartDate.timeInMillis)
                nextSession?.apply {
                    // A null type is treated as "post". A post prefers properties.liveAt over
                    // liveAt, and a quiz prefers properties.startTime over the next session's own
                    // startsAt. Any other type gives null, so the method returns an empty string.
                    val startsAtOrLive = when (type ?: "post") {
                        "post" -> this.properties?.liveAt ?: liveAt
                        "quiz" -> properties?.startTime ?: this.startsAt
                        else -> null
                    }
                    startsAtOrLive?.let { return "Started at ${DateHelper.formatTime(it)}" }
                }
            }
        }
        return ""
    }

    /**
     * The result depends only on startsAt: any start that parses yields the "Starts on" string,
     * whether or not that time has passed.
     */
    fun getTestSeriesDateString(bannerItem: TestSeriesBannerItem): String {
        val sessionInfo = bannerItem.sessionInfo
        val startsAt = sessionInfo?.startsAt
        val endsAt = sessionInfo?.endsAt
        val nextSession = sessionInfo?.nextSession
        val isSessionLive = startsAt?.let { !DateHelper.checkPastTime(it) } ?: false
        val isSessionOver = endsAt?.let { DateHelper.checkPastTime(it) } ?: false
        startsAt?.let {
            val sessionStartDate: Calendar? = DateHelper.getCalendarOrNullFromIso(startsAt)
            if (sessionStartDate != null) {
                val dateSimpleDateFormat = SimpleDateFormat("d MMM", Locale.getDefault())
                val formatDate = dateSimpleDateFormat.format(sessionStartDate.time)
                return "Starts on $formatDate, ${DateHelper.formatTime(startsAt)}"
            }
        }
        return ""
    }

    /**
     * Reads sessionInfo.startTime instead of startsAt and returns the same "Starts on" form.
     */
    fun getLessonDateString(bannerItem: LessonBannerItem): String {
        val sessionInfo = bannerItem.sessionInfo
        sessionInfo?.startTime?.let {
            val sessionStartDate: Calendar? = DateHelper.getCalendarOrNullFromIso(it)
            if (sessionStartDate != null) {
                val dateSimpleDateFormat = SimpleDateFormat("d MMM", Locale.getDefault())
                val formatDate = dateSimpleDateFormat.format(sessionStartDate.time)
                return "Starts on $formatDate, ${DateHelper.formatTime(it)}"
            }
        }
        return ""
    }
}
