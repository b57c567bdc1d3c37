/*
 * Maps a downloaded lesson to the LessonUIData shown in lesson rows, deriving a watch percentage,
 * a date-and-duration caption and a topic color from the lesson's first topic group.
 */
package com.quadator.consumption.unacademyapp.download.others

import com.quadator.consumption.basestylemodule.DateHelper
import com.quadator.consumption.basestylemodule.epoxy.lesson.LessonUIData
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.unacademyapp.models.DownloadLesson

fun DownloadLesson.toLessonUIData(colorUtils: ColorUtils): LessonUIData {

    val progress = lesson.watch_mins
    val totalDuration = lesson.live_class?.video_duration ?: 0f
    // The percentage is watch_mins times 100 divided by video_duration, then clamped to 1..100,
    // and a missing or zero duration divides by 1 instead. For example, 30 over 60 gives 50, and 0
    // watched still shows 1.
    val percentage = (((progress * 100) / if(totalDuration == 0f) 1f else totalDuration).toInt().coerceAtLeast(1)).coerceAtMost(100)
    // A watched lesson overrides the percentage with 100, and showLiveTag is true whenever
    // language_code is not -1.
    return LessonUIData(
        id = lesson.uid,
        collectionThumbnail = lesson?.collection?.thumbnail ?: "",
        languageCode = lesson.language_code,
        topicName = lesson.collection?.topic_groups?.getOrNull(0)?.name ?: "",
        lessonName = lesson.title,
        teacherName = "${lesson.author?.first_name ?: ""} ${lesson.author?.last_name ?: ""}",
        dateMonth = "${DateHelper.getDateMonth(lesson?.live_class?.live_at ?: "") ?: ""} \u2022 ${
            DateHelper.secondsToHourMinute(
                totalDuration
            )
        }",
        topicId = lesson.collection?.topic_groups?.getOrNull(0)?.uid,
        topicColor = (colorUtils.getHashedColor(lesson.collection?.topic_groups?.getOrNull(0)?.uid)),
        progress =  if(lesson.watched) 100 else percentage,
        isPaused = false,
        bufferDuration = lesson.live_class?.seconds_before_live,
        showLiveTag = (lesson.language_code != -1)
    )
}
