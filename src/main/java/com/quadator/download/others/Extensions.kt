/*
 * Converts downloaded lessons and courses into the data objects for the small lesson and course
 * cards, and picks a cover image for each. The lesson card uses its collection's thumbnail and the
 * course card the course's own, both through getCoverPhoto, which prefers thumbnail_v1 and falls
 * back to thumbnail.
 */
package com.quadator.download.others

import android.content.Context

import com.quadator.consumption.basestylemodule.utils.getWatchProgress
import com.quadator.core.util.DateHelper
import com.quadator.core.util.getName
import com.quadator.course.entity.Course
import com.quadator.designsystem.platform.UnCourseStatus
import com.quadator.designsystem.platform.UnStatus
import com.quadator.designsystem.platform.course.UnCourseSmallCard
import com.quadator.designsystem.platform.lesson.UnLessonSmallCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.download.R
import com.quadator.download.entity.DownloadLesson

fun DownloadLesson.mapToLessonSmallCardData(): UnLessonSmallCard.Data {
    // A lesson without a live class gets a zero duration, which then feeds both the watch progress
    // and the displayed time.
    val duration: Float = if (lesson.live_class == null) 0F else lesson.live_class.video_duration
    val progress = getWatchProgress(
        lesson.watch_mins,
        duration,
    )

    return UnLessonSmallCard.Data(
        title = lesson.title ?: "",
        educatorName = getName(lesson.author?.first_name, lesson.author?.last_name),
        topicName = lesson.collection?.topic_groups?.firstOrNull()?.name ?: "",
        languageCode = lesson.language_code,
        dateString = if (lesson?.live_class?.class_type == 2) {
            duration.run(DateHelper::secondsToHourMinute)
        } else {
            "${DateHelper.getDateMonth(lesson?.live_class?.live_at ?: "") ?: ""} \u2022 ${duration.run(DateHelper::secondsToHourMinute)}"
        },
        status = if (progress == 100 || lesson.watched) UnStatus.COMPLETED else UnStatus.MISSED,
        progress = if (lesson.watched) 100 else progress,
        showMenu = true,
        educatorImageSource = ImageSource.UrlSource(url = getCoverPhoto()),
    )
}

fun Course.mapToCourseSmallCardData(context: Context): UnCourseSmallCard.Data {
    return UnCourseSmallCard.Data(
        title = (if (isBatchGroupCourse()) batch_group.name else name)!!,
        avatarSource = ImageSource.UrlSource(url = getCoverPhoto()),
        languageCode = languageCode,
        topicGroup = topic_groups?.firstOrNull()?.name ?: "Topic",
        educator = author?.name(),
        date = context.getString(
            R.string.download_downloaded_count,
            downloadedCount,
            item_count,
        ),
        status = if (trackingPercentage == 100) UnCourseStatus.COMPLETED else UnCourseStatus.ONGOING,
        showMenu = true,
    )
}

fun Course.isBatchGroupCourse(): Boolean {
    return batch_group != null && batch_group.name != null
}

fun Course.getCoverPhoto(): String? {
    // An empty thumbnail_v1 is treated like a missing one, so "" falls back to thumbnail.
    return if (thumbnail_v1.isNullOrEmpty()) {
        thumbnail
    } else {
        thumbnail_v1
    }
}

fun DownloadLesson.getCoverPhoto(): String? {
    return if (lesson?.collection?.thumbnail_v1.isNullOrEmpty()) {
        lesson?.collection?.thumbnail
    } else {
        lesson?.collection?.thumbnail_v1
    }
}
