/*
 * Turns educator-profile network models for courses, free classes and batches into the card data
 * the profile screen shows. Courses and free classes follow the same steps. The live flag or the
 * start and end dates pick a course type, an abbreviated view count is put in front of a time
 * label, a cover image is taken from the newer field first, and the first topic group's title
 * gives both the subject and the color. Batches take a separate path: they build a ranked educator
 * list, decide whether every avatar should use the fallback, and compute a start-time label
 * relative to the current clock.
 */
package com.quadator.educatorprofile.v2.utils

import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.core.util.DateHelper
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.abbreviateNumber
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.discover.api.epoxy.model.DiscoveryBatchCardV2Model
import com.quadator.discover.api.helper.getStartDateState
import com.quadator.educatorprofile.data.remote.AuthorsItem
import com.quadator.educatorprofile.data.remote.EdV2Batch
import com.quadator.educatorprofile.data.remote.EdV2Course
import com.quadator.educatorprofile.data.remote.EdV2FreeClass
import com.quadator.educatorprofile.v2.components.CourseCardData
import com.quadator.educatorprofile.v2.components.CourseType
import com.quadator.educatorprofile.v2.components.Extra
import com.quadator.educatorprofile.v2.components.FreeClassCardData
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * The time label uses startDate, which is the next session's live time when present. The course
 * type and lesson text use course.startsAt, so the two can describe different moments. When isLive
 * is true, the type is LIVE whatever the dates say.
 */
fun EdV2Course.mapToCourseData(isLive: Boolean): CourseCardData {
    val course = this
    // Prefer the next session's live time, fall back to the course start
    val liveAt = course.nextSession?.properties?.liveAt
    // isNullOrEmpty treats an empty liveAt the same as a missing one, so startsAt is used in both
    // cases.
    val startDate = if (liveAt.isNullOrEmpty()) course.startsAt else liveAt

    return CourseCardData(
        uid = course.uid.orEmpty(),
        className = course.name.orEmpty(),

        subject = course.topicGroups.orEmpty().firstOrNull()?.title ?: "",
        timeAndView = getViewCountAndTime(course.viewCount, getCourseTime(startDate, course.endsAt, isLive = isLive), forCourse = true),
        courseType = getCourseType(course.startsAt, course.endsAt, isLive),
        courseThumbnail = getCoverPhoto(course) ?: "",
        extras = Extra(isLive = isLive),
        lessonText = getViewCountText(course.nextSession?.rank, course.nextSession?.contentRank, course.itemCount, getCourseType(course.startsAt, course.endsAt, isLive), course.nextSession?.type),
        color = getColorForText(course.topicGroups?.firstOrNull()?.title.orEmpty()),
        languageCode = course.languageCode ?: 1
    )
}

/**
 * Completed and upcoming courses show the total lesson count. Ongoing and live courses show
 * progress, and the progress depends on the next session's type. For example, a "post" with
 * contentRank 4 and itemCount 10 gives "Lesson 3/10". A "quiz" with rank 7 and contentRank 2 gives
 * "Lesson 5/10". Any other type gives an empty string.
 */
fun getViewCountText(rank: Long?, contentRank: Long?, itemCount: Long?, courseType: CourseType, type: String?): String {
    return when {
        courseType == CourseType.COMPLETED || courseType == CourseType.UPCOMING -> {
            itemCount?.takeIf { it > 0 }?.let { TextHelper.pluralize(it, "Lesson") } ?: ""
        }

        courseType == CourseType.ONGOING || courseType == CourseType.LIVE -> {
            // A zero or missing rank or itemCount returns early, so no label like "Lesson 3/0" is
            // ever built.
            if (rank == null || rank == 0L || (itemCount == null || itemCount == 0L)) return ""
            when (type) {
                "post" -> {
                    // A missing contentRank yields an empty label. A contentRank of 1 gives 0,
                    // which also yields an empty label.
                    val current = contentRank?.minus(1) ?: return ""
                    if (current > 0) "Lesson $current/$itemCount" else ""
                }

                "quiz" -> {
                    // A missing contentRank counts as 0, so the progress becomes the full rank.
                    val current = rank.minus(contentRank ?: 0)
                    if (current > 0) "Lesson $current/$itemCount" else ""
                }

                else -> ""
            }
        }

        else -> ""
    }
}

/**
 * The views prefix and the separator appear only when views is positive. A null or zero count
 * leaves just the time text.
 */
fun getViewCountAndTime(views: Long?, time: String, forCourse: Boolean = false): String {
    return buildString {
        views?.let {
            if (it > 0) {
                append(it.abbreviateNumber())
                append(" views")
                append(" • ")
            }
        }
        append(time)
    }
}

/**
 * Empty strings count as missing. When both fields are empty or null, this returns null and the
 * caller substitutes "".
 */
private fun getCoverPhoto(course: EdV2Course): String? {
    return course.thumbnailV1?.takeIf { it.isNotEmpty() }
        ?: course.thumbnail?.takeIf { it.isNotEmpty() }
}

/**
 * The order of checks matters. Live wins first, then a future start gives UPCOMING, then the
 * end-date comparison gives COMPLETED, and anything left is ONGOING. If either date is null, the
 * result is COMPLETED.
 */
private fun getCourseType(startDate: String?, endDate: String?, isLive: Boolean): CourseType {
    return when {
        isLive -> CourseType.LIVE
        startDate != null && endDate != null -> {
            if (DateHelper.compareDate(startDate, isFutureDate = true)) {
                CourseType.UPCOMING
            } else if (DateHelper.compareDate(endDate, compareWithPresent = true)) {
                CourseType.COMPLETED
            } else {
                CourseType.ONGOING
            }
        }

        else -> CourseType.COMPLETED
    }
}

/**
 * Unlike courses, the time label here always uses startsAt. A locked class sets shouldGoToClass to
 * false. lessonUID comes from the next session and is empty when there is none.
 */
fun EdV2FreeClass.mapToFreeClassData(isLive: Boolean, isLocked: Boolean, goalDedicated: Boolean = false): FreeClassCardData {
    val freeClass = this
    return FreeClassCardData(
        uid = freeClass.uid.orEmpty(),
        lessonUID = freeClass.nextSession?.properties?.uid.orEmpty(),
        className = freeClass.name.orEmpty(),
        subject = freeClass.topicGroups.orEmpty().firstOrNull()?.title ?: "",
        timeAndView = getViewCountAndTime(freeClass.viewCount, getCourseTime(freeClass.startsAt, freeClass.endsAt, isLive = isLive)),
        courseThumbnail = getCoverPhoto(freeClass) ?: "",
        shouldGoToClass = !isLocked,
        courseType = getCourseType(freeClass.startsAt, freeClass.endsAt, isLive),
        color = getColorForText(freeClass.topicGroups?.firstOrNull()?.title.orEmpty()),
        languageCode = freeClass.languageCode ?: 1,
        goalDedicated = goalDedicated
    )
}

/**
 * The overload is chosen by parameter type. coverPhotoV1 is preferred over coverPhoto, and empty
 * values are skipped.
 */
private fun getCoverPhoto(freeClass: EdV2FreeClass): String? {
    return freeClass.coverPhotoV1?.takeIf { it.isNotEmpty() }
        ?: freeClass.coverPhoto?.takeIf { it.isNotEmpty() }
}

fun EdV2Batch.mapToBatchCardData(
    educatorUserName: String,
    isFeatured: Boolean
): DiscoveryBatchCardV2Model.Data {
    val batch = this
    // The list is sorted before take(3), so the three kept are the best-ranked educators, not the
    // first three authors.
    val educators = getEducatorList(
        batch.authors,
        userName = educatorUserName
    ).take(3)
    val educatorPhotoInvalidCount = educators.count { it.shouldUseFallback }
    val educatorPhotoValidCount = educators.count { !it.shouldUseFallback }
    // All educators switch to the fallback only when fallback entries outnumber real photos. For
    // example, 2 fallback of 3 gives true, while 1 fallback of 2 is a tie and gives false.
    val useFallbackForAllEducators = educatorPhotoInvalidCount > educatorPhotoValidCount
    return DiscoveryBatchCardV2Model.Data(
        batchUid = batch.uid,
        batchStartTime = batch.startsAt?.let { it.formatToBatchStartTime() } ?: "",
        batchName = batch.name.orEmpty(),
        batchLangId = batch.languages?.firstOrNull()?.code.orZero(),
        batchPrice = batch.syllabusTag ?: "",
        educatorList = educators,
        isFeatured = isFeatured,
        state = getStartDateState(batch.startsAt),
        colorPrimary = batch.colorPrimary ?: "#000000",
        useFallbackForAllEducators = useFallbackForAllEducators
    )
}

/**
 * Null authors are skipped. For each remaining author, the first non-empty avatar from V4 down to
 * oldAvatar is used, otherwise the plain avatar. Only a null result produces a fallback entry with
 * shouldUseFallback set to true. The author whose username matches the profile gets rank 0, but
 * only on the photo path. A missing authorRank becomes Int.MAX_VALUE, which sorts last.
 */
private fun getEducatorList(
    authors: List<AuthorsItem?>?,
    userName: String
): List<DiscoveryBatchCardV2Model.EducatorData> {
    val list = mutableListOf<DiscoveryBatchCardV2Model.EducatorData>()

    authors?.takeIf { it.isNotEmpty() }?.forEach {
        it?.let {
            val educatorPhotoUrl = when {
                it.avatarV4.isNullOrEmpty().not() -> it.avatarV4
                it.avatarV3.isNullOrEmpty().not() -> it.avatarV3
                it.avatarV2.isNullOrEmpty().not() -> it.avatarV2
                it.oldAvatar.isNullOrEmpty().not() -> it.oldAvatar
                else -> it.avatar
            }
            educatorPhotoUrl?.let { photoUrl ->
                DiscoveryBatchCardV2Model.EducatorData(
                    ImageSource.UrlSource(photoUrl),
                    ImageSource.UrlSource(photoUrl),
                    ImageSource.UrlSource(photoUrl),
                    ImageSource.UrlSource(it.avatar),
                    firstName = it.firstName.orEmpty(),
                    lastName = it.lastName.orEmpty(),
                    shouldUseFallback = false,
                    authorRank = if (it.username == userName) 0 else it.authorRank ?: Int.MAX_VALUE
                ).also(list::add)
            } ?: list.add(
                DiscoveryBatchCardV2Model.EducatorData(
                    ImageSource.UrlSource(it.avatar),
                    ImageSource.UrlSource(it.avatar),
                    ImageSource.UrlSource(it.avatar),
                    ImageSource.UrlSource(it.avatar),
                    firstName = it.firstName.orEmpty(),
                    lastName = it.lastName.orEmpty(),
                    shouldUseFallback = true,
                    authorRank = it.authorRank ?: Int.MAX_VALUE
                )
            )
        }
    }
    // sortedBy is stable, so after the rank sort, entries with equal rank keep their photo-first
    // order from the first sort. For example, two rank-5 authors end with the photo one ahead of
    // the fallback one.
    return list.sortedBy { it.shouldUseFallback }.sortedBy { it.authorRank }
}

fun String.formatToBatchStartTime(): String {
    // An unparsable string falls back to the current time. curCal is read a moment later, so the
    // diff is a few negative milliseconds, which truncates to 0 and gives "Starts today".
    val calender = DateHelper.getCalendarOrNullFromIso(this) ?: Calendar.getInstance()

    // Before -7 : started on ex: "Started on 03 Sept"
    // Before -1 : started ex- "Just started"
    // 0 : "Starts today"
    // +1 : "Starts tomorrow"
    // after :"Starts in $curDate days"

    val curCal = Calendar.getInstance()
    val curTime = curCal.timeInMillis
    val desiredTime = calender.timeInMillis

    val diff = desiredTime - curTime
    // The conversion truncates toward zero. So 36 hours ahead gives 1 ("Starts tomorrow"), 23
    // hours ahead gives 0 ("Starts today"), and 30 hours ago gives -1 ("Just started").
    val daysToDate = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)

    return when {
        daysToDate == 1L -> "Starts tomorrow"
        daysToDate > 1L -> "Starts in ${daysToDate.toInt()} days"
        daysToDate == 0L -> "Starts today"
        // Differences from -1 to -6 days read "Just started". At -7 days or earlier, the label
        // names the start day and month.
        daysToDate > -7L -> "Just started"
        daysToDate > -30 -> "Started on ${DateHelper.formatDateDayMonth(calender)}"
        else -> "Started on ${DateHelper.formatDateDayMonth(calender)}"
    }
}

fun String.ellipsize(maxLength: Int) =
    if (this.length > maxLength) "${take(length - maxLength)}..." else this
