/*
 * Maps the see-all Value entity into two card data shapes: UnLessonSmallCard.Data for special
 * classes and Datum for batch group cards. Status and description text come from the programme's
 * start and end times. For live or completed classes, a view count from BatchGroupHelperApi is
 * added to the description.
 */
package com.quadator.educator.seeAll.extensions

import android.content.Context
import com.quadator.consumption.entitiesModule.educatorSeeAllModel.Programme
import com.quadator.consumption.entitiesModule.educatorSeeAllModel.Value
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Language
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.UnStatus
import com.quadator.designsystem.platform.lesson.UnLessonSmallCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.educator.R
import com.quadator.platformbatches.api.BatchGroupHelperApi

/**
 * Null names and topics become empty strings, and a null description also becomes an empty string.
 * educatorName joins only the non-null name parts, so a first name "A" with no last name gives
 * "A".
 */
fun Value.toLessonSmallCardData(
    context: Context,
    batchGroupHelperApi: BatchGroupHelperApi
): UnLessonSmallCard.Data {
    return UnLessonSmallCard.Data(
        title = name ?: "",
        educatorName = listOfNotNull(this.author?.firstName, this.author?.lastName).joinToString(" "),
        topicName = this.programme?.topicGroups?.firstOrNull()?.title ?: "",
        languageCode = this.language,
        dateString = getDescription(
            context = context,
            programme = programme,
            batchGroupHelperApi = batchGroupHelperApi
        )?: "",
        status = getClassTypeFromTime(
            startTime = programme?.startsAt,
            endTime = programme?.endsAt
        ),
        showMenu = false,
        educatorImageSource = ImageSource.UrlSource(programme?.getCoverPhoto()),
    )
}

/**
 * Missing or blank times give COMPLETED. The end time is checked first, so when checkPastTime is
 * true for both times the result is COMPLETED. The result is LIVE only when checkPastTime is true
 * for the start and false for the end; every other case gives UPCOMING.
 */
fun getClassTypeFromTime(startTime: String?, endTime: String?): UnStatus {
    return if (startTime.isNullOrBlank() || endTime.isNullOrBlank()) {
        return UnStatus.COMPLETED
    } else {
        when {
            DateHelper.checkPastTime(endTime) -> UnStatus.COMPLETED
            DateHelper.checkPastTime(startTime) -> UnStatus.LIVE
            else -> UnStatus.UPCOMING
        }
    }
}

/**
 * Returns null unless the programme has both times. The base text depends on status: the end date
 * for COMPLETED, the start time for LIVE, and a formatted start date otherwise.
 */
fun getDescription(context: Context, programme: Programme?, batchGroupHelperApi: BatchGroupHelperApi): String? {
    val startsAt = programme?.startsAt ?: return null
    val endsAt = programme.endsAt ?: return null

    val classType = getClassTypeFromTime(startsAt, endsAt)
    val viewCount = batchGroupHelperApi.getClassViewCountString(programme.nextSession?.properties?.attendance)
    val baseDescription = when (classType) {
        UnStatus.COMPLETED -> context.getString(
            R.string.educator_ended,
            DateHelper.getDateAndMonth(DateHelper.getCalendarFromIsoIst(endsAt))
        )
        UnStatus.LIVE -> context.getString(
            R.string.educator_started_at,
            DateHelper.getTimeWithMeridian(DateHelper.getCalendarFromIsoIst(startsAt))
        )
        else -> context.getString(
            R.string.educator_starts,
            DateHelper.formatDateForStartTimeDisplay(DateHelper.getCalendarFromIsoIst(startsAt))
        )
    }

    // A blank or "0" view count leaves only the base text; for UPCOMING, viewText would be null
    // anyway.
    if (viewCount.isNullOrBlank() || viewCount == "0") {
        return baseDescription
    }

    val viewText = when (classType) {
        UnStatus.COMPLETED -> context.getString(R.string.educator_total_watched, viewCount)
        UnStatus.LIVE -> context.getString(R.string.educator_currently_watching, viewCount)
        else -> null
    }

    // Non-blank parts are joined with " • ", so base text "X" and view text "Y" give "X • Y".
    return listOfNotNull(baseDescription, viewText).filter { it.isNotBlank() }.joinToString(" • ")
}

/**
 * Uses coverPhotoV1 unless it is null or empty; otherwise uses coverPhoto.
 */
fun Programme.getCoverPhoto(): String? {
    return if (
        coverPhotoV1.isNullOrEmpty()
    ) coverPhoto
    else coverPhotoV1
}

/**
 * Programme values take precedence for coverPhoto, coverPhotoV1 and startsAt. When a programme
 * value is missing, both photo fields fall back to the Value's coverPhoto, and startsAt falls back
 * to the Value's own startsAt. Languages are copied field by field, and topicGroup is the first
 * topic group.
 */
fun Value.toDatum(): Datum {
    return Datum(
        authors = this.authors,
        coverPhoto = this.programme?.coverPhoto ?: this.coverPhoto,
        coverPhotoV1 = this.programme?.coverPhotoV1 ?: this.coverPhoto,
        thumbnail = this.thumbnail,
        thumbnailV1 = this.thumbnailV1,
        endsAt = this.programme?.endsAt,
        languages = this.languages?.map {
            Language(
                code = it.code,
                label = it.label
            )
        },
        topicGroup = this.programme?.topicGroups?.firstOrNull(),
        name = this.name,
        isLive = this.programme?.isLive,
        startsAt = this.programme?.startsAt ?: this.startsAt,
        enrollment_end_date = this.enrollmentEndDate,
        nextSession = this.programme?.nextSession,
        uid = this.uid,
        isEnrolled = this.isEnrolled,
        timeType = this.timeType,
        trialInfo = this.trialInfo,
        language = this.language,
        author = this.author,
        lessonsCount = this.lessonsCount,
        price = this.price,
        isDiscountAvailable = this.isDiscountAvailable,
        watchProgress = this.watchProgress,
        listPrice = this.listPrice
    )
}
