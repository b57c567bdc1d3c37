/*
 * Extension functions turn upcoming-course response data into design-system card data, section
 * header data and impression-tracking records. mapToUpcomingCourseItemData builds a large card by
 * calling coverImage, getEducatorName and getTime. getTime in turn uses the private
 * getNetSessionStartTime on the next session. The functions share no state and read only their
 * receiver and arguments, so they can be called in any order.
 */
package com.quadator.discover.helper

import android.content.Context
import com.quadator.consumption.analyticsmodule.ImpressionTrackingData
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.core.util.DateHelper
import com.quadator.core.util.getName
import com.quadator.designsystem.platform.UnCourseStatus
import com.quadator.designsystem.platform.course.UnCourseLargeCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.discover.R
import com.quadator.discover.data.remote.UpcomingCoursesResponse
import com.quadator.presubscription.api.interfaces.PreSubTextHelper
import java.util.Locale

fun UpcomingCoursesResponse.UpcomingCourseItemData.getEducatorName(
    type: String?,
    preSubTextHelper: PreSubTextHelper
): String? {
    return getName(
        author?.firstName,
        author?.lastName
    ).let {
        // Any type other than "upcoming", including null, sends the name through the helper
        // together with itemCount, while "upcoming" returns the plain name unchanged.
        if (type != "upcoming") {
            preSubTextHelper.getEducatorNameWithSessionCount(it, itemCount)
        } else it
    }
}

fun UpcomingCoursesResponse.UpcomingCourseResponseItem.getUnSectionViewData(
    context: Context,
    showButton: Boolean,
    btnText: String,
    onClick: (() -> Unit)?
): UnSectionView.Data {
    // The server-provided block header wins, and the localized default string is used only when
    // extraInfo or its blockHeader is null.
    val blockHeader = extraInfo?.blockHeader ?: context.getString(R.string.discover_course)
    return if (showButton) {
        UnSectionView.Data.TitleButton(
            title = blockHeader,
            buttonText = btnText,
            onButtonClick = onClick
        )
    } else {
        UnSectionView.Data.Title(title = blockHeader)
    }
}

fun UpcomingCoursesResponse.UpcomingCourseItemData.mapToUpcomingCourseItemData(
    type: String?,
    preSubTextHelper: PreSubTextHelper
): UnCourseLargeCard.Data {
    return UnCourseLargeCard.Data(
        avatarSource = coverImage(),
        languageCode = language,
        topicGroup = topicGroups?.firstOrNull()?.name?.uppercase(Locale.getDefault()) ?: "",
        title = name ?: "",
        educator = getEducatorName(type, preSubTextHelper),
        date = getTime() ?: "",
        status = UnCourseStatus.UPCOMING
    )
}

fun UpcomingCoursesResponse.UpcomingCourseItemData.getTime(): String? {
    // isPastCourse stays null when endsAt is null, and the check below compares with false, so a
    // missing end time yields no date, the same as a past course.
    val isPastCourse = endsAt?.let { DateHelper.checkPastTime(it) }
    val startTime = nextSession?.getNetSessionStartTime()
    return if (isPastCourse == false) {
        // A date is produced only when startsAt parses into a calendar, and the next-session start
        // is optional and is passed as null when it is absent.
        startsAt?.let { DateHelper.getCalendarFromIso(it) }?.let { startCalendar ->
            DateHelper.getSessionTimeDisplayString(
                startCalendar,
                startTime?.let { DateHelper.getCalendarFromIso(it) }
            )
        }
    } else null
}

fun UpcomingCoursesResponse.UpcomingCourseItemData.coverImage(): ImageSource {
    // takeIf keeps coverPhotoV1 only when it is non-empty, so both a null and an empty string fall
    // back to coverPhoto.
    val img = coverPhotoV1.takeIf { !it.isNullOrEmpty() } ?: coverPhoto
    return ImageSource.UrlSource(img)
}

fun UpcomingCoursesResponse.UpcomingCourseItemData.mapToImpressionData(
    position: Int?,
    carouselPosition: Int?,
    section: Int?
): ImpressionTrackingData {
    // position and carouselPosition pass through sanitized, while section goes into blockNumber
    // unchanged.
    return ImpressionTrackingData(
        entityType = "Course",
        entityUid = uid,
        cardType = "carousel",
        pageNo = position.sanitized(),
        carouselNo = carouselPosition.sanitized(),
        lpss = "Upcoming Courses",
        blockNumber = section
    )
}

fun UpcomingCoursesResponse.UpcomingCourseResponseItem.mapToSeeAllButtonImpressionData(
    position: Int?,
    carouselPosition: Int?
): ImpressionTrackingData {
    // This see-all button record sets no carouselNo and sends carouselPosition as blockNumber
    // instead.
    return ImpressionTrackingData(
        entityType = "Upcoming Courses",
        entityUid = "Upcoming Courses - See All",
        cardType = "button",
        pageNo = position.sanitized(),
        lpss = "Upcoming Courses",
        blockNumber = carouselPosition
    )
}

private fun UpcomingCoursesResponse.NextSession.getNetSessionStartTime(): String? {
    val type: String? = run {
        when {
            // Either the number or the string can select a branch, and the first match wins; for
            // example, quizSecondaryType 2 with type "quiz" resolves to "quiz", and anything
            // matching neither branch becomes "post".
            quizSecondaryType == 1 || this.type == "quiz" -> "quiz"
            quizSecondaryType == 2 || this.type == "test" -> "test"
            else -> "post"
        }
    }

    // Tests resolve to null here, so getTime then formats the course start with no session time.
    return when {
        type == "post" -> properties?.liveAt
        type == "quiz" -> properties?.startTime
        else -> null
    }
}
