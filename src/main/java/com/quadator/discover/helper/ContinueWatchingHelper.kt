/*
 * Converts continue-watching API responses into the card, session, section-header,
 * carousel-padding and impression-tracking objects the discover screen renders. Free-learner
 * responses are first reshaped into regular continue-watching items by
 * mapToContinueWatchingResponseItem, so both kinds go through the same card and session mappers.
 * Those mappers share getTimeLeft, getTrackingPercentage and getCoverPhoto. The remaining
 * functions read little or nothing from their receiver and mostly fill in fixed labels.
 */
package com.quadator.discover.helper

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.quadator.consumption.analyticsmodule.ImpressionTrackingData
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.core.util.getName
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.UnSpecialClassStatus
import com.quadator.designsystem.platform.specialclass.UnSpecialClassLargeCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.discover.R
import com.quadator.discover.data.local.DiscoveryApiBlocks
import com.quadator.discover.data.remote.ContinueWatchingFreeLearnerResponse
import com.quadator.discover.data.remote.ContinueWatchingResponse
import com.quadator.planner.api.data.local.InitialSessionItemDetails

/**
 * Every continue-watching card is drawn as MISSED and unbookmarked, whatever the item holds. The
 * top text uses the first topic group's title, as toInitialSessionDetails does.
 */
internal fun ContinueWatchingResponse.ContinueWatchingResponseItem.toCourseLargeCardData(): UnSpecialClassLargeCard.Data =
    UnSpecialClassLargeCard.Data(
        avatarSource = ImageSource.UrlSource(url = programme?.getCoverPhoto()),
        languageCode = programme?.language,
        topicGroup = programme?.topicGroups?.firstOrNull()?.title.orEmpty(),
        title = name.orEmpty(),
        educator = getName(
            firstName = author?.firstName.orEmpty(),
            lastName = author?.lastName.orEmpty(),
        ),
        date = getTimeLeft(
            watchTimeMilli = watchTime?.toLong(),
            videoDurationMilli = videoDuration?.toLong()
        ),
        progress = getTrackingPercentage(
            watchTimeMilli = watchTime?.toLong(),
            videoDurationMilli = videoDuration?.toLong()
        ),
        status = UnSpecialClassStatus.MISSED,
    )

/**
 * Builds "remaining" text from the gap between duration and watch time, which is null if either
 * input is null, leaving just "remaining". For example, watch 1000 and duration 8000 give 7000, so
 * 7000/3600 = 1 hr and (7000 mod 3600)/60 = 56 min, giving "1 hr 56 min remaining".
 */
fun getTimeLeft(watchTimeMilli: Long?, videoDurationMilli: Long?): String {
    val remainingSeconds = watchTimeMilli?.let {
        videoDurationMilli?.minus(it)
    }
    val remainingHours = remainingSeconds?.div(3600)
    val remainingMinutes = remainingSeconds?.mod(3600)?.div(60)
    return StringBuilder().run {
        // Zero units are left out, so a gap under 60 adds neither part.
        if (remainingHours?.compareTo(0) == 1) {
            append("$remainingHours hr ")
        }
        if (remainingMinutes?.compareTo(0) == 1) {
            append("$remainingMinutes min ")
        }
        append("remaining")
    }.toString()
}

/**
 * Prefers coverPhotoV1, falls back to coverPhoto, and returns null when both are null or empty.
 */
fun ContinueWatchingResponse.ContinueWatchingResponseItem.Programme.getCoverPhoto(): String? =
    coverPhotoV1?.takeIf { it.isNotEmpty() } ?: coverPhoto?.takeIf { it.isNotEmpty() }

/**
 * Integer math truncates, so watch 1500 of 6000 gives 150000/6000 = 25. A null, zero or negative
 * input yields 0, and the `!!` asserts rely on the isPositive checks just before them.
 */
fun getTrackingPercentage(watchTimeMilli: Long?, videoDurationMilli: Long?): Int =
    if (watchTimeMilli.isPositive() && videoDurationMilli.isPositive()) (watchTimeMilli!! * 100 / videoDurationMilli!!).toInt()
    else 0

/**
 * Gives session details for the same item that toCourseLargeCardData draws, with the same "Missed"
 * status and the same first topic group. topicId stays null when there is no topic group.
 */
internal fun ContinueWatchingResponse.ContinueWatchingResponseItem.toInitialSessionDetails() =
    InitialSessionItemDetails(
        id = uid.orEmpty(),
        title = name.orEmpty(),
        topic = this.programme?.topicGroups?.firstOrNull()?.title.orEmpty(),
        educatorName = getName(
            firstName = author?.firstName.orEmpty(),
            lastName = author?.lastName.orEmpty(),
        ),
        educatorAvatar = author?.avatar.orEmpty(),
        "",
        status = "Missed",
        topicId = programme?.topicGroups?.firstOrNull()?.uid,
        isSpecial = false,
        sourceScreen = "Continue Watching",
    )

/**
 * A null results list gives an empty list. Every entry, including a null one, becomes an item
 * whose Author and Programme objects are always created, with their fields possibly null.
 */
fun ContinueWatchingFreeLearnerResponse.mapToContinueWatchingResponseItem(): List<ContinueWatchingResponse.ContinueWatchingResponseItem> {
    return this.results?.map { item ->
        ContinueWatchingResponse.ContinueWatchingResponseItem(
            author = ContinueWatchingResponse.ContinueWatchingResponseItem.Author(
                firstName = item?.author?.firstName,
                lastName = item?.author?.lastName,
                avatar = item?.author?.avatar
            ),
            name = item?.name,
            programme = ContinueWatchingResponse.ContinueWatchingResponseItem.Programme(
                language = item?.language,
                coverPhoto = item?.coverPhoto,
                coverPhotoV1 = item?.coverPhotoV1,
                topicGroups = item?.topicGroups?.map {
                    // Topic group order is kept, since the card and session mappers read only the
                    // first group.
                    ContinueWatchingResponse.ContinueWatchingResponseItem.Programme.TopicGroup(
                        uid = it?.uid,
                        title = it?.title
                    )
                },
            ),
            uid = item?.nextSession?.properties?.uid,
            videoDuration = item?.nextSession?.properties?.videoDuration?.toDouble(),
            watchTime = item?.watchProgress
        )
    }.orEmpty()
}

fun ContinueWatchingResponse.unSectionViewData(
    context: Context,
    seeAllClickListener: (() -> Unit)?,
): UnSectionView.Data {
    // Shows the See All button only with more than 5 items. For example, 6 items give TitleButton,
    // while 5 items or null data give a plain Title.
    return if ((data?.size.orZero()) > 5) {
        UnSectionView.Data.TitleButton(
            title = context.getString(R.string.discover_continue_watching),
            buttonText = context.getString(R.string.see_all),
            onButtonClick = seeAllClickListener,
        )
    } else {
        UnSectionView.Data.Title(title = context.getString(R.string.discover_continue_watching))
    }
}

/**
 * Does not depend on the receiver. In Epoxy order, the values are the left, top, right and bottom
 * padding followed by the item spacing.
 */
fun ContinueWatchingResponse.getCarouselPadding(): Carousel.Padding {
    return Carousel.Padding.resource(
        R.dimen.dp_8,
        R.dimen.dp_0,
        R.dimen.dp_8,
        R.dimen.dp_8,
        R.dimen.dp_0,
    )
}

/**
 * position goes to pageNo and rank goes to carouselNo, both sanitized. sectionPosition is passed
 * to blockNumber unchanged.
 */
fun ContinueWatchingResponse.ContinueWatchingResponseItem.mapToImpressionData(
    position: Int?,
    rank: Int?,
    sectionPosition: Int?,
): ImpressionTrackingData {
    return ImpressionTrackingData(
        entityType = "Class",
        entityUid = this.uid.sanitized(),
        cardType = "carousel",
        pageNo = position.sanitized(),
        carouselNo = rank.sanitized(),
        lpss = "Continue Watching",
        blockNumber = sectionPosition,
    )
}

/**
 * Ignores the receiver's data. Only the position arguments vary between calls.
 */
fun ContinueWatchingResponse.mapToSeeAllButtonImpressionData(
    position: Int?,
    rank: Int?,
    sectionPosition: Int?,
): ImpressionTrackingData {
    return ImpressionTrackingData(
        entityType = "Continue Learning",
        entityUid = "Continue Learning - See All",
        cardType = "button",
        pageNo = position.sanitized(),
        carouselNo = rank.sanitized(),
        lpss = "Continue Watching",
        blockNumber = sectionPosition,
    )
}

/**
 * Matches the other See All impression except that blockNumber is not passed, so the
 * ImpressionTrackingData default applies.
 */
fun DiscoveryApiBlocks.ContinueWatchingSeeAll.mapToSeeAllButtonImpressionData(
    position: Int?,
    rank: Int?
): ImpressionTrackingData {
    return ImpressionTrackingData(
        entityType = "Continue Learning",
        entityUid = "Continue Learning - See All",
        cardType = "button",
        pageNo = position.sanitized(),
        carouselNo = rank.sanitized(),
        lpss = "Continue Watching",
    )
}
