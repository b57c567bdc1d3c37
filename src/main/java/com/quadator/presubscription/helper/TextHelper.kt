/*
 * Builds display strings for counts, names, prices, durations and class status, implementing
 * PreSubTextHelper without mutable state. getClassTypeFromTime turns start and end times into a
 * ClassStatus, which getClassDescription uses to choose a watch-count line appended to
 * getTimeDurationString's output. The Author list extensions build names through getFullName and
 * join them with getCommaSeparatedName.
 */
package com.quadator.presubscription.helper

import android.content.Context
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Author
import com.quadator.core.util.DateHelper
import com.quadator.presubscription.R
import com.quadator.presubscription.api.interfaces.PreSubTextHelper
import java.text.NumberFormat
import java.util.Locale

object TextHelper : PreSubTextHelper {

    const val INR = "INR"
    const val INR_SYMBOL = "₹"

    /**
     * Only exactly "INR" maps to a symbol; anything else, null included, gives an empty string.
     */
    override fun getCurrencySymbol(currencyCode: String?): String {
        return if (currencyCode == INR)
            INR_SYMBOL
        else
            ""
    }

    /**
     * Integer division truncates, so 1500 gives "1k followers", and 1 gives "1 follower".
     */
    override fun getFollowerString(followerCount: Int?): String {
        return when {
            followerCount == null -> ""
            followerCount > 999 -> "${followerCount / 1000}k followers"
            followerCount > 1 -> "$followerCount followers"
            else -> "$followerCount follower"
        }
    }

    /**
     * 2500 gives "2k", 999 stays "999", and null gives empty text.
     */
    override fun getClassViewCountString(count: Int?): String {
        return when {
            count == null -> ""
            count > 999 -> "${count / 1000}k"
            else -> "$count"
        }
    }

    /**
     * Trim drops the joining space when a part is missing, and two nulls give empty text.
     */
    override fun getFullName(firstName: String?, lastName: String?): String {
        return "${firstName.orEmpty()} ${lastName.orEmpty()}".trim()
    }

    fun getName(firstName: String?, fullName: String?): String {
        return when {
            !firstName.isNullOrEmpty() -> firstName
            !fullName.isNullOrEmpty() -> fullName
            else -> ""
        }
    }

    /**
     * The count is appended only when it is non-null and non-zero, so 3 gives "name • 3 sessions".
     */
    override fun getEducatorNameWithSessionCount(educatorName: String, sessionCount: Int?): String {
        var titleText = educatorName
        if (sessionCount != null && sessionCount != 0) {
            val suffix = if (sessionCount > 1) " sessions" else " session"
            titleText = "$titleText • $sessionCount$suffix"
        }
        return titleText

    }

    /**
     * Locale.US keeps comma grouping on any device, so 1234567 gives "1,234,567".
     */
    override fun commas(amount: Int): String = NumberFormat.getNumberInstance(Locale.US).format(amount)

    /**
     * Four names with howManyToShow 2, separator "and" and suffix "more" give "A, B and 2 more",
     * and the shown names are joined with commas.
     */
    override fun getCommaSeparatedName(
        names: List<String>,
        howManyToShow: Int,
        separator: String,
        suffix: String
    ): String {
        return if (names.size <= howManyToShow) {
            names.joinToString()
        } else {
            val firstTowNames = names.subList(0, howManyToShow)
            val rest = names.size - howManyToShow
            "${firstTowNames.joinToString()} $separator $rest $suffix"
        }
    }

    /**
     * Null or empty gives empty text; otherwise the full names use getCommaSeparatedName's
     * defaults.
     */
    fun List<Author>?.educatorsListCombined(): String {
        return if (this.isNullOrEmpty()) {
            ""
        } else {
            getCommaSeparatedName(this.map {
                getFullName(it.firstName, it.lastName)
            })
        }
    }

    fun List<Author>?.educatorsNameList(): List<String> {
        val names = ArrayList<String>()
        this?.forEach {
            names.add(getFullName(it.firstName, it.lastName))
        }
        return names
    }

    /**
     * 125 gives 2 hours and 5 minutes, while null or 0 gives empty text.
     */
    override fun getTimeDurationString(context: Context, durationInMins: Int?): String {
        val hour = (durationInMins?.div(60)) ?: 0
        val min = (durationInMins?.rem(60)) ?: 0

        return when {
            hour > 0 && min > 0 -> context.getString(
                R.string.a_hr_b_min,
                hour.toString(),
                min.toString()
            )
            hour > 0 -> context.getString(R.string.a_hr, hour.toString())
            min > 0 -> context.getString(R.string.a_min, min.toString())
            else -> ""
        }
    }

    fun getClassDescription(
        context: Context,
        classStatus: ClassStatus,
        totalWatchedText: String?,
        currentlyWatchingText: String?,
        watchedText: String?,
        durationInMins: Int?
    ): String {
        // Only the duration returns when it is blank or the count is "0". ENDED and LIVE both
        // format totalWatchedText, and UPCOMING's empty part is filtered out.
        val duration = getTimeDurationString(context, durationInMins)
        return if (duration.isBlank() || totalWatchedText == "0") {
            duration
        } else {
            val count = when (classStatus) {
                ClassStatus.ENDED -> context.getString(R.string.total_watched_str, totalWatchedText)
                ClassStatus.LIVE -> context.getString(R.string.currently_watching_str, totalWatchedText)
                ClassStatus.UPCOMING -> ""
            }
            listOf(duration, count).filter { it.isNotBlank() }.joinToString(" • ")
        }
    }

    /**
     * Missing times mean ENDED, and the end time is checked first so a finished class is never
     * LIVE.
     */
    fun getClassTypeFromTime(startTime: String?, endTime: String?): ClassStatus {
        if (startTime.isNullOrBlank() || endTime.isNullOrBlank())
            return ClassStatus.ENDED

        val isPast = DateHelper.checkPastTime(endTime)
        return when {
            isPast -> ClassStatus.ENDED
            DateHelper.checkPastTime(startTime) -> ClassStatus.LIVE
            else -> ClassStatus.UPCOMING
        }
    }
}
