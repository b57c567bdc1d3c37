/*
 * Models a paged response of saved notes and maps one Result to the LessonUIData a lesson row
 * shows, reading almost every value from the result's liveClass and using empty text, zero or
 * false where that value is null.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.JsonClass
import com.quadator.consumption.basestylemodule.DateHelper
import com.quadator.consumption.basestylemodule.epoxy.lesson.LessonUIData
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.pluralize
import com.quadator.consumption.basestylemodule.utils.ColorUtils

@JsonClass(generateAdapter = true)
data class SavedNotes(
    val count: Int?,
    val next: String?,
    val previous: String?,
    val results: List<Result>?
)

/**
 * Lowest progress the mapper reports, so an unwatched lesson still shows 1.
 */
const val MIN_PROGRESS = 1
/**
 * Progress is watchMins times 100 over videoDuration, clamped to 1..100, with a zero or null
 * duration replaced by 1; for example 30 of 60 gives 50, and 0 of 0 gives 1. When both author
 * names are missing, the educator name is a single space.
 */
fun Result.toLessonUIData(colorUtils: ColorUtils) = LessonUIData(
    lessonUid = liveClass?.uid,
    lessonThumbnailUrl = liveClass?.programme?.coverPhoto,
    languageCode = liveClass?.programme?.languageCode,
    lessonTopicGroupName = liveClass?.topicGroup?.title,
    lessonName = liveClass?.name,
    lessonEducatorName = "${liveClass?.author?.firstName ?: ""} ${liveClass?.author?.lastName ?: ""}",
    lessonStatusText = "${
        DateHelper.getDateMonth(liveClass?.liveAt ?: "") ?: ""
    } • ${"note".pluralize(notes?.itemCount ?: 0)}",
    topicColor = colorUtils.getHashedColor(liveClass?.topicGroup?.uid),
    topicUid = liveClass?.topicGroup?.uid,
    progress = (100 * (liveClass?.watchMins?.toFloat() ?: 0f) / ((liveClass?.videoDuration
        ?: 0f).takeUnless { it == 0f } ?: 1f)).toInt().coerceAtLeast(MIN_PROGRESS)
        .coerceAtMost(100),
    isLive = liveClass?.isLive.orFalse(),
    secondsBeforeLive = liveClass?.secondsBeforeLive
)
