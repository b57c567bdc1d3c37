/*
 * Maps a remote lesson into the design-system lesson card data. It derives a duration label from
 * the video duration and sets the card status from whether the lesson was watched.
 */
package com.quadator.crashcourse.helper

import android.content.Context
import com.quadator.crashcourse.R
import com.quadator.crashcourse.data.remote.Lesson
import com.quadator.designsystem.platform.UnCourseLessonState
import com.quadator.designsystem.platform.UnStatus
import com.quadator.designsystem.platform.lesson.UnCourseLessonCard

fun Lesson.toTimeString(): String {
    val raw = properties?.videoDuration ?: 0
    // The raw value is divided by 60 before the hour and minute split, so 5400 becomes 90 and then
    // "1 hr 30 min". A raw value below 60, or a null duration, gives an empty string.
    val seconds = raw / 60

    val hr = seconds / 60
    val min = seconds % 60
    return if (hr > 0 && min > 0) {
        "$hr hr $min min"
    } else if (hr > 0) {
        "$hr hr"
    } else if (min > 0) {
        "$min min"
    } else {
        ""
    }
}

fun Lesson.toUnCourseLessonCard(context: Context, topicName: String): UnCourseLessonCard.Data {
    val name = properties?.name.orEmpty()
    val infoLeft = toTimeString() + if (properties?.hasWatched == true) {
        context.getString(R.string.bullet_completed)
    } else {
        ""
    }

    return UnCourseLessonCard.Data(
        title = name,
        dateString = infoLeft,
        status = if (properties?.hasWatched == true) {
            UnStatus.COMPLETED
        } else {
            UnStatus.MISSED
        },
        monthString = "",
        dayString = "",
        topicName = topicName,
        showMenu = false,
        state = UnCourseLessonState.DEFAULT,
    )
}
