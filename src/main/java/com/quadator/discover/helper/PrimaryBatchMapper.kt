/*
 * Turns batch and educator API responses into display data for the discovery batch cards, and
 * builds the analytics records for their impressions. mapToPrimaryBatchData and
 * mapToDiscoveryBatchData are the entry points for cards. They both call formatToBatchStartTime
 * for the start label, and mapToDiscoveryBatchData also calls getEducatorList for the avatar row.
 * The button, colour and impression builders each depend only on their arguments and receiver, so
 * they can be called in any order.
 */
package com.quadator.discover.helper

import android.content.Context
import android.view.View
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.analyticsmodule.ImpressionTrackingData
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.baseRepos.orFalse
import com.quadator.consumption.basestylemodule.utils.getRgbColor
import com.quadator.core.util.DateHelper
import com.quadator.core.util.getName
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.batch.UnDayStatusType
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.abbreviateNumber
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.discover.R
import com.quadator.discover.api.epoxy.model.DiscoveryBatchCardV2Model
import com.quadator.discover.api.helper.getStartDateState
import com.quadator.discover.data.local.DiscoveryApiBlocks
import com.quadator.discover.data.remote.AuthorsItem
import com.quadator.discover.data.remote.BatchItem
import com.quadator.discover.data.remote.DiscoveryBatchResponse
import com.quadator.discover.data.remote.PrimaryBatchResponse
import com.quadator.discover.epoxy.model.PrimaryBatchEducatorModel
import com.quadator.discover.epoxy.model.PrimaryBatchModel
import com.quadator.discover.epoxy.model.SeeAllButtonModel
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * A null start time gives an empty label. A null time type leaves both the timing text and its
 * icon null, and if there are no languages the format string gets an empty second argument. The
 * learner text stays null whenever formatToLearnerCount returns null, so small batches show no
 * count line.
 */
fun PrimaryBatchResponse.mapToPrimaryBatchData(context: Context): PrimaryBatchModel.Data {
    return PrimaryBatchModel.Data(
        startDateText = startsAt?.let { it.formatToBatchStartTime(context) } ?: "",
        batchName = name ?: "",
        batchTimingText = timeType?.text?.let {
            context.getString(R.string.discovery_string_in_string, it, languages?.let { languages ->
                languages.mapToText()
            } ?: "")
        },
        learnerCountText = totalEnrolledLearners?.let { formatToLearnerCount(it) }?.let {
            context.getString(R.string.discovery_learners_have_joined, it)
        },
        batchTimingImageSource = timeType?.let { it.mapToDrawable() },
        thumbnail = ImageSource.UrlSource(
            url = coverPhoto,
            placeHolderDrawable = R.drawable.primary_batch_loading_state,
            errorDrawable = R.drawable.primary_batch_loading_state,
            cornerRadius = CornerRadius.RADIUS_8_DP
        ),
        isForFreeUser = isFreeUser.isTrue(),
        introVideo = introVideo
    )
}

/**
 * Null batches and batches with a null or empty author list are skipped, so the result can be
 * shorter than the response's batch list.
 */
fun DiscoveryBatchResponse.mapToDiscoveryBatchData(context: Context, isFreeUser: Boolean): List<DiscoveryBatchCardV2Model.Data> {
    return mutableListOf<DiscoveryBatchCardV2Model.Data>().apply{
        batches?.forEach { batch ->
            batch ?: return@forEach
            if (batch.authors.isNullOrEmpty()) return@forEach
            // getEducatorList sorts by rank before this take, so only the three best-ranked
            // educators remain.
            val educatorData = getEducatorList(batch.authors).take(3)
            // The flag is true only when fallback entries are a strict majority. Example: two
            // fallbacks and one real avatar gives 2 > 1, which is true. One of each gives 1 > 1,
            // which is false.
            val isAllDefaultAvatarEducators = educatorData.count { it.shouldUseFallback } > educatorData.count { !it.shouldUseFallback }
            add(DiscoveryBatchCardV2Model.Data(
                batchUid = batch.uid,
                batchStartTime = batch.startsAt?.let { it.formatToBatchStartTime(context) }?: "",
                batchName = batch.name?: "",
                batchLangId = batch.languages?.firstOrNull()?.code ?: 0,
                batchPrice = batch.syllabusTag?: "",
                educatorList = educatorData,
                isFeatured = false,
                state = getStartDateState(batch.startsAt),
                colorPrimary = batch.colorPrimary ?: context.getRgbColor(R.color.green_dark),
                useFallbackForAllEducators = isAllDefaultAvatarEducators
            ))
        }
    }
}

/**
 * Each non-null author gives one entry, and null authors are dropped.
 */
fun getEducatorList(authors: List<AuthorsItem?>?): List<DiscoveryBatchCardV2Model.EducatorData> {
    if (authors.isNullOrEmpty()) return emptyList()
    return mutableListOf<DiscoveryBatchCardV2Model.EducatorData>().apply {
        authors.forEach {
            it ?: return@forEach
            // The first non-null image wins, checked in the order centre-aligned, old, then plain
            // avatar.
            val image = it.centreAlignAvatar ?: it.oldAvatar ?: it.avatar
            val authorRank = it.authorRank
            if (image != null) {
                add(
                    DiscoveryBatchCardV2Model.EducatorData(
                    leftImage = ImageSource.UrlSource(image),
                    centerImage = ImageSource.UrlSource(image),
                    rightImage = ImageSource.UrlSource(image),
                    oldImage = ImageSource.UrlSource(it.oldAvatar),
                    firstName = it.firstName?:"",
                    lastName = it.lastName?:"",
                    shouldUseFallback = false,
                    authorRank = authorRank ?: Int.MAX_VALUE
                )
                )
            } else {
                // No image was found, so the entry is marked for fallback rendering. It still
                // carries oldAvatar, which is null here, because the chain above already tested
                // it.
                add(
                    DiscoveryBatchCardV2Model.EducatorData(
                        leftImage = ImageSource.UrlSource(it.oldAvatar),
                        centerImage = ImageSource.UrlSource(it.oldAvatar),
                        rightImage = ImageSource.UrlSource(it.oldAvatar),
                        oldImage = ImageSource.UrlSource(it.oldAvatar),
                        firstName = it.firstName?:"",
                        lastName = it.lastName?:"",
                        shouldUseFallback = true,
                        authorRank = authorRank ?: Int.MAX_VALUE
                    )
                )
            }

        }
    }.sortedBy { data -> data.shouldUseFallback }.sortedBy { it.authorRank }
}

/**
 * If the string cannot be parsed, the current time is used, so the label becomes the "today"
 * string.
 */
fun String.formatToBatchStartTime(context: Context): String {
    val startDate = DateHelper.getCalendarOrNullFromIso(this) ?: Calendar.getInstance()
    val currentDate = Calendar.getInstance()
    // The conversion truncates toward zero. So 36 hours ahead gives 1 ("tomorrow"), and both 20
    // hours ahead and 20 hours ago give 0 ("today").
    val dayDiff = TimeUnit.DAYS.convert(startDate.timeInMillis - currentDate.timeInMillis, TimeUnit.MILLISECONDS)
    // The branch order matters: 0 must be matched before the "> -7" check. Days -1 to -6 read
    // "just started", days -7 to -29 show the formatted start date, and anything earlier gives an
    // empty string.
    return when{
        dayDiff == 1L -> context.getString(R.string.discovery_starts_tomorrow)
        dayDiff > 1L -> context.getString(R.string.discovery_starts_in_n_day, dayDiff.toInt())
        dayDiff == 0L -> context.getString(R.string.discovery_starts_today)
        dayDiff > -7L -> context.getString(R.string.discovery_just_started)
        dayDiff > -30L -> context.getString(R.string.discovery_started_on, DateHelper.formatDateDayMonth(startDate))
        else -> ""
    }
}

/**
 * Example: 7 returns null (no label), 250 returns "250", and any other value, such as 25000,
 * returns "10000+".
 */
fun formatToLearnerCount(enrolledCount: Int): String? {
    return when{
        enrolledCount in 0..10 -> null
        enrolledCount in 11..10000 -> "$enrolledCount"
        else -> "${10000}+"
    }
}

/**
 * sortedBy puts null entries and null codes first. At most three labels are kept, so five
 * languages show only the three lowest codes. A null entry adds an empty segment between
 * separators.
 */
fun List<PrimaryBatchResponse.Language?>.mapToText(): String {
    return sortedBy { it?.code }.subList(0, minOf(size, 3)).joinToString(
        separator = ", "
    ) {
        it?.label ?: ""
    }
}

/**
 * Early morning shares the morning icon, and late evening shares the evening icon. Any other type,
 * including null, falls back to the all-day icon.
 */
fun PrimaryBatchResponse.TimeType.mapToDrawable(): Int {
    return when(type){
        UnDayStatusType.MORNING.value, UnDayStatusType.EARLY_MORNING.value -> R.drawable.ic_discovery_primary_batch_morning
        UnDayStatusType.AFTERNOON.value -> R.drawable.ic_discovery_primary_batch_afternoon
        UnDayStatusType.EVENING.value, UnDayStatusType.LATE_EVENING.value -> R.drawable.ic_discovery_primary_batch_evening
        else -> R.drawable.ic_discovery_primary_batch_all_day
    }
}

/**
 * The avatar falls back to oldAvatar when avatar is null or empty, not only when it is null.
 */
fun PrimaryBatchResponse.Author.mapToPrimaryBatchEducatorData(): PrimaryBatchEducatorModel.Data {
    return PrimaryBatchEducatorModel.Data(
        educatorName = getName(firstName, lastName),
        subjects = topicGroups?.map { topic ->
            topic?.name
        }?.joinToString(" • ") ?: "",
        followerCount = followersCount?.let { followers -> followers.abbreviateNumber() },
        watchTimeInMins = totalWatchTimeMinutes?.let { time -> (time/60).toLong().abbreviateNumber() },
        educatorAvatar = ImageSource.UrlSource(
            avatar.takeIf { !it.isNullOrEmpty() } ?: oldAvatar
        )
    )
}

/**
 * Only isBatchExpired affects the output: expired batches get the schedule label and all others
 * get the join label.
 */
fun PrimaryBatchResponse.getJoinButtonData(
    context: Context,
    isJoined: Boolean?,
    isBatchExpired: Boolean
): SeeAllButtonModel.Data {
    return SeeAllButtonModel.Data(
        ctaData = UnButtonData(
            text = context.getString(if (isBatchExpired) R.string.discovery_view_full_schedule else R.string.discovery_join_this_batch),
            type = UnButtonNew.ButtonType.SECONDARY,
        ),
        customColorAttr = R.attr.colorTextTertiaryInverse,
        customBgButtonDrawable = R.drawable.bg_un_button_primary_inverted
    )
}

/**
 * This is a link-style button on an explicit background attribute. The free-learner variant below
 * instead uses a secondary button with default colours.
 */
fun PrimaryBatchResponse.getSeeAllButtonData(
    context: Context,
): SeeAllButtonModel.Data {
    return SeeAllButtonModel.Data(
        ctaData = UnButtonData(
            text = context.getString(R.string.discovery_see_more_batches),
            type = UnButtonNew.ButtonType.LINK,
        ),
        customColorAttr = R.attr.colorTertiaryText,
        customBgColorAttr = R.attr.colorTextTertiaryInverse,
    )
}

fun PrimaryBatchResponse.getFreeLearnerSeeAllButtonData(
    context: Context,
): SeeAllButtonModel.Data {
    return SeeAllButtonModel.Data(
        ctaData = UnButtonData(
            text = context.getString(R.string.discovery_see_all_batches),
            type = UnButtonNew.ButtonType.SECONDARY,
        ),
    )
}

/**
 * The attribute is resolved against the view's theme, so it must be called with a view whose
 * context carries that attribute.
 */
fun PrimaryBatchResponse.getBackGroundColor(
    view: View,
): Int {
    return MaterialColors.getColor(view, R.attr.colorTextTertiaryInverse)
}


/**
 * The position arguments go through sanitized, but index is passed through unchanged as the block
 * number.
 */
fun PrimaryBatchResponse.mapToImpressionData(
    sectionPosition: Int?,
    itemPosition: Int?,
    index: Int?
): ImpressionTrackingData {
    return ImpressionTrackingData(
        entityType = "Batch",
        entityUid = uid,
        cardType = "carousel",
        pageNo = sectionPosition.sanitized(),
        carouselNo = itemPosition.sanitized(),
        lpss = "Hero Batch",
        blockNumber = index
    )
}

fun PrimaryBatchResponse.Author.mapToAuthorImpressionData(
    sectionPosition: Int?,
    itemPosition: Int?,
    index: Int?
): ImpressionTrackingData {
    return ImpressionTrackingData(
        entityType = "Educator",
        entityUid = uid,
        cardType = "carousel",
        pageNo = sectionPosition.sanitized(),
        carouselNo = itemPosition.sanitized(),
        lpss = "Hero Batch",
        blockNumber = index
    )
}

/**
 * This differs from the DiscoveryBatchResponse overload only in its lpss label, so the two "See
 * All" buttons can be told apart in the tracked data.
 */
fun DiscoveryApiBlocks.PrimaryBatch.mapToSeeAllButtonImpressionData(
    sectionPosition: Int?,
    itemPosition: Int?,
    index: Int?
): ImpressionTrackingData {
    return ImpressionTrackingData(
        entityType = "Hero Batch",
        entityUid = "Hero Batch - See All",
        cardType = "button",
        pageNo = sectionPosition.sanitized(),
        carouselNo = itemPosition.sanitized(),
        lpss = "Hero Batch",
        blockNumber = index
    )
}

fun DiscoveryBatchResponse.mapToSeeAllButtonImpressionData(
    sectionPosition: Int?,
    itemPosition: Int?,
    index: Int?
): ImpressionTrackingData {
    return ImpressionTrackingData(
        entityType = "Hero Batch",
        entityUid = "Hero Batch - See All",
        cardType = "button",
        pageNo = sectionPosition.sanitized(),
        carouselNo = itemPosition.sanitized(),
        lpss = "Recommended Batch",
        blockNumber = index
    )
}

/**
 * The uid comes from the wrapped data object rather than from the receiver itself.
 */
fun DiscoveryApiBlocks.PrimaryBatchJoin.mapToImpressionData(
    sectionPosition: Int?,
    itemPosition: Int?,
    index: Int?
): ImpressionTrackingData {
    return ImpressionTrackingData(
        entityType = "Batch",
        entityUid = data.uid,
        cardType = "card",
        pageNo = sectionPosition.sanitized(),
        carouselNo = itemPosition.sanitized(),
        lpss = "Hero Batch",
        blockNumber = index
    )
}

fun BatchItem.mapToImpressionData(
    sectionPosition: Int?,
    itemPosition: Int?,
    index: Int?
): ImpressionTrackingData {
    return ImpressionTrackingData(
        entityType = "Batch",
        entityUid = uid,
        cardType = "card",
        pageNo = sectionPosition.sanitized(),
        carouselNo = itemPosition.sanitized(),
        lpss = "Recommended Batch",
        blockNumber = index
    )
}

/**
 * Only the codes 20 and 30 have labels of their own. Every other value, including null, is
 * reported as "Dormant".
 */
fun BatchItem.mapToBatchState(): String {
    return when(batchState){
        20 -> "Live"
        30 -> "Completed"
        else -> "Dormant"
    }
}
