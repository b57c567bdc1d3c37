/*
 * Extension helpers that pick a cover image URL and build a status line for a course. The status
 * line compares the current time with the course's ISO start and end times, then chooses one of
 * three texts: "starts on", "ended on", or the next session's number with its date and time.
 * Missing or unparsable times are passed to DateHelper as an empty string.
 */
package com.quadator.recorded.util

import android.content.Context
import android.text.format.DateUtils
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.recorded.R
import com.quadator.recorded.api.data.Course
import com.quadator.recorded.api.data.Programme
import java.util.Calendar
import java.util.Locale

/**
 * Prefers coverPhotoV1 and falls back to coverPhoto only when coverPhotoV1 is null or empty. The
 * Programme overload below applies the same rule.
 */
fun Course.coverImage() =
    ImageSource.UrlSource(if (coverPhotoV1.isNullOrEmpty()) coverPhoto else coverPhotoV1)

fun Programme.coverImage() =
    ImageSource.UrlSource(if (coverPhotoV1.isNullOrEmpty()) coverPhoto else coverPhotoV1)

fun Course.courseStatusText(context: Context): String {
    var sessionSuffix = ""
    val start = DateHelper.getCalendarOrNullFromIso(startsAt ?: "")
    val end = DateHelper.getCalendarOrNullFromIso(endsAt ?: "")
    val calendar = Calendar.getInstance()
    // When neither bound parses, no status is shown. If only one parses, Calendar.before/after
    // with a null argument returns false, so that branch is skipped.
    if (start == null && end == null) {
        return ""
    } else if (calendar.before(start)) {
        // "Starts on xxx"
        return context.getString(R.string.starts_on_date, DateHelper.getSubscriptionTimeStr(startsAt ?: ""))
    } else if (calendar.after(end)) {
        // "Ended on xxxx"
        return context.getString(R.string.ended_on_date, DateHelper.getSubscriptionTimeStr(endsAt ?: ""))
    } else {
        // Reached while the course is running. With no nextSession the result is an empty string.
        nextSession?.let { session ->
            session.properties?.liveAt?.let {
                DateHelper.getCalendarOrNullFromIso(it)?.let { calendar ->
                    val timeStr = DateHelper.getTimeForEvent(calendar)
                    val dateStr =
                        if (DateUtils.isToday(calendar.timeInMillis)) context.getString(R.string.today_proper_text)
                        else DateHelper.getDateDayMonthForEvent(calendar) ?: ""
                    // For example, a session live today gives the today text, a comma and the
                    // event time.
                    sessionSuffix = String.format(Locale.ENGLISH, "%s, %s", dateStr, timeStr)
                }
            }
            // Session number, followed by the next session's date and time when known
            var text = context.getString(R.string.session_num, session.rank)
            // sessionSuffix stays empty when liveAt is missing or unparsable, so only the session
            // number is shown.
            if (sessionSuffix.isNotBlank()) {
                text = String.format(Locale.ENGLISH, "%s %s %s", text, context.getString(R.string.center_dot), sessionSuffix)
            }
            return text
        } ?: return ""
    }
}
