/*
 * Formats the schedule line shown on combat, legends, test series and lesson banners. Each method
 * parses the ISO start time through DateHelper, formats the day with SimpleDateFormat in the
 * default locale and the time with DateHelper.formatTime. Each returns an empty string whenever
 * the item has no session info, no start time or an unparseable one. Only the combat method
 * overrides IBannerDateHelper; the rest are plain members of this object.
 */
package com.quadator.home.api.banner

import com.quadator.consumption.entitiesModule.bannermodel.CombatBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.LegendsBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.LessonBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.TestSeriesBannerItem
import com.quadator.core.util.DateHelper
import com.quadator.home.api.helper.TimeAgo
import java.text.SimpleDateFormat
import java.util.Locale

object BannerDateHelper : IBannerDateHelper {
    override fun getCombatDateString(item: CombatBannerItem?): String {
        // Combat is the only format with a year: day, short month, year, then a bullet and the
        // formatted time, like "5 Mar" plus the year in an English locale.
        item?.sessionInfo?.date?.let { startTime ->
            val calendar = DateHelper.getCalendarOrNullFromIso(startTime)
            if (calendar != null) {
                val startString = "${
                    SimpleDateFormat(
                        "d MMM y",
                        Locale.getDefault()
                    ).format(calendar.time)
                } • ${
                    DateHelper.formatTime(calendar)
                }"
                return startString
            }
        }
        return ""
    }

    fun getLegendsDateString(bannerItem: LegendsBannerItem): String {
        val sessionInfo = bannerItem.sessionInfo
        sessionInfo?.let {
            val startsAt = it.startsAt
            val endsAt = it.endsAt
            // A missing startsAt makes isFuture false and a missing endsAt makes isQuizPast false,
            // so a session with a past start and no end takes the next-session branch below.
            val isFuture = startsAt?.let { time -> !DateHelper.checkPastTime(time) } ?: false
            val isQuizPast = endsAt?.let { time -> DateHelper.checkPastTime(time) } ?: false
            startsAt?.let { startIso ->
                val calendar = DateHelper.getCalendarOrNullFromIso(startIso) ?: return ""
                val dateStr = SimpleDateFormat(
                    "d MMM",
                    Locale.getDefault(),
                ).format(calendar.time)
                // The start is checked before the end time, so a start still ahead wins even if
                // endsAt has already passed.
                if (isFuture) {
                    return "Starts on $dateStr, ${DateHelper.formatTime(startIso)}"
                }
                if (isQuizPast) {
                    // The relative time counts from the session's start, not from endsAt, even
                    // though the check used the end.
                    return TimeAgo.using(calendar.timeInMillis)
                } else {
                    val nextSession = sessionInfo.nextSession
                    nextSession?.let { session ->

                        val sessionType = session.type ?: "post"
                        val startTime = when (sessionType) {
                            "post" -> {
                                // Values inside properties win over the session's own fields, for
                                // both post and quiz.
                                session.properties?.liveAt ?: session.liveAt
                            }
                            "quiz" -> {
                                session.properties?.startTime ?: session.startsAt
                            }
                            else -> null
                        }

                        // Non-local return; without a next session or a start time the result
                        // stays empty.
                        startTime?.let { time ->
                            return "Started at ${DateHelper.formatTime(time)}"
                        }
                    }
                }
            }
        }
        return ""
    }

    fun getTestSeriesDateString(bannerItem: TestSeriesBannerItem): String {
        val sessionInfo = bannerItem.sessionInfo
        sessionInfo?.let {
            val startsAt = it.startsAt
            // The calendar only supplies the day; the time comes from formatting the raw ISO
            // string, so both halves use the same startsAt.
            startsAt?.let(DateHelper::getCalendarOrNullFromIso)?.let { c ->
                val dateStr = SimpleDateFormat(
                    "d MMM",
                    Locale.getDefault(),
                ).format(c.time)
                val timeStr = DateHelper.formatTime(startsAt)
                return "Starts on $dateStr, $timeStr"
            }
        }
        return ""
    }

    fun getLessonDateString(bannerItem: LessonBannerItem): String {
        val sessionInfo = bannerItem.sessionInfo
        sessionInfo?.let {
            // Lessons read startTime instead of startsAt; otherwise the output matches the test
            // series format, with no year.
            val startsAt = it.startTime
            startsAt?.let(DateHelper::getCalendarOrNullFromIso)?.let { c ->
                val dateStr = SimpleDateFormat(
                    "d MMM",
                    Locale.getDefault(),
                ).format(c.time)
                val timeStr = DateHelper.formatTime(startsAt)
                return "Starts on $dateStr, $timeStr"
            }
        }
        return ""
    }
}
