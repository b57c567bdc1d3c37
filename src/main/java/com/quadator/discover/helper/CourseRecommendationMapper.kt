/*
 * Turns course recommendation responses and their course results into UI and analytics data: card
 * data for the large course card, a status line picked from start, end or next-session dates, the
 * single-choice topic bottom sheet with its preselected item, a topic header, carousel padding and
 * impression records. toCourseLargeCardData builds on getCoverPhoto and populateStatusText, and
 * the status text relies on DateHelper for date checks and formatting. None of these functions
 * keeps state between calls, so they can run in any order.
 */
package com.quadator.discover.helper

import android.content.Context

import com.airbnb.epoxy.Carousel
import com.quadator.consumption.analyticsmodule.ImpressionTrackingData
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.core.util.DateHelper
import com.quadator.core.util.getName
import com.quadator.designsystem.platform.UnCourseStatus
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.course.UnCourseLargeCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.toggle.SelectionType
import com.quadator.discover.R
import com.quadator.discover.data.remote.CourseRecommendationResponse
import com.quadator.discover.data.remote.Courses
import com.quadator.discover.data.remote.Topology
import com.quadator.discover.epoxy.model.SubjectWiseEducatorHeaderModel

/**
 * Passes dimension resources in Epoxy's left, top, right, bottom, item-spacing order: dp_8 for
 * left, right and bottom, and dp_0 for the top and for the spacing between cards.
 */
fun CourseRecommendationResponse.getCarouselPadding(): Carousel.Padding {
    return Carousel.Padding.resource(
        R.dimen.dp_8,
        R.dimen.dp_0,
        R.dimen.dp_8,
        R.dimen.dp_8,
        R.dimen.dp_0
    )
}

fun Courses.Result.toCourseLargeCardData(): UnCourseLargeCard.Data {
    val coverPhotoUrl = getCoverPhoto()
    // A missing name, author name or topic group falls back to an empty string, and only the first
    // topic group is shown. The status is fixed as UPCOMING whatever the dates say, and a null
    // cover photo is passed on as a null URL.
    return UnCourseLargeCard.Data(
        avatarSource = ImageSource.UrlSource(coverPhotoUrl),
        languageCode = this.language,
        topicGroup = topicGroups?.firstOrNull()?.name ?: "",
        title = name ?: "",
        educator = getName(
            author?.firstName ?: "",
            author?.lastName ?: ""
        ),
        date = populateStatusText(),
        status = UnCourseStatus.UPCOMING
    )
}

fun Courses.Result.getCoverPhoto(): String? {
    // Copied to locals so the null and empty checks smart-cast. An empty string counts as absent,
    // so coverPhotoV1 wins whenever it has text, then coverPhoto, else null.
    val coverPhotoV1 = this.coverPhotoV1
    val coverPhoto = this.coverPhoto
    return when {
        !coverPhotoV1.isNullOrEmpty() -> coverPhotoV1
        !coverPhoto.isNullOrEmpty() -> coverPhoto
        else -> null
    }
}

fun Courses.Result.populateStatusText(): String {
    val statusText = StringBuilder()
    val startsAt: String? = this.startsAt
    val endsAt: String? = this.endsAt
    // The branches exclude each other and are tried in order: a start date passing DateHelper's
    // future check, then an end date passing its present check, then the next session. A branch
    // whose formatter returns null leaves the text empty; it does not fall through to the next
    // branch.
    if (startsAt != null && DateHelper.compareDate(startsAt, isFutureDate = true)) {
        DateHelper.getDateForEnrollments(startsAt, false)?.let {
            statusText.append("Starts on $it")
        }
    } else if (endsAt != null && DateHelper.compareDate(endsAt, compareWithPresent = true)) {
        DateHelper.getDateForEnrollments(endsAt, false)?.let {
            statusText.append("Ended on $it")
        }
    } else {
        // For rank 3 and a formattable liveAt this yields "Session 3 • <date>". With no rank, the
        // text starts with the bullet separator.
        this.nextSession?.let { session ->
            session.rank?.let {
                statusText.append("Session ${it.toInt()}")
            }
            session.properties?.let { properties ->
                properties.liveAt?.let { liveAt ->
                    DateHelper.getDateForEnrollments(liveAt, true)?.let {
                        statusText.append(" \u2022 $it")
                    }
                }
            }
        }
    }
    // Empty when nothing was appended, for example when there are no dates and no next session.
    return statusText.toString()
}

fun Topology.mapToTopictWiseCourseHeaderModelData(
    context: Context
): SubjectWiseEducatorHeaderModel.Data {
    // The first argument is the fixed header text and the second is the topology name, or an empty
    // string.
    return SubjectWiseEducatorHeaderModel.Data(
        context.getString(R.string.topic_wise_course_header_text),
        name ?: ""
    )
}

fun CourseRecommendationResponse.mapToSelectionBottomSheetData(context: Context): SelectionBottomSheetDialogFragment.Data {
    // A null topology list gives a sheet with no items instead of failing.
    val allItems = topologyList?.toListOfSelectionItem() ?: emptyList()
    val titleText = context.getString(R.string.discovery_topic_heading)
    val applyText = context.getString(R.string.discover_apply)
    val primaryButtonData = UnButtonData(
        applyText,
        UnButtonNew.ButtonType.PRIMARY
    )
    val buttonData = UnComboButtonData.Single(primaryButtonData)
    // Preselects the item whose id equals the uid of the response's first topic group. No match
    // leaves preSelection null.
    val preSelectedItem = allItems.find { item ->
        item.id == this.data?.topicGroup?.firstOrNull()?.uid
    }
    val bottomSheetDialogFragmentData = SelectionBottomSheetDialogFragment.Data.Single(
        title = titleText,
        items = allItems,
        preSelection = preSelectedItem,
        comboButtonData = buttonData,
        confirmationType = SelectionType.SINGLE_CONFIRMATION
    )
    return bottomSheetDialogFragmentData
}

/**
 * Carousel-level impression. The position goes to pageNo after sanitized, and size is sent as
 * carouselNo.
 */
fun CourseRecommendationResponse.mapToImpressionData(position: Int?, size: Int?): ImpressionTrackingData {
    return ImpressionTrackingData(
        entityType = "Course Recommendation",
        entityUid = "Course Recommendation",
        cardType = "carousel",
        pageNo = position.sanitized(),
        lpss = "course_recommendation_carousel",
        carouselNo = size
    )
}

fun CourseRecommendationResponse.mapToClickImpressionData(position: Int?, size: Int?): ImpressionTrackingData {
    // entityUid embeds the first topic group's name, for example "Course Recommendation - Physics
    // Filter". When the name is missing, the string template writes the word null.
    return ImpressionTrackingData(
        entityType = "Course Recommendation",
        entityUid = "Course Recommendation - ${
        this.data?.topicGroup?.firstOrNull()?.name
        } Filter",
        cardType = "button",
        pageNo = position.sanitized(),
        lpss = "course_recommendation_carousel",
        carouselNo = size
    )
}

fun Courses.Result.mapToImpressionData(position: Int?, size: Int?): ImpressionTrackingData {
    // Per-course impression keyed by the course uid. It uses the same lpss value as the carousel
    // and filter events.
    return ImpressionTrackingData(
        entityType = "Course",
        entityUid = this.uid,
        cardType = "carousel",
        pageNo = position.sanitized(),
        lpss = "course_recommendation_carousel",
        carouselNo = size
    )
}
