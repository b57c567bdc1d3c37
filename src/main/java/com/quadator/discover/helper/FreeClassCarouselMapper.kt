/*
 * Turns one carousel class from the discovery response into the free-class card model and its
 * analytics records. mapToFreeClassCarouselData calls coverImage and getClassTime to fill the
 * card. getClassTypeItem builds a per-class ClassTypeItem, and mapToImpressionData converts that
 * item into an impression record. The See All button has its own impression builder. All functions
 * are stateless extensions, so the only required order is that a ClassTypeItem must exist before
 * its impression can be built.
 */
package com.quadator.discover.helper

import android.content.Context
import androidx.core.content.ContextCompat
import com.quadator.consumption.analyticsmodule.ImpressionTrackingData
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.core.util.getName
import com.quadator.designsystem.platform.UnSpecialClassStatus
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.discover.data.local.ClassTypeItem
import com.quadator.discover.data.local.DiscoveryApiBlocks
import com.quadator.discover.data.remote.CarouselClassResponse
import com.quadator.discover.epoxy.model.FreeClassItemModel
import com.quadator.specialclass.util.SpecialClassTimeUtil

fun CarouselClassResponse.CarouselClassData.mapToFreeClassCarouselData(
    context: Context,
    position: Int,
    specialClassTimeUtil: SpecialClassTimeUtil
): FreeClassItemModel.Data {
    val educatorName = getName(firstName = author?.firstName, lastName = author?.lastName)
    val coverImage = coverImage()
    // The empty-string fallback is used only for the colour lookup; the model's topicName reads
    // the raw value again, so a missing topic group gives null there.
    val topicName = topicGroups?.firstOrNull()?.name.orEmpty()
    // getColorForText's result is treated as a colour resource id and resolved against the given
    // context.
    val colorCode = ContextCompat.getColor(context, topicName.getColorForText())
    val classTime = getClassTime(context, specialClassTimeUtil)
    // hasPolls is true only for a positive count: a pollCount of 3 gives true, and 0 gives false.
    val isTakeAway = pollCount.orZero() > 0
    return FreeClassItemModel.Data(
        currentIndex = position,
        authorFullName = educatorName,
        coverImage = coverImage,
        topicGroupColorInt = colorCode,
        title = name,
        topicName = topicGroups?.firstOrNull()?.name,
        isLive = isLive,
        totalViews = totalViews,
        languageCode = language,
        classTime = classTime,
        hasPolls = isTakeAway
    )
}

fun CarouselClassResponse.CarouselClassData.coverImage(): ImageSource {
    // Prefer the v1 cover photo, fall back to the original one when it is missing
    val coverPhoto = when (coverPhotoV1.isNullOrEmpty()) {
        true -> this.coverPhoto
        else -> coverPhotoV1
    }
    return ImageSource.UrlSource(url = coverPhoto)
}

fun CarouselClassResponse.CarouselClassData.getClassTime(
    context: Context,
    specialClassTimeUtil: SpecialClassTimeUtil
): String {
    // Only isLive == true counts as live, so a null or false flag is formatted as an upcoming
    // class.
    val classState =
        if (isLive == true) UnSpecialClassStatus.TODAY else UnSpecialClassStatus.UPCOMING
    return when (classState) {
        // Live classes format only the start time, while upcoming ones use both start and end; a
        // null formatter result becomes an empty string.
        UnSpecialClassStatus.TODAY -> specialClassTimeUtil.getLiveClassTime(
            context,
            startTime = startsAt
        ).orEmpty()

        else -> specialClassTimeUtil.getFollowedEducatorsTime(
            context,
            startTime = startsAt,
            endTime = endsAt
        ).orEmpty()
    }
}

/**
 * index goes to pageNo and position to carouselNo, both through sanitized, but pageIndex goes to
 * blockNumber unchanged.
 */
fun ClassTypeItem.mapToImpressionData(
    index: Int?,
    position: Int?,
    pageIndex: Int?
): ImpressionTrackingData {
    return ImpressionTrackingData(
        entityType = "Class",
        entityUid = uid,
        cardType = "carousel",
        pageNo = sanitized(index),
        carouselNo = sanitized(position),
        lpss = "Home Live Carousel",
        blockNumber = pageIndex
    )
}

fun CarouselClassResponse.CarouselClassData.getClassTypeItem(index: Int): ClassTypeItem? {
    // The result is null unless both the class uid and the next session's uid are present, so a
    // class with no next session yields no tracking item.
    return uid?.let { classUid ->
        nextSession?.properties?.uid?.let { sessionUid ->
            ClassTypeItem(
                "special-class",
                classUid,
                sessionUid,
                "Home Live Carousel",
                index
            )
        }
    }
}

/**
 * This record sets no carouselNo or receiver-specific uid, so every See All impression has the
 * same entity; position becomes blockNumber.
 */
fun DiscoveryApiBlocks.SeeAllFreeClassesClicked.getSeeAllButtonImpressionData(
    index: Int?,
    position: Int?
): ImpressionTrackingData {
    return ImpressionTrackingData(
        entityType = "Home Live Carousel",
        entityUid = "Home Live Carousel - See All",
        cardType = "button",
        pageNo = sanitized(index),
        lpss = "Home Live Carousel",
        blockNumber = position
    )
}
