/*
 * Turns topic-level browse responses into the display data that list items, topic pills and small
 * class cards render, plus impression-tracking and class-type records. Each extension reads
 * nullable response fields and falls back to empty text or null instead of failing. A class card's
 * display status comes from its start and end times: LIVE maps to TODAY and every other status to
 * COMPLETED. That status then picks the watch-count wording in the card's date line.
 */
package com.quadator.discover.helper

import android.content.Context
import com.quadator.consumption.analyticsmodule.ImpressionTrackingData
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.core.util.getName
import com.quadator.designsystem.platform.UnSpecialClassStatus
import com.quadator.designsystem.platform.specialclass.UnSpecialClassSmallCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.getIconForText
import com.quadator.discover.R
import com.quadator.discover.data.local.ClassTypeItem
import com.quadator.discover.data.remote.TopicLevelBrowseResponse
import com.quadator.discover.epoxy.model.TopicPillButtonModel
import com.quadator.presubscription.api.epoxy.SyllabusWithTopicListItemModel
import com.quadator.presubscription.api.interfaces.PreSubTextHelper
import com.quadator.specialclass.data.SpecialClassStatus
import com.quadator.specialclass.util.SpecialClassTimeUtil

/**
 * The same header text drives both the title and the start icon, so the two stay in step; subText
 * stays null when no sub-header is sent.
 */
fun TopicLevelBrowseResponse.TopicLevelBrowseResponseItem.mapToSyllabusWithTopicListItemData(): SyllabusWithTopicListItemModel.Data {
    return SyllabusWithTopicListItemModel.Data(
        title = extraInfo?.blockHeader.orEmpty(),
        subText = extraInfo?.subHeader,
        imageStart = ImageSource.DrawableSource(getIconForText(extraInfo?.blockHeader.orEmpty())),
        imageEnd = ImageSource.DrawableSource(R.drawable.ic_right_chevron_24)
    )
}

/**
 * Both positions go through sanitized(), while topicIndex is passed to blockNumber unchanged and
 * may be null; entity type, card type and lpss are fixed labels.
 */
fun TopicLevelBrowseResponse.TopicLevelBrowseResponseItem.mapToImpressionData(
    backendPosition: Int?,
    clientPosition: Int?,
    topicIndex: Int?
) = ImpressionTrackingData(
    entityType = "Subject wise classes",
    entityUid = extraInfo?.blockHeader.sanitized(),
    cardType = "card",
    pageNo = backendPosition.sanitized(),
    carouselNo = clientPosition.sanitized(),
    lpss = "Subject wise classes",
    blockNumber = topicIndex
)

fun TopicLevelBrowseResponse.ExtraInfo.mapToTopicPillButtonData() = TopicPillButtonModel.Data(
    title = blockHeader.orEmpty(),
    topicImageSource = ImageSource.DrawableSource(getIconForText(blockHeader.orEmpty()))
)

/**
 * Attendance and duration come from the next session's properties and may be null, in which case
 * getClassDateDescription falls back to the duration text alone.
 */
fun TopicLevelBrowseResponse.RecommendedClasses.mapToTopicClassCardData(
    specialClassTimeUtil: SpecialClassTimeUtil,
    preSubTextHelper: PreSubTextHelper,
    context: Context
) = UnSpecialClassSmallCard.Data(
    avatarSource = coverImage(),
    title = name.orEmpty(),
    educator = getName(author?.firstName, author?.lastName),
    date = getClassDateDescription(
        context,
        specialClassTimeUtil.getClassTypeFromTime(startsAt, endsAt).getClassStatusForDisplay(),
        preSubTextHelper.getClassViewCountString(this.nextSession?.properties?.attendance),
        preSubTextHelper.getTimeDurationString(context, this.nextSession?.properties?.duration)
    ),
    status = specialClassTimeUtil.getClassTypeFromTime(startsAt, endsAt).getClassStatusForDisplay(),
)

/**
 * Yields null unless both the class uid and the next session's lesson uid are present, for example
 * a class with a uid but no nextSession gives null.
 */
fun TopicLevelBrowseResponse.RecommendedClasses.getClassTypeItem(index: Int) = if (uid != null && nextSession?.properties?.uid != null) ClassTypeItem(
    slug = "special-class",
    uid = uid,
    lessonUid = nextSession.properties.uid,
    lpss = "Subject wise classes",
    index = index,
) else null

// Appends the watch count to the duration only when both are present and the count is not "0".
fun getClassDateDescription(
    context: Context,
    classStatus: UnSpecialClassStatus,
    attendance: String?,
    duration: String?
): String {
    // Example: duration "45 min", attendance "120" and TODAY give "45 min • " followed by the
    // currently-watching text; attendance "0" gives just "45 min"; a null duration gives "".
    if (duration.isNullOrBlank() || attendance == "0" || attendance.isNullOrEmpty()) return duration.orEmpty()
    return listOfNotNull(
        duration,
        when (classStatus) {
            UnSpecialClassStatus.TODAY -> {
                context.getString(R.string.discovery_currently_watching_str, attendance ?: "")
            }
            UnSpecialClassStatus.COMPLETED -> {
                context.getString(R.string.discovery_total_watched_str, attendance ?: "")
            }
            else -> ""
        }.takeIf { it.isNotBlank() }
    ).joinToString(" • ")
}

/**
 * Prefers coverPhotoV1 when it has text; otherwise coverPhoto is used even if it is null or empty.
 */
fun TopicLevelBrowseResponse.RecommendedClasses.coverImage(): ImageSource = ImageSource.UrlSource(
    url = when {
        !coverPhotoV1.isNullOrEmpty() -> coverPhotoV1
        else -> coverPhoto
    }
)

/**
 * Every non-LIVE status maps to COMPLETED, so such classes get the total-watched wording.
 */
private fun SpecialClassStatus.getClassStatusForDisplay() = when (this) {
    SpecialClassStatus.LIVE -> UnSpecialClassStatus.TODAY
    else -> UnSpecialClassStatus.COMPLETED
}
