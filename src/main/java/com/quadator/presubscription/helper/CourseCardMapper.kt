/*
 * Builds the data for a large course card from a Datum: cover image, language, first topic group,
 * title, educator line and a session date string. mapToCourseCardItemData calls the other
 * functions. getEducatorName formats the author name through PreSubTextHelper. getTime asks
 * PreSubDateHelper for a display string built from the course start and the next session's start,
 * which getNetSessionStartTime picks out.
 */
package com.quadator.presubscription.helper

import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.preSubscriptionModel.NextSession
import com.quadator.designsystem.platform.UnCourseStatus
import com.quadator.designsystem.platform.course.UnCourseLargeCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.presubscription.api.interfaces.PreSubDateHelper
import com.quadator.presubscription.api.interfaces.PreSubTextHelper
import java.util.Locale

/**
 * A null topic, title or date becomes an empty string, and the status is UPCOMING whatever the
 * dates say.
 */
fun Datum.mapToCourseCardItemData(
    type: String?,
    preSubTextHelper: PreSubTextHelper,
    preSubDateHelper: PreSubDateHelper
): UnCourseLargeCard.Data {
    val imageSource = ImageSource.UrlSource(coverImage())
    val language = this.language
    val topicName = topicGroups?.firstOrNull()?.name
    val educatorName = getEducatorName(type, preSubTextHelper)
    val description = getTime(preSubDateHelper)
    return UnCourseLargeCard.Data(
        avatarSource = imageSource,
        languageCode = language,
        topicGroup = topicName?.uppercase(Locale.getDefault()) ?: "",
        title = this.name ?: "",
        educator = educatorName,
        date = description ?: "",
        status = UnCourseStatus.UPCOMING
    )
}

fun Datum.getTime(dateHelper: PreSubDateHelper): String? {
    val netSessionStartTime = nextSession?.getNetSessionStartTime()
    // only courses that have not ended yet get a session time
    return if (endsAt?.let { dateHelper.checkPastTime(it) } != false) null else {
        // Without startsAt there is no calendar and the result is null, while the next-session
        // calendar passed along may be null.
        startsAt?.let { dateHelper.getCalendarFromIso(it) }?.let {
            dateHelper.getSessionTimeDisplayString(it, netSessionStartTime?.let { calendarString ->
                dateHelper.getCalendarFromIso(
                    calendarString
                )
            })
        }
    }
}

fun NextSession.getNetSessionStartTime(): String? {
    // The secondary type is checked first, so quizSecondaryType 1 with type "test" counts as quiz;
    // a test gets no start time.
    val liveDataStatus =
        (if (quizSecondaryType == 1 || type == "quiz") "quiz" else if (quizSecondaryType == 2 || type == "test") "test" else "post")

    return if (liveDataStatus == "post") {
        properties?.liveAt
    } else if (liveDataStatus == "quiz") {
        properties?.startTime
    } else {
        null
    }
}

fun Datum.getEducatorName(type: String?, preSubTextHelper: PreSubTextHelper): String {
    val educatorName = preSubTextHelper.getFullName(author?.firstName, author?.lastName)
    // For type "upcoming" this returns the plain name; otherwise the helper adds itemCount as a
    // session count.
    return if (type == "upcoming") educatorName else
        preSubTextHelper.getEducatorNameWithSessionCount(
            educatorName,
            this.itemCount
        )
}
