/*
 * Extension helpers that turn group models into display values: names that show a localized "me"
 * for the current user, deep copies of feed items, avatar progress fractions, and formatted dates,
 * counts, ordinals and plurals. The number and date helpers accept null receivers and return an
 * empty string, and the date ones format in English.
 */
package com.quadator.groups.utils

import android.content.Context
import com.squareup.moshi.Moshi
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.groups.R
import com.quadator.groups.datamodel.getStatus
import com.quadator.groups.epoxy.models.AvatarInfo
import com.quadator.groups.model.FeedItem
import com.quadator.groups.model.FeedbackOption
import com.quadator.groups.model.GroupComment
import com.quadator.groups.model.GroupCompliment
import com.quadator.groups.model.GroupMember
import com.quadator.groups.model.LearnerOnlineStatusItem
import com.quadator.groups.model.MilestoneFeedItem
import com.quadator.groups.model.RecapFeedItem
import com.quadator.groups.model.StatusFeedItem
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The caller's own compliment shows the "me" string; a null userUid never matches, so it falls
 * back to firstName or an empty string.
 */
fun GroupCompliment.toName(context: Context, userUid: String?): String {
    return if (userUid != null && userUid == this.userUid)
        context.getString(R.string.me)
    else {
        this.firstName ?: ""
    }
}

fun GroupComment.toName(context: Context, userUid: String?): String {
    return if (userUid != null && userUid == this.userUid)
        context.getString(R.string.me)
    else {
        this.firstName ?: ""
    }
}

/**
 * Copies by serializing to JSON and parsing back with a Moshi adapter for the concrete subtype, so
 * subtype fields survive; the non-null assertions throw if parsing yields null.
 */
fun FeedItem.clone(): FeedItem {
    val moshi = Moshi.Builder().build()
    return when (this) {
        is StatusFeedItem -> {
            val adapter = moshi.adapter(StatusFeedItem::class.java)
            adapter.fromJson(adapter.toJson(this))!!
        }
        is MilestoneFeedItem -> {
            val adapter = moshi.adapter(MilestoneFeedItem::class.java)
            adapter.fromJson(adapter.toJson(this))!!
        }
        is RecapFeedItem -> {
            val adapter = moshi.adapter(RecapFeedItem::class.java)
            adapter.fromJson(adapter.toJson(this))!!
        }
        else -> {
            val adapter = moshi.adapter(FeedItem::class.java)
            adapter.fromJson(adapter.toJson(this))!!
        }
    }
}

/**
 * Progress fractions are clamped to 0.01..1: 30 of 60 watch minutes gives 0.5, a missing count
 * gives 0.01, and going past the threshold caps at 1.
 */
fun GroupMember.toAvatarInfo(liveStatus: LearnerOnlineStatusItem?, context: Context): AvatarInfo{
    return AvatarInfo(
        uid = uid,
        url = avatar,
        name = firstName,
        activity = latestActivity?.getStatus(context),
        status = liveStatus?.status,
        watchMinsFraction = (watchMinute?:0).toFloat().div((watchMinutesThreshold ?: 1)) // threshold defaults to 1 when missing
            .coerceIn(0.01f, 1f),
        quesAttemptedFraction = (quesAttempted?:0).toFloat().div(questionThreshold ?: 1)
            .coerceIn(0.01f, 1f)
    )
}

fun Long?.getMonthYear(capitalizeFirst: Boolean = false): String {
    // Three y letters still print the full year, since SimpleDateFormat truncates only for exactly
    // two.
    val format = SimpleDateFormat("MMM yyy", Locale.ENGLISH)
    val input = if (this != null) format.format(Date(this)) else ""
    return input.run {
        if (capitalizeFirst && isNotEmpty()) {
            this[0].toUpperCase().toString() + substring(1)
        } else this
    }
}

fun Long?.coolNumberFormat(): String {
    this?.let {
        val unit = 1000
        if (this < unit) return "$this"
        // exp is the power of 1000 at or below the value: 1500 gives exp 1, then 1.5 and "k", so
        // "1.5k"; 2500000 gives "2.5M".
        val exp = (Math.log(this.toDouble()) / Math.log(unit.toDouble())).toInt()
        return String.format("%s%c", DecimalFormat("0.#").format(this / Math.pow(unit.toDouble(), exp.toDouble())), "kMBTPE"[exp - 1])
    } ?: return ""
}

fun Long?.getOrdinal(): String {
    this?.let {
        // The last two digits guard the teens: 11, 12 and 13 get "th", while 21, 22 and 23 get
        // "st", "nd" and "rd".
        val j: Int = (this % 100).toInt()
        val k: Int = (this % 10).toInt()
        return when {
            k == 1 && j != 11 -> {
                "st"
            }
            k == 2 && j != 12 -> {
                "nd"
            }
            k == 3 && j != 13 -> {
                "rd"
            }
            else -> {
                "th"
            }
        }
    } ?: return ""
}


fun Long?.getMonthRangeForDate(end: Long?): String {
    try {
        val firstCal = Calendar.getInstance()
        firstCal.timeInMillis = this!!

        val lastCal = Calendar.getInstance()
        lastCal.timeInMillis = end!!

        // Only the start gets a month when the months differ, giving "dd MMM - dd MMM" versus "dd
        // - dd MMM"; a null bound throws inside the try and yields an empty string.
        val startDate = if (firstCal[Calendar.MONTH] != lastCal[Calendar.MONTH])
            SimpleDateFormat("dd MMM", Locale.ENGLISH).format(firstCal.time)
        else
            SimpleDateFormat("dd", Locale.ENGLISH).format(firstCal.time)

        return "$startDate - " + SimpleDateFormat("dd MMM", Locale.ENGLISH).format(
            lastCal.time
        )
    } catch (e: Exception) {
        return ""
    }
}

fun Int?.commaSeparated() = this?.let {
    DecimalFormat("#,###").format(this)
} ?: ""

/**
 * Any count other than 1, zero included, takes the suffix: "member" with 1200 gives "1,200
 * members", with 1 it gives "1 member".
 */
fun String.pluralizeCommaSeparated(count: Int, suffix: String = "s", suffixToValue: String = ""): String = if (count != 1) count
    .commaSeparated() + suffixToValue + " $this" + suffix else count
    .commaSeparated() + suffixToValue + " $this"

fun FeedbackOption.toSmallSelectionItem(): SelectionItem.Small{
    return SelectionItem.Small(this.id.orEmpty(), this.name.orEmpty())
}
