/*
 * Turns a saved session into the LessonUIData used for lesson rows. It fills missing values with
 * defaults and builds a progress percentage and a label that joins a date with a duration.
 */
package com.quadator.consumption.entitiesModule.saved.session

import com.quadator.consumption.basestylemodule.DateHelper
import com.quadator.consumption.basestylemodule.epoxy.lesson.LessonUIData
import com.quadator.consumption.basestylemodule.utils.ColorUtils

fun SavedSession.toLessonUIData(colorUtils: ColorUtils): LessonUIData {
    val duration = videoDuration ?: 0f
    // Watched percentage; a zero duration is treated as 1 to avoid dividing by zero
    val progress =
        100 * (watchTime ?: 0f) / (if (duration == 0f) 1f else duration)
    return LessonUIData(
        uid = uid,
        thumbnail = programme?.coverPhoto,
        language = programme?.language,
        topic = topicGroup?.title,
        title = name,
        profileName = "${author?.firstName ?: ""} ${author?.lastName ?: ""}",
        dateOrDuration = (DateHelper.getDateMonth(liveAt ?: "") ?: "") +
                    " • ${DateHelper.secondsToHourMinute(videoDuration)}",
        programUid = topicGroup?.uid,
        picture = colorUtils.getHashedColor(topicGroup?.uid),
        progress = progress.toInt().coerceAtLeast(1).coerceAtMost(100),
        addToCalendar = false,
        remindOrJoinSecond = secondsBeforeLive
    )
}
