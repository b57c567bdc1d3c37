/*
 * Turns a SpecialClass into the data a large class card displays. The class status is worked out
 * once from the start and end times. That status then chooses both the date badge text and the
 * status shown on the card, so the two cannot disagree. Missing text fields become empty strings
 * and a missing attendance count becomes zero.
 */
package com.quadator.globaltestprep.util

import android.content.Context
import com.quadator.designsystem.platform.UnSpecialClassStatus
import com.quadator.designsystem.platform.specialclass.UnSpecialClassLargeCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.globaltestprep.R
import com.quadator.globaltestprep.api.data.SpecialClass
import com.quadator.specialclass.data.SpecialClassStatus
import com.quadator.specialclass.util.SpecialClassTimeUtil

/**
 * isEnabled is passed straight through as the card's reminder flag; the other fields come from the
 * receiver.
 */
fun SpecialClass.toSpecialClassLargeCardData(
    context: Context,
    specialClassTimeUtil: SpecialClassTimeUtil,
    isEnabled: Boolean
): UnSpecialClassLargeCard.Data {
    // Computed once and passed to both helpers; recomputing it later could cross a time boundary
    // and pair a LIVE badge with an ENDED status.
    val specialClassStatus = specialClassTimeUtil.getClassTypeFromTime(startsAt, endsAt)
    val dateBadgeData = getDateText(
        context = context,
        util = specialClassTimeUtil,
        status = specialClassStatus,
        startsAt = startsAt,
        endsAt = endsAt
    )
    // Only the first topic group's name is used, and viewCount falls back to 0 when nextSession or
    // its properties are null.
    return UnSpecialClassLargeCard.Data(
        avatarSource = ImageSource.UrlSource(coverPhoto, R.drawable.default_thumbnail),
        educator = context.getString(R.string.a_space_b, author?.firstName, author?.lastName),
        title = name.orEmpty(),
        topicGroup = topicGroups?.firstOrNull()?.name.orEmpty(),
        viewCount = nextSession?.properties?.attendance ?: 0,
        languageCode = language,
        status = getClassStatusForDisplay(specialClassStatus),
        date = dateBadgeData,
        isReminderSet = isEnabled
    )
}

private fun getDateText(
    context: Context,
    util: SpecialClassTimeUtil,
    status: SpecialClassStatus,
    startsAt: String?,
    endsAt: String?
): String {
    // An exhaustive when over the enum, so adding a status will not compile until it is mapped
    // here. LIVE_AT_CENTRE reuses the live-time formatter, and any null formatter result becomes
    // an empty string.
    return when (status) {
        SpecialClassStatus.ENDED -> util.getFollowedEducatorsTime(context, startsAt, endsAt).orEmpty()
        SpecialClassStatus.LIVE -> util.getLiveClassTime(context, startsAt).orEmpty()
        SpecialClassStatus.UPCOMING -> util.getUpcomingClassTagTime(context, startsAt).orEmpty()
        SpecialClassStatus.LIVE_AT_CENTRE -> util.getLiveClassTime(context, startsAt).orEmpty()
    }
}

/**
 * Converts the class-domain status to the design-system badge status; note that LIVE is displayed
 * as TODAY, not as a live status.
 */
private fun getClassStatusForDisplay(status: SpecialClassStatus): UnSpecialClassStatus {
    return when (status) {
        SpecialClassStatus.ENDED -> UnSpecialClassStatus.COMPLETED
        SpecialClassStatus.LIVE -> UnSpecialClassStatus.TODAY
        SpecialClassStatus.UPCOMING -> UnSpecialClassStatus.UPCOMING
        SpecialClassStatus.LIVE_AT_CENTRE -> UnSpecialClassStatus.LIVE_AT_CENTRE
    }
}
