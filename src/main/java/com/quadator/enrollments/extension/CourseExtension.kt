/*
 * Maps past and enrolled course records into the data the large and small course cards display.
 * Missing names, topics and author name parts fall back to empty strings. For past courses, the
 * progress from getCourseProgress is formatted into the percent_progress string. For enrolled
 * courses, the status line is built by populateStatusText from the start date, the end date or the
 * next session.
 */
package com.quadator.enrollments.extension

import android.content.Context

import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.UnCourseStatus
import com.quadator.designsystem.platform.course.UnCourseLargeCard
import com.quadator.designsystem.platform.course.UnCourseSmallCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.enrollments.R
import com.quadator.enrollments.data.remote.EnrolledCourseItem
import com.quadator.enrollments.data.remote.PastCourseItem
import com.quadator.enrollments.data.remote.getCourseProgress
import com.quadator.enrollments.data.remote.getTopicGroup

/**
 * Only this mapper trims the instructor name, so a null first name with the last name "Lee" gives
 * "Lee". The small-card mappers would give " Lee".
 */
fun PastCourseItem.toCourseLargeCardData(context: Context): UnCourseLargeCard.Data {
	return UnCourseLargeCard.Data(
		imageSource = ImageSource.UrlSource(getCoverPhoto()),
		language = language,
		topicName = getTopicGroup(this)?.name ?: "",
		courseName = name ?: "",
		instructorName = ((author?.firstName ?: "") + " " + (author?.lastName ?: "")).trim(),
		progressText = String.format(context.getString(R.string.percent_progress), getCourseProgress(this, 1)),
		progress = getCourseProgress(this, 1),
		status = UnCourseStatus.COMPLETED,
		showDoubt = false
	)
}

fun EnrolledCourseItem.toCourseSmallCardData(): UnCourseSmallCard.Data {
	return UnCourseSmallCard.Data(
		imageSource = ImageSource.UrlSource(getCoverPhoto()),
		language = language,
		courseType = topicGroup?.firstOrNull()?.title ?: "",
		courseName = name ?: "",
		instructorName = (author?.firstName ?: "") + " " + (author?.lastName ?: ""),
		progressText = populateStatusText(this),
		status = UnCourseStatus.ONGOING,
		showDoubt = false,
		isReportedPaused = false,
	)
}

fun PastCourseItem.toCourseSmallCardData(context: Context): UnCourseSmallCard.Data {
	return UnCourseSmallCard.Data(
		imageSource = ImageSource.UrlSource(getCoverPhoto()),
		language = language,
		courseType = getTopicGroup(this)?.title ?: "",
		courseName = name ?: "",
		instructorName = (author?.firstName ?: "") + " " + (author?.lastName ?: ""),
		progressText = String.format(context.getString(R.string.percent_progress), getCourseProgress(this, 1)),
		status = UnCourseStatus.ONGOING,
		showDoubt = false,
		isReportedPaused = false
	)
}

/**
 * Returns on the first case that applies: first a start date that passes compareDate, then an end
 * date that passes it, and otherwise the next session. If a matched date fails to format, the
 * result is an empty string and the later cases are not tried.
 */
fun populateStatusText(courseItem: EnrolledCourseItem): String {
	val text = StringBuilder()
	courseItem.startsAt?.let {
		if (DateHelper.compareDate(dateText = it, isHomePageDate = true)) {
			val timestampStartsAt = DateHelper.getDateForEnrollments(it, false)
			if (timestampStartsAt != null) {
				text.append("Starts on $timestampStartsAt")
			}
			return text.toString()
		}
	}

	courseItem.endsAt?.let {
		if (DateHelper.compareDate(dateText = it, isEndTime = true)) {
			val timestampEndsAt = DateHelper.getDateForEnrollments(it, false)
			if (timestampEndsAt != null) {
				text.append("Ended on $timestampEndsAt")
			}
			return text.toString()
		}
	}

	courseItem.nextSession?.let {
		it.rank?.let { session -> text.append("Session ${session.toInt()}") }
		// If rank is null but the live date formats, the text begins with the " • " separator.
		it.properties?.liveAt?.let { liveDate ->
			val timestampLiveAt = DateHelper.getDateForEnrollments(liveDate, true)
			if (timestampLiveAt != null) {
				text.append(" • $timestampLiveAt")
			}
		}
	}

	return text.toString()
}

/**
 * Prefers coverPhotoV1, then coverPhoto. An empty string counts as missing, so when both are null
 * or empty the result is null.
 */
fun PastCourseItem.getCoverPhoto(): String? {
	return if (coverPhotoV1.isNullOrEmpty().not()) {
		coverPhotoV1
	} else {
		if (coverPhoto.isNullOrEmpty().not()) {
			coverPhoto
		} else {
			null
		}
	}
}

fun EnrolledCourseItem.getCoverPhoto(): String? {
	return if (coverPhotoV1.isNullOrEmpty().not()) {
		coverPhotoV1
	} else {
		if (coverPhoto.isNullOrEmpty().not()) {
			coverPhoto
		} else {
			null
		}
	}
}
