/*
 * Turns batch course data into the discovery batch card model and into a text state label.
 * mapToBatchCardData gets a ranked educator list from getEducatorList and keeps the first three.
 * It then uses their fallback flags to decide whether the whole card shows fallback avatars. It
 * turns the ISO start time into a relative label through formatToBatchStartTime. mapToStateData
 * maps numeric state codes to display words.
 */
package com.quadator.browse.utils

import android.content.Context
import com.quadator.browse.R
import com.quadator.browse.data.remote.Author
import com.quadator.browse.data.remote.BatchCourseData
import com.quadator.consumption.basestylemodule.utils.getRgbColor
import com.quadator.core.util.DateHelper
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.discover.api.epoxy.model.DiscoveryBatchCardV2Model
import com.quadator.discover.api.helper.getStartDateState
import java.util.Calendar
import java.util.concurrent.TimeUnit

fun BatchCourseData.mapToBatchCardData(context: Context, isFeatured: Boolean): DiscoveryBatchCardV2Model.Data {
    // Because getEducatorList sorts by authorRank, the three educators kept are those with the
    // smallest ranks.
    val limitedEducatorList = getEducatorList(authors).take(3)

    var numberOfFallBackEducators = 0
    var numberOfActualEducators = 0

    limitedEducatorList.forEach { educator ->
        if (educator.shouldUseFallback) numberOfFallBackEducators++
        else numberOfActualEducators++
    }

    // Needs a strict majority: one fallback and one actual educator gives false, two fallback and
    // one actual gives true, and an empty list gives 0 > 0, which is false.
    val shouldFallback = numberOfFallBackEducators > numberOfActualEducators
    // A null start time gives an empty label instead of a computed one.
    val startsVia = startsAt?.formatToBatchStartTime(context) ?: ""
    return DiscoveryBatchCardV2Model.Data(
        batchUid = uid,
        batchStartTime = startsVia,
        batchName = name ?: "",
        batchLangId = languages?.firstOrNull()?.code.orZero(),
        batchPrice = syllabusTag ?: "",
        educatorList = limitedEducatorList,
        isFeatured = isFeatured,
        state = getStartDateState(startsAt),
        colorPrimary = colorPrimary ?: context.getRgbColor(R.color.green_dark),
        useFallbackForAllEducators = shouldFallback
    )
}

/**
 * Skips null entries, and null or empty input gives an empty list.
 */
fun getEducatorList(
    educators: List<Author?>?
): List<DiscoveryBatchCardV2Model.EducatorData> {
    val list = mutableListOf<DiscoveryBatchCardV2Model.EducatorData>()
    if (!educators.isNullOrEmpty()) {
        educators.forEach { educator ->
            if (educator != null) {
                val noAvatarFallback = educator.avatarV4 ?: educator.avatarV2 ?: educator.oldAvatar
                val v3AvatarFallback = educator.avatarV4 ?: educator.avatarV3 ?: educator.oldAvatar
                // Takes the first non-null of avatarV4, avatarV2, avatarV3 and oldAvatar.
                val avatarUrl = educator.avatarV4 ?: educator.avatarV2
                ?: educator.avatarV3
                ?: educator.oldAvatar
                // When all four are null, the entry is marked as fallback and every image slot
                // uses the plain avatar field instead.
                val isFallback = avatarUrl == null
                if (!isFallback) {
                    list += DiscoveryBatchCardV2Model.EducatorData(
                        leftImage = ImageSource.UrlSource(avatarUrl),
                        centerImage = ImageSource.UrlSource(avatarUrl),
                        rightImage = ImageSource.UrlSource(avatarUrl),
                        oldImage = ImageSource.UrlSource(educator.avatar),
                        firstName = educator.firstName ?: "",
                        lastName = educator.lastName ?: "",
                        shouldUseFallback = false,
                        authorRank = educator.authorRank ?: Integer.MAX_VALUE,
                    )
                } else {
                    list += DiscoveryBatchCardV2Model.EducatorData(
                        leftImage = ImageSource.UrlSource(educator.avatar),
                        centerImage = ImageSource.UrlSource(educator.avatar),
                        rightImage = ImageSource.UrlSource(educator.avatar),
                        oldImage = ImageSource.UrlSource(educator.avatar),
                        firstName = educator.firstName ?: "",
                        lastName = educator.lastName ?: "",
                        shouldUseFallback = true,
                        authorRank = educator.authorRank ?: Integer.MAX_VALUE,
                    )
                }
            }
        }
    }
    // sortedBy is stable, so the second sort orders by authorRank and keeps non-fallback entries
    // ahead on ties: ranks 2 (fallback), 1, 2 (actual) become 1, 2 (actual), 2 (fallback). A
    // missing rank was set to Integer.MAX_VALUE, so those entries sort last.
    return list.sortedBy { it.shouldUseFallback }.sortedBy { it.authorRank }
}

fun String.formatToBatchStartTime(context: Context): String {
    // If parsing gives null, the time falls back to now, which yields the "starts today" label.
    val batchCalendar = DateHelper.getCalendarOrNullFromIso(this) ?: Calendar.getInstance()
    val currentCalendar = Calendar.getInstance()
    // DAYS.convert truncates toward zero, so 36 hours ahead gives 1 (tomorrow), and both 23 hours
    // ahead and 23 hours ago give 0 (today).
    val daysOfDifference = TimeUnit.DAYS.convert(
        batchCalendar.timeInMillis - currentCalendar.timeInMillis,
        TimeUnit.MILLISECONDS
    )
    // Branch order matters because the later tests are only lower bounds: -3 days gives "just
    // started", -10 shows the start date, and -30 or less reaches else, which shows the same
    // start-date text.
    return when {
        daysOfDifference == 1L -> context.getString(R.string.discovery_starts_tomorrow)

        daysOfDifference > 1L -> context.getString(
            R.string.discovery_starts_in_n_day,
            daysOfDifference.toInt()
        )

        daysOfDifference == 0L -> context.getString(R.string.discovery_starts_today)

        daysOfDifference > -7 -> context.getString(R.string.discovery_just_started)

        daysOfDifference > -30 -> context.getString(
            R.string.discovery_started_on,
            DateHelper.formatDateDayMonth(batchCalendar)
        )

        else -> {
            context.getString(
                R.string.discovery_started_on,
                DateHelper.formatDateDayMonth(batchCalendar)
            )
        }
    }
}

/**
 * Any code other than 20 or 30, including a null state, is labelled Dormant, the same as 0.
 */
fun BatchCourseData.mapToStateData(): String {
    return when (state) {
        0 -> "Dormant"
        20 -> "Live"
        30 -> "Completed"
        else -> "Dormant"
    }
}
