/*
 * Describes a course through nullable open fields that subclasses override, and derives from them
 * the subject, author, cover image, status and date text that course cards show. The two instance
 * mappers turn these into large or small card data, with most defaults preferring the linked
 * programme's value over this course's own. The companion helpers wrap those mappers and put an
 * action text in place of the date. Every derived value is a getter recomputed on each read, so
 * dateText depends on the clock at the moment it is read.
 */
package com.quadator.lexcommon.data

import android.text.format.DateUtils
import com.quadator.core.util.DateHelper
import com.quadator.core.util.isTrue
import com.quadator.core.util.orZero
import com.quadator.core.util.pluralize
import com.quadator.designsystem.platform.UnCourseStatus
import com.quadator.designsystem.platform.course.UnCourseLargeCard
import com.quadator.designsystem.platform.course.UnCourseSmallCard
import com.quadator.designsystem.platform.utils.ImageSource
import java.util.Calendar
import java.util.Locale

// todo remove nullable
open class BaseCourse {
    open val uid: String? = null
    open val name: String? = null
    open val coverPhoto: String? = null
    open val coverPhotoV1: String? = null
    open val state: Int? = null
    open val language: Int? = null
    open val isSpecial: Boolean? = null
    open val isLive: Boolean? = null
    open val isLiveClassPresent: Boolean? = null
    open val isEnrolled: Boolean? = null
    open val startsAt: String? = null
    open val endsAt: String? = null
    open val itemCount: Int? = null
    open val programmeType: Int? = null
    open val programme: BaseCourse? = null
    open val topicGroup: BaseTopicGroup? = null
    open val topicGroups: List<BaseTopicGroup>? = null
    open val nextSession: BaseNextSession? = null
    open val author: BaseAuthor? = null

    /**
     * Subclasses supply progress as a percentage; the base returns null, which the large card
     * receives unchanged as its progress.
     */
    open fun getProgress(): Int? {
        return null
    }


    open val progressText: String
        get() = "${getProgress()}% completed"

    /**
     * Prefers the single topicGroup's title; when that is null it falls back to the first entry of
     * topicGroups, and gives null if the list is null or empty.
     */
    open val topicGroupName: String?
        get() = if (topicGroup?.title != null) {
            topicGroup!!.title
        } else topicGroups?.firstOrNull()?.title


    open val authorName: String?
        get() = author?.getName()

    /**
     * A null or empty coverPhotoV1 falls back to coverPhoto, which is passed through even when
     * null, so a UrlSource is always built.
     */
    open val coverImage: ImageSource.UrlSource
        get() = ImageSource.UrlSource(
            coverPhotoV1?.takeIf { it.isNotEmpty() }
                ?: coverPhoto)

    /**
     * Live means this course or its programme is live. LIVE_AT_CENTRE needs the programme's next
     * session to be offline with streaming explicitly false. Any other live course reads TODAY,
     * and anything not live, including null flags, reads COMPLETED.
     */
    open val courseStatus: UnCourseStatus
        get() {
            val programmeRef = programme
            if (isLive == true || programmeRef?.isLive == true) {
                if (programmeRef?.nextSession?.properties?.isOffline == true) {
                    // A null isStreamingEnabled does not equal false, so it falls through to
                    // TODAY.
                    if (programmeRef.nextSession?.properties?.isStreamingEnabled == false) {
                        return UnCourseStatus.LIVE_AT_CENTRE
                    }
                }
            }
            return if (isLive == true || programmeRef?.isLive == true)
                UnCourseStatus.TODAY
            else
                UnCourseStatus.COMPLETED
        }

    /**
     * For programmeType 11 the text is the pluralized session count, followed by a bullet and the
     * formatted start time only when a live class is present and startsAt is set. Other types
     * describe where now falls relative to the start and end dates.
     */
    open val dateText: String?
        get() = if (programmeType == 11) {
            var result = "Session".pluralize(itemCount.orZero())
            if (isLiveClassPresent.isTrue()) {
                if (!startsAt.isNullOrEmpty()) {
                    result = String.format(
                        Locale.ENGLISH,
                        "%s %s %s",
                        result,
                        "\u2022",
                        DateHelper.getSubscriptionTimeStr(startsAt.orEmpty())
                    )
                }
            }
            result
        } else {
            // Missing or unparsable dates give null calendars. Calendar.before and after return
            // false for a null argument, so a missing start never yields "Starts on" and a missing
            // end never yields "Ended on".
            val start = DateHelper.getCalendarOrNullFromIso(startsAt.orEmpty())
            val end = DateHelper.getCalendarOrNullFromIso(endsAt.orEmpty())
            val now = Calendar.getInstance()
            if (start == null && end == null) {
                // Neither start nor end date is known
                null
            } else if (now.before(start)) {
                // Subscription start date has not started yet
                "Starts on ${DateHelper.getSubscriptionTimeStr(startsAt.orEmpty())}"
            } else if (now.after(end)) {
                // Subscription end date has elapsed
                "Ended on ${DateHelper.getSubscriptionTimeStr(endsAt.orEmpty())}"
            } else {
                // Inside the window, a parsable liveAt becomes "Today, time" or "day month, time".
                // An unparsable liveAt leaves an empty string, and a null liveAt leaves null; both
                // are treated as empty below.
                var nextSessionTimeStr: String? = null
                nextSession?.properties?.liveAt?.let {
                    val liveAt = DateHelper.getCalendarOrNullFromIso(it)
                    if (liveAt != null) {
                        val time = DateHelper.getTimeForEvent(liveAt)
                        val prefix = if (DateUtils.isToday(liveAt.timeInMillis)) {
                            "Today"
                        } else {
                            DateHelper.getDateDayMonthForEvent(liveAt).orEmpty()
                        }
                        nextSessionTimeStr = String.format(Locale.ENGLISH, "%s, %s", prefix, time)
                    }
                    if (nextSessionTimeStr == null) {
                        nextSessionTimeStr = ""
                    }
                }

                // Any next session yields "Session rank", with the time appended after a bullet
                // only when it is not blank. For example, rank 3 live today gives "Session 3 •
                // Today, " followed by the time. Without a next session the text is null.
                if (nextSession != null) {
                    val timeStr = nextSessionTimeStr.orEmpty()
                    var progressText = "Session ${nextSession?.rank}"
                    if (timeStr.isNotBlank()) {
                        progressText =
                            String.format(Locale.ENGLISH, "%s %s %s", progressText, "\u2022", timeStr)
                    }
                    progressText
                } else {
                    null
                }
            }
        }


    /**
     * Title is the exception to the programme-first order and prefers this course's own name.
     * Callers can override single fields, as the companion does with date. Null strings become
     * empty in the card, while progress stays nullable.
     */
    open fun mapToCourseLargeCardData(
        coverPhoto: ImageSource? = programme?.coverImage ?: coverImage,
        subject: String? = programme?.topicGroupName ?: topicGroupName,
        title: String? = name ?: programme?.name,
        author: String? = programme?.authorName ?: authorName,
        date: String? = programme?.dateText ?: dateText,
        progress: Int? = getProgress(),
        status: UnCourseStatus = programme?.courseStatus ?: courseStatus,
        isMarked: Boolean = false,
    ): UnCourseLargeCard.Data {
        return UnCourseLargeCard.Data(
            avatarSource = coverPhoto,
            languageCode = language,
            topicGroup = subject.orEmpty(),
            title = title.orEmpty(),
            educator = author.orEmpty(),
            date = date.orEmpty(),
            progress = progress,
            status = status,
            isMarked = isMarked
        )
    }

    /**
     * Takes the same defaults as the large card except progress. avatarSource is non-null because
     * coverImage always builds a UrlSource.
     */
    open fun mapToCourseSmallCardData(
        avatarSource: ImageSource = programme?.coverImage ?: coverImage,
        subject: String? = programme?.topicGroupName ?: topicGroupName,
        title: String? = name ?: programme?.name,
        author: String? = programme?.authorName ?: authorName,
        date: String? = programme?.dateText ?: dateText,
        status: UnCourseStatus = programme?.courseStatus ?: courseStatus,
        isMarked: Boolean = false,
    ): UnCourseSmallCard.Data {
        return UnCourseSmallCard.Data(
            avatarSource = avatarSource,
            languageCode = language,
            topicGroup = subject.orEmpty(),
            title = title.orEmpty(),
            educator = author.orEmpty(),
            date = date.orEmpty(),
            status = status,
            isMarked = isMarked
        )
    }

    /**
     * Passing no actionText keeps every default, including the derived date text.
     */
    companion object {
        /**
         * The small card of [data]; an [actionText] (e.g. a past course's progress) takes the place
         * of its date line.
         */
        fun mapToCourseSmallCardData(data: BaseCourse, actionText: String? = null): UnCourseSmallCard.Data =
            if (actionText == null) data.mapToCourseSmallCardData() else data.mapToCourseSmallCardData(date = actionText)

        /**
         * The large card of [data]; an [actionText] (e.g. a past course's progress) takes the place
         * of its date line.
         */
        fun mapToCourseLargeCardData(data: BaseCourse, actionText: String? = null): UnCourseLargeCard.Data =
            if (actionText == null) data.mapToCourseLargeCardData() else data.mapToCourseLargeCardData(date = actionText)
    }
}
